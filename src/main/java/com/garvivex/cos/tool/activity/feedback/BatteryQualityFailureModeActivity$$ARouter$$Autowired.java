/*
 * Copies the "batteryType" int extra and the "failureMode" string extra from the launching intent
 * into the BatteryQualityFailureModeActivity passed in. Each field keeps its current value when
 * the extra is missing.
 */
package com.garvivex.cos.tool.activity.feedback;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BatteryQualityFailureModeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BatteryQualityFailureModeActivity substitute = (BatteryQualityFailureModeActivity)target;
    // getIntExtra reads straight from the intent with the field as its default, so it needs no
    // null-bundle check, unlike the string field below.
    substitute.batteryType = substitute.getIntent().getIntExtra("batteryType", substitute.batteryType);
    substitute.failureMode = substitute.getIntent().getExtras() == null ? substitute.failureMode : substitute.getIntent().getExtras().getString("failureMode", substitute.failureMode);
  }
}
