/*
 * Copies the "type" and "id" string extras from the launching intent into the
 * BatteryQualityDetailActivity passed in. Each field keeps its current value when the intent has
 * no extras bundle.
 */
package com.garvivex.cos.tool.activity.feedback;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BatteryQualityDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BatteryQualityDetailActivity substitute = (BatteryQualityDetailActivity)target;
    // getString with a default returns the field's existing value when the key is absent, so the
    // field is overwritten only by a present extra.
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
  }
}
