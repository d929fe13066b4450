/*
 * Shows an editable list of extra logistics order numbers, each row with a scan button and a
 * delete button. Typing in a row writes the text back into the shared entity list, but only while
 * that row's field has focus. This keeps values set by binding or scanning from being copied back.
 * Scan clicks go to the registered OnScanListener with the row position, so the caller can fill
 * that entity and refresh. Delete removes the entity from the same list and rebinds every row, so
 * the numbered titles shift.
 */
package com.garvivex.cos.tool.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.OrderScanEntity;
import com.garvivex.cos.tool.R;

import java.util.List;

/**
 * Owns no copy of the data: myItems is the caller's list, and delete clicks remove entries from it
 * directly.
 */
public class LogisticsScanAdapter extends RecyclerView.Adapter<LogisticsScanAdapter.ViewHolder> {
    private List<OrderScanEntity> myItems;
    private Context mContext;
    private OnScanListener onScanListener;

    public void setOnScanListener(OnScanListener onScanListener) {
        this.onScanListener = onScanListener;
    }

    public LogisticsScanAdapter(List<OrderScanEntity> myItems, Context mContext) {
        this.myItems = myItems;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_scan, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(myItems.get(position));
    }

    @Override
    public int getItemCount() {
        return myItems.size();
    }

    /**
     * Each holder keeps the watcher from its last bind so the next bind can detach it before
     * loading another entity's text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public OrderScanEntity item;
        private AppCompatEditText mOrderNumber;
        private AppCompatImageView mScan;
        private AppCompatTextView mDelete,mTitle;
        private TextWatcher mOrderNumberWatcher;

        public ViewHolder(@NonNull View view) {
            super(view);
            mOrderNumber = view.findViewById(R.id.tv_order_1_content);
            mScan = view.findViewById(R.id.iv_frame_number_scan);
            mDelete = view.findViewById(R.id.iv_delete);
            mTitle = view.findViewById(R.id.tv_order_1);

            // Requesting focus for the row lets the order field lose focus, if the row can take
            // it; the field's focus listener then detaches the watcher before the scan result
            // changes the text.
            mScan.setOnClickListener(v -> {
                view.requestFocus();
                onScanListener.itemScan(getAbsoluteAdapterPosition());
            });
            // Removes by current adapter position and then rebinds all rows, so each title number
            // (position + 2) is recomputed after the shift.
            mDelete.setOnClickListener(v -> {
                view.requestFocus();
                myItems.remove(getAbsoluteAdapterPosition());
                notifyDataSetChanged();
            });
        }

        public void setData(OrderScanEntity item) {
            this.item = item;

            // Detaching the previous watcher first stops the setText below from writing this
            // entity's number into whatever list slot the old watcher targets.
            if (mOrderNumberWatcher != null) {
                mOrderNumber.removeTextChangedListener(mOrderNumberWatcher);
            }
            mOrderNumber.setText(item.getOrderNumber());
            // Numbering starts at 2, so position 0 is titled with the label followed by 2, and
            // position 3 by 5.
            mTitle.setText("物流单号" + (getAbsoluteAdapterPosition() + 2));
            final TextWatcher fixedPhoneTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Looks up the entity by the holder's current position, not by the bound item,
                    // so it writes to whatever entity now sits at that position.
                    myItems.get(getAbsoluteAdapterPosition()).setOrderNumber(mOrderNumber.getText().toString());
                }
            };

            // The watcher runs only during focus, so programmatic setText calls made while the
            // field is unfocused never reach the list.
            mOrderNumber.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    mOrderNumber.addTextChangedListener(fixedPhoneTextWatcher);
                } else {
                    mOrderNumber.removeTextChangedListener(fixedPhoneTextWatcher);
                }
            });
            mOrderNumberWatcher = fixedPhoneTextWatcher;
            // A recycled field that already has focus gets no focus-change event, so the watcher
            // is attached here directly.
            if (mOrderNumber.hasFocus()) {
                mOrderNumber.addTextChangedListener(fixedPhoneTextWatcher);
            }
        }

        @Override
        public void onClick(View view) {
        }
    }

    /**
     * Implemented by the screen that owns the list; receives the row position whose scan button
     * was tapped.
     */
    public interface OnScanListener{
        void itemScan(int position);
    }
}
