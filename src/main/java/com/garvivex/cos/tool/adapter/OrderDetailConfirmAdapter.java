/*
 * Shows back-inventory confirmation rows in which each part's agree state and disposal choice can
 * be edited. onBindViewHolder passes the entity at a position to ViewHolder.setData, which draws
 * the agree icon, the name with an optional bar code, the mismatch reason and the disposal radio
 * group. Radio changes are written straight into the shared item list as disposal "0" or "1", so
 * the caller reads its own list to collect the choices. Tapping the agree icon only reports the
 * position through SwitchChangeEvent; the listener must flip the item's agree flag and refresh the
 * row itself.
 */
package com.garvivex.cos.tool.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.BackInventoryConfirmDetailEntity;
import com.garvivex.cos.tool.R;

import java.util.List;

public class OrderDetailConfirmAdapter extends RecyclerView.Adapter<OrderDetailConfirmAdapter.ViewHolder> {

    /**
     * Receives agree-icon taps; it must be set before the first tap, since onClick calls it
     * without a null check.
     */
    private SwitchChangeEvent changeEvent;

    public void setChangeEvent(SwitchChangeEvent changeEvent) {
        this.changeEvent = changeEvent;
    }

    /**
     * Shared with the caller by reference, so disposal edits made through the radio group land in
     * these entities.
     */
    private List<BackInventoryConfirmDetailEntity> myItems;

    private Context mContext;

    public OrderDetailConfirmAdapter(List<BackInventoryConfirmDetailEntity> items, Context context) {
        myItems = items;
        mContext = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_confirm,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return myItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull OrderDetailConfirmAdapter.ViewHolder holder, int position) {
        holder.setData(myItems.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public BackInventoryConfirmDetailEntity item;
        private AppCompatTextView mName;
        private TextView mStatus;
        private TextView mReason;
        private AppCompatTextView mTvSolve;
        private AppCompatImageView mAgreeSwitch;
        private RadioButton mGoBack;
        private RadioButton mBaseSolve;
        private RadioGroup mRGChoose;

        public ViewHolder(View view) {
            super(view);
            mName = view.findViewById(R.id.tv_name);
            mStatus = view.findViewById(R.id.tv_status);
            mReason = view.findViewById(R.id.tv_reason);
            mTvSolve = view.findViewById(R.id.tv_solve_choose);
            mAgreeSwitch = view.findViewById(R.id.iv_agree_switch);
            mGoBack = view.findViewById(R.id.rb_go_back);
            mBaseSolve = view.findViewById(R.id.rb_base_solve);
            mRGChoose = view.findViewById(R.id.rg_is_battery_new);

            mAgreeSwitch.setOnClickListener(this);

            // Looks the item up by the holder's current adapter position. rb_go_back maps to
            // disposal "0" and any other checked id maps to "1". The check call in setData also
            // fires this listener whenever it changes the selected button.
            mRGChoose.setOnCheckedChangeListener((group, checkedId) -> {
                if (checkedId == R.id.rb_go_back) {
                    myItems.get(getAbsoluteAdapterPosition()).setDisposal("0");
                } else {
                    myItems.get(getAbsoluteAdapterPosition()).setDisposal("1");
                }
            });

        }

        public void setData(BackInventoryConfirmDetailEntity item) {
            this.item = item;
            // The agree flag picks the icon, and the solution label is shown only for agreed
            // items.
            if (item.isAgree()) {
                mAgreeSwitch.setImageDrawable(
                        mContext.getResources().getDrawable(R.mipmap.ic_agree));
                mTvSolve.setVisibility(View.VISIBLE);
            } else {
                mAgreeSwitch.setImageDrawable(
                        mContext.getResources().getDrawable(R.mipmap.ic_not_agree));
                mTvSolve.setVisibility(View.GONE);
            }

            // An empty bar code shows the part name alone; otherwise the code is appended in
            // full-width parentheses, so name X and code 123 give X（123）.
            if (TextUtils.isEmpty(item.getBarCode())) {
                mName.setText(item.getPartName());
            } else {
                mName.setText(item.getPartName() + "（" + item.getBarCode() + "）");
            }
            mStatus.setText("不符合：" + item.getBaseAppraiseReason());
            // The free-text reason is shown only when the reason string contains "其他"; a null
            // reason hides it.
            if (item.getBaseAppraiseReason() != null && item.getBaseAppraiseReason().contains("其他")) {
                mReason.setVisibility(View.VISIBLE);
                mReason.setText(item.getBaseAppraiseOtherReason());
            } else {
                mReason.setVisibility(View.GONE);
            }
            // A bind sets this item's disposal to "1" only when it is unset, then restores the
            // radio group from it.
            if (TextUtils.isEmpty(item.getDisposal())) {
                item.setDisposal("1");
            }
            mRGChoose.check("0".equals(item.getDisposal()) ? R.id.rb_go_back : R.id.rb_base_solve);
        }


        @Override
        public void onClick(View v) {
            // A position of -1 means the holder is no longer bound to an item, so taps in that
            // state are dropped.
            if (v.getId() == R.id.iv_agree_switch && getAbsoluteAdapterPosition() > -1) {
                changeEvent.onChange(getAbsoluteAdapterPosition());
            }
        }

    }

    /**
     * Callback for agree-icon taps, carrying the tapped adapter position.
     */
    public interface SwitchChangeEvent {
        void onChange(int position);
    }

}
