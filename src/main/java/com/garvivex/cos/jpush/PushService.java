/*
 * An empty subclass of the JPush JCommonService; it inherits all its behavior unchanged.
 */
package com.garvivex.cos.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
