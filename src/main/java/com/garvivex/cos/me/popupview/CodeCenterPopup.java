/*
 * Shows a centered dialog whose cancel icon and confirm button both close it. Confirm first asks
 * the popup library to save a bundled mipmap image to the device album. onCreate wires both
 * buttons to onClick. onClick gets the image's location by turning the resource id into an
 * android.resource URI string with imageTranslateUri, then passes it with a Glide-based loader to
 * XPopupUtils.saveBmpToAlbum.
 */
package com.garvivex.cos.me.popupview;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.lxj.xpopup.util.XPopupUtils;
import com.garvivex.cos.me.R;

public class CodeCenterPopup extends CenterPopupView implements View.OnClickListener {
    private Context context;
    private String value;
    private ImageView img;

    public CodeCenterPopup(Context context, String value) {
        super(context);
        this.value = value;
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_code;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        img = findViewById(R.id.img_bg);
        findViewById(R.id.img_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    public String imageTranslateUri(int resId) {
        Resources r = getResources();
        Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                + "://" + r.getResourcePackageName(resId)
                + "/" + r.getResourceTypeName(resId) + "/" + r.getResourceEntryName(resId));
        return uri.toString();
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button starts the save; the cancel icon falls through straight to
        // dismiss.
        if (v.getId() == R.id.tv_confirm) {
            XPopupUtils.saveBmpToAlbum(context, new SmartGlideImageLoader(), imageTranslateUri(R.mipmap.ic_my_download));
        }
        dismiss();
    }
}
