/*
 * Runs the second registration step. It copies the identity and role data passed from the previous
 * screen into Register2ViewModel. It watches the phone, code and password fields so the register
 * button state stays current. It runs a one-shot, high-accuracy location lookup whenever the view
 * model posts its location event. A successful fix passes the address to the view model and calls
 * checkCode. A failed fix may show a hint and still calls checkCode when isBeforeReleaseDate
 * returns true. onResume runs a notification check once per isInit flag, and onDestroy stops and
 * releases the location client.
 */
package com.garvivex.cos.main;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.garvivex.cos.common.BaseApplication;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.PermissionCheckUtil;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.common.view.ClearEditText;
import com.garvivex.cos.main.databinding.MainActivityRegister2Binding;
import com.garvivex.cos.main.mvvm.factory.LoginViewModelFactory;
import com.garvivex.cos.main.mvvm.viewmodel.Register2ViewModel;

public final class Register2Activity extends BaseMvvmActivity<MainActivityRegister2Binding, Register2ViewModel> {
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;

    /**
     * A fix counts as successful when its latitude is nonzero. A null result is ignored.
     */
    private final AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation == null) {
                return;
            } else {
                if (aMapLocation.getLatitude() != 0) {// 定位成功
                    mViewModel.setLocationAddress(aMapLocation.getAddress());
                    mViewModel.checkCode();
                    Log.e("注册", "获取到的地址：" + aMapLocation.getAddress());
                } else {//定位失败
                    // After a failed fix, checks whether the GPS and network providers are
                    // enabled. The hint toast appears only when both are off.
                    LocationManager locationManager = (LocationManager)
                            getSystemService(Context.LOCATION_SERVICE);
                    // 是否开启的GPS定位
                    boolean isOpenOne = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    // 是否开启的网络定位
                    boolean isOpenTwo = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                    if (isOpenOne || isOpenTwo) {
                        //gps or 网络定位，只要开启一个都可以定位
                    } else {
                        ToastUtil.showToast("请打开手机定位、并且允许智慧服务获取定位");
                    }
                    // After a failed fix, checkCode runs only when
                    // PermissionCheckUtil.isBeforeReleaseDate returns true. Otherwise the flow
                    // waits for a later location result.
                    if (PermissionCheckUtil.isBeforeReleaseDate(Register2Activity.this)) {
                        mViewModel.checkCode();
                    }
                }
            }
        }
    };

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.main_activity_register_2;
    }

    @Override
    public Class<Register2ViewModel> onBindViewModel() {
        return Register2ViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return LoginViewModelFactory.getInstance(BaseApplication.getInstance());
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        // The context and the permission helper are handed to the view model before its initData
        // runs. initLocation comes last, and the location observer later calls startLocation on
        // that client without a null check, so the client has to be created first.
        mViewModel.setmContext(this);
        mViewModel.initData(mRxPermissions);
        mViewModel.setIsRegister(this.getIntent().getBooleanExtra("isRegister", true));
        Intent intent = getIntent();
        // Any missing string extra becomes an empty string, so these view model fields never hold
        // null. Missing boolean extras default to false, except isRegister, which defaults to
        // true.
        mViewModel.empType = intent.getStringExtra("empType") != null ? intent.getStringExtra("empType") : "";
        mViewModel.name = intent.getStringExtra("empName") != null ? intent.getStringExtra("empName") : "";
        mViewModel.profile = intent.getStringExtra("profile") != null ? intent.getStringExtra("profile") : "";
        mViewModel.storeCode = intent.getStringExtra("storeCode") != null ? intent.getStringExtra("storeCode") : "";
        mViewModel.serviceId = intent.getStringExtra("serviceId") != null ? intent.getStringExtra("serviceId") : "";
        mViewModel.inviteCode = intent.getStringExtra("inviteCode") != null ? intent.getStringExtra("inviteCode") : "";
        mViewModel.empStation = intent.getStringExtra("empStation") != null ? intent.getStringExtra("empStation") : "";
        mViewModel.isOutWorker = intent.getBooleanExtra("isOutWorker", false);
        mViewModel.isOfficeWorker = intent.getBooleanExtra("isOfficeWorker", false);
        mViewModel.roleCode = intent.getStringExtra("roleCode") != null ? intent.getStringExtra("roleCode") : "";
        mViewModel.isLeader = intent.getBooleanExtra("isLeader", false);
        initLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("Register2Activity", "onResume");
        // isInit is cleared before checkNotifyEnabled runs, so the check runs once for each time
        // the view model sets the flag. The call passes the current phone, the first password
        // field and false.
        if (mViewModel.isInit) {
            Log.e("Register2Activity", "onResume isInit");
            mViewModel.isInit = false;
            mViewModel.checkNotifyEnabled(mViewModel.getPhone().get(), mViewModel.getPassword0().get(), false);
        }
    }

    private void initLocation() {
        //初始化client
        mLocationClient = new AMapLocationClient(getApplicationContext());
        // 设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        // 设置定位参数
        mLocationOption = new AMapLocationClientOption();
        // Sets one-shot, high-accuracy mode, so each startLocation call yields a single callback
        // rather than continuous updates.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocation(true);
        mLocationClient.setLocationOption(mLocationOption);
    }

    @Override
    public void initView() {
        super.initView();
        // Every edit in any of the four input fields recomputes the register button state through
        // setRegisterEnable.
        mBinding.editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mViewModel.setRegisterEnable();
            }
        });
        mBinding.editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mViewModel.setRegisterEnable();
            }
        });
        mBinding.editPassword1.setOnTextChange(new ClearEditText.onTextChange() {
            @Override
            public void onChange(String string) {
                mViewModel.setRegisterEnable();
            }
        });
        mBinding.editPassword2.setOnTextChange(new ClearEditText.onTextChange() {
            @Override
            public void onChange(String string) {
                mViewModel.setRegisterEnable();
            }
        });
    }

    @Override
    public void initViewObservable() {
        // startLocation runs again each time the view model posts the location event.
        mViewModel.postLocationLiveEvent().observe(this, voids -> mLocationClient.startLocation());
    }

    @Override
    protected void onDestroy() {
        // The client is stopped, unregistered, destroyed and nulled, in that order, so no later
        // callback reaches the destroyed activity. The null check covers a client that was never
        // created.
        super.onDestroy();
        // 在销毁定位时，将可能正在进行的定位取消，防止内存泄漏等问题
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

}
