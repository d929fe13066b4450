/*
 * Lets the user pick a part category, then a part and a reason, and reports the choice through
 * EventBus as an `OrderEvent` with `CHOOSE_PART` and a JSON payload before closing. `initView`
 * wraps the two local lists in adapters, and `initData` reads the intent extras and requests the
 * categories. When the category list arrives and a part was passed in, the matching category is
 * selected. That selection requests its content, and when the content arrives the matching part is
 * expanded. If the screen is destroyed without a choice, a `noSelect` event is posted, so
 * listeners get a `CHOOSE_PART` event either way.
 */
package com.garvivex.cos.store.activity;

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
import com.garvivex.cos.store.BR;
import com.garvivex.cos.store.R;
import com.garvivex.cos.store.adapter.AccessoryContentAdapter;
import com.garvivex.cos.store.adapter.AccessoryListAdapter;
import com.garvivex.cos.store.databinding.ActivitySelectBinding;
import com.garvivex.cos.store.mvvm.factory.StoreViewModelFactory;
import com.garvivex.cos.store.mvvm.viewmodel.SelectViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class SelectActivity extends BaseMvvmActivity<ActivitySelectBinding, SelectViewModel> {
    /**
     * Replaced in `initData` by the intent extra, which defaults to the same 1.
     */
    private int productType = 1;
    /**
     * The default literal stays unless the intent carries a non-empty series.
     */
    private String series;
    private List<AccessoryListEntity> accessoryList;
    private List<AccessoryContentEntity> contentList;
    private AccessoryListAdapter accessoryListAdapter;
    private AccessoryContentAdapter accessoryContentAdapter;

    /**
     * Null unless passed in the intent. When it is present, the screen pre-selects that part's
     * category and row, accepts reasons only for that part, and adds `apprisePart` and `isBarCode`
     * to the result.
     */
    private PartByBarCodeEntity part;
    /**
     * Set only after a choice has been posted; `onDestroy` reads it to decide whether to post
     * `noSelect`.
     */
    private boolean selectPart = false;

    private boolean isBattery = false;
    private int listIndex;

    /**
     * The lists are created once so the adapters can keep the same instances. The observers clear
     * and refill them in place rather than replacing them.
     */
    public SelectActivity() {
        series = "通用";
        accessoryList = new ArrayList<>();
        contentList = new ArrayList<>();
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_select;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public Class<SelectViewModel> onBindViewModel() {
        return SelectViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return StoreViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        // The adapters from `initView` must already exist when these events arrive, since both
        // observers notify them.
        mViewModel.qualityListEvent().observe(this, list -> {
            accessoryList.clear();
            accessoryList.addAll(list);
            accessoryListAdapter.notifyDataSetChanged();

            if(part != null){
                initSelectCategory();
            }
        });
        mViewModel.qualityContentEvent().observe(this, list -> {
            contentList.clear();
            contentList.addAll(list);
            accessoryContentAdapter.notifyDataSetChanged();

            if(part != null){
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
        accessoryListAdapter = new AccessoryListAdapter(accessoryList,this);
        mBinding.rcvAccessoryList.setAdapter(accessoryListAdapter);
        mBinding.rcvAccessoryList.setLayoutManager(new LinearLayoutManager(this));
        accessoryListAdapter.setItemClickListener(this::initPartByPosition);

        accessoryContentAdapter = new AccessoryContentAdapter(contentList,this);
        mBinding.rcvAccessoryContent.setAdapter(accessoryContentAdapter);
        mBinding.rcvAccessoryContent.setLayoutManager(new LinearLayoutManager(this));
        // Tapping a content row only toggles whether its reasons are expanded.
        accessoryContentAdapter.setItemClickListener(position -> {
            contentList.get(position).setExpand(!contentList.get(position).isExpand());
            accessoryContentAdapter.notifyDataSetChanged();
        });
        // `position` is the content row and `detailPosition` is the tapped reason inside that
        // row's detail list.
        accessoryContentAdapter.setProblemClickListener((position, detailPosition) -> {
                //配件报修，必须选中点击配件
                if(part != null && !Objects.equals(contentList.get(position).getName(),part.getPartName())){
                    ToastUtil.showToast("不可更换配件，只能选择原因！");
                    return;
                }

                Log.e("SelectActivity", new Gson().toJson(contentList.get(position)));

                String name = contentList.get(position).getName();
                String id = contentList.get(position).getId();
                String code = contentList.get(position).getCode();
                String reason = contentList.get(position).getDetailList().get(detailPosition).getName();
                String deadline = contentList.get(position).getDeadline();

                int needBCode = contentList.get(position).getNeedBCode();
                int needBNum = contentList.get(position).getNeedBNum();
                int needBDate = contentList.get(position).getNeedBDate();

                // Builds the payload for the listener. `isBattery` is true when the part name
                // contains the battery literal, and the two extra flags are added only when a part
                // was passed in.
                JsonObject object = new JsonObject();
                object.addProperty("partName", name);
                object.addProperty("partId", id);
                object.addProperty("partCode", code);
                object.addProperty("reason", reason);
                object.addProperty("deadline", deadline);
                object.addProperty("needBCode", needBCode);
                object.addProperty("needBNum", needBNum);
                object.addProperty("needBDate", needBDate);
                object.addProperty("isBattery", name.contains("电池"));
                if(part != null){
                    object.addProperty("apprisePart", true);
                    object.addProperty("isBarCode", part.isBarCode());
                }
                EventBus.getDefault().post(new OrderEvent(EventCode.OrderCode.CHOOSE_PART,object));
                // Set before finishing so that `onDestroy` does not also post `noSelect`.
                selectPart = true;
                finishActivity();
        });

        mBinding.btnSearch.setOnClickListener(v -> {
            // Searches only on trimmed non-empty text. Clearing the field runs a search with an
            // empty string, which reloads the unfiltered list.
            if(!TextUtils.isEmpty(mBinding.edtSearch.getText().toString().trim())){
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
                if(TextUtils.isEmpty(mBinding.edtSearch.getText().toString())){
                    mViewModel.doSearchEvent("");
                }
            }
        });
    }

    /**
     * Keeps a single selected category by clearing every flag before setting the tapped one, then
     * requests that category's content.
     */
    private void initPartByPosition(int position){
        listIndex = position;
        for(int i = 0;i< accessoryList.size();i++){
            accessoryList.get(i).setSelect(false);
        }
        accessoryList.get(position).setSelect(true);
        if(accessoryList.get(position).getCategory().equals("电池")){
            isBattery = true;
        }else {
            isBattery = false;
        }
        mViewModel.getAccessoryContentList(accessoryList.get(position).getCategory());
        accessoryListAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.setmContext(this);

        // Absent when the screen is opened without a preselected part.
        part = (PartByBarCodeEntity) getIntent().getSerializableExtra("part");
        productType = getIntent().getIntExtra("productType", 1);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("series"))) {
            series = getIntent().getStringExtra("series");
        }
        mViewModel.setProductType(productType,series);
        mViewModel.getAccessoryList(false);
        mBinding.appCompatImageView6.setOnClickListener(v -> finishActivity());
    }

    private void initSelectCategory(){
        // The loop does not stop at a match, so if several categories share the id, each is
        // selected in turn and the last one stays selected.
        for(int i = 0;i < accessoryList.size();i++){
            if(part.getCategoryId().equals(accessoryList.get(i).getId())){
                initPartByPosition(i);
            }
        }
    }

    private void initSelectPart(){
        // Only the first row whose id matches is expanded and scrolled into view.
        for(int i = 0;i < contentList.size();i++){
            if(part.getPartId().equals(contentList.get(i).getId())){
                contentList.get(i).setExpand(true);
                accessoryContentAdapter.notifyDataSetChanged();
                mBinding.rcvAccessoryContent.scrollToPosition(i);
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Leaving without a choice still sends `CHOOSE_PART`, marked with `noSelect`, so the
        // listener can tell the screen was closed without picking.
        if(!selectPart){
            JsonObject object = new JsonObject();
            object.addProperty("noSelect", true);
            EventBus.getDefault().post(new OrderEvent(EventCode.OrderCode.CHOOSE_PART,object));
        }
        super.onDestroy();
    }
}
