/*
 * Copies the launch extras from the target activity's intent into its selectContentId,
 * selectDetailId, productType and series fields. Each field keeps the value it already has when
 * its extra is absent.
 */
package com.garvivex.cos.tool.activity.feedback;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectAccessoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectAccessoryActivity substitute = (SelectAccessoryActivity)target;
    // Each string field is read only when the intent has an extras bundle, so a launch with no
    // extras leaves series at its initial 通用.
    substitute.selectContentId = substitute.getIntent().getExtras() == null ? substitute.selectContentId : substitute.getIntent().getExtras().getString("selectContentId", substitute.selectContentId);
    substitute.selectDetailId = substitute.getIntent().getExtras() == null ? substitute.selectDetailId : substitute.getIntent().getExtras().getString("selectDetailId", substitute.selectDetailId);
    // getIntExtra already returns the given default when the intent has no extras, so this field
    // needs no null check.
    substitute.productType = substitute.getIntent().getIntExtra("productType", substitute.productType);
    substitute.series = substitute.getIntent().getExtras() == null ? substitute.series : substitute.getIntent().getExtras().getString("series", substitute.series);
  }
}
