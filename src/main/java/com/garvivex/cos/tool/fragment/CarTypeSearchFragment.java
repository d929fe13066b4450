/*
 * Lists vehicle records held in the view model's observable list, and lets each row copy its frame
 * number or toggle its expanded state. The adapter is built on that same list and is tied to its
 * changes through a list-changed callback, which onDestroyView removes again. notifyRecyclerView
 * lets a host replace the whole list from outside.
 */
package com.garvivex.cos.tool.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvivex.cos.api.entity.CarInfoEntity;
import com.garvivex.cos.common.mvvm.BaseMvvmFragment;
import com.garvivex.cos.common.util.ObservableListUtil;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.CarInfoAdapter;
import com.garvivex.cos.tool.databinding.FragmentCarTypeSearchBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.CarTypeSearchViewModel;

import java.util.List;

/**
 * 车辆型号搜索
 */
public class CarTypeSearchFragment extends BaseMvvmFragment<FragmentCarTypeSearchBinding, CarTypeSearchViewModel> {
    /**
     * Kept so onDestroyView can unregister the exact callback object that was added.
     */
    private ObservableList.OnListChangedCallback listChangedCallback;
    private CarInfoAdapter adapter;
    @Override
    public int onBindLayout() {
        return R.layout.fragment_car_type_search;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {
        adapter = new CarInfoAdapter(R.layout.adapter_car_info,mViewModel.list);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.vin_number_copy){
                // Copies the clicked row's VIN to the clipboard as plain text with no label, then
                // confirms with a toast.
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText(null,mViewModel.list.get(position).getVinNumber());
                cm.setPrimaryClip(mClipData);
                ToastUtil.showToast("车架号复制成功");
            }else if (view.getId() == R.id.ll_expand){
                CarInfoEntity carInfoEntity = mViewModel.list.get(position);
                // Flips the row's top expand flag on the entity itself and redraws only that row.
                carInfoEntity.setIsExpendTop(!carInfoEntity.getIsExpendTop());
                adapter1.notifyItemChanged(position);
            }
        });
        // Callback built from the adapter and registered on the shared list; the same object must
        // be removed in onDestroyView.
        listChangedCallback = ObservableListUtil.getListChangedCallback(adapter);
        mViewModel.list.addOnListChangedCallback(listChangedCallback);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rv.setAdapter(adapter);
    }

    public static CarTypeSearchFragment newInstance() {
        CarTypeSearchFragment fragment = new CarTypeSearchFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }




    @Override
    public Class<CarTypeSearchViewModel> onBindViewModel() {
        return CarTypeSearchViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getActivity().getApplication());
    }


    @Override
    public void initViewObservable() {

    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    public void notifyRecyclerView(List<CarInfoEntity> list){
        // May be called before the view model is bound; in that case the new list is dropped.
        if (mViewModel == null || mViewModel.list == null){
            return;
        }
        // Replaces the contents in place, so the adapter, which holds this same list, sees the new
        // rows.
        mViewModel.list.clear();
        mViewModel.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view goes away, because the list belongs to the view model and
        // would otherwise keep a reference to this view's adapter.
        mViewModel.list.removeOnListChangedCallback(listChangedCallback);
        super.onDestroyView();
    }
}
