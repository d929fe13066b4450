/*
 * Fetches dictionary entries of the given type through the model and posts the list to
 * dictEntryEvent for the view.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;

import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.DictEntry;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.tool.mvvm.model.BatteryQualityFailureModeModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class BatteryQualityFailureModeViewModel extends BaseViewModel<BatteryQualityFailureModeModel> {

    private SingleLiveEvent<List<DictEntry>> dictEntryEvent;

    public SingleLiveEvent<List<DictEntry>> dictEntryEvent() {

        // The getter and the field share the name dictEntryEvent. qualityDictDataPage writes the
        // field directly, so this getter must be called first.
        return dictEntryEvent = createLiveData(dictEntryEvent);
    }


    public BatteryQualityFailureModeViewModel(Application application, BatteryQualityFailureModeModel model) {
        super(application, model);
    }


    public void qualityDictDataPage(String dictType){
        mModel.qualityDictDataPage(dictType).subscribe(new Observer<NTTDTO<List<DictEntry>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NTTDTO<List<DictEntry>> result) {
                // A response with null data posts nothing, and errors are ignored, so the view
                // keeps its previous list in both cases.
                if (result.data != null){
                    dictEntryEvent.setValue(result.data);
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

}
