/*
 * Reads the routing arguments for CreateBackNewInventoryActivity. inject first stores the router's
 * SerializationService in a field. It then casts its target to that activity and copies the
 * intent's serializable "recent" extra into the activity's recent field.
 */
package com.garvivex.cos.tool.activity.backInventory;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garvivex.cos.api.entity.BackInventoryRecentEntity;

public class CreateBackNewInventoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreateBackNewInventoryActivity substitute = (CreateBackNewInventoryActivity)target;
    substitute.recent = (BackInventoryRecentEntity) substitute.getIntent().getSerializableExtra("recent");
  }
}
