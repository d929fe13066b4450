/*
 * Copies the launching Intent's extras into a CarUnpackOrderAttachmentSubmitActivity's fields:
 * bundle takes the "carUnpack" parcelable extra, and mode takes the "mode" string extra, keeping
 * its current value when there are no extras or no such key.
 */
package com.garvivex.cos.tool.activity.feedback;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarUnpackOrderAttachmentSubmitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarUnpackOrderAttachmentSubmitActivity substitute = (CarUnpackOrderAttachmentSubmitActivity)target;
    substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("carUnpack");
    substitute.mode = substitute.getIntent().getExtras() == null ? substitute.mode : substitute.getIntent().getExtras().getString("mode", substitute.mode);
  }
}
