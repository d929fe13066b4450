/*
 * Declares the model contract: implementations supply a no-argument onCleared callback.
 */
package com.garvivex.cos.common.mvvm.model;

public interface IBaseModel {
    void onCleared();
}
