/*
 * Sets PartNewBackOrderDetailActivity.bundle from the Parcelable extra "id" on the launching
 * intent. bundle stays null when that extra is missing, and initData then shows an error toast.
 */
package com.garvivex.cos.tool.activity.feedback;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PartNewBackOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PartNewBackOrderDetailActivity substitute = (PartNewBackOrderDetailActivity)target;
    substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("id");
  }
}
