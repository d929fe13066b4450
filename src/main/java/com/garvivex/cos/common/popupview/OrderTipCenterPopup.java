/*
 * Centered dialog that tells the user who took an order: either a dealer code alone, or a
 * repairman name and phone on two lines. The constructor used sets the mode through the fields it
 * fills. onCreate reads those fields once to fill or hide the two text views.
 */
package com.garvivex.cos.common.popupview;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.garvivex.cos.common.R;

public class OrderTipCenterPopup extends CenterPopupView {
    private String repairManName;
    private String repairManPhone;
    private String dealerCode;
    /**
     * With this constructor all three fields stay null, so onCreate hides both lines.
     */
    public OrderTipCenterPopup(@NonNull Context context) {
        super(context);
    }

    public OrderTipCenterPopup(@NonNull Context context, String repairManName, String repairManPhone) {
        super(context);
        this.repairManName = repairManName;
        this.repairManPhone = repairManPhone;
    }

    public OrderTipCenterPopup(@NonNull Context context, String dealerCode) {
        super(context);
        this.dealerCode = dealerCode;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_order_tip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        AppCompatTextView tvContent = findViewById(R.id.tv_content);
        AppCompatTextView tvContent2 = findViewById(R.id.tv_content2);

        // A dealer code overrides the repairman fields. The second line becomes INVISIBLE and
        // keeps its space, while the repairman branch uses GONE so that a missing line collapses.
        if (dealerCode != null) {
            tvContent.setText("接单经销商编码：" + dealerCode);
            tvContent2.setVisibility(View.INVISIBLE);
        } else {
            if (repairManName != null) {
                tvContent.setText("接单人姓名：" + repairManName);
            } else {
                tvContent.setVisibility(View.GONE);
            }
            if (repairManPhone != null) {
                tvContent2.setText("接单人电话：" + repairManPhone);
            } else {
                tvContent2.setVisibility(View.GONE);
            }
        }
    }
}
