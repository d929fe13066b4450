/*
 * Fills the order fragment's two provider fields through the router. Each path is resolved to an
 * object and cast to its interface, so these fields must be set before the fragment's initView
 * asks them for its page fragments.
 */
package com.garvivex.cos.order.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garvivex.cos.order.iprovider.IOrderDealProvider;
import com.garvivex.cos.order.iprovider.IOrderReceiveProvider;

public class OrderFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderFragment substitute = (OrderFragment)target;
    // Each lookup goes through the router's path table, and the cast assumes the path is
    // registered for that interface.
    substitute.receiveProvider = (IOrderReceiveProvider) ARouter.getInstance().build("/order/main/receive").navigation();
    substitute.dealProvider = (IOrderDealProvider) ARouter.getInstance().build("/order/main/deal").navigation();
  }
}
