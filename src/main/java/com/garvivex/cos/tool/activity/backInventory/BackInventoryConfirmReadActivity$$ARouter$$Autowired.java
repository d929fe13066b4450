/*
 * Fills the id field of a BackInventoryConfirmReadActivity from its intent. inject first gets a
 * SerializationService through ARouter, then reads the "id" string extra.
 */
package com.garvivex.cos.tool.activity.backInventory;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BackInventoryConfirmReadActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BackInventoryConfirmReadActivity substitute = (BackInventoryConfirmReadActivity)target;
    // Without an extras bundle, or without an "id" key, the field keeps its existing value, which
    // is getString's fallback.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
  }
}
