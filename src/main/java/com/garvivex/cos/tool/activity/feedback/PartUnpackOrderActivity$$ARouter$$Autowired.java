/*
 * Copies launch-intent extras into a PartUnpackOrderActivity: the "mode" string and the
 * "unpackOrder" parcelable, which is cast to Bundle.
 */
package com.garvivex.cos.tool.activity.feedback;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PartUnpackOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PartUnpackOrderActivity substitute = (PartUnpackOrderActivity)target;
    // With no extras, or with no "mode" key, mode keeps the value it already held.
    substitute.mode = substitute.getIntent().getExtras() == null ? substitute.mode : substitute.getIntent().getExtras().getString("mode", substitute.mode);
    substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("unpackOrder");
  }
}
