// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): asks Android for the permissions that
// are not yet granted and answers with whether all of them are granted afterwards.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {
    private FragmentActivity activity;
    private Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public RxPermissions(Fragment fragment) {
        this.fragment = fragment;
    }

    private FragmentActivity activity() {
        return activity != null ? activity : fragment.requireActivity();
    }

    public boolean isGranted(String permission) {
        Context context = activity();
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.fromCallable(() -> {
            askMissing(permissions);
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    return false;
                }
            }
            return true;
        });
    }

    public Observable<Permission> requestEach(String... permissions) {
        return Observable.fromCallable(() -> {
            askMissing(permissions);
            return permissions;
        }).flatMap(names -> Observable.fromArray(names))
                .map(name -> new Permission(name, isGranted(name),
                        ActivityCompat.shouldShowRequestPermissionRationale(activity(), name)));
    }

    private void askMissing(String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                ActivityCompat.requestPermissions(activity(), permissions, 0);
                return;
            }
        }
    }
}
