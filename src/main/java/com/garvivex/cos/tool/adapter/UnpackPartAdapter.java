/*
 * Lists parts to unpack and lets the user select at most one item code. The adapter keeps the
 * selected code. Each row's button toggles it and reports the change to an optional listener. A
 * full refresh then redraws every button, so the previous choice switches back.
 */
package com.garvivex.cos.tool.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.UnpackPart;
import com.garvivex.cos.tool.R;

import java.util.List;

/**
 * 配件拆包配件选中列表
 */
public class UnpackPartAdapter extends RecyclerView.Adapter<UnpackPartAdapter.ViewHolder> {

    private final List<UnpackPart> list;//所有数据

    /**
     * Code of the selected part, or null when nothing is selected. Rows are matched by code, so
     * two parts with the same code would both show as selected.
     */
    private String selectItemCode;

    /**
     * Optional. When it is unset, taps still change the selection, but nothing is notified.
     */
    private ItemListener itemListener;

    public interface ItemListener {
        void onItemClick(UnpackPart unpackPart);
    }

    public UnpackPartAdapter(List<UnpackPart> list, String selectItemCode) {
        this.list = list;
        this.selectItemCode = selectItemCode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_unpack_part, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final AppCompatTextView mTvItemName;
        private final AppCompatTextView mTvItemCode;
        private final AppCompatTextView mTvItemCodeOld;
        private final AppCompatTextView mTvQty;
        private final AppCompatButton mBtnSelect;
        private UnpackPart item;

        public ViewHolder(View view) {
            super(view);
            mTvItemName = (AppCompatTextView) view.findViewById(R.id.tvItemName);
            mTvItemCode = (AppCompatTextView) view.findViewById(R.id.tvItemCode);
            mTvItemCodeOld = (AppCompatTextView) view.findViewById(R.id.tvItemCodeOld);
            mTvQty = (AppCompatTextView) view.findViewById(R.id.tvQty);
            mBtnSelect = (AppCompatButton) view.findViewById(R.id.btnSelect);
            // Set once per holder. It reads the item field from the latest bind, so it always acts
            // on the entry currently shown. Example: with nothing selected, tapping A sets the
            // code to A and reports A. Tapping B then reports B, and tapping B again clears the
            // code and reports null.
            mBtnSelect.setOnClickListener(v -> {
                boolean selected = item.getItemCode().equals(selectItemCode);
                selectItemCode = selected ? null : item.getItemCode();
                if (itemListener != null) {
                    itemListener.onItemClick(selected ? null : item);
                }
                // Rebinds all rows, not just this one, since the row that was selected before must
                // also switch back.
                notifyDataSetChanged();
            });
        }

        public void setData(UnpackPart item) {
            this.item = item;

            mTvItemName.setText(item.getItemName());
            mTvItemCode.setText("商品编码：" + item.getItemCode());
            if (TextUtils.isEmpty(item.getItemCodeOld())) {
                mTvItemCodeOld.setVisibility(View.GONE);
            } else {
                mTvItemCodeOld.setVisibility(View.VISIBLE);
                mTvItemCodeOld.setText("旧商品编码：" + item.getItemCodeOld());
            }
            // getQty must not return null, and neither may getItemCode below, since toString and
            // equals are called on them.
            mTvQty.setText("x" + item.getQty().toString());

            // Both branches set the text, background and text color, so a recycled button never
            // keeps the look of a row with the other selection state.
            if (item.getItemCode().equals(selectItemCode)) {
                mBtnSelect.setText("已选择");
                mBtnSelect.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.bg_search));
                mBtnSelect.setTextColor(itemView.getContext().getResources().getColor(R.color.sub_title));
            } else {
                mBtnSelect.setText("选择");
                mBtnSelect.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.btn_appraise));
                mBtnSelect.setTextColor(itemView.getContext().getResources().getColor(R.color.color_white));
            }
        }

    }

}
