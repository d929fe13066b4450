/*
 * Backs an order detail screen. It holds the DamagedOrderEntity to show and, on the second-submit
 * click, forwards that entity with the isNewBack flag to a submission screen picked by the order
 * type. Navigation uses ARouter in "trans" mode and starts the target for a result with the
 * SUBMIT_SUCCESS request code. Because of this, setContext must first receive an Activity and
 * entity must hold an order.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvivex.cos.api.entity.DamagedOrderEntity;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.tool.mvvm.model.UnpackOrderDetailModel;

public class UnpackOrderDetailViewModel extends BaseViewModel<UnpackOrderDetailModel> {

    public ObservableField<DamagedOrderEntity> entity = new ObservableField<>();
    public ObservableField<String> batteryCode = new ObservableField<>();
    private Context mContext;
    /**
     * Defaults to false unless setIsNewBack is called; it is read only when the click packs it
     * into the bundle.
     */
    private boolean isNewBack = false;

    public UnpackOrderDetailViewModel(Application application, UnpackOrderDetailModel model) {
        super(application, model);
    }

    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    public void setIsNewBack(boolean isNewBack) {
        this.isNewBack = isNewBack;
    }

    /**
     * The entity and the flag go into one Bundle under "unpackOrder", which is itself passed under
     * the same key. Order type picks the route: "整车开箱破损" or "附件包开箱破损" go to carUnpackOrder,
     * "售后件开箱破损" to partUnpackOrder, and "新件退回" to partNewBackOrderSubmit.
     */
    public BindingCommand secondSubmitClick = new BindingCommand<>(v -> {
        Bundle bundle = new Bundle();
        bundle.putSerializable("unpackOrder", entity.get());
        bundle.putBoolean("isNewBack",isNewBack);
        if (entity.get().getOrderType().equals("整车开箱破损") || entity.get().getOrderType().equals("附件包开箱破损")) {
            ARouter.getInstance().build("/tool/main/qualityFeedback/carUnpackOrder")
                    .withString("mode", "trans").withBundle("unpackOrder", bundle)
                    .navigation((Activity) mContext, EventCode.ToolCode.SUBMIT_SUCCESS);
        } else if (entity.get().getOrderType().equals("售后件开箱破损")) {
            ARouter.getInstance().build("/tool/main/qualityFeedback/partUnpackOrder")
                    .withString("mode", "trans").withBundle("unpackOrder", bundle)
                    .navigation((Activity) mContext, EventCode.ToolCode.SUBMIT_SUCCESS);
        } else if (entity.get().getOrderType().equals("新件退回")) {
            ARouter.getInstance().build("/tool/main/qualityFeedback/partNewBackOrderSubmit")
                    .withString("mode", "trans").withBundle("unpackOrder", bundle)
                    .navigation((Activity) mContext, EventCode.ToolCode.SUBMIT_SUCCESS);
        } else {
            ARouter.getInstance().build("/tool/main/qualityFeedback/batteryUnpackOrderSubmit")
                    .withString("mode", "trans").withBundle("unpackOrder", bundle)
                    .navigation((Activity) mContext, EventCode.ToolCode.SUBMIT_SUCCESS);
        }
    });
}
