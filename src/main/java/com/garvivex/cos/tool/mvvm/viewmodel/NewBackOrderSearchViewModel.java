/*
 * Runs a paged search for DamagedOrderEntity records and feeds the results into the inherited
 * mList. setmContext must come first, because setQueryMap reads the employee type and codes from
 * shared preferences through mContext. setQueryMap then builds the filter map and calls
 * refreshData. refreshData resets to page 1 and replaces the list, while loadMore moves to the
 * next page and appends. Both reuse the same queryMap, so the filters stay fixed across pages.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;
import android.content.Context;

import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.DamagedOrderEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.garvivex.cos.common.util.NetUtil;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.NewbackOrderSearchModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewBackOrderSearchViewModel extends BaseRefreshViewModel<DamagedOrderEntity, NewbackOrderSearchModel> {
    private Context mContext;
    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    //分页请求数据条数
    private int limit = 10;
    // 默认从第1页开始加载
    private int page = 1;

    public NewBackOrderSearchViewModel(Application application, NewbackOrderSearchModel model) {
        super(application, model);
    }

    /**
     * Filter and paging parameters sent with each search. It is null until setQueryMap runs, so
     * refreshData and loadMore need that call first. Its current entry is rewritten in place for
     * each page.
     */
    private Map<String, String> queryMap;

    /**
     * Each argument must be non-null, because equals is called on it. An empty string leaves that
     * filter out. A fresh map is built on every call, so filters from an earlier search do not
     * carry over.
     */
    public void setQueryMap(String startSubmitTime,String endSubmitTime,String orderType,String auditStatus) {
        queryMap = new HashMap<>();
        queryMap.put("current", String.valueOf(page));
        queryMap.put("pageSize", String.valueOf(limit));
        if (!startSubmitTime.equals(""))
            queryMap.put("startSubmitTime", startSubmitTime);
        if (!endSubmitTime.equals(""))
            queryMap.put("endSubmitTime", endSubmitTime);

        if (!orderType.equals(""))
            queryMap.put("orderType", orderType);

        if (!auditStatus.equals(""))
            queryMap.put("auditStatus", auditStatus);

        // 员工类型 06 按门店查询，其他按维修工查询
        boolean emp_type = SPUtils.get(mContext, "emp_type", "").toString().equals("06");
        if (emp_type) {
            queryMap.put("serviceCode", SPUtils.get(mContext, "storeCode", "").toString());
        } else {
            queryMap.put("repairManCode", SPUtils.get(mContext, "emp_code", "").toString());
        }

        refreshData();
    }

    @Override
    public void refreshData() {
        if (!NetUtil.checkNetToast()) {
            postShowNetWorkErrViewEvent(true);//网络异常view
        } else {
            postShowNoDataViewEvent4(false);//无数据view
            // A refresh after several loadMore calls starts over, e.g. page 3 goes back to
            // current="1".
            page = 1;
            queryMap.put("current",String.valueOf(page));
            mModel.searchOrderNew(queryMap).subscribe(new Observer<NTTDTO<List<DamagedOrderEntity>>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    postShowTransLoadingViewEvent(true);//请求等待中
                }

                @Override
                public void onNext(NTTDTO<List<DamagedOrderEntity>> responseBody) {
                    if (responseBody.data == null){
                        postShowNoDataViewEvent7(true);//无数据view
                    }else {
                        if (responseBody.data.size() > 0) {
                            // The first page replaces the list rather than appending, so repeated
                            // refreshes do not duplicate rows. An empty or null page keeps the old
                            // rows and only shows the empty view.
                            mList.clear();
                            mList.addAll(responseBody.data);
                            postShowNoDataViewEvent7(false);//无数据view
                        } else {
                           postShowNoDataViewEvent7(true);//无数据view
                        }
                        postStopRefreshEvent();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ToastUtil.showToast(RxAdapter.errorText(e).trim());
                    postShowTransLoadingViewEvent(false);//请求等待中
                    postStopRefreshEvent();
                }

                @Override
                public void onComplete() {
                    postStopRefreshEvent();
                    postShowTransLoadingViewEvent(false);//请求等待中
                }

            });
        }
    }

    @Override
    public void loadMore() {
        // The page is incremented before the request is sent, e.g. after a refresh page is 1 and
        // this sends current=2, then 3, 4 on later calls.
        queryMap.put("current",String.valueOf(++page));
        mModel.searchOrderNew(queryMap).subscribe(new Observer<NTTDTO<List<DamagedOrderEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NTTDTO<List<DamagedOrderEntity>> listNTTDTO) {
                        // Nothing is appended for null or empty data; onComplete still stops the
                        // load-more spinner.
                        if (listNTTDTO.data == null){
                            return;
                        }else {
                            if (listNTTDTO.data.size() > 0) {
                                mList.addAll(listNTTDTO.data);
                            }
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

    /**
     * Sends a page-name tracking request and ignores its result and any error.
     */
    public void buryPoint(String pageName) {
        mModel.buryPoint(pageName).subscribe(new Observer < MicroDTO<String> > () {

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
