/*
 * Shows a bottom sheet with two linked lists. Tapping a first-level row on the left reloads the
 * right list with that row's second-level entries. Tapping a right row reports both choices to the
 * listener and closes the sheet. Left rows are maps: the "value" entry is displayed and the "key"
 * entry looks up the right list in secondLevelMap. currentFirstIndex and currentSecondIndex are
 * shared by the popup and both adapters, and the constructor seeds them so the sheet can open with
 * an earlier choice already highlighted.
 */
package com.garvivex.cos.tool.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.garvivex.cos.tool.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MenuLinkagePopup extends BottomPopupView {

    private RecyclerView leftRecyclerView;
    private RecyclerView rightRecyclerView;
    private TextView tvCancel;

    private List<Map<String, String>> firstLevelItems;
    private Map<String, List<String>> secondLevelMap;

    private OnMenuSelectListener listener;
    /**
     * Index into firstLevelItems of the row whose children are shown on the right. updateRightData
     * and the right adapter's click callback both read it.
     */
    private int currentFirstIndex = 0;
    /**
     * Index of the chosen right row, -1 when none. It is reset to -1 whenever a different left row
     * is picked.
     */
    private int currentSecondIndex = -1;

    // Adapter
    private LeftAdapter leftAdapter;
    private RightAdapter rightAdapter;

    public interface OnMenuSelectListener {
        void onMenuSelected(int firstIndex, int secondIndex, String firstLevelName, String secondLevelName);
    }

    /**
     * The lists are kept by reference. The default indexes are not range-checked here; an
     * out-of-range first index leaves the right list empty because updateRightData skips it.
     */
    public MenuLinkagePopup(@NonNull Context context,
                            List<Map<String, String>> firstLevelItems,
                            Map<String, List<String>> secondLevelMap,
                            int defaultCurrentFirstIndex,
                            int defaultCurrentSecondIndex,
                            OnMenuSelectListener listener) {
        super(context);
        this.firstLevelItems = firstLevelItems;
        this.secondLevelMap = secondLevelMap;
        this.listener = listener;
        this.currentFirstIndex = defaultCurrentFirstIndex;
        this.currentSecondIndex = defaultCurrentSecondIndex;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_menu_linkage;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Views must be found and both adapters built before updateRightData runs, since that
        // method writes into rightAdapter.
        initViews();
        // setupRecyclerViews copies currentSecondIndex into the right adapter first, and the
        // following updateRightData(true) keeps it, so a default second choice stays highlighted
        // on open.
        setupRecyclerViews();
        // 初始化右侧数据
        updateRightData(true);
    }

    private void initViews() {
        leftRecyclerView = findViewById(R.id.rv_left);
        rightRecyclerView = findViewById(R.id.rv_right);
        tvCancel = findViewById(R.id.tv_cancel);

        // Cancel only closes the sheet; the listener is not called.
        tvCancel.setOnClickListener(v -> dismiss());
    }

    private void setupRecyclerViews() {
        // 左侧列表
        leftAdapter = new LeftAdapter();
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        leftRecyclerView.setAdapter(leftAdapter);
        // Replaces the adapter's default of 0 so the preset first-level row is drawn highlighted.
        leftAdapter.selectedPosition = currentFirstIndex;

        // 右侧列表
        rightAdapter = new RightAdapter();
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        rightRecyclerView.setAdapter(rightAdapter);
        rightAdapter.selectedPosition = currentSecondIndex;
    }

    // 更新右侧数据
    private void updateRightData(boolean notifyLeftSelected) {
        // Does nothing when either source is null or the first index is out of range, so the right
        // list keeps what it showed before, which is empty at start.
        if (secondLevelMap != null && firstLevelItems != null
                && currentFirstIndex >= 0
                && currentFirstIndex < firstLevelItems.size()) {

            // The right-hand list is looked up by the row's "key" entry, while the left rows
            // display their "value" entry.
            String firstLevelName = firstLevelItems.get(currentFirstIndex).get("key");
            List<String> secondItems = secondLevelMap.get(firstLevelName);

            // With notifyLeftSelected true the right selection survives; only the call from
            // onCreate passes true. An unknown key gives an empty list and clears the selection.
            if (secondItems != null) {
                rightAdapter.updateData(secondItems, notifyLeftSelected);
            } else {
                rightAdapter.updateData(new ArrayList<>(), false);
            }
        }
    }

    // ========== 左侧 Adapter ==========
    private class LeftAdapter extends RecyclerView.Adapter<LeftAdapter.ViewHolder> {
        /**
         * Highlighted left row. The click handler updates it together with currentFirstIndex.
         */
        private int selectedPosition = 0;

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_menu_left, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Map<String, String> item = firstLevelItems.get(position);
            holder.textView.setText(item.get("value"));
            // Every unselected row is set back to black, because recycled views may still carry
            // the accent color from an earlier bind.
            boolean isSelected = position == selectedPosition;
            if (isSelected) {
                holder.textView.setTextColor(Color.parseColor("#E48133"));
            } else {
                holder.textView.setTextColor(Color.BLACK);
            }
        }

        @Override
        public int getItemCount() {
            return firstLevelItems.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView textView;

            ViewHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.tv_menu_item);
                itemView.setOnClickListener(v -> {
                    int adapterPosition = getAdapterPosition();
                    // Re-tapping the selected row is ignored, so the right list and its selection
                    // stay as they are.
                    if (adapterPosition != selectedPosition) {
                        int oldPosition = selectedPosition;
                        selectedPosition = adapterPosition;

                        currentFirstIndex = adapterPosition;
                        // A new first-level row makes the old second choice meaningless, so it is
                        // cleared.
                        currentSecondIndex = -1;

                        // Only the old and new rows are rebound, which is enough to move the
                        // highlight.
                        notifyItemChanged(oldPosition);
                        notifyItemChanged(selectedPosition);

                        // 更新右侧数据
                        updateRightData(false);
                    }
                });
            }
        }
    }

    // ========== 右侧 Adapter ==========
    private class RightAdapter extends RecyclerView.Adapter<RightAdapter.ViewHolder> {
        /**
         * The adapter's own list; updateData copies entries into it rather than keeping the
         * caller's list.
         */
        private List<String> data = new ArrayList<>();
        private int selectedPosition = -1;

        /**
         * Replaces all rows and redraws the whole list. The selection is cleared unless
         * notifyLeftSelected is true.
         */
        public void updateData(List<String> newData, boolean notifyLeftSelected) {
            data.clear();
            data.addAll(newData);
            if (!notifyLeftSelected) {
                selectedPosition = -1;
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_menu_right, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.textView.setText(data.get(position));

            // As on the left, each bind sets the color either way so recycled views do not keep a
            // stale highlight.
            boolean isSelected = position == selectedPosition;
            holder.textView.setSelected(isSelected);

            if (isSelected) {
                holder.textView.setTextColor(Color.parseColor("#E48133"));
            } else {
                holder.textView.setTextColor(Color.BLACK);
            }
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView textView;

            ViewHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.tv_menu_item);
                itemView.setOnClickListener(v -> {
                    int adapterPosition = getAdapterPosition();
                    // Tapping the already selected row does nothing: it neither calls the listener
                    // nor closes the sheet.
                    if (adapterPosition != selectedPosition) {
                        int oldPosition = selectedPosition;
                        selectedPosition = adapterPosition;

                        currentSecondIndex = adapterPosition;

                        notifyItemChanged(oldPosition);
                        notifyItemChanged(selectedPosition);

                        // 回调选择结果
                        if (listener != null) {
                            // The listener receives the left row's display "value", not its "key".
                            // With left row 1 = {key "A", value "Alpha"} and secondLevelMap "A" ->
                            // ["x","y"], tapping "y" calls onMenuSelected(1, 1, "Alpha", "y").
                            String firstLevelValue = firstLevelItems.get(currentFirstIndex).get("value");
                            String secondLevelName = data.get(adapterPosition);

                            listener.onMenuSelected(currentFirstIndex, currentSecondIndex,
                                    firstLevelValue, secondLevelName);
                        }
                        // Closes the sheet whether or not a listener is set.
                        dismiss();
                    }
                });
            }
        }
    }
}
