package com.garvivex.cos.gtpush;

import com.igexin.sdk.PushService;

/**
 * 个推推送服务类
 * 继承自 com.igexin.sdk.PushService
 */
public class GTPushService extends PushService {
}
