/*
 * Partial-shadow popup from the XPopup library that shows an order's price breakdown and can hide
 * the out-door price row. onCreate binds the text views from popup_filter_price, so setPrice and
 * NeedOutDoorPrice work only after the popup has been created.
 */
package com.garvivex.cos.order.overlay;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.garvivex.cos.order.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class PricePopView extends PartShadowPopupView {
    private AppCompatTextView mPartPrice,mCutPrice,mTimePrice,mOtherTime;
    private ConstraintLayout mClOutDoorPrice;
    private String partPrice, cutPrice, timePrice, otherPrice;

    public PricePopView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_filter_price;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mPartPrice = findViewById(R.id.tv_price_part_content);
        mCutPrice = findViewById(R.id.tv_price_all_cut_content);
        mTimePrice = findViewById(R.id.tv_price_time_content);
        mOtherTime = findViewById(R.id.tv_price_other_content);
        mClOutDoorPrice = findViewById(R.id.cl_price_out_door);
    }

    /**
     * Each argument must be a decimal string that BigDecimal accepts; it is printed with two
     * decimals after a ￥ sign, e.g. "12.5" becomes "￥12.50". The cut amount also gets a leading
     * minus.
     */
    public void setPrice(String partPrice,String cutPrice,String timePrice,String otherPrice){
        DecimalFormat df = new DecimalFormat("0.00");
        mPartPrice.setText("￥"+df.format(new BigDecimal(partPrice)));
        mTimePrice.setText("￥"+df.format(new BigDecimal(timePrice)));
        mOtherTime.setText("￥"+df.format(new BigDecimal(otherPrice)));
        mCutPrice.setText("-￥"+df.format(new BigDecimal(cutPrice)));
    }

    /**
     * GONE rather than INVISIBLE, so the hidden row takes no layout space.
     */
    public void NeedOutDoorPrice(boolean need){
        if (need){
            mClOutDoorPrice.setVisibility(VISIBLE);
        }else {
            mClOutDoorPrice.setVisibility(GONE);
        }
    }


}
