/*
 * Backs a paged list of order messages for one repair worker. refreshData loads page 1 and
 * replaces mList with it, and loadMore fetches the next page and appends it; both post loading,
 * empty, error and stop events to the view through the base class. Each page arrives as a Gson
 * JsonArray inside a MicroDTO and is turned into OrderMessageEntity objects only when the code is
 * 0. readAll marks one message, or all of the employee's messages, read on the server, then
 * updates the local entities and redraws the given adapter. The deprecated getOrderList builds
 * mListTemp from filtered orders and then calls getOrderStatus, which decides from the order's
 * status and from whether it was found in that list whether to toast.
 */
package com.garvivex.cos.message.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableArrayList;

import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.OrderEntity;
import com.garvivex.cos.api.entity.OrderStatusEntity;
import com.garvivex.cos.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.NetUtil;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.message.adapter.OrderMessageListAdapter;
import com.garvivex.cos.message.mvvm.bean.OrderMessageEntity;
import com.garvivex.cos.message.mvvm.model.OrderMessageListModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class OrderMessageListViewModel extends BaseRefreshViewModel<OrderMessageEntity, OrderMessageListModel> {


    /**
     * Page size sent with every list request, both in refreshData and in loadMore.
     */
    private int limit = 10; //每页的数量
    /**
     * 1-based page index shared by both list calls: refreshData resets it to 1, loadMore advances
     * it and steps back on error.
     */
    private int page = 1; //默认显示第一页
    /**
     * 订单状态，2 为待接单
     */
    private int orderStatus = 2;
    /**
     * Filter sent with every list request, so set it through setRepairManCode before calling
     * refreshData.
     */
    private String repairManCode = "";
    /**
     * Collects the filtered orders from each getOrderList call; nothing in this class clears it,
     * so the id search runs over everything added so far.
     */
    protected ObservableArrayList<OrderEntity> mListTemp = new ObservableArrayList<>();
    /**
     * The model passed here is used below as mModel for every request.
     */
    public OrderMessageListViewModel(Application application, OrderMessageListModel orderListModel) {
        super(application, orderListModel);
    }

    public void setRepairManCode(String repairManCode) {
        this.repairManCode = repairManCode;
    }

    @Override
    public void refreshData() {
        // The empty view is hidden first so an earlier empty result does not stay visible during
        // the reload.
        postShowNoDataViewEvent3(false);

        // When checkNetToast reports no network, the error view is posted and no request is sent;
        // page keeps its old value.
        if (!NetUtil.checkNetToast()) {
            postShowNetWorkErrViewEvent(true);
            return;
        }
        // Reset before the request so that the next loadMore asks for page 2.
        page = 1;
        mModel.getOrderMessageList(limit, page, repairManCode)
                .subscribe(new Observer<MicroDTO<JsonArray>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The transparent loading view is shown on subscribe and hidden again in
                        // onError or onComplete.
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(MicroDTO<JsonArray> orderEntitys) {
                        // Code 0 means success for this endpoint; any other code only toasts the
                        // server message and leaves mList as it was.
                        if (orderEntitys.code == 0) {
                            // A null payload leaves the list untouched and skips the stop event
                            // below; onComplete still posts one when the stream completes.
                            if (orderEntitys.data == null) {
                                return;
                            }
                            if (orderEntitys.data.size() > 0) {
                                List<OrderMessageEntity> messages = JsonUtils.deserialize(orderEntitys.data, new TypeToken<List<OrderMessageEntity>>() {
                                }.getType());
                                // Clearing before addAll replaces the whole list, so a refresh
                                // never keeps rows loaded by earlier pages.
                                mList.clear();
                                mList.addAll(messages);
                            } else {
                                // An empty first page empties the list and switches to the no-data
                                // view.
                                mList.clear();
                                postShowNoDataViewEvent3(true);
                            }
                            postStopRefreshEvent();
                        } else {
                            ToastUtil.showToast(orderEntitys.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message is split on ':' and the second piece is shown, e.g. "HTTP
                        // 500: Server busy" toasts "Server busy"; text without ':' is shown whole,
                        // and a null message shows nothing.
                        String msg = e.getMessage();
                        if (msg != null) {
                            String[] parts = msg.split(":");
                            ToastUtil.showToast(parts.length > 1 ? parts[1].trim() : msg);
                        }
                        postShowTransLoadingViewEvent(false);
                        postStopRefreshEvent();
                    }

                    @Override
                    public void onComplete() {
                        // Posting the stop events here also covers the null-payload and
                        // non-zero-code paths of onNext, which post none themselves.
                        postShowTransLoadingViewEvent(false);
                        postStopRefreshEvent();
                    }
                });
    }

    @Override
    public void loadMore() {
        // Moves to the next page before the request; onError moves it back so that a retry asks
        // for the same page again.
        page = ++page;
        mModel.getOrderMessageList(limit, page, repairManCode)
                .subscribe(new Observer<MicroDTO<JsonArray>>() {
                    // Load-more shows no loading view; the state ends only through
                    // postStopLoadMoreEvent.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MicroDTO<JsonArray> orderEntitys) {
                        if (orderEntitys.code == 0) {
                            if (orderEntitys.data == null) {
                                return;
                            }
                            // A non-empty page is appended after the existing rows. An empty page
                            // adds nothing and still keeps the advanced page number.
                            if (orderEntitys.data.size() > 0) {
                                List<OrderMessageEntity> messages = JsonUtils.deserialize(orderEntitys.data, new TypeToken<List<OrderMessageEntity>>() {
                                }.getType());
                                mList.addAll(messages);
                            }
                        } else {
                            ToastUtil.showToast(orderEntitys.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stepping back keeps page at the last page that actually loaded.
                        page--;
                        ToastUtil.showToast(e.getMessage().split(":")[1].trim());
                        postStopLoadMoreEvent();
                    }

                    @Override
                    public void onComplete() {
                        postStopLoadMoreEvent();
                    }
                });
    }

    /**
     * 获取派单的列表
     */
    @Deprecated
    public void getOrderList(String id) {
        // Request body built from the orderStatus field and from employee and location values read
        // from SPUtils, each with its own default, e.g. dispatchMode falls back to "1" and status1
        // to -1.
        RequestBody body = JsonUtils.json("orderStatus", orderStatus, "serviceCode", SPUtils.get(getApplication(), "storeCode", ""), "type",
                SPUtils.get(getApplication(), "emp_type", ""), "longitude", SPUtils.get(getApplication(), "longitude", ""), "latitude",
                SPUtils.get(getApplication(), "latitude", ""), "repairManCode", SPUtils.get(getApplication(), "emp_code", ""), "dispatchMode",
                SPUtils.get(getApplication(), "emp_dispatch_mode", "1"), "status1", SPUtils.get(getApplication(), "emp_work_status", -1), "serviceId", SPUtils.get(getApplication(), "service_id", "").toString()
        );
        mModel.getOrderList(body)
                .subscribe(new Observer<MicroDTO<List<OrderEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MicroDTO<List<OrderEntity>> orderEntitys) {
                        // This endpoint reports success as 200, unlike the 0 used by the message
                        // list; any other code is dropped without a toast.
                        if (orderEntitys.code == 200) {
                            if (orderEntitys.data == null) {
                                ToastUtil.showToast("数据异常");
                                return;
                            }
                            List<OrderEntity> mlist = orderEntitys.data;
                            if(mlist.size()>0) {
                                mListTemp.addAll(filterData(mlist));
                            }
                            // Linear search by id over the whole accumulated list; the result
                            // decides in getOrderStatus whether a toast may appear.
                            Boolean isContain = false;
                            for (int i = 0; i < mListTemp.size(); i++) {
                                if (TextUtils.equals(id, mListTemp.get(i).getId())) {
                                    isContain = true;
                                    break;
                                }
                            }
                            // The status is looked up even when no order came back, and isContain
                            // is then false unless an earlier call added the id.
                            getOrderStatus(id, isContain);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(e.getMessage().split(":")[1].trim());
                        postStopLoadMoreEvent();
                    }

                    @Override
                    public void onComplete() {
                        postStopLoadMoreEvent();
                    }
                });
    }

    /**
     * Returns a new list, in input order, of the orders whose orderType is not the "到店" literal,
     * and logs each decision and the final count.
     */
    private List<OrderEntity> filterData(List<OrderEntity> mlist) {
        List<OrderEntity> orders = new ArrayList<>();
        for (int i = 0; i < mlist.size(); i++) {
            if (!mlist.get(i).getOrderType().equals("到店")) {
                orders.add(mlist.get(i));
                Log.e("过滤数据", "非到店工单" + mlist.get(i).getOrderType());
            } else {
                Log.e("过滤数据", "到店工单" + mlist.get(i).getOrderType());
            }
        }
        Log.e("过滤数据", "过滤后的数组长度：" + orders.size());
        return orders;
    }

    /**
     * 标记已读，position 为 -1 时全部已读
     */
    public void readAll(OrderMessageListAdapter adapter, int position) {
        // -1 takes the bulk path, which marks all of the employee's messages read and returns
        // before the single-item path.
        if (position == -1) {
            // The employee code is read from SPUtils; if it is empty, a toast is shown and no
            // request is sent.
            String empCode = SPUtils.get(getApplication(), "emp_code", "").toString();
            if (TextUtils.isEmpty(empCode)) {
                ToastUtil.showToast("员工编号错误");
                return;
            }
            mModel.readAll(empCode).subscribe(new Observer<NTTDTO<String>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(NTTDTO<String> stringNTTDTO) {
                    // Local rows are set to read status 1 only on success; failures are ignored
                    // and the list stays as it was.
                    if (stringNTTDTO.success) {
                        for (OrderMessageEntity orderMessageEntity : mList) {
                            orderMessageEntity.setReadStatus(1);
                        }
                        // Every row may have changed, so the whole adapter is redrawn.
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
            return;
        }
        // Any other position indexes mList directly, so it must be a valid row index.
        OrderMessageEntity orderMessageEntity = mList.get(position);
        // A message that is already read returns early and sends no request.
        if (orderMessageEntity.getReadStatus() == 1) {
            return;
        }
        // The single id is wrapped in a list for the readAll overload that takes ids.
        List<String> list = new ArrayList<>();
        list.add(orderMessageEntity.getId());
        mModel.readAll(list).subscribe(new Observer<NTTDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NTTDTO<String> stringNTTDTO) {
                if (stringNTTDTO.success) {
                    // The entity captured before the request is updated, not a fresh lookup by
                    // position.
                    orderMessageEntity.setReadStatus(1);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取工单状态
     */
    @Deprecated
    public void getOrderStatus(String orderId, Boolean isContain) {
        mModel.getOrderStatus(orderId).subscribe(new Observer<NTTDTO<OrderStatusEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NTTDTO<OrderStatusEntity> statusNTTDTO) {


                // An unsuccessful response shows nothing.
                if (!statusNTTDTO.success) {
                    return;
                } else {
                    // This local orderStatus hides the field of the same name inside this
                    // callback.
                    int orderStatus = statusNTTDTO.data.getOrderStatus(); //订单状态
                    // Status 3 held by the current employee's emp_code and statuses 1 and 2 stay
                    // silent; any other status toasts only if the order was not in mListTemp. For
                    // example, status 3 held by someone else and absent from the list toasts
                    // getOrderStatusMessage(3).
                    if (orderStatus == 3 && TextUtils.equals(statusNTTDTO.data.getRepairManCode(), SPUtils.get(activity, "emp_code", "").toString())) {
                        //已被当前用户接单，不提示
                    } else if (orderStatus == 1 || orderStatus == 2) {
                        //待派单、待接单，不提示
                    } else if (!isContain) {
                        ToastUtil.showToast(getOrderStatusMessage(orderStatus)); //提示信息
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取订单状态信息
     *
     * @param orderStatus 传入订单状态
     * @return 状态提示文字
     */
    @Deprecated
    public String getOrderStatusMessage(int orderStatus) {
        // Cases 5, 7 and 8 break without reassigning, so they keep this cancelled/completed text;
        // any status with no case, e.g. 9, gets an empty string from default.
        String message = "该工单已取消/已完成";
        switch (orderStatus) {
            case 1:
                message = "该工单待派单";
                break;
            case 2:
                message = "该工单待接单";
                break;
            case 3:
                message = "该工单已被接单";
                break;
            case 4:
                message = "该工单维修开始";
                break;
            case 5:
            case 7:
            case 8:
                break;
            case 6:
                message = "该工单已评价";
                break;
            case 10:
                message = "该工单待预检";
                break;
            case 11:
                message = "该工单预险中";
                break;
            case 12:
                message = "该工单待维保";
                break;
            case 13:
                message = "该工单维保中";
                break;
            default:
                message = "";
                break;
        }
        return message;
    }

}
