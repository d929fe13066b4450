/*
 * Builds the order module's ViewModels that need constructor arguments, pairing each with a
 * freshly created model bound to the same Application. Callers get a shared instance through
 * getInstance and pass it to ViewModelProvider, which then calls create with the requested class.
 */
package com.garvivex.cos.order.mvvm.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garvivex.cos.order.mvvm.model.CarTypeModel;
import com.garvivex.cos.order.mvvm.model.OrderDetailModel;
import com.garvivex.cos.order.mvvm.model.OrderModel;
import com.garvivex.cos.order.mvvm.model.OrderSubmitModel;
import com.garvivex.cos.order.mvvm.model.SelectModel;
import com.garvivex.cos.order.mvvm.viewmodel.CarTypeViewViewModel;
import com.garvivex.cos.order.mvvm.viewmodel.OrderDetailViewModel;
import com.garvivex.cos.order.mvvm.viewmodel.OrderSubmitViewModel;
import com.garvivex.cos.order.mvvm.viewmodel.OrderViewModel;
import com.garvivex.cos.order.mvvm.viewmodel.SelectViewModel;

/**
 * 这里统一管理所有包含带参数的 {@link ViewModel}
 */
public class OrderViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Application handed to every ViewModel and model this factory creates, fixed at construction.
     */
    private final Application mApplication;

    /**
     * Lazily created shared instance; volatile so the double-checked locking in getInstance
     * publishes a fully constructed object to other threads.
     */
    private static volatile OrderViewModelFactory INSTANCE;

    /**
     * Only the first call's application is kept; later calls return the existing instance and
     * ignore their argument.
     */
    public static OrderViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (OrderViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new OrderViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    public OrderViewModelFactory(Application application) {
        this.mApplication = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true for the requested class or any supertype of it, so branch order
        // matters: asking for ViewModel.class itself yields an OrderViewModel. Each call builds a
        // new model, so two ViewModels never share one.
        if (modelClass.isAssignableFrom(OrderViewModel.class)) {
            return (T) new OrderViewModel(mApplication,new OrderModel(mApplication));
        }else if (modelClass.isAssignableFrom(OrderDetailViewModel.class)){
            return (T) new OrderDetailViewModel(mApplication,new OrderDetailModel(mApplication));
        }else if (modelClass.isAssignableFrom(OrderSubmitViewModel.class)){
            return (T) new OrderSubmitViewModel(mApplication,new OrderSubmitModel(mApplication));
        }else if (modelClass.isAssignableFrom(SelectViewModel.class)){
            return (T) new SelectViewModel(mApplication,new SelectModel(mApplication));
        }else if (modelClass.isAssignableFrom(CarTypeViewViewModel.class)) {
            return (T) new CarTypeViewViewModel(mApplication, new CarTypeModel(mApplication));
        }
        // Reached for any class that none of the five branches accepts.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
