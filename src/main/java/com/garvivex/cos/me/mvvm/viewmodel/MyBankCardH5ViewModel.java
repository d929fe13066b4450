/*
 * Backs the bank-card web page screen. It holds the model passed in at construction and exposes
 * one bound back command, which asks the base view model to post a back-press event instead of
 * finishing the screen itself.
 */
package com.garvivex.cos.me.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.binding.command.BindingConsumer;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.me.mvvm.model.MyBankCardH5Model;

public class MyBankCardH5ViewModel extends BaseViewModel<MyBankCardH5Model> {
    public MyBankCardH5ViewModel(@NonNull Application application, MyBankCardH5Model model) {
        super(application, model);
    }

    public BindingCommand onBackCommand = new BindingCommand(new BindingConsumer() {
        @Override
        public void call(Object data) {
            postOnBackPressedEvent();
        }
    });
}
