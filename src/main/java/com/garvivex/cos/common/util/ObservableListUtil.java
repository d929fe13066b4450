/*
 * Makes a list-change callback that answers every kind of ObservableList change with a full
 * notifyDataSetChanged on the given adapter, ignoring the positions and counts the list reports.
 * The caller registers it on the list, and the callback keeps a reference to the adapter for as
 * long as it stays registered.
 */
package com.garvivex.cos.common.util;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps a RecyclerView adapter in step with the ObservableList it shows.
 */
public class ObservableListUtil {

    /**
     * The raw adapter type lets any adapter be passed whatever its holder type; the type parameter
     * only ties the callback to the list's element type.
     */
    public static <T> ObservableList.OnListChangedCallback<ObservableList<T>> getListChangedCallback(final RecyclerView.Adapter adapter) {
        return new ObservableList.OnListChangedCallback<ObservableList<T>>() {
            @Override
            public void onChanged(ObservableList<T> sender) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
                adapter.notifyDataSetChanged();
            }
        };
    }
}
