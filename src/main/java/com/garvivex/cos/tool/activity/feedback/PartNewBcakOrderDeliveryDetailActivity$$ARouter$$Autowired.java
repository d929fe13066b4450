/*
 * Serves as ARouter's generated ISyringe injector for the order detail activity, copying the
 * launching intent's "unpackOrder" extra into that activity's bundle field.
 */
package com.garvivex.cos.tool.activity.feedback;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PartNewBcakOrderDeliveryDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PartNewBcakOrderDeliveryDetailActivity substitute = (PartNewBcakOrderDeliveryDetailActivity)target;
        // The extra must be a Bundle or this cast throws, and the field is set to null when the
        // intent carries no such extra.
        substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("unpackOrder");
    }
}
