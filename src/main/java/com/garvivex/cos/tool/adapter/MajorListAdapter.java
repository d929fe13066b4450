/*
 * Binds the list of major quality-feedback cases, deriving each row's status label, title, second
 * detail line and optional action button from string status codes. Two listeners serve separate
 * gestures. Tapping the whole row goes to ItemClickListener unless the case is finished (status
 * 3). Tapping the action button goes to ItemActionListener. Both receive the holder's current
 * adapter position, which the caller maps back into the same list.
 */
package com.garvivex.cos.tool.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.MajorListEntity;
import com.garvivex.cos.tool.R;

import java.util.List;

public class MajorListAdapter extends RecyclerView.Adapter<MajorListAdapter.ViewHolder> {
    private List<MajorListEntity> myItems;
    private Context mContext;
    private ItemClickListener itemClickListener;
    private ItemActionListener itemActionListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemActionListener(ItemActionListener itemActionListener) {
        this.itemActionListener = itemActionListener;
    }

    public MajorListAdapter(List<MajorListEntity> myItems, Context mContext) {
        this.myItems = myItems;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quality_feedback, parent, false);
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

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Kept so onClick can check the bound entity's status without looking it up by position
         * again.
         */
        public MajorListEntity item;
        private AppCompatTextView mTitle, mContent1, mContent2, mStatus;
        private AppCompatButton mAppraise;

        public ViewHolder(@NonNull View view) {
            super(view);
            view.setOnClickListener(this);
            mTitle = view.findViewById(R.id.tv_title);
            mContent1 = view.findViewById(R.id.tv_content1);
            mContent2 = view.findViewById(R.id.tv_content2);
            mAppraise = view.findViewById(R.id.btn_appraise);
            mStatus = view.findViewById(R.id.tv_status);
        }

        public void setData(MajorListEntity item) {
            this.item = item;
            // The colour is reset on each bind because only status 3 changes it below; without the
            // reset, a recycled row would keep that colour.
            mStatus.setTextColor(mContext.getResources().getColor(R.color.sub_title));
            // Only statuses 12, 15, 16 and 18 set the action button label. These are exactly the
            // statuses for which the check below can show the button, so a visible button always
            // carries the current label.
            switch (item.getProcessStatus()) {
                case "6":
                    mStatus.setText("待发OA");
                    break;
                case "11":
                    mStatus.setText("待审核");
                    break;
                case "12":
                    mStatus.setText("待补充材料");
                    mAppraise.setText("去补充");
                    break;
                case "13":
                    mStatus.setText("待解析");
                    break;
                case "14":
                    mStatus.setText("待核损");
                    break;
                case "15":
                    mStatus.setText("待确定损失");
                    mAppraise.setText("去确认");
                    break;
                case "16":
                    mStatus.setText("待签协议");
                    mAppraise.setText("传协议");
                    break;
                case "17":
                    mStatus.setText("待审协议");
                    break;
                case "18":
                    mStatus.setText("待返厂");
                    mAppraise.setText("返厂信息");
                    break;
                case "19":
                    mStatus.setText("返厂中");
                    break;
                case "7":
                    mStatus.setText("OA流程中");
                    break;
                case "3":
                    mStatus.setText("已完结");
                    mStatus.setTextColor(mContext.getResources().getColor(R.color.default_text_color_2));
                    break;
                default:
                    mStatus.setText("其他");
                    break;
            }
            // The action button is shown only for editable entries, that is when isReadOnly is
            // false, and only in one of the four statuses that need user input (supplement,
            // confirm, agreement, return to factory). Any other case hides it.
            if (!item.isReadOnly() && (item.getProcessStatus().equals("12") || item.getProcessStatus().equals("15")
                    || item.getProcessStatus().equals("16") || item.getProcessStatus().equals("18"))) {
                mAppraise.setVisibility(View.VISIBLE);
            } else {
                mAppraise.setVisibility(View.GONE);
            }

            String title = "";
            // Attribute 0 and 1 map to the two named accident kinds; any other value, including an
            // unknown code, uses the generic label.
            switch (item.getAccidentAttribute()) {
                case "0":
                    title = "烧车";
                    break;
                case "1":
                    title = "断裂";
                    break;
                default:
                    title = "其他";
                    break;
            }

            // Title format is kind-user(vinType); for attribute 1, user A and type X this gives
            // the kind label, a hyphen, then A(X).
            mTitle.setText(title + "-" + item.getUserName() + "(" + item.getvinType() + ")");
            mContent1.setText("发生地点：" + item.getHappenPalace());

            // In the loss-confirmation status the second line shows the assessed amount instead of
            // the feedback time.
            if (item.getProcessStatus().equals("15")) {
                String content = "核定金额：￥" + item.getLossAmount();

                SpannableStringBuilder builder = new SpannableStringBuilder(content);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.sub_title));
                ForegroundColorSpan colorSpanBlack = new ForegroundColorSpan(mContext.getResources().getColor(R.color.default_text_color_3));

                // Offsets 0 to 5 cover the five-character label; the rest is the amount. For a
                // loss amount of 1200 the content is ten characters, so span 0 to 5 colours the
                // label and span 5 to 10 colours the currency sign and 1200.
                builder.setSpan(colorSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(colorSpanBlack, 5, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mContent2.setText(builder);
            } else {
                // TextUtils.isEmpty treats both null and an empty time as missing, so either case
                // shows a dash.
                mContent2.setText("反馈时间：" + (TextUtils.isEmpty(item.getCreateTime()) ? "-" : item.getCreateTime()));
            }
            // The listener is set again on each bind; it reads the position when tapped, so it
            // stays correct after items move.
            mAppraise.setOnClickListener(v -> {
                itemActionListener.onItemClick(getAbsoluteAdapterPosition());
            });
        }

        @Override
        public void onClick(View view) {
            // Finished cases (status 3) ignore row taps, and taps before a listener is set do
            // nothing.
            if (itemClickListener != null && !item.getProcessStatus().equals("3")) {
                itemClickListener.onItemClick(getAbsoluteAdapterPosition());
            }
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public interface ItemActionListener {
        void onItemClick(int position);
    }
}
