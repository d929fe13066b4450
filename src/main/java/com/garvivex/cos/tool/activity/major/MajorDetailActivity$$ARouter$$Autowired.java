/*
 * Copies the "id" and "processStatus" string extras from the launch intent of the
 * MajorDetailActivity passed to inject into that activity's fields.
 */
package com.garvivex.cos.tool.activity.major;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MajorDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MajorDetailActivity substitute = (MajorDetailActivity)target;
    // When the intent has no extras, or the key is absent, the field keeps its current value,
    // which also serves as getString's default.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
    substitute.processStatus = substitute.getIntent().getExtras() == null ? substitute.processStatus : substitute.getIntent().getExtras().getString("processStatus", substitute.processStatus);
  }
}
