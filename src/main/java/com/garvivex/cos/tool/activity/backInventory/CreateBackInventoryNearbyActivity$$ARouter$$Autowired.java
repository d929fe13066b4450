/*
 * Fills the target activity's recent field from the Intent's serializable extra keyed "recent",
 * cast to BackInventoryRecentEntity, after fetching a SerializationService through ARouter. When
 * no such extra exists, getSerializableExtra yields null and recent stays null.
 */
package com.garvivex.cos.tool.activity.backInventory;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garvivex.cos.api.entity.BackInventoryRecentEntity;

public class CreateBackInventoryNearbyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreateBackInventoryNearbyActivity substitute = (CreateBackInventoryNearbyActivity)target;
    substitute.recent = (BackInventoryRecentEntity) substitute.getIntent().getSerializableExtra("recent");
  }
}
