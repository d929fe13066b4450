/*
 * Fills PartNewBackOrderActivity's package-private mode and bundle fields from the launching
 * intent. mode is read from the string extra "mode" and keeps its current value when there are no
 * extras or the key is missing. bundle comes from the Parcelable extra "unpackOrder".
 */
package com.garvivex.cos.tool.activity.feedback;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PartNewBackOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PartNewBackOrderActivity substitute = (PartNewBackOrderActivity)target;
    substitute.mode = substitute.getIntent().getExtras() == null ? substitute.mode : substitute.getIntent().getExtras().getString("mode", substitute.mode);
    substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("unpackOrder");
  }
}
