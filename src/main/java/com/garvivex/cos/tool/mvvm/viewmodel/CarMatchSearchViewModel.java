/*
 * Turns a scanned or typed code into a product code, searches for cars matching that part, and
 * posts the distinct category names to typeList. searchCarType chains getProductCode into the
 * search with flatMap, so a failure at either step reaches the same error handler. That handler
 * fires the event through call(), shows the error message and hides the loading overlay shown at
 * subscription.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.garvivex.cos.api.entity.CarMatchSearchEntity;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.CarMatchSearchModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.stream.Collectors;

public class CarMatchSearchViewModel extends BaseViewModel<CarMatchSearchModel> {


    private SingleLiveEvent<List<String>> typeList;


    public SingleLiveEvent<List<String>> typeListEvent() {
        return typeList = createLiveData(typeList);
    }


    public CarMatchSearchViewModel(Application application, CarMatchSearchModel model) {
        super(application, model);


    }


    public void searchCarType(String code) {
        getProductCode(code)
                .flatMap(productCode -> mModel.searchMatchCarByPartCode(productCode))
                .subscribe(result -> {
                            // RxJava passes an exception thrown in this onNext lambda to the error
                            // lambda below, so an empty result shows its message like any other
                            // failure.
                            if (result.data == null || result.data.isEmpty()) {
                                throw new Exception("未找到匹配的车型");
                            }
                            // distinct keeps the first occurrence of each category name, in result
                            // order.
                            List<String> typeList = result.data.stream().map(CarMatchSearchEntity::getCategoryName).distinct().collect(Collectors.toList());
                            typeListEvent().setValue(typeList);
                        }
                        , e -> {
                    typeListEvent().call();
                    ToastUtil.showToast(e.getMessage());
                    postShowTransLoadingViewEvent(false);
                }
                , () -> postShowTransLoadingViewEvent(false)
                , d -> postShowTransLoadingViewEvent(true)
        );
    }


    private Observable<String> getProductCode(String code) {
        // Codes that are empty or shorter than 11 characters fail immediately, without any
        // request.
        if (TextUtils.isEmpty(code) || code.length() < 11) {
            return Observable.error(new Exception("物料编码或一物一码格式错误"));
        } else {
            // A code longer than 30 characters is treated as a payload for decodeQrcode, and its
            // material code becomes the product code. A code containing a hyphen is used as-is, in
            // upper case.
            if (code.length() > 30) {
                return mModel.decodeQrcode(code)
                        .map(result -> {
                            if (result.data == null) {
                                throw new Exception("物料编码或一物一码格式错误");
                            } else {
                                return result.data.getMaterialCode();
                            }
                        });
            } else if (code.contains("-")) {
                return Observable.just(code.toUpperCase());
            }
            // Any other code, for example 15 characters without a hyphen, is looked up with
            // getNewCode. Only response code 200 with non-null data is accepted, and the exception
            // thrown inside map ends the chain through onError.
            return mModel.getNewCode(code)
                    .as(observable -> observable.map(result -> {
                        if (result.code != 200 || result.data == null) {
                            throw new Exception("未查询到配件信息");
                        }
                        return result.data;
                    }));
        }
    }


}
