/*
 * Copies the "carUnpack" and "mode" extras from the starting Intent into a
 * CarUnpackOrderSubmitActivity's fields when ARouter injects that activity.
 */
package com.garvivex.cos.tool.activity.feedback;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarUnpackOrderSubmitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarUnpackOrderSubmitActivity substitute = (CarUnpackOrderSubmitActivity)target;
    // Null when the Intent has no "carUnpack" parcelable.
    substitute.bundle = substitute.getIntent().getParcelableExtra("carUnpack");
    // With no extras or no "mode" key, the field keeps the value it already had.
    substitute.mode = substitute.getIntent().getExtras() == null ? substitute.mode : substitute.getIntent().getExtras().getString("mode", substitute.mode);
  }
}
