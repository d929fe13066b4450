/*
 * A part-shadow popup that shows a price breakdown. onCreate looks up four price text views and an
 * outdoor-price block from popup_filter_price, then setPrice fills them and NeedOutDoorPrice shows
 * or hides the block. Both setters read views found in onCreate, so they must run after the popup
 * is created. The two price strings given to the constructor are only stored.
 */
package com.garvivex.cos.store.widget;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.garvivex.cos.store.R;

public class PricePopView extends PartShadowPopupView {

    private AppCompatTextView mPartPrice;
    private AppCompatTextView mCutPrice;
    private AppCompatTextView mTimePrice;
    private AppCompatTextView mOtherTime;

    private ConstraintLayout mClOutDoorPrice;

    //传入的参数
    private String partPrice;
    private String cutPrice;

    public PricePopView(Context context, String partPrice, String cutPrice) {
        super(context);

        this.partPrice = partPrice;
        this.cutPrice = cutPrice;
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

    public void setPrice(String partPrice, String cutPrice, String timePrice, String otherTime) {
        mPartPrice.setText("\uffe5" + partPrice);
        mTimePrice.setText("\uffe5" + timePrice);
        mOtherTime.setText("\uffe5" + otherTime);
        mCutPrice.setText("-\uffe5" + cutPrice);
    }

    public void NeedOutDoorPrice(boolean needOutDoorPrice) {

        // GONE rather than INVISIBLE, so the hidden block takes no space in the layout.
        if (needOutDoorPrice)
            mClOutDoorPrice.setVisibility(View.VISIBLE);
        else
            mClOutDoorPrice.setVisibility(View.GONE);
    }
}
