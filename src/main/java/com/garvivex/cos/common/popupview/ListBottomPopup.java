/*
 * Bottom sheet that lists SaleVoucherEntity items. Tapping a row reports that entity to the
 * listener and closes the sheet, and cancel closes it without a callback.
 */
package com.garvivex.cos.common.popupview;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.garvivex.cos.api.entity.SaleVoucherEntity;
import com.garvivex.cos.common.R;
import com.garvivex.cos.common.adapter.DialogTypeAdapter;

import java.util.List;

public class ListBottomPopup extends BottomPopupView {

    private OnConfirmClickListener listener;
    private DialogTypeAdapter adapter;
    private RecyclerView mRcvContent;
    private AppCompatTextView mTvCancel;
    /**
     * The adapter is built over this same list, so a row position from the adapter indexes it
     * directly.
     */
    private List<SaleVoucherEntity> list;

    public ListBottomPopup(Context context, OnConfirmClickListener listener, List<SaleVoucherEntity> list) {
        super(context);
        this.listener = listener;
        this.list = list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_car_type;
    }

    public interface OnConfirmClickListener {
        void onClickListener(SaleVoucherEntity saleVoucherEntity);
    }

    public void setListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRcvContent = findViewById(R.id.rcv_content);
        mTvCancel = findViewById(R.id.tv_cancel);
        adapter = new DialogTypeAdapter(list, getContext());
        adapter.setListener(position -> {
            // The field is read at tap time with no null check. A listener must be present, from
            // the constructor or setListener, before any row is tapped. setListener may replace it
            // at any point up to then.
            listener.onClickListener(list.get(position));
            smartDismiss();
        });
        mRcvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvContent.setAdapter(adapter);
        mTvCancel.setOnClickListener(v -> smartDismiss());
    }
}
