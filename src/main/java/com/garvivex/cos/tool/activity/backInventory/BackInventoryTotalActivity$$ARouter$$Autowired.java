/*
 * Fills a BackInventoryTotalActivity's spKeyClassName and backInventoryOrderNumber from the
 * launching intent's string extras of the same names. The current field value is kept when the
 * extras bundle is null or the key is absent.
 */
package com.garvivex.cos.tool.activity.backInventory;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BackInventoryTotalActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BackInventoryTotalActivity substitute = (BackInventoryTotalActivity)target;
    substitute.spKeyClassName = substitute.getIntent().getExtras() == null ? substitute.spKeyClassName : substitute.getIntent().getExtras().getString("spKeyClassName", substitute.spKeyClassName);
    substitute.backInventoryOrderNumber = substitute.getIntent().getExtras() == null ? substitute.backInventoryOrderNumber : substitute.getIntent().getExtras().getString("backInventoryOrderNumber", substitute.backInventoryOrderNumber);
  }
}
