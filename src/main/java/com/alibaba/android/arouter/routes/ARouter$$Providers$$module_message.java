/*
 * Registers the message module's one provider, MessageProvider, under the fully qualified name of
 * its interface so it can be found by type; its path is /message/main in group "message".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.garvivex.cos.message.provider.MessageProvider;

import java.util.Map;

public class ARouter$$Providers$$module_message implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.garvivex.cos.common.provider.IMessageProvider", RouteMeta.build(RouteType.PROVIDER, MessageProvider.class, "/message/main", "message", null, -1, Integer.MIN_VALUE));
  }
}
