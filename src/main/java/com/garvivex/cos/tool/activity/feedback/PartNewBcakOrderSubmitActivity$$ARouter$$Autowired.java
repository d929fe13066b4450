/*
 * Copies the launching intent's extras into the activity's fields. The parcelable "unpackOrder"
 * becomes bundle. The "mode" string replaces mode only when the intent has extras; otherwise, or
 * when the key is absent, mode keeps its current value.
 */
package com.garvivex.cos.tool.activity.feedback;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PartNewBcakOrderSubmitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PartNewBcakOrderSubmitActivity substitute = (PartNewBcakOrderSubmitActivity)target;
    substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("unpackOrder");
    substitute.mode = substitute.getIntent().getExtras() == null ? substitute.mode : substitute.getIntent().getExtras().getString("mode", substitute.mode);
  }
}
