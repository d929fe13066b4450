/*
 * Fetches the cost summary records for the logged-in repair employee, optionally filtered by order
 * type and split status, for a pull-to-refresh list. refreshData reruns the query with the current
 * values of the two filter fields. A successful response replaces the contents of
 * costSummaryEntities and fires refreshDataEvent so the view redraws from that list.
 */
package com.garvivex.cos.me.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.entity.CostSummaryEntity;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.me.mvvm.model.CostSummaryModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CostSummaryViewModel extends BaseRefreshViewModel<CostSummaryEntity, CostSummaryModel> {

    /**
     * An empty string means no filter, and the query then omits orderType. splitStatus below
     * follows the same rule.
     */
    public ObservableField<String> orderType = new ObservableField<>("");

    public CostSummaryViewModel(@NonNull Application application, CostSummaryModel model) {
        super(application, model);
    }

    public ObservableField<String> splitStatus = new ObservableField<>("");

    /**
     * Holds the last successful result. Its contents are cleared and refilled on each success,
     * never appended to.
     */
    public List<CostSummaryEntity> costSummaryEntities = new ArrayList<>();

    private SingleLiveEvent<Void> refreshDataEvent;

    public SingleLiveEvent<Void> postRefreshDataEvent() {
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    @Override
    public void refreshData() {
        getCostSummaryList(orderType.get(), splitStatus.get());
    }

    @Override
    public void loadMore() {

    }

    public void getCostSummaryList(String orderType, String splitStatus) {
        Map<String, String> map = new HashMap<>();
        // The employee code from preferences is always sent, as an empty string when none is
        // stored. Empty or null filters are left out of the map.
        map.put("repairManCode", SPUtils.get(getApplication(), "emp_code", "").toString());
        if (!TextUtils.isEmpty(orderType)) {
            map.put("orderType", orderType);
        }
        if (!TextUtils.isEmpty(splitStatus)) {
            map.put("splitStatus", splitStatus);
        }
        mModel.appSplitEmpAll(map).subscribe(new Observer<MicroDTO<List<CostSummaryEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MicroDTO<List<CostSummaryEntity>> listMicroDTO) {
                if (listMicroDTO.code != 200) {
                    return;
                }
                if (listMicroDTO.data == null) {
                    return;
                }
                // Here only a 200 response with data stops the refresh indicator, and onError
                // stops it on failure.
                postStopRefreshEvent();
                costSummaryEntities.clear();
                costSummaryEntities.addAll(listMicroDTO.data);
                postRefreshDataEvent().call();
            }

            @Override
            public void onError(Throwable e) {
                postStopRefreshEvent();
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
