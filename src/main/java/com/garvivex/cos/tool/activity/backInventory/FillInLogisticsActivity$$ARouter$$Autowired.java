/*
 * Copies the "id" intent extra into FillInLogisticsActivity.id when inject runs, and keeps the
 * field's current value if the intent has no extras bundle.
 */
package com.garvivex.cos.tool.activity.backInventory;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FillInLogisticsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FillInLogisticsActivity substitute = (FillInLogisticsActivity)target;
    // A bundle without the "id" key also keeps the current value, through getString's default
    // argument.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
  }
}
