/*
 * Uses reflection to reach ViewPager2's inner RecyclerView and multiply its touch slop by five. A
 * drag must then travel farther before the pager treats it as a page swipe.
 */
package com.garvivex.cos.common.util;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Field;

public class ViewPager2Util {


    /**
     * 降低viewpager2的灵敏度，以免RecyclerView内容滑动失效
     */
    public static void lowerViewpager2Move (ViewPager2 viewPager2){
        //降低viewpager2的灵敏度，以免内容滑动失效
        try {
            Field recyclerViewField = ViewPager2.class.getDeclaredField("mRecyclerView");
            recyclerViewField.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) recyclerViewField.get(viewPager2);
            Field touchSlopFiled = RecyclerView.class.getDeclaredField("mTouchSlop");
            touchSlopFiled.setAccessible(true);
            int touchSlop = (int)touchSlopFiled.get(recyclerView);
            // Each call multiplies the current value again, so two calls give 25 times the
            // original slop. If a field is missing, the stack trace is only printed.
            touchSlopFiled.set(recyclerView,touchSlop*5);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

}
