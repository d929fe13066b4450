/*
 * Fills order-message rows through data binding. Each OrderMessageEntity is set on its row's
 * binding, and one text view gets a time line whose label and value depend on the audit flag and
 * the order type. A tap forwards the bean and position to the base adapter's item listener. A long
 * press copies the order code to the clipboard and shows a toast. The rows come from the
 * ObservableArrayList handed to the base class.
 */
package com.garvivex.cos.message.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;

import com.garvivex.cos.common.adapter.BaseBindAdapter;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.message.R;
import com.garvivex.cos.message.databinding.AdapterOrderMessageItemBinding;
import com.garvivex.cos.message.mvvm.bean.OrderMessageEntity;

public class OrderMessageListAdapter extends BaseBindAdapter<OrderMessageEntity, AdapterOrderMessageItemBinding> {

    /**
     * Kept so copyOrderCode can fetch the clipboard system service.
     */
    private Context mContext;

    public OrderMessageListAdapter(Context context, ObservableArrayList<OrderMessageEntity> mDatas) {
        super(context, mDatas);
        mContext = context;
    }

    @Override
    protected int getLayoutItemId(int viewType) {
        return R.layout.adapter_order_message_item;
    }

    @Override
    protected void onBindItem(AdapterOrderMessageItemBinding binding, OrderMessageEntity bean, int position) {
        if (bean == null) return;
        binding.setBean(bean);
        // Audit messages prefer the processing time, then the order creation time. Other messages
        // use the appointment time for order type 2 and the creation time otherwise. An empty or
        // null value prints the fixed placeholder after the label. For example, an audit bean with
        // an empty processTime and orderCreateTime "X" shows the creation label followed by X.
        if (bean.isAuditResult()) {
            if (TextUtils.isEmpty(bean.getProcessTime())) {
                if (TextUtils.isEmpty(bean.getOrderCreateTime())) {
                    binding.appCompatTextView5.setText("下单时间：" + "无");
                } else {
                    binding.appCompatTextView5.setText("下单时间：" + bean.getOrderCreateTime());
                }
            } else {
                binding.appCompatTextView5.setText("处理时间：" + bean.getProcessTime());
            }
        } else {
            if (bean.getOrderType() == 2) {
                if (TextUtils.isEmpty(bean.getResuceTime())) {
                    binding.appCompatTextView5.setText("预约时间：" + "无");
                } else {
                    binding.appCompatTextView5.setText("预约时间：" + bean.getResuceTime());
                }
            } else {
                if (TextUtils.isEmpty(bean.getOrderCreateTime())) {
                    binding.appCompatTextView5.setText("下单时间：" + "无");
                } else {
                    binding.appCompatTextView5.setText("下单时间：" + bean.getOrderCreateTime());
                }
            }

        }

        // position is captured at bind time, so it can be stale if the list changes without a
        // rebind.
        binding.shadowLayout.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(bean, position);
            }
        });

        // Returning true consumes the long press, so no normal click follows it.
        binding.shadowLayout.setOnLongClickListener(v -> {
            copyOrderCode(bean);
            return true;
        });
    }

    private void copyOrderCode(OrderMessageEntity bean) {
        // TextUtils.isEmpty covers both null and "", and in either case nothing is copied or
        // toasted.
        if (TextUtils.isEmpty(bean.getOrderCode())) {
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is null, and only the code text reaches paste targets.
        ClipData clip = ClipData.newPlainText(null, bean.getOrderCode());
        clipboardManager.setPrimaryClip(clip);
        ToastUtil.showToast("工单编号复制成功");
    }
}
