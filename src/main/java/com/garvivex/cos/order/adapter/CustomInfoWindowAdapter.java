/*
 * Gives AMap a custom info window for markers. Each call inflates a new view from the application
 * context and sets the marker's snippet as its text. Markers titled "customer" are restyled with a
 * dark background and a black pointer. Because the full window comes from getInfoWindow,
 * getInfoContents supplies nothing.
 */
package com.garvivex.cos.order.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.lihang.ShadowLayout;
import com.garvivex.cos.common.BaseApplication;
import com.garvivex.cos.order.R;

public class CustomInfoWindowAdapter implements AMap.ImageInfoWindowAdapter {

    //  定制化的view
    @Override
    public View getInfoWindow(Marker marker) {
        // A new view is inflated on every call, so styling applied to one marker's window never
        // carries over to another's.
        View infoWindow = LayoutInflater.from(BaseApplication.getInstance().getBaseContext()).inflate(R.layout.infowindow_custom, null);
        render(marker, infoWindow);
        return infoWindow;
    }

    /**
     * 自定义infowinfow窗口
     */
    public void render(Marker marker, View view) {
        ShadowLayout shadowLayout = view.findViewById(R.id.shadowLayout);
        AppCompatTextView content = view.findViewById(R.id.contentTv);
        AppCompatImageView angleView = view.findViewById(R.id.angleIv);
        content.setText(marker.getSnippet());
        // Only the title "customer" changes the styling; other markers keep the colours defined in
        // the layout. The title must be non-null because equals is called on it.
        if (marker.getTitle().equals("customer")) {
            shadowLayout.setLayoutBackground(Color.rgb(51, 51, 51));
            angleView.setImageResource(R.drawable.triangle_down_black);
        }
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public long getInfoWindowUpdateTime() {
        return 0;
    }
}
