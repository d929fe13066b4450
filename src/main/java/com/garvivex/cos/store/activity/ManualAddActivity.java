/*
 * Lets the user find parts either by browsing a category menu or by searching by text or a scanned
 * code, and set a needed count for each part. The view model owns the shared state: the menu and
 * fitting lists, the search key, the menu-visibility flag and the selected indexes. It signals
 * this activity through three events: one starts a scan, one rebuilds the menu, and one redraws
 * the fittings. `initData` stores the two intent ids and then requests the menu. When the menu
 * event arrives, `initMenu` builds the menu and asks for the fittings, and the refresh event then
 * shows them through `initFittingList`.
 */
package com.garvivex.cos.store.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.huawei.hms.ml.scan.HmsScan;
import com.refresh.lib.DaisyRefreshLayout;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.mvvm.BaseMvvmRefreshActivity;
import com.garvivex.cos.common.util.HwScanUtil;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.store.BR;
import com.garvivex.cos.store.R;
import com.garvivex.cos.store.adapter.ManualAddFittingAdapter;
import com.garvivex.cos.store.adapter.ManualAddMenuAdapter;
import com.garvivex.cos.store.databinding.ActivityManualAddBinding;
import com.garvivex.cos.store.mvvm.factory.StoreViewModelFactory;
import com.garvivex.cos.store.mvvm.viewmodel.ManualAddViewModel;

public class ManualAddActivity extends BaseMvvmRefreshActivity<ActivityManualAddBinding, ManualAddViewModel> {

    /**
     * Created on the first fitting refresh event only, and wraps the view model's list itself, so
     * later refreshes only need to redraw it.
     */
    private ManualAddFittingAdapter fittingAdapter;

    @Override
    public int onBindLayout() {
        return R.layout.activity_manual_add;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public Class<ManualAddViewModel> onBindViewModel() {
        return ManualAddViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return StoreViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        // The request code passed here is the one `onActivityResult` checks before it reads the
        // scan result.
        mViewModel.postScanLiveEvent().observe(this, aVoid -> HwScanUtil.startScan(mRxPermissions,ManualAddActivity.this,EventCode.StoreCode.SCAN_MANUAL_CODE));

        mViewModel.postRefreshLiveEvent().observe(this, aVoid -> initFittingList());

        mViewModel.postRefreshMenuLiveEvent().observe(this, aVoid -> initMenu());
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Both ids are put on the view model before the first menu request; an absent extra leaves
        // them null.
        mViewModel.buId = getIntent().getStringExtra("buId");
        mViewModel.whId = getIntent().getStringExtra("whId");
        Log.e("手动添加","buId:"+mViewModel.buId+" whId"+mViewModel.whId);
        mViewModel.getMenuList();
        initEditText();
    }

    private void initEditText() {
        mBinding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the field switches back to browse mode: it shows the menu, leaves
                // name-search mode and reloads the menu list.
                if(mViewModel.searchKey.get().equals("")){
                    mViewModel.isMenuShow.set(true);
                    mViewModel.isSearchName = false;
                }
                // The clear button is shown only while the key has text.
                mBinding.clear.setVisibility(mViewModel.searchKey.get().equals("") ? View.GONE : View.VISIBLE);
                if(mViewModel.searchKey.get().equals("")){
                    mViewModel.getMenuList();
                }
            }
        });
        mBinding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. An empty key shows a toast and
                // still returns true, so no search runs. Any other action returns false and is
                // left to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(mViewModel.searchKey.get())) {
                        ToastUtil.showToast("请输入名称或编码");
                        return true;
                    }
                    mViewModel.search();
                    return true;
                }
                return false;
            }
        });
    }

    private void initMenu() {
        ManualAddMenuAdapter menuAdapter = new ManualAddMenuAdapter(R.layout.item_manual_add_menu,mViewModel.mainMenuEntities);
        menuAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Keeps a single selected menu row: it deselects the row at `lastMenuSelected`,
                // selects the tapped one, records it and reloads the fittings for it.
                if(view.getId()==R.id.root){
                    mViewModel.mainMenuEntities.get(mViewModel.lastMenuSelected).setSelected(false);
                    mViewModel.mainMenuEntities.get(position).setSelected(true);
                    mViewModel.lastMenuSelected = position;
                    mViewModel.isMenuShow.set(true);
                    mViewModel.getFittingList(true);
                    adapter.notifyDataSetChanged();
                }

            }
        });

        mBinding.menuList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.menuList.setAdapter(menuAdapter);

        // Once the menu is attached, the fittings for the current selection are loaded straight
        // away.
        mViewModel.isMenuShow.set(true);
        mViewModel.getFittingList(true);
    }

    private void initFittingList() {
        if(fittingAdapter == null){
            fittingAdapter = new ManualAddFittingAdapter(R.layout.item_manual_add_fitting,mViewModel.mainFittingEntities);
            fittingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if(view.getId()==R.id.root){
                        // -1 means no fitting has been chosen yet, so there is nothing to
                        // deselect; otherwise only one fitting stays selected.
                        if(mViewModel.lastFittingSelected != -1){
                            mViewModel.mainFittingEntities.get(mViewModel.lastFittingSelected).setSelected(false);
                        }
                        mViewModel.mainFittingEntities.get(position).setSelected(true);
                        mViewModel.lastFittingSelected = position;

                        adapter.notifyDataSetChanged();
                    } else if(view.getId() == R.id.min){
                        // The minus button keeps the count at 1 or more. For example, 3 becomes 2,
                        // while pressing at 1 only shows a toast.
                        int num = mViewModel.mainFittingEntities.get(position).getNeedNum();
                        if(num == 1){
                            ToastUtil.showToast("个数不能小于1");
                        }else {
                            mViewModel.mainFittingEntities.get(position).setNeedNum(num-1);

                            adapter.notifyDataSetChanged();
                        }
                    } else if(view.getId() == R.id.plus){
                        int num = mViewModel.mainFittingEntities.get(position).getNeedNum();
                        // The plus button stops at the available quantity. With 5 available, a
                        // count of 4 becomes 5, and the next press only shows a toast.
                        if(num == mViewModel.mainFittingEntities.get(position).getAvailableQuantity()){
                            ToastUtil.showToast("个数不能大于库存");
                        }else {
                            mViewModel.mainFittingEntities.get(position).setNeedNum(num+1);

                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            });

            mBinding.fittingList.setLayoutManager(new LinearLayoutManager(getContext()));
            mBinding.fittingList.setAdapter(fittingAdapter);
        }else {
            fittingAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        return mBinding.refresh;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if(resultCode != Activity.RESULT_OK || data == null){
            return;
        }

        if(requestCode == EventCode.StoreCode.SCAN_MANUAL_CODE) {
            // Only an `HmsScan` with a non-empty original value is used. It becomes the search
            // key, the menu is hidden and the fitting list is reloaded for that code.
            Object obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj instanceof HmsScan) {
                String result = ((HmsScan) obj).getOriginalValue();
                if (!TextUtils.isEmpty(result)) {
                    mViewModel.searchKey.set(result);
                    mViewModel.isMenuShow.set(false);
                    mViewModel.getFittingList(true);
                }
            }
        }
    }
}
