/*
 * Fills the id field of a BackInventoryDetailActivity from its intent. inject gets a
 * SerializationService through ARouter, then reads the "id" string extra.
 */
package com.garvivex.cos.tool.activity.backInventory;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BackInventoryDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BackInventoryDetailActivity substitute = (BackInventoryDetailActivity)target;
    // A missing extras bundle or "id" key leaves id unchanged, because the current value is
    // getString's fallback.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
  }
}
