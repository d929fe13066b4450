/*
 * Copies the "type" and "id" string extras of the launch intent into a
 * QualityFeedbackClaimDetailActivity. Each field keeps its current value when the intent has no
 * extras or lacks that key.
 */
package com.garvivex.cos.tool.activity.feedback;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QualityFeedbackClaimDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QualityFeedbackClaimDetailActivity substitute = (QualityFeedbackClaimDetailActivity)target;
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
    // The activity parses id with Long.valueOf in initData, so this extra decides which claim is
    // loaded.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
  }
}
