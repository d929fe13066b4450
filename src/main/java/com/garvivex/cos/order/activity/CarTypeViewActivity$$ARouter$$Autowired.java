/*
 * Copies the "phone" extra from a CarTypeViewActivity's launching intent into its phone field. The
 * field keeps its current value when the intent has no extras or no such key.
 */
package com.garvivex.cos.order.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarTypeViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarTypeViewActivity substitute = (CarTypeViewActivity)target;
    // The null check on getExtras comes first because getString cannot be called on missing
    // extras.
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("phone", substitute.phone);
  }
}
