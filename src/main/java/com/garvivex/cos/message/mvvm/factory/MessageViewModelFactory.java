/*
 * Supplies the message module's view models to a ViewModelProvider. getInstance hands out one
 * shared factory, and create builds the requested view model around the stored Application
 * together with a model object made on that call, so no two view models share a model.
 */
package com.garvivex.cos.message.mvvm.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garvivex.cos.message.mvvm.model.NotiModel;
import com.garvivex.cos.message.mvvm.model.OrderMessageListModel;
import com.garvivex.cos.message.mvvm.viewmodel.MessageViewModel;
import com.garvivex.cos.message.mvvm.viewmodel.NotiViewModel;
import com.garvivex.cos.message.mvvm.viewmodel.OrderMessageListViewModel;

/**
 * Builds the view models of the message module, each with a fresh model.
 */
public class MessageViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Volatile so a thread that skips the lock in getInstance still sees a fully built factory.
     */
    private static volatile MessageViewModelFactory INSTANCE;
    private final Application mApplication;

    /**
     * Only the first call's application is kept; later calls return the same factory whatever they
     * pass.
     */
    public static MessageViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (MessageViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MessageViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    public MessageViewModelFactory(Application application) {
        mApplication = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom matches the named class or any supertype of it, so asking for ViewModel
        // itself takes this first branch.
        if (modelClass.isAssignableFrom(MessageViewModel.class)) {
            return (T) new MessageViewModel(mApplication, new NotiModel(mApplication));
        } else if (modelClass.isAssignableFrom(NotiViewModel.class)) {
            return (T) new NotiViewModel(mApplication, new NotiModel(mApplication));
        } else if (modelClass.isAssignableFrom(OrderMessageListViewModel.class)) {
            return (T) new OrderMessageListViewModel(mApplication, new OrderMessageListModel(mApplication));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
