/*
 * ARouter injector for MessageActivity: it looks up the serialization service, then fills the
 * provider field from the "/message/main" route.
 */
package com.garvivex.cos.message.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garvivex.cos.common.provider.IMessageProvider;

public class MessageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MessageActivity substitute = (MessageActivity)target;
    // The cast requires that route to resolve to an IMessageProvider; any other object type throws
    // ClassCastException.
    substitute.iMessageProvider = (IMessageProvider) ARouter.getInstance().build("/message/main").navigation();
  }
}
