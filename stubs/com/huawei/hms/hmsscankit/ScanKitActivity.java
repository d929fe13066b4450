// Stand-in for Huawei Scan Kit's ScanKitActivity (not served): the scanner screen, with Scan Kit's view tree
// (ll_top holding a RemoteView whose title bar scan_title has a back button and a title). No camera runs and no
// code is ever read: the screen ends with no result unless a subclass sets one.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ScanKitActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout top = new LinearLayout(this);
        top.setId(id("ll_top"));
        top.setOrientation(LinearLayout.VERTICAL);
        top.setBackgroundColor(Color.BLACK);
        RemoteView remoteView = new RemoteView(this);
        RelativeLayout title = new RelativeLayout(this);
        title.setId(id("scan_title"));
        TextView back = new TextView(this);
        back.setText("返回");
        back.setTextColor(Color.WHITE);
        back.setPadding(30, 30, 30, 30);
        back.setOnClickListener(v -> finish());
        title.addView(back);
        TextView name = new TextView(this);
        name.setText("扫一扫");
        name.setTextColor(Color.WHITE);
        name.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        title.addView(name, lp);
        remoteView.addView(title, new RemoteView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        top.addView(remoteView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(top);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private int id(String name) {
        return getResources().getIdentifier(name, "id", getPackageName());
    }
}
