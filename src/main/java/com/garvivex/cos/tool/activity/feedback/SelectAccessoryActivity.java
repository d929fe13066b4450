/*
 * Lets the user pick an accessory problem across two lists: categories on one side and content
 * entries on the other, where each content entry expands into details. initData hands the product
 * type and series to the view model and asks it for the categories, and qualityListEvent refills
 * the category list. Tapping a category asks the view model for that category's content, and
 * qualityContentEvent refills that list and marks the detail chosen earlier. Tapping a detail
 * returns its ids and names to the caller and closes the screen. The search box and button send
 * search text to the view model.
 */
package com.garvivex.cos.tool.activity.feedback;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvivex.cos.api.entity.AccessoryContentEntity;
import com.garvivex.cos.api.entity.AccessoryListEntity;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.AccessoryContentAdapter;
import com.garvivex.cos.tool.adapter.AccessoryListAdapter;
import com.garvivex.cos.tool.databinding.ActivitySelectAccessoryBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.SelectAccessoryViewModel;

import java.util.ArrayList;
import java.util.List;

public class SelectAccessoryActivity extends BaseMvvmActivity<ActivitySelectAccessoryBinding, SelectAccessoryViewModel> {
    private AccessoryListAdapter accessoryListAdapter;
    private AccessoryContentAdapter accessoryContentAdapter;
    /**
     * Both lists are handed to their adapters once in initView, then cleared and refilled in
     * place, so the adapters always hold the same instances.
     */
    private List<AccessoryListEntity> accessoryList = new ArrayList<>();
    private List<AccessoryContentEntity> contentList = new ArrayList<>();
    /**
     * Index of the category tapped last. It starts at 0 and is checked against the list bounds
     * before it is used in the problem click.
     */
    private int listIndex;
    /**
     * Filled from the launch extras by the injector. checkSelect uses them to mark the earlier
     * choice again.
     */
    String selectContentId, selectDetailId;
    String partTypeId, partTypeName;
    int productType;
    String series = "通用";

    @Override
    public int onBindLayout() {
        return R.layout.activity_select_accessory;
    }

    @Override
    public Class<SelectAccessoryViewModel> onBindViewModel() {
        return SelectAccessoryViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initViewObservable() {
        mViewModel.qualityListEvent().observe(this, (List<AccessoryListEntity> list) -> {
            accessoryList.clear();
            accessoryList.addAll(list);
            accessoryListAdapter.notifyDataSetChanged();
        });
        mViewModel.qualityContentEvent().observe(this, list -> {
            contentList.clear();
            contentList.addAll(list);
            // checkSelect runs before notifyDataSetChanged, so the restored mark appears in the
            // same redraw as the new content.
            checkSelect();
            accessoryContentAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        accessoryListAdapter = new AccessoryListAdapter(accessoryList, this);
        mBinding.rcvAccessoryList.setAdapter(accessoryListAdapter);
        mBinding.rcvAccessoryList.setLayoutManager(new LinearLayoutManager(this));
        // Single selection: every category flag is cleared before the tapped one is set, and that
        // category's name is sent as the content query.
        accessoryListAdapter.setItemClickListener(position -> {
            listIndex = position;
            for (int i = 0; i < accessoryList.size(); i++) {
                accessoryList.get(i).setSelect(false);
            }
            accessoryList.get(position).setSelect(true);
            mViewModel.getAccessoryContentList(accessoryList.get(position).getCategory());
            accessoryListAdapter.notifyDataSetChanged();
        });

        accessoryContentAdapter = new AccessoryContentAdapter(contentList, this);
        mBinding.rcvAccessoryContent.setAdapter(accessoryContentAdapter);
        mBinding.rcvAccessoryContent.setLayoutManager(new LinearLayoutManager(this));
        // Tapping a content row only flips its expanded state. Choosing a detail is handled by the
        // problem listener.
        accessoryContentAdapter.setItemClickListener(position -> {
            contentList.get(position).setExpand(!contentList.get(position).isExpand());
            accessoryContentAdapter.notifyDataSetChanged();
        });
        accessoryContentAdapter.setProblemClickListener((rootPosition, position) -> {
            // These three guards drop the click when any index is out of range for the current
            // lists, or when the entry has no detail list.
            if (listIndex < 0 || listIndex >= accessoryList.size()) {
                return;
            }
            if (rootPosition < 0 || rootPosition >= contentList.size()) {
                return;
            }
            List<AccessoryContentEntity.AccessContentDetail> list = contentList.get(rootPosition).getDetailList();
            if (list == null || position < 0 || position >= list.size()) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("partTypeId", accessoryList.get(listIndex).getId());
            intent.putExtra("partTypeName", accessoryList.get(listIndex).getCategory());
            intent.putExtra("selectContentId", contentList.get(rootPosition).getId());
            intent.putExtra("selectDetailId", contentList.get(rootPosition).getDetailList().get(position).getId());
            // Joins the content name and the detail name with a comma, for example "Shell" and
            // "Crack" give "Shell,Crack".
            intent.putExtra("selectName", contentList.get(rootPosition).getName() + "," + contentList.get(rootPosition).getDetailList().get(position).getName());
            // Returns the extras to the launching screen as RESULT_OK and closes this one.
            setResult(RESULT_OK, intent);
            finish();
        });
        mBinding.btnSearch.setOnClickListener(v -> {
            // Text is trimmed before the check, so a box holding only spaces sends no search.
            if (!TextUtils.isEmpty(mBinding.edtSearch.getText().toString().trim())) {
                mViewModel.doSearchEvent(mBinding.edtSearch.getText().toString().trim());
            }
        });
        mBinding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box sends an empty search. The button never sends one, because it
                // rejects empty text.
                if (TextUtils.isEmpty(mBinding.edtSearch.getText().toString())) {
                    mViewModel.doSearchEvent("");
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The context and product type are set before getAccessoryList, which comes last.
        mViewModel.setmContext(this);
        mViewModel.setProductType(productType, series);
        mViewModel.getAccessoryList(false);
    }

    /**
     * For every content entry whose id equals selectContentId, sets the select flag on the first
     * detail whose id equals selectDetailId. It does nothing if either id is null, and it clears
     * no other flags. For example, with ids "c2"/"d5", only detail d5 under content c2 is marked.
     */
    private void checkSelect() {
        if (selectContentId == null || selectDetailId == null) {
            return;
        }
        for (int i = 0; i < contentList.size(); i++) {
            if (!selectContentId.equals(contentList.get(i).getId())) {
                continue;
            }
            List<AccessoryContentEntity.AccessContentDetail> detailList = contentList.get(i).getDetailList();
            for (int j = 0; j < detailList.size(); j++) {
                if (selectDetailId.equals(detailList.get(j).getId())) {
                    detailList.get(j).setSelect(true);
                    break;
                }
            }
        }
    }

}
