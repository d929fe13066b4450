/*
 * Custom LinearLayout for a submitted-order header that shows order number, name, order type and a
 * horizontal row of tags, plus a call button. Static helpers that take the view first set each
 * field and bind the call tap to a command. Only the two-argument constructor, the one Android
 * uses when inflating from XML, creates the tag adapter; with the other constructors, tags are
 * stored but no list is shown.
 */
package com.garvivex.cos.store.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jakewharton.rxbinding2.view.RxView;
import com.garvivex.cos.api.entity.StoreEntity;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.store.R;
import com.garvivex.cos.store.adapter.StoreOrderTagAdapter;
import com.garvivex.cos.store.databinding.WidgetStoreSubmitTopBarBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StoreSubmitOrderTopBar extends LinearLayout {

    private WidgetStoreSubmitTopBarBinding binding;
    /**
     * Backing list shared with the adapter; setTagList appends to it and then tells the adapter to
     * redraw.
     */
    private List<StoreEntity.Tag> tagList = new ArrayList<>();
    private StoreOrderTagAdapter tagAdapter;

    public StoreSubmitOrderTopBar(Context context) {
        super(context);
        init(context);
    }

    public StoreSubmitOrderTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        initList();
    }

    public StoreSubmitOrderTopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        binding = WidgetStoreSubmitTopBarBinding.inflate(LayoutInflater.from(context), this, true);
    }

    private void initList() {
        tagAdapter = new StoreOrderTagAdapter(R.layout.item_store_tag, tagList);
        // Horizontal layout that refuses horizontal scrolling, so tags beyond the visible width
        // cannot be reached by swiping.
        binding.tagList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        binding.tagList.setAdapter(tagAdapter);
    }

    private void setOrderNo(String no) {
        binding.orderNo.setText(no);
    }

    private void setName(String name) {
        binding.name.setText(name);
    }

    private void setOrderType(String type) {
        binding.orderType.setText(type);
        // The call button shows only when the type equals the literal compared here; type must be
        // non-null, since equals is called on it.
        binding.call.setVisibility(type.equals("维修") ? VISIBLE : GONE);
    }

    private void setTagList(List<StoreEntity.Tag> list) {
        if (list != null) {
            // Appends to the tags from earlier calls, and nothing here clears the list; a null
            // list is ignored, and without an adapter the data is kept but not drawn.
            tagList.addAll(list);
            if (tagAdapter != null) {
                tagAdapter.notifyDataSetChanged();
            }
        }
    }

    public static void setStoreOrderNo(StoreSubmitOrderTopBar view, String orderNo) {
        view.setOrderNo(orderNo);
    }

    public static void setStoreOrderName(StoreSubmitOrderTopBar view, String name) {
        view.setName(name);
    }

    public static void setStoreOrderType(StoreSubmitOrderTopBar view, String orderType) {
        view.setOrderType(orderType);
    }

    public static void setStoreOrderTagList(StoreSubmitOrderTopBar view, List<StoreEntity.Tag> tags) {
        view.setTagList(tags);
    }

    public static void setOnCallCustomerClick(StoreSubmitOrderTopBar view, final BindingCommand clickCommand) {
        RxView.clicks(view.binding.call)
                .throttleFirst(15, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (clickCommand != null) {
                        clickCommand.execute();
                    }
                });
    }

}
