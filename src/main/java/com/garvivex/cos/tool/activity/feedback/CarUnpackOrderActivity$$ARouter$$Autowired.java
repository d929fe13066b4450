/*
 * Copies the launching Intent's extras into a CarUnpackOrderActivity's fields: mode takes the
 * "mode" string extra, keeping its current value when there are no extras or no such key, and
 * bundle takes the "unpackOrder" parcelable extra.
 */
package com.garvivex.cos.tool.activity.feedback;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarUnpackOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarUnpackOrderActivity substitute = (CarUnpackOrderActivity)target;
    substitute.mode = substitute.getIntent().getExtras() == null ? substitute.mode : substitute.getIntent().getExtras().getString("mode", substitute.mode);
    substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("unpackOrder");
  }
}
