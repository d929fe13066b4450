/*
 * Copies the "processStatus" and "id" string extras from the launch intent of the
 * MajorAgreementActivity passed to inject into that activity's fields.
 */
package com.garvivex.cos.tool.activity.major;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MajorAgreementActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MajorAgreementActivity substitute = (MajorAgreementActivity)target;
    // If the extras bundle or the key is missing, the field keeps its current value, because that
    // value is also getString's default.
    substitute.processStatus = substitute.getIntent().getExtras() == null ? substitute.processStatus : substitute.getIntent().getExtras().getString("processStatus", substitute.processStatus);
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
  }
}
