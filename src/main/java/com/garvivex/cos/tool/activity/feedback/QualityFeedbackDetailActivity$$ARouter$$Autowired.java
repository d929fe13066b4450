/*
 * Copies the detail screen's type and id fields from its launch intent's extras, both read as
 * strings under the keys "type" and "id". When the intent has no extras, or a key is missing, the
 * field keeps the value it already held.
 */
package com.garvivex.cos.tool.activity.feedback;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QualityFeedbackDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QualityFeedbackDetailActivity substitute = (QualityFeedbackDetailActivity)target;
    // Checking getExtras() for null first lets getString fall back to the current field value, so
    // a missing bundle and a missing key behave the same.
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
  }
}
