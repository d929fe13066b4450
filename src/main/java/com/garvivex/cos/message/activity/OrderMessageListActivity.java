/*
 * List screen for order messages, built on a refreshable MVVM base where the view model owns an
 * observable list shown through OrderMessageListAdapter. Tapping a row marks it read through the
 * view model and opens the order's detail page. The order id comes from the row itself or, failing
 * that, from the server. A read event from the detail screen flips the matching row to read, and
 * leaving the screen posts a refresh event for the order messages.
 */
package com.garvivex.cos.message.activity;

import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.refresh.lib.DaisyRefreshLayout;
import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.message.MessageEvent;
import com.garvivex.cos.common.mvvm.BaseMvvmRefreshActivity;
import com.garvivex.cos.common.util.ObservableListUtil;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.message.BR;
import com.garvivex.cos.message.R;
import com.garvivex.cos.message.adapter.OrderMessageListAdapter;
import com.garvivex.cos.message.databinding.ActivityOrderMessageListBinding;
import com.garvivex.cos.message.mvvm.bean.OrderMessageEntity;
import com.garvivex.cos.message.mvvm.factory.MessageViewModelFactory;
import com.garvivex.cos.message.mvvm.viewmodel.OrderMessageListViewModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderMessageListActivity extends BaseMvvmRefreshActivity<ActivityOrderMessageListBinding, OrderMessageListViewModel> {
    /**
     * Kept so onDestroy can unregister exactly the callback added in initView.
     */
    private ObservableList.OnListChangedCallback listChangedCallback;

    private OrderMessageListAdapter adapter;

    @Override
    public Class<OrderMessageListViewModel> onBindViewModel() {
        return OrderMessageListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MessageViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {

    }


    @Override
    public void initView() {
        super.initView();
        adapter = new OrderMessageListAdapter(this, mViewModel.getList());
        adapter.setItemClickListener((entity, position) -> {
        });
        // Marks the tapped row read through the view model, then opens its order. The read button
        // below calls the same readAll with -1 in place of a position.
        adapter.setItemClickListener((pos, position) -> {
            mViewModel.readAll(adapter, position);
            openOrderDetail(mViewModel.getList().get(position));
        });
        // Built around the adapter and registered on the view model's list. onDestroy removes it
        // again so the list stops calling into this screen.
        listChangedCallback = ObservableListUtil.getListChangedCallback(adapter);
        mViewModel.getList().addOnListChangedCallback(listChangedCallback);
        mBinding.orderMessageRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.orderMessageRv.setAdapter(adapter);
        mBinding.readTv.setOnClickListener(v -> mViewModel.readAll(adapter, -1));
    }

    /**
     * Resolves the order id in order. A non-empty local orderId navigates at once; otherwise the
     * message id is needed to fetch the detail from the server. With neither, a toast is shown and
     * nothing opens.
     */
    private void openOrderDetail(OrderMessageEntity entity) {
        if (entity == null) {
            return;
        }
        Log.d("OrderMessage", "click messageId=" + entity.getId() + ", orderId=" + entity.getOrderId() + ", status=" + entity.getStatus());
        if (!TextUtils.isEmpty(entity.getOrderId())) {
            navigateToOrderDetail(entity.getOrderId());
            return;
        }
        if (TextUtils.isEmpty(entity.getId())) {
            ToastUtil.showToast("工单信息加载失败，请在工单列表查看");
            return;
        }
        // The server reply decides navigation asynchronously, after this method has already
        // returned.
        RetrofitManager.getInstance()
                .getCommonService()
                .getOrderMessageDetail(entity.getId())
                .compose(RxAdapter.schedulersTransformer())
                .subscribe(new Observer<MicroDTO<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MicroDTO<JsonObject> response) {
                        // data must exist, contain orderId and not be JSON null; getAsString turns
                        // a numeric 42 into "42".
                        if (response.data != null && response.data.has("orderId") && !response.data.get("orderId").isJsonNull()) {
                            navigateToOrderDetail(response.data.get("orderId").getAsString());
                        } else {
                            ToastUtil.showToast("工单信息加载失败，请在工单列表查看");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.showToast("工单信息加载失败，请在工单列表查看");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Hands the order id to the "/me/orderList/detail" route under the "orderId" key.
     */
    private void navigateToOrderDetail(String orderId) {
        Log.d("OrderMessage", "navigate order detail, orderId=" + orderId);
        ARouter.getInstance().build("/me/orderList/detail")
                .withString("orderId", orderId)
                .navigation();
    }

    @Override
    public void initData() {
        super.initData();
        // Reads "emp_code" with an empty default and gives it, together with this activity, to the
        // view model before the first load starts.
        mViewModel.setRepairManCode(SPUtils.get(getContext(), "emp_code", "").toString());
        mViewModel.setActivity(this);
        autoLoadData();
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_order_message_list;
    }

    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        return mBinding.refviewOrderMessage;
    }


    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event.getCode() == EventCode.MessageCode.MESSAGE_UPDATE_READ_STATUS) {
            // The event's data must be an Integer, or the cast throws, and it must be a valid
            // position in the list.
            int selectIndex = (int) event.getData();
            OrderMessageEntity entity = mViewModel.getList().get(selectIndex);
            entity.setReadStatus(1);
            // Setting the element back into the observable list reports a change at that position
            // to its listeners.
            mViewModel.getList().set(selectIndex, entity);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the base teardown so the list no longer holds the adapter.
        mViewModel.getList().removeOnListChangedCallback(listChangedCallback);
        super.onDestroy();
        // Posted after teardown so any subscriber can refresh order messages once this list
        // closes.
        EventBus.getDefault().post(new MessageEvent(EventCode.MessageCode.REFRESH_ORDER_MESSAGE));
    }
}
