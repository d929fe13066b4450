/*
 * Fills a MeOrderListActivity's two order providers by navigating the ARouter paths for today's
 * and history orders. It also sets currentFragmentIndex from the "currentIndex" int extra and
 * keeps its current value when that extra is missing.
 */
package com.garvivex.cos.me.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garvivex.cos.me.iprovider.IOrderHistoryProvider;
import com.garvivex.cos.me.iprovider.IOrderTodayProvider;

public class MeOrderListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MeOrderListActivity substitute = (MeOrderListActivity)target;
    // The cast expects the object at this path to implement IOrderTodayProvider; a null result
    // leaves the field null, which initView checks before use.
    substitute.todayOrderProvider = (IOrderTodayProvider) ARouter.getInstance().build("/me/orderList/today").navigation();
    substitute.historyOrderProvider = (IOrderHistoryProvider) ARouter.getInstance().build("/me/orderList/history").navigation();
    substitute.currentFragmentIndex = substitute.getIntent().getIntExtra("currentIndex", substitute.currentFragmentIndex);
  }
}
