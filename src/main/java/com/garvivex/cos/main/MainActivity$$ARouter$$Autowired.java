/*
 * Fills MainActivity's five module provider fields by asking ARouter for each route path and
 * casting the result to that provider's interface. inject must run before MainActivity reads any
 * provider field. A field stays null when navigation returns null, which is why MainActivity
 * checks each provider before using it.
 */
package com.garvivex.cos.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garvivex.cos.common.provider.IMeProvider;
import com.garvivex.cos.common.provider.IMessageProvider;
import com.garvivex.cos.common.provider.IOrderProvider;
import com.garvivex.cos.common.provider.IStoreProvider;
import com.garvivex.cos.common.provider.IToolProvider;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    // Each path must match a route that the providing module registers. If a route resolves to
    // another type, the cast throws ClassCastException.
    substitute.iOrderProvider = (IOrderProvider) ARouter.getInstance().build("/order/main").navigation();
    substitute.iMessageProvider = (IMessageProvider) ARouter.getInstance().build("/message/main").navigation();
    substitute.iToolProvider = (IToolProvider) ARouter.getInstance().build("/tool/main").navigation();
    substitute.iMeProvider = (IMeProvider) ARouter.getInstance().build("/me/main").navigation();
    substitute.iStoreProvider = (IStoreProvider) ARouter.getInstance().build("/store/main").navigation();
  }
}
