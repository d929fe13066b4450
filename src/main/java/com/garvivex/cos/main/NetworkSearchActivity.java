/*
 * Lists networks from the view model and lets the user pick one. Each refresh event from the view
 * model runs `initListData`, which builds the adapter and `RecyclerView` on the first call and
 * only notifies on later ones. Tapping an item's root view either refuses with a toast, when that
 * network's `ifDirector` is 1, or posts a `MainEvent` with `GET_NETWORK_CODE` carrying {"data":
 * entity} on the default `EventBus` and closes the screen.
 */
package com.garvivex.cos.main;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.main.MainEvent;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.main.adapter.NetworkListAdapter;
import com.garvivex.cos.main.databinding.ActivityNetworkSearchBinding;
import com.garvivex.cos.main.mvvm.factory.LoginViewModelFactory;
import com.garvivex.cos.main.mvvm.viewmodel.NetworkSearchViewModel;

import org.greenrobot.eventbus.EventBus;

public class NetworkSearchActivity extends BaseMvvmActivity<ActivityNetworkSearchBinding, NetworkSearchViewModel> {
    @Override
    public int onBindLayout() {
        return R.layout.activity_network_search;
    }

    @Override
    public Class<NetworkSearchViewModel> onBindViewModel() {
        return NetworkSearchViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return LoginViewModelFactory.getInstance(this.getApplication());
    }


    @Override
    public void initViewObservable() {
        mViewModel.postOnRefreshDataLiveEvent().observe(this, aVoid -> initListData());
    }

    @Override
    public void initData() {
        super.initData();
    }

    private NetworkListAdapter listAdapter;

    /**
     * The adapter is made lazily on the first refresh over `mViewModel.networkEntities`; later
     * refreshes call `notifyDataSetChanged` instead of rebuilding it.
     */
    private void initListData() {
        if (listAdapter == null) {
            listAdapter = new NetworkListAdapter(R.layout.item_network_list, mViewModel.networkEntities);
            listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int id = view.getId();
                    if (id == R.id.root) {
                        // `ifDirector` == 1 blocks the choice; any other value lets the network be
                        // sent back.
                        if (mViewModel.networkEntities.get(position).getIfDirector() == 1) {
                            ToastUtil.showToast("当前网点已存在售后主管");
                        } else {
                            // Receivers of `GET_NETWORK_CODE` read the chosen entity under the key
                            // "data".
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("data",mViewModel.networkEntities.get(position));
                            EventBus.getDefault().post(new MainEvent(EventCode.MainCode.GET_NETWORK_CODE,jsonObject));
                            finishActivity();
                        }
                    }
                }
            });
            // The layout manager and adapter are attached only once, together with the adapter's
            // creation.
            mBinding.list.setLayoutManager(new LinearLayoutManager(getContext()));
            mBinding.list.setAdapter(listAdapter);
        } else {
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }
}
