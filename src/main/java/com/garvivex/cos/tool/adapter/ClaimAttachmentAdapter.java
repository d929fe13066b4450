/*
 * A plain RecyclerView adapter for claim attachments. It keeps the caller's list by reference, so
 * changes made by the owner appear once the owner notifies the adapter. Each row shows a type
 * icon, a name and a readable size. Tapping an image row opens it in a full-screen viewer. Tapping
 * a PDF row reports its adapter position to the ItemClickListener registered through
 * setItemClickListener.
 */
package com.garvivex.cos.tool.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.garvivex.cos.api.entity.QualityFeedbackDetailEntity;
import com.garvivex.cos.tool.R;

import java.util.List;
import java.util.Locale;

public class ClaimAttachmentAdapter extends RecyclerView.Adapter<ClaimAttachmentAdapter.ViewHolder> {


    private List<QualityFeedbackDetailEntity.AttachmentListBean> myItems;
    private ItemClickListener itemClickListener;

    /**
     * This constructor-supplied context is used for the icon drawables and the image viewer; the
     * parent's context is used only to inflate rows.
     */
    private Context mContext;

    public ClaimAttachmentAdapter(List<QualityFeedbackDetailEntity.AttachmentListBean> list, Context context) {
        myItems = list;
        this.mContext = context;
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    @NonNull
    @Override
    public ClaimAttachmentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_attachment, parent, false);
        return new ClaimAttachmentAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClaimAttachmentAdapter.ViewHolder holder, final int position) {
        holder.setData(myItems.get(position));
    }

    @Override
    public int getItemCount() {
        return myItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public QualityFeedbackDetailEntity.AttachmentListBean item;

        private AppCompatTextView mTitle;

        private AppCompatTextView mSize;

        private ImageView mType;

        /**
         * Set in setData on each bind and read by the row's click lambda, so it always matches the
         * item currently shown.
         */
        private boolean isPdf;

        public ViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);

            mTitle = view.findViewById(R.id.tv_name);
            mSize = view.findViewById(R.id.tv_size);
            mType = view.findViewById(R.id.tv_type);
        }

        public void setData(QualityFeedbackDetailEntity.AttachmentListBean item) {
            this.item = item;

            // The match ignores case and can occur anywhere in the string.
            if (item.getAttachment().toLowerCase(Locale.ROOT).contains(".pdf")) {
                isPdf = true;
                mType.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_appendix));
            } else {
                isPdf = false;
                mType.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_png));
            }

            // String concatenation turns the name into text, so a null name appears as "null".
            mTitle.setText("" + item.getName());

            // The size is read as bytes and divided with integer division, which truncates. "512"
            // gives 0, so "512b" is shown. "5000" gives 4, so "4kb". "3145728" gives 3072, then 3,
            // so "3mb". An empty or null size shows "0b".
            if (!TextUtils.isEmpty(item.getSize())) {
                int size = Integer.parseInt(item.getSize());
                size = size / 1024;
                if (size < 1) {
                    mSize.setText(Integer.parseInt(item.getSize()) + "b");
                } else if (size >= 1 && size < 1024) {
                    mSize.setText(size + "kb");
                } else {
                    size = size / 1024;
                    mSize.setText(size + "mb");
                }
            } else {
                mSize.setText("0b");
            }

            // The listener is set again on each bind so that it captures this item and its PDF
            // flag rather than those of a previously bound item.
            itemView.setOnClickListener((view) -> {
                if (!isPdf) {
                    new XPopup.Builder(mContext)
                            .isDestroyOnDismiss(true)
                            .asImageViewer(mType, item.getAttachment(), new SmartGlideImageLoader())
                            .show();
                } else {
                    // The absolute adapter position is read at tap time, so the owner gets the
                    // row's current index in this adapter.
                    itemClickListener.onItemClick(getAbsoluteAdapterPosition());
                }
            });
        }

        @Override
        public void onClick(View v) {
        }

    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
