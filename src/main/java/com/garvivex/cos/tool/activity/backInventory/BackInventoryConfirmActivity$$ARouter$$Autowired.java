/*
 * Fills the id field of a BackInventoryConfirmActivity from the intent that launched it. inject
 * first gets a SerializationService through ARouter, then reads the "id" string extra.
 */
package com.garvivex.cos.tool.activity.backInventory;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BackInventoryConfirmActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BackInventoryConfirmActivity substitute = (BackInventoryConfirmActivity)target;
    // If there is no extras bundle, or no "id" key in it, id keeps its current value, because that
    // value is the fallback passed to getString.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
  }
}
