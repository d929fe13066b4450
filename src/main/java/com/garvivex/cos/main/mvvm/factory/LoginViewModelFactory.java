/*
 * Builds the view models for login, registration, main, confirmation, network search, repair
 * guide, service repair and video call. Each one gets the Application and a new model object built
 * from it. getInstance hands out one shared factory, while the public constructor still allows
 * separate ones. create walks a fixed chain of class checks and returns the first match, or throws
 * for any class outside the chain.
 */
package com.garvivex.cos.main.mvvm.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garvivex.cos.main.mvvm.model.ConfirmModel;
import com.garvivex.cos.main.mvvm.model.LoginModel;
import com.garvivex.cos.main.mvvm.model.MainModel;
import com.garvivex.cos.main.mvvm.model.NetworkSearchModel;
import com.garvivex.cos.main.mvvm.model.RegisterModel;
import com.garvivex.cos.main.mvvm.model.RepairGuideModel;
import com.garvivex.cos.main.mvvm.model.ServiceRepairModel;
import com.garvivex.cos.main.mvvm.model.VideoCallModel;
import com.garvivex.cos.main.mvvm.viewmodel.ConfirmViewModel;
import com.garvivex.cos.main.mvvm.viewmodel.LoginViewModel1;
import com.garvivex.cos.main.mvvm.viewmodel.LoginViewModel2;
import com.garvivex.cos.main.mvvm.viewmodel.MainViewModel;
import com.garvivex.cos.main.mvvm.viewmodel.NetworkSearchViewModel;
import com.garvivex.cos.main.mvvm.viewmodel.Register0ViewModel;
import com.garvivex.cos.main.mvvm.viewmodel.Register1ViewModel;
import com.garvivex.cos.main.mvvm.viewmodel.Register2ViewModel;
import com.garvivex.cos.main.mvvm.viewmodel.RepairGuideViewModel;
import com.garvivex.cos.main.mvvm.viewmodel.ServiceRepairViewModel;
import com.garvivex.cos.main.mvvm.viewmodel.VideoCallViewModel;

/**
 * 这里统一管理所有包含带参数的 {@link ViewModel}
 */
public class LoginViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;

    /**
     * Volatile, so a factory assigned in one thread is fully visible to others that read it
     * outside the lock.
     */
    private static volatile LoginViewModelFactory INSTANCE;

    /**
     * Double-checked locking: the second null test inside the lock stops two threads from both
     * constructing a factory. Only the first call's application is kept, and later arguments are
     * ignored once INSTANCE exists.
     */
    public static LoginViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (LoginViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LoginViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    public LoginViewModelFactory(Application application) {
        // Every view model and model that create builds receives this Application.
        this.mApplication = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // LoginViewModel2 extends LoginViewModel1, so it is tested first.
        if (modelClass == LoginViewModel2.class) {
            // This branch tests for an exact match. The later branches use isAssignableFrom, which
            // is true when the requested class is the listed one or a supertype of it, so the
            // earliest such branch in the chain wins.
            return (T) new LoginViewModel2(mApplication, new LoginModel(mApplication));
        } else if (modelClass.isAssignableFrom(LoginViewModel1.class)) {
            return (T) new LoginViewModel1(mApplication, new LoginModel(mApplication));
        } else if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(mApplication, new MainModel(mApplication));
        } else if (modelClass.isAssignableFrom(ConfirmViewModel.class)) {
            return (T) new ConfirmViewModel(mApplication, new ConfirmModel(mApplication));
        } else if (modelClass.isAssignableFrom(Register0ViewModel.class)) {
            // The three registration view models each get their own RegisterModel instance; no
            // model object is shared between calls.
            return (T) new Register0ViewModel(mApplication, new RegisterModel(mApplication));
        } else if (modelClass.isAssignableFrom(Register1ViewModel.class)) {
            return (T) new Register1ViewModel(mApplication, new RegisterModel(mApplication));
        } else if (modelClass.isAssignableFrom(Register2ViewModel.class)) {
            return (T) new Register2ViewModel(mApplication, new RegisterModel(mApplication));
        } else if (modelClass.isAssignableFrom(NetworkSearchViewModel.class)) {
            return (T) new NetworkSearchViewModel(mApplication, new NetworkSearchModel(mApplication));
        } else if (modelClass.isAssignableFrom(RepairGuideViewModel.class)) {
            return (T) new RepairGuideViewModel(mApplication, new RepairGuideModel(mApplication));
        } else if (modelClass.isAssignableFrom(ServiceRepairViewModel.class)) {
            return (T) new ServiceRepairViewModel(mApplication, new ServiceRepairModel(mApplication));
        } else if (modelClass.isAssignableFrom(VideoCallViewModel.class)) {
            return (T) new VideoCallViewModel(mApplication, new VideoCallModel(mApplication));
        }
        // Reached by any class that no branch accepts, with the class name in the message.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
