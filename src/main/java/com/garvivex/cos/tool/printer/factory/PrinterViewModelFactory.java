/*
 * Supplies BleViewModel instances built around one shared Application through a lazily created,
 * process-wide factory. getInstance uses double-checked locking on a volatile field.
 * destroyInstance clears that field, so the next getInstance builds a fresh factory.
 */
package com.garvivex.cos.tool.printer.factory;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garvivex.cos.tool.printer.model.BleModel;
import com.garvivex.cos.tool.printer.viewmodel.BleViewModel;

public class PrinterViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    @SuppressLint("StaticFieldLeak")
    private static volatile PrinterViewModelFactory INSTANCE;
    private final Application mApplication;

    private PrinterViewModelFactory(Application context) {
        mApplication = context;
    }

    /**
     * The argument is used only when a new factory is built; later calls return the existing one
     * whatever Application they pass.
     */
    public static PrinterViewModelFactory getInstance(Application context) {
        if (INSTANCE == null) {
            synchronized (PrinterViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PrinterViewModelFactory(context);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 释放单例
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Matches BleViewModel or any of its supertypes, and every call builds a new BleModel.
        if (modelClass.isAssignableFrom(BleViewModel.class)) {
            //noinspection unchecked
            return (T) new BleViewModel(mApplication, new BleModel(mApplication));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

}
