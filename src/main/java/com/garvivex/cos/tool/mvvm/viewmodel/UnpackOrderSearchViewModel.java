/*
 * Builds a paged order-search query and loads its results into the inherited mList through the
 * model. setQueryMap turns the filter strings and values read with SPUtils.get into queryMap.
 * Because it reads through mContext, setmContext must be called first. refreshData and loadMore
 * both need queryMap to exist, and they write the current page into it before each request.
 * refreshData goes back to page 1 and replaces the list, while loadMore moves to the next page and
 * appends to it. buryPoint sends a request for one order id and ignores the reply.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.DamagedOrderEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.garvivex.cos.common.util.NetUtil;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.UnpackOrderSearchModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnpackOrderSearchViewModel extends BaseRefreshViewModel<DamagedOrderEntity, UnpackOrderSearchModel> {

    private Map<String, String> queryMap;
    private Context mContext;
    /**
     * Page size, sent as "limit". page is 1-based and is shared by refresh and load-more.
     */
    private int limit = 10;
    private int page = 1;

    public UnpackOrderSearchViewModel(@NonNull Application application, UnpackOrderSearchModel model) {
        super(application, model);
    }

    public void setmContext(Context context) {
        this.mContext = context;
    }

    /**
     * Each call builds a new map, so filters from an earlier call are dropped. All four arguments
     * must be non-null because equals is called on them, and an empty string leaves that key out
     * of the query.
     */
    public void setQueryMap(String startTime,String endTime,String orderType,String auditStatus) {
        queryMap=new HashMap<>();
        // The current page is copied in as it stands. After loading up to page 3, a new map starts
        // with "3" until refreshData puts it back to 1.
        queryMap.put("page",String.valueOf(page));
        queryMap.put("limit",String.valueOf(limit));
        if (!startTime.equals("")){
            queryMap.put("startTime",startTime);
        }
        if (!endTime.equals("")){
            queryMap.put("endTime",endTime);
        }
        if (!orderType.equals("")){
            queryMap.put("orderType",orderType);
        }
        if (!auditStatus.equals("")){
            queryMap.put("auditStatus",auditStatus);
        }
        // Only one of serviceCode or repairManCode is sent. serviceCode comes from storeCode when
        // emp_type equals "06", and repairManCode comes from emp_code otherwise. A missing
        // preference gives "".
        if (SPUtils.get(mContext,"emp_type","").toString().equals("06")){
            queryMap.put("serviceCode",SPUtils.get(mContext,"storeCode","").toString());
        }else{
            queryMap.put("repairManCode",SPUtils.get(mContext,"emp_code","").toString());
        }

    }

    @Override
    public void refreshData() {
        // With no network it shows the network-error view and sends no request, so the list and
        // page stay as they were.
        if (!NetUtil.checkNetToast()) {
            postShowNetWorkErrViewEvent(true);
            return;
        }
        postShowNoDataViewEvent4(false);
        page=1;
        // The map is reset as well as the field, since loadMore may have left a higher page in it.
        // For example, after two loadMore calls the map holds "3", and this line sets it back to
        // "1".
        queryMap.put("page",String.valueOf(1));
        mModel.searchOrder(queryMap)
                .subscribe(new Observer<NTTDTO<List<DamagedOrderEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(NTTDTO<List<DamagedOrderEntity>> dto) {
                        // A null list shows the no-data view and keeps the old items. The refresh
                        // stop then comes from onComplete.
                        if (dto.data == null) {
                            postShowNoDataViewEvent4(true);
                            return;
                        }
                        // mList is replaced only when the page has items. An empty page shows the
                        // no-data view but leaves the old items in mList.
                        if (dto.data.size() > 0) {
                            mList.clear();
                            mList.addAll(dto.data);
                        } else {
                            postShowNoDataViewEvent4(true);
                        }
                        postStopRefreshEvent();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava does not call onComplete after onError, so the loading overlay
                        // and refresh indicator are closed here as well.
                        ToastUtil.showToast(RxAdapter.errorText(e).trim());
                        postShowTransLoadingViewEvent(false);
                        postStopRefreshEvent();
                    }

                    @Override
                    public void onComplete() {
                        postStopRefreshEvent();
                        postShowTransLoadingViewEvent(false);
                    }
                });
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request and is not moved back if it fails, so the next
        // call asks for the page after it.
        page=page+1;
        queryMap.put("page",String.valueOf(page));
        mModel.searchOrder(queryMap)
                .subscribe(new Observer<NTTDTO<List<DamagedOrderEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NTTDTO<List<DamagedOrderEntity>> dto) {
                        // A null or empty page adds nothing. The load-more indicator is stopped in
                        // onComplete or onError.
                        if (dto.data == null) {
                            return;
                        }
                        if (dto.data.size() > 0) {
                            mList.addAll(dto.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(RxAdapter.errorText(e).trim());
                        postStopLoadMoreEvent();
                    }

                    @Override
                    public void onComplete() {
                        postStopLoadMoreEvent();
                    }
                });
    }

    public void buryPoint(String orderId) {
        // The reply and any error are both ignored, and the Disposable is not kept.
        mModel.buryPoint(orderId).subscribe(new Observer<MicroDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MicroDTO<String> stringMicroDTO) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
