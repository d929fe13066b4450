/*
 * Reads the urlList extra into a list and shows each entry as a row of a vertical RecyclerView
 * through NotiDetailAdapter. The back view finishes the activity, and the base toolbar is turned
 * off.
 */
package com.garvivex.cos.message.activity;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garvivex.cos.api.config.RouterConfig;
import com.garvivex.cos.common.mvvm.BaseActivity;
import com.garvivex.cos.message.R;
import com.garvivex.cos.message.adapter.NotiDetailAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows the pictures of one notice. "urlList" holds the notice details: picture addresses
 * separated by commas.
 */
@Route(path = RouterConfig.PATH.NOTi_DETAIL)
public class NotiDetailActivity extends BaseActivity {

    @Override
    public int onBindLayout() {
        return R.layout.activity_noti_detail;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initView() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        String urlList = getIntent().getStringExtra("urlList");
        List<String> urls = new ArrayList<>();
        // A missing or empty extra leaves the list empty, so no rows are shown. String.split drops
        // trailing empty pieces, so "a,b," gives two entries, while "a,,b" keeps an empty middle
        // one.
        if (!TextUtils.isEmpty(urlList)) {
            urls.addAll(Arrays.asList(urlList.split(",")));
        }
        RecyclerView notiRv = findViewById(R.id.notiRv);
        notiRv.setLayoutManager(new LinearLayoutManager(this));
        notiRv.setAdapter(new NotiDetailAdapter(R.layout.adapter_noti_detail_item, urls));
    }
}
