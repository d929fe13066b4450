/*
 * Copies intent extras into BatteryUnpackOrderSubmitActivity when ARouter injects it. The "mode"
 * string keeps the field's current value when there are no extras or the key is absent. The
 * "unpackOrder" Parcelable is cast to Bundle, and is null when that extra is missing.
 */
package com.garvivex.cos.tool.activity.feedback;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BatteryUnpackOrderSubmitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BatteryUnpackOrderSubmitActivity substitute = (BatteryUnpackOrderSubmitActivity)target;
    substitute.mode = substitute.getIntent().getExtras() == null ? substitute.mode : substitute.getIntent().getExtras().getString("mode", substitute.mode);
    substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("unpackOrder");
  }
}
