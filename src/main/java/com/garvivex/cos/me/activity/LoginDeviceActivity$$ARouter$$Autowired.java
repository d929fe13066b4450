/*
 * Copies launch extras from a LoginDeviceActivity's intent into its hasPhone, mobile and
 * isSystemAccount fields when ARouter injects that activity, and each field keeps its current
 * value when its extra is missing.
 */
package com.garvivex.cos.me.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginDeviceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginDeviceActivity substitute = (LoginDeviceActivity)target;
    substitute.hasPhone = substitute.getIntent().getBooleanExtra("hasPhone", substitute.hasPhone);
    // mobile is read through getExtras so that a missing extras bundle leaves the field as it was
    // instead of calling getString on null.
    substitute.mobile = substitute.getIntent().getExtras() == null ? substitute.mobile : substitute.getIntent().getExtras().getString("mobile", substitute.mobile);
    substitute.isSystemAccount = substitute.getIntent().getBooleanExtra("isSystemAccount", substitute.isSystemAccount);
  }
}
