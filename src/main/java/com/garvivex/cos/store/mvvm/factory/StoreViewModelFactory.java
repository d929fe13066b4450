/*
 * Builds the store module's view models, each paired with a fresh model object bound to the same
 * Application. getInstance lazily creates one shared factory using double-checked locking. create
 * picks the view model by testing the requested class against four known types in a fixed order,
 * and throws for anything else. Each call to create builds a new view model and a new model, so no
 * model object is shared between view models made by this factory.
 */
package com.garvivex.cos.store.mvvm.factory;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garvivex.cos.store.mvvm.model.ManualAddModel;
import com.garvivex.cos.store.mvvm.model.SelectModel;
import com.garvivex.cos.store.mvvm.model.StoreModel;
import com.garvivex.cos.store.mvvm.model.StoreOrderSubmitModel;
import com.garvivex.cos.store.mvvm.viewmodel.ManualAddViewModel;
import com.garvivex.cos.store.mvvm.viewmodel.SelectViewModel;
import com.garvivex.cos.store.mvvm.viewmodel.StoreOrderSubmitViewModel;
import com.garvivex.cos.store.mvvm.viewmodel.StoreViewModel;

public class StoreViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Volatile so the unsynchronized first check in getInstance never sees a partly built factory.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile StoreViewModelFactory INSTANCE;

    private final Application mApplication;


    /**
     * The Application passed on the first call is kept for the process, and the arguments of later
     * calls are ignored.
     */
    public static StoreViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
             synchronized (StoreViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new StoreViewModelFactory(application);
                }
            }
       }
        return INSTANCE;
    }

    /**
     * Public, so callers can also build separate factories that do not go through the shared
     * instance.
     */
    public StoreViewModelFactory(Application application) {
        this.mApplication = application;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom matches when modelClass is the listed class or one of its supertypes.
        // For example, asking for ViewModel.class itself returns a StoreViewModel, because that
        // branch is tested first.
        if (modelClass.isAssignableFrom(StoreViewModel.class)) {
            //noinspection unchecked
            return (T) new StoreViewModel(mApplication, new StoreModel(mApplication));
        } else if (modelClass.isAssignableFrom(StoreOrderSubmitViewModel.class)) {
            //noinspection unchecked
            return (T) new StoreOrderSubmitViewModel(mApplication, new StoreOrderSubmitModel(mApplication));
        } else if (modelClass.isAssignableFrom(ManualAddViewModel.class)) {
            return (T) new ManualAddViewModel(mApplication, new ManualAddModel(mApplication));
        }else if (modelClass.isAssignableFrom(SelectViewModel.class)) {
            return (T) new SelectViewModel(mApplication, new SelectModel(mApplication));
        }else
        {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}
