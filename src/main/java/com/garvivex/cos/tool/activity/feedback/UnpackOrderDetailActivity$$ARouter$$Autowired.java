/*
 * Fills an UnpackOrderDetailActivity's bundle field from the "unpackOrder" parcelable extra of its
 * launch intent.
 */
package com.garvivex.cos.tool.activity.feedback;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UnpackOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UnpackOrderDetailActivity substitute = (UnpackOrderDetailActivity)target;
    // Unlike a default-preserving read, this always overwrites the field, so it becomes null when
    // the extra is absent.
    substitute.bundle = (Bundle)substitute.getIntent().getParcelableExtra("unpackOrder");
  }
}
