/*
 * Fills OrderSubmitActivity's bundle field from its launching Intent when ARouter injects it.
 */
package com.garvivex.cos.order.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "orderDetail" extra (a Bundle) into OrderSubmitActivity.bundle.
 */
public class OrderSubmitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Throws ClassCastException if target is not an OrderSubmitActivity.
    OrderSubmitActivity substitute = (OrderSubmitActivity)target;
    // Left null when the Intent has no "orderDetail" extra.
    substitute.bundle = substitute.getIntent().getParcelableExtra("orderDetail");
  }
}
