/*
 * Gives a RecyclerView a LinearLayoutManager whose direction is chosen from layout XML.
 */
package com.garvivex.cos.common.binding.viewadapter.recycleview;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ViewAdapter {
    /**
     * 将RecyclerView的布局设置为LinearLayout布局
     *
     * @param recyclerView 需要绑定的view
     * @param isHorizontal 是否为水平布局,为false时为垂直布局
     */
    @BindingAdapter(value = {"isHorizontal"}, requireAll = false)
    public static void setLinearLayoutManager(RecyclerView recyclerView, boolean isHorizontal) {
        // A new manager tied to the view's context is built on each call and replaces any earlier
        // one; false gives a vertical list.
        LinearLayoutManager manager = new LinearLayoutManager(recyclerView.getContext());
        manager.setOrientation(isHorizontal ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
    }
}
