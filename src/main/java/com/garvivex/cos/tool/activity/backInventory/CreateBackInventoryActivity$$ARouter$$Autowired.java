/*
 * Sets the recent field of a CreateBackInventoryActivity from its intent. inject gets a
 * SerializationService through ARouter, then reads the "recent" serializable extra.
 */
package com.garvivex.cos.tool.activity.backInventory;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garvivex.cos.api.entity.BackInventoryRecentEntity;

public class CreateBackInventoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreateBackInventoryActivity substitute = (CreateBackInventoryActivity)target;
    // Unlike the string lookups with a fallback, this overwrites recent with null when the extra
    // is absent. The cast throws ClassCastException if the extra holds a different type.
    substitute.recent = (BackInventoryRecentEntity) substitute.getIntent().getSerializableExtra("recent");
  }
}
