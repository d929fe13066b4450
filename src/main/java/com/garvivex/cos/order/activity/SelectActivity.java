/*
 * Lets the user pick a part and a fault reason from a two-level list of categories and their
 * parts, then posts the choice on EventBus and closes. initData reads an optional part, the
 * product type and the series from the intent, then asks the view model for categories. Selecting
 * a category requests its parts, and tapping a reason under a part builds a JSON payload that is
 * posted as a CHOOSE_PART OrderEvent. When a part is passed in, its category is selected and the
 * part expanded as the lists arrive, and reasons can only be chosen under that part's name. If the
 * screen is destroyed without a choice, a CHOOSE_PART event carrying "noSelect" is posted instead.
 */
package com.garvivex.cos.order.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.garvivex.cos.api.entity.AccessoryContentEntity;
import com.garvivex.cos.api.entity.AccessoryListEntity;
import com.garvivex.cos.api.entity.PartByBarCodeEntity;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.order.OrderEvent;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.order.BR;
import com.garvivex.cos.order.R;
import com.garvivex.cos.order.adapter.AccessoryContentAdapter;
import com.garvivex.cos.order.adapter.AccessoryListAdapter;
import com.garvivex.cos.order.databinding.ActivitySelectOrderBinding;
import com.garvivex.cos.order.mvvm.factory.OrderViewModelFactory;
import com.garvivex.cos.order.mvvm.viewmodel.SelectViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class SelectActivity extends BaseMvvmActivity<ActivitySelectOrderBinding, SelectViewModel> {


    /**
     * Backing list shared with accessoryListAdapter. It is cleared and refilled in place, so the
     * adapter keeps the same reference.
     */
    private List<AccessoryListEntity> accessoryList = new ArrayList<>();

    /**
     * Backing list shared with accessoryContentAdapter, also refilled in place. Each entry carries
     * the expand flag that is toggled on tap.
     */
    private List<AccessoryContentEntity> contentList = new ArrayList<>();

    private AccessoryListAdapter accessoryListAdapter;

    private AccessoryContentAdapter accessoryContentAdapter;

    /**
     * Part passed in by the caller. When it is non-null, the screen preselects this part and
     * accepts reasons only under its name.
     */
    private PartByBarCodeEntity part;

    /**
     * Defaults to 1 and is overwritten from the "productType" extra, which also defaults to 1.
     */
    private int productType = 1;

    /**
     * Default series, replaced only when the "series" extra is non-empty.
     */
    private String series = "通用";

    private int listIndex;

    /**
     * Set once a reason is chosen, so that onDestroy does not also post the "noSelect" event.
     */
    private boolean selectPart = false;

    /**
     * True when the selected category is named "电池". It is recomputed on each category selection.
     */
    private boolean isBattery = false;

    @Override
    public int onBindLayout() {
        return R.layout.activity_select_order;
    }

    @Override
    public Class<SelectViewModel> onBindViewModel() {
        return SelectViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return OrderViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {

        // Handles category results: with a preset part, the matching category is selected, which
        // in turn requests its part list.
        mViewModel.qualityListEvent().observe(this, data -> {
            accessoryList.clear();
            accessoryList.addAll(data);
            accessoryListAdapter.notifyDataSetChanged();
            if (part != null) {
                initSelectCategory();
            }
        });

        // Handles part results for the selected category: with a preset part, that part is
        // expanded and scrolled into view.
        mViewModel.qualityContentEvent().observe(this, data -> {
            contentList.clear();
            contentList.addAll(data);
            accessoryContentAdapter.notifyDataSetChanged();
            if (part != null) {
                initSelectPart();
            }
        });
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();

        //产品分类
        accessoryListAdapter = new AccessoryListAdapter(accessoryList, this);
        mBinding.rcvAccessoryList.setAdapter(accessoryListAdapter);
        mBinding.rcvAccessoryList.setLayoutManager(new LinearLayoutManager(this));

        accessoryListAdapter.setItemClickListener(this::initPartByPosition);

        accessoryContentAdapter = new AccessoryContentAdapter(contentList, this);
        mBinding.rcvAccessoryContent.setAdapter(accessoryContentAdapter);
        mBinding.rcvAccessoryContent.setLayoutManager(new LinearLayoutManager(this));
        // Tapping a part header flips only that entry's expand flag and then redraws the whole
        // list.
        accessoryContentAdapter.setItemClickListener(position -> {
            //取反
            contentList.get(position).setExpand(!contentList.get(position).isExpand());

            accessoryContentAdapter.notifyDataSetChanged();
        });
        accessoryContentAdapter.setProblemClickListener((position, problemIndex) -> {

            // With a preset part, a reason may only be picked under a part with the same name. Any
            // other part shows a toast and nothing is posted.
            if (part != null && !Objects.equals(contentList.get(position).getName(), part.getPartName())) {
                ToastUtil.showToast("不可更换配件，只能选择原因！");
                return;
            }

            String partName = contentList.get(position).getName();
            String partId = contentList.get(position).getId();
            String partCode = contentList.get(position).getCode();
            // problemIndex indexes the tapped part's detail list to get the reason text.
            String reason = contentList.get(position).getDetailList().get(problemIndex).getName();
            String deadline = contentList.get(position).getDeadline();
            int needBCode = contentList.get(position).getNeedBCode();
            int needBNum = contentList.get(position).getNeedBNum();
            int needBDate = contentList.get(position).getNeedBDate();

            JsonObject json = new JsonObject();
            json.addProperty("partName", partName);
            json.addProperty("partId", partId);
            json.addProperty("partCode", partCode);
            json.addProperty("reason", reason);
            json.addProperty("deadline", deadline);
            json.addProperty("needBCode", needBCode);
            json.addProperty("needBNum", needBNum);
            json.addProperty("needBDate", needBDate);
            json.addProperty("productType", productType);
            // The battery flag comes from the part name containing "电池", not from the isBattery
            // field of the selected category.
            json.addProperty("isBattery", partName.contains("电池"));

            // Marks the payload as coming from the preset-part flow and carries over that part's
            // isBarCode value.
            if (part != null) {
                json.addProperty("apprisePart", true);
                json.addProperty("isBarCode", part.isBarCode());
            }

            EventBus.getDefault().post(new OrderEvent(EventCode.OrderCode.CHOOSE_PART, json));

            // Set before finishing, so that onDestroy does not post "noSelect" as well.
            selectPart = true;

            finishActivity();

        });

        mBinding.btnSearch.setOnClickListener(v -> {
            // Blank or whitespace-only input is ignored; otherwise the trimmed text is sent as the
            // search.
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
                // Only an emptied field triggers a search here, using an empty string. Typed text
                // waits for the search button.
                if (TextUtils.isEmpty(mBinding.edtSearch.getText().toString())) {
                    mViewModel.doSearchEvent("");
                }
            }
        });

    }

    /**
     * Makes the category at position the only selected one, records its index and battery flag,
     * and requests the parts for its category name. For example, tapping index 2 clears the flags
     * on every entry, sets entry 2, then loads entry 2's parts.
     */
    private void initPartByPosition(int position) {
        listIndex = position;
        for (int i = 0; i < accessoryList.size(); i++) {
            accessoryList.get(i).setSelect(false);
        }

        if (accessoryList.get(position).getCategory().equals("电池")) {
            isBattery = true;
        } else {
            isBattery = false;
        }

        accessoryList.get(position).setSelect(true);

        mViewModel.getAccessoryContentList(accessoryList.get(position).getCategory());

        accessoryListAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.setmContext(this);
        // part is null when the caller passes no "part" extra, which leaves the normal flow where
        // any part can be picked.
        part = (PartByBarCodeEntity) getIntent().getSerializableExtra("part");
        productType = getIntent().getIntExtra("productType", 1);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("series"))) {
            series = getIntent().getStringExtra("series");
        }
        // Called before getAccessoryList, so the view model already holds the product type and
        // series when the categories are requested.
        mViewModel.setProductType(productType, series);
        mViewModel.getAccessoryList(false);

        mBinding.appCompatImageView6.setOnClickListener(v -> finishActivity());

    }

    private void initSelectCategory() {
        for (int i = 0; i < accessoryList.size(); i++) {
            // Every category whose id matches the part's category id is selected in turn. With a
            // single match, exactly that category is selected and its parts requested.
            if (part.getCategoryId().equals(accessoryList.get(i).getId())) {
                initPartByPosition(i);
            }
        }
    }

    private void initSelectPart() {

        Log.e("initSelectPart", "initSelectPart: " + part.getPartId());
        Log.e("initSelectPart", "initSelectPart: " + new Gson().toJson(contentList));

        // Stops at the first part whose id matches, expands it and scrolls to it. When nothing
        // matches, the list is left untouched.
        for (int i = 0; i < contentList.size(); i++) {
            if (part.getPartId().equals(contentList.get(i).getId())) {
                contentList.get(i).setExpand(true);
                accessoryContentAdapter.notifyDataSetChanged();
                mBinding.rcvAccessoryContent.scrollToPosition(i);
                break;
            }
        }
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // Whenever the screen is destroyed without a chosen reason, for example via the close
        // icon, a CHOOSE_PART event is posted whose payload holds only "noSelect": true.
        if (!selectPart) {
            JsonObject json_object = new JsonObject();
            json_object.addProperty("noSelect", true);
            EventBus.getDefault().post(new OrderEvent(EventCode.OrderCode.CHOOSE_PART, json_object));
        }
        super.onDestroy();
    }
}
