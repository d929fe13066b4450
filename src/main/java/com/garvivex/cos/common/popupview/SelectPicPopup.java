/*
 * Two-option bottom sheet backed by a data-binding layout. It shows a cancel view and two choice
 * views and routes their taps to two caller callbacks: taps on takePhoto report type 0 and taps on
 * selectPic report type 1. The label for takePhoto is always taken from the constructor, while the
 * selectPic label and the title replace the layout text only when they are non-empty. The
 * three-argument constructor leaves video and title null, so the layout's own text stays for both.
 */
package com.garvivex.cos.common.popupview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;
import com.garvivex.cos.common.R;
import com.garvivex.cos.common.databinding.DialogSelectPictureBinding;

public class SelectPicPopup extends BottomPopupView {

    private DialogSelectPictureBinding binding;
    private OnCancelListener onCancelListener;
    private OnSelectPicListener onSelectPicListener;
    private String imageOrVideo;
    private String video;
    private String title;

    public SelectPicPopup(Context context, String imageOrVideo, OnCancelListener onCancelListener, OnSelectPicListener onSelectPicListener) {
        super(context);
        this.imageOrVideo = imageOrVideo;
        this.onCancelListener = onCancelListener;
        this.onSelectPicListener = onSelectPicListener;
    }

    public SelectPicPopup(Context context, String imageOrVideo, String video, String title, OnCancelListener onCancelListener, OnSelectPicListener onSelectPicListener) {
        super(context);
        this.imageOrVideo = imageOrVideo;
        this.video = video;
        this.title = title;
        this.onCancelListener = onCancelListener;
        this.onSelectPicListener = onSelectPicListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // bind returns null when the inflated view is not a data-binding layout; in that case no
        // text is set and no click handler is attached, so the sheet can only be closed by the
        // popup's own means.
        binding = DataBindingUtil.bind(getPopupImplView());
        if (binding == null) return;

        // Set unconditionally, so a null imageOrVideo passes null to setText.
        binding.takePhoto.setText(imageOrVideo);
        if (!TextUtils.isEmpty(video))
            binding.selectPic.setText(video);
        if (!TextUtils.isEmpty(title))
            binding.tvTitle.setText(title);

        // Cancel notifies the caller first and then dismisses; onCancelListener must be non-null
        // or the tap throws.
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelListener.onCancel();
                dismiss();
            }
        });
        binding.takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice taps do not dismiss the sheet, so the callback is responsible for
                // closing it if needed.
                onSelectPicListener.onSelect(0);
            }
        });
        binding.selectPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectPicListener.onSelect(1);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_select_picture;
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public interface OnSelectPicListener {
        /**
         * @param type 0 - 拍照， 1-从相册选择
         */
        void onSelect(int type);
    }
}
