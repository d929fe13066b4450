/*
 * Shows a full-screen viewer for one image path or URL, loaded with Glide. A back button dismisses
 * it. A select button opens a bottom list that closes the viewer and starts either the gallery or
 * the camera with request codes from EventCode.MeCode. loadImage lets a caller swap the shown
 * image after the view exists.
 */
package com.garvivex.cos.me.popupview;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.util.CameraHelper;
import com.garvivex.cos.me.R;

public class PhotoPopup extends FullScreenPopupView {

    private String url;
    private Context context;
    private AppCompatImageView img;

    public PhotoPopup(Context context, String path) {
        super(context);
        this.context = context;
        this.url = path;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_photo;
    }

    /**
     * img is assigned in onCreate, so this must only be called after the popup has been created.
     * Before that, img is null and Glide's into() rejects it.
     */
    public void loadImage(String path) {
        Glide.with(context).load(path).into(img);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        img = findViewById(R.id.img_photo);
        Glide.with(context).load(url).into(img);
        findViewById(R.id.ic_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.img_select).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // isDestroyOnDismiss(true) means the bottom list is discarded when it closes
                // instead of being kept for the next tap.
                new XPopup.Builder(context)
                        .isDestroyOnDismiss(true)
                        .asBottomList("", new String[]{"从手机相册选择", "拍摄"},
                                (int position, String text) -> {
                                    // Dismisses the viewer before launching the picker, whichever
                                    // entry was chosen.
                                    dismiss();
                                    // Position 1 is the second entry, the camera. Every other
                                    // position, meaning 0, opens the gallery. The casts need
                                    // context to be a FragmentActivity for the camera and an
                                    // Activity for the gallery; otherwise they throw
                                    // ClassCastException.
                                    if (position == 1) {
                                        CameraHelper.openCamera((FragmentActivity) context, EventCode.MeCode.TAKE_PHOTO_1);
                                    } else {
                                        CameraHelper.openGallery((Activity) context, EventCode.MeCode.GET_PHOTO_1);
                                    }
                                })
                        .show();
            }
        });
    }
}
