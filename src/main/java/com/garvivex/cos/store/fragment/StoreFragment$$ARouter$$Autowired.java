/*
 * Injector that ARouter runs for StoreFragment; it resolves the two order providers by route path
 * and writes them straight into the fragment's package-private fields.
 */
package com.garvivex.cos.store.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garvivex.cos.store.iprovider.IStoreOrderDealProvider;
import com.garvivex.cos.store.iprovider.IStoreReceiveOrderProvider;

public class StoreFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StoreFragment substitute = (StoreFragment)target;
    // navigation() returns whatever is registered at that path; StoreFragment null-checks both
    // fields before using them.
    substitute.receiveProvider = (IStoreReceiveOrderProvider) ARouter.getInstance().build("/store/main/receive").navigation();
    substitute.dealProvider = (IStoreOrderDealProvider) ARouter.getInstance().build("/store/main/deal").navigation();
  }
}
