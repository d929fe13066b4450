/*
 * Pages a fixed list of ready-made views, using each view itself as the page key, so adding,
 * removing and identity checks all work on the same object.
 */
package com.garvivex.cos.common.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages the step views of the part-and-fault picker (part, then fault reason).
 */
public class PartAndFaultPagerAdapter extends PagerAdapter {
    private final List<View> views;

    public PartAndFaultPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        // A view can have only one parent, so each view in the list must not already be attached
        // elsewhere when its page is created.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // After notifyDataSetChanged a view still in the list keeps its new index; one no longer
        // in it gets POSITION_NONE and is destroyed, e.g. a list shrunk to one view makes the
        // second view's index -1.
        int index = views.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }
}
