/*
 * Backs a RecyclerView with data-binding rows. onCreateViewHolder inflates the layout a subclass
 * names for the view type, and the binding travels with the row's root view. onBindViewHolder
 * looks that binding up again and hands it, with the item at that position, to the subclass's
 * onBindItem. The item list is shared by reference with the caller and read on every count and
 * bind, so the adapter always reflects the list's current contents.
 */
package com.garvivex.cos.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter over an ObservableArrayList whose rows are data-bound layouts: subclasses
 * name the row layout and bind one item.
 */
public abstract class BaseBindAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    protected ObservableArrayList<T> items;
    protected OnItemClickListener mItemClickListener;

    public BaseBindAdapter(Context context, ObservableArrayList<T> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with a null list.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil attaches the binding to the root view; getBinding in
        // onBindViewHolder depends on that to find it again.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutItemId(viewType), parent, false);
        return new BaseBindingViewHolder(binding);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The unchecked cast holds as long as getLayoutItemId returns a layout whose binding class
        // is B.
        B binding = DataBindingUtil.getBinding(holder.itemView);
        onBindItem(binding, items.get(position), position);
    }

    /**
     * viewType is 0 unless a subclass overrides getItemViewType.
     */
    protected abstract int getLayoutItemId(int viewType);

    protected abstract void onBindItem(B binding, T item, int position);

    /**
     * Only stores the listener; nothing in this class calls it, so subclasses decide when a row
     * click fires it.
     */
    public void setItemClickListener(OnItemClickListener<T> itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T t, int position);
    }

    public static class BaseBindingViewHolder extends RecyclerView.ViewHolder {
        public BaseBindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
        }
    }
}
