/*
 * Copies the launch intent's extras into OrderMessageDetailActivity's fields, mapping the "id"
 * extra onto id_2.
 */
package com.garvivex.cos.message.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderMessageDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderMessageDetailActivity substitute = (OrderMessageDetailActivity)target;
    // Each string field keeps its current value when the intent has no extras bundle or the key is
    // missing.
    substitute.customerName = substitute.getIntent().getExtras() == null ? substitute.customerName : substitute.getIntent().getExtras().getString("customerName", substitute.customerName);
    substitute.status = substitute.getIntent().getExtras() == null ? substitute.status : substitute.getIntent().getExtras().getString("status", substitute.status);
    substitute.address = substitute.getIntent().getExtras() == null ? substitute.address : substitute.getIntent().getExtras().getString("address", substitute.address);
    substitute.createTime = substitute.getIntent().getExtras() == null ? substitute.createTime : substitute.getIntent().getExtras().getString("createTime", substitute.createTime);
    substitute.id_2 = substitute.getIntent().getExtras() == null ? substitute.id_2 : substitute.getIntent().getExtras().getString("id", substitute.id_2);
    // getIntExtra also falls back to the field's current value. These fields have no initialiser,
    // so a missing readStatus stays 0, which the activity treats as unread, and a missing index
    // stays 0.
    substitute.readStatus = substitute.getIntent().getIntExtra("readStatus", substitute.readStatus);
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
  }
}
