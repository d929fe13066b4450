package com.garvivex.cos.message.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvivex.cos.api.entity.NotiEntity;
import com.garvivex.cos.common.view.CenteredImageSpan;
import com.garvivex.cos.message.R;

import java.util.List;

/**
 * Adapter for NotiEntity rows. Types 1, 2 and 5 render a title line with a red dot plus the time;
 * all other types render a detail card.
 */
public class NotiListAdapter extends BaseQuickAdapter<NotiEntity, BaseViewHolder> {

    private int type;
    public NotiListAdapter(int layoutResId, @Nullable List<NotiEntity> data,int type) {
        super(layoutResId, data);
        this.type = type;
        // Child clicks on shadow_layout are delivered through BaseQuickAdapter's child-click
        // listener, which the host sets.
        addChildClickViewIds(R.id.shadow_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotiEntity notiEntity) {
        if (notiEntity==null){
            return;
        }
        if (type!=1 && type!=2 && type!=5){
            AppCompatImageView tip = helper.getView(R.id.img);
            // Status 0 hides the marker; any other status shows it.
            tip.setVisibility(notiEntity.getStatus()==0?View.GONE:View.VISIBLE);
            helper.setText(R.id.titleTv, notiEntity.getNoticeTitle());
            helper.setText(R.id.orderValue,notiEntity.getNoticeTitle());
            helper.setText(R.id.contentValue,notiEntity.getNoticeDetails());
            helper.getView(R.id.detail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The notice details string is passed to the detail route as "urlList".
                    ARouter.getInstance().build("/message/noti/detail")
                            .withString("urlList", notiEntity.getNoticeDetails()).navigation();
                }
            });
        }else {
            String notiTitle;
            SpannableString spannableString;
            if (notiEntity.getStatus()==0){
                // the leading placeholder character is replaced by the red dot image
                notiTitle = 's'+notiEntity.getNoticeTitle();
                spannableString = new SpannableString(notiTitle);
                CenteredImageSpan imageSpan = new CenteredImageSpan(getContext(), R.drawable.ic_red_dot);
                // The span covers index 0 to 1, only the placeholder. For example, a title "A"
                // becomes "sA" and only the "s" is drawn as the dot.
                spannableString.setSpan(imageSpan, 0,1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }else {
                // This branch adds no placeholder, so the title text is shown unchanged.
                spannableString = new SpannableString(notiEntity.getNoticeTitle());
            }

            helper.setText(R.id.titleTv, spannableString);
            helper.setText(R.id.timeTv, notiEntity.getCreateTime());
        }

    }

}
