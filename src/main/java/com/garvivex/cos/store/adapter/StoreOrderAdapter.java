/*
 * Binds StoreEntity orders into data-bound cards for BaseQuickAdapter. The constructor builds each
 * entity's tag list once from its repair, maintain and wash flags. Tags are built only for the
 * list given to the constructor, so items set later keep whatever tag list they already carry.
 * convert uses the order type to show either the call card (6) or the arrival card (5) and fills
 * it from the order status. The tags are drawn by a nested StoreOrderTagAdapter, whose tag type
 * values choose the colours.
 */
package com.garvivex.cos.store.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.StoreEntity;
import com.garvivex.cos.store.R;
import com.garvivex.cos.store.databinding.ItemStoreOrderBinding;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class StoreOrderAdapter extends BaseQuickAdapter<StoreEntity, BaseDataBindingHolder<ItemStoreOrderBinding>> {
    public StoreOrderAdapter(int layoutResId, @Nullable List<StoreEntity> data) {
        super(layoutResId, data);
        // Registers these view ids so that taps on them reach the library's child-click listener
        // instead of the whole-item click.
        addChildClickViewIds(R.id.start_to_deal, R.id.cancel, R.id.close_arrival, R.id.deal_arrival, R.id.layout_phone, R.id.layout_order_phone);
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                // Each entity gets a fresh list, which stays empty when no flag equals 1.
                List<StoreEntity.Tag> tagList = new ArrayList<>();
                if (data.get(i).getIsRepair() == 1) {
                    // The tag types 5, 0 and 6 select colours in StoreOrderTagAdapter. For
                    // example, an entity with isRepair=1 and isWash=1 gets two tags, with types 5
                    // and 6, in that order.
                    tagList.add(new StoreEntity.Tag("维修", 5));
                }
                if (data.get(i).getIsMaintain() == 1) {
                    tagList.add(new StoreEntity.Tag("保养", 0));
                }
                if (data.get(i).getIsWash() == 1) {
                    tagList.add(new StoreEntity.Tag("洗车", 6));
                }
                data.get(i).setTagList(tagList);
            }
        }
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemStoreOrderBinding> holder, StoreEntity item) {
        if (item == null) return;
        ItemStoreOrderBinding binding = holder.getDataBinding();
        // An order type other than 6 or 5 changes neither container. A recycled holder then keeps
        // the visibility and text from its previous order.
        if (item.getOrderType() == 6) {
            binding.orderCall.setVisibility(View.VISIBLE);
            binding.arrival.setVisibility(View.GONE);
            initCallOrder(binding, item);
        } else if (item.getOrderType() == 5) {
            binding.orderCall.setVisibility(View.GONE);
            binding.arrival.setVisibility(View.VISIBLE);
            initArrivalOrder(binding, item);
        }
    }

    private void initCallOrder(ItemStoreOrderBinding binding, StoreEntity item) {
        // Status 15 or 6 gets blue order-number styling and a short cancel label, and the stacked
        // background is hidden.
        if (item.getOrderStatus() == 15 || item.getOrderStatus() == 6) {
            binding.bgStack.setVisibility(View.GONE);
            binding.cancelTxt.setText("取消");
            binding.cancel.setVisibility(View.VISIBLE);
            binding.orderNo.setTextColor(getContext().getResources().getColor(R.color.store_order_blue));
            binding.orderType.setText("洗车");
            binding.txtAction.setText("完成洗车");
        } else {
            // Statuses 16, 11 and 13 show cancel and hide bgStack. Any other status here, for
            // example 10 or 12, shows bgStack and hides cancel.
            if (item.getOrderStatus() == 16 || item.getOrderStatus() == 11 || item.getOrderStatus() == 13) {
                binding.bgStack.setVisibility(View.GONE);
                binding.cancel.setVisibility(View.VISIBLE);
            } else {
                binding.bgStack.setVisibility(View.VISIBLE);
                binding.cancel.setVisibility(View.GONE);
            }
            binding.cancelTxt.setText("取消订单");
            binding.orderNo.setTextColor(getContext().getResources().getColor(R.color.store_order_orange));
            // Statuses outside these sets leave orderType and txtAction with whatever text the
            // holder had before.
            if (item.getOrderStatus() == 10 || item.getOrderStatus() == 11) {
                binding.orderType.setText("预检");
            } else if (item.getOrderStatus() == 12 || item.getOrderStatus() == 13 || item.getOrderStatus() == 16) {
                binding.orderType.setText("维修");
            }
            if (item.getOrderStatus() == 10) {
                binding.txtAction.setText("开始预检");
            } else if (item.getOrderStatus() == 12) {
                binding.txtAction.setText("开始维修");
            } else if (item.getOrderStatus() == 11 || item.getOrderStatus() == 13 || item.getOrderStatus() == 16) {
                binding.txtAction.setText("继续处理");
            }
        }
        // A new tag adapter and layout manager are created on every bind.
        StoreOrderTagAdapter tagAdapter = new StoreOrderTagAdapter(R.layout.item_store_tag, item.getTagList());
        // Horizontal scrolling is disabled, so the tags sit in one fixed row. Tags wider than the
        // row cannot be scrolled into view.
        binding.tagList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        binding.tagList.setAdapter(tagAdapter);
        // Any sex value other than 1 gets the second title.
        String sex = item.getCustomerSex() == 1 ? "先生" : "女士";
        binding.name.setVisibility(TextUtils.isEmpty(item.getCustomerName()) ? View.GONE : View.VISIBLE);
        binding.name.setText("客户姓名：" + item.getCustomerName() + sex);
        binding.phoneOrder.setText("客户电话：" + item.getCustomerPhone());
        // TextUtils.isEmpty is true for both null and "", so either one shows "-".
        binding.lastTime.setText(TextUtils.isEmpty(item.getLastRepairTime()) ? "上次维修时间：-" : "上次维修时间：" + item.getLastRepairTime());
        binding.lastMan.setText(TextUtils.isEmpty(item.getLastRepairMan()) ? "上次维修人员：-" : "上次维修人员：" + item.getLastRepairMan());
        binding.orderNo.setText(item.getQueueCode());
        // Status 17 overrides the earlier choices: bgStack and cancel are hidden, and orderType
        // gets the audit text. Every other status hides orderType, so the labels set above it stay
        // invisible.
        if (item.getOrderStatus() == 17) {
            binding.bgStack.setVisibility(View.GONE);
            binding.cancel.setVisibility(View.GONE);
            binding.orderType.setText("审核中");
            binding.orderType.setVisibility(View.VISIBLE);
            binding.txtAction.setText("查看");
        } else {
            binding.orderType.setVisibility(View.GONE);
        }
    }

    private void initArrivalOrder(ItemStoreOrderBinding binding, StoreEntity item) {
        // Status 17 drives the badge, the close button, the action label and the timeout tag
        // below.
        boolean isAuditStatus = item.getOrderStatus() == 17; //是否正在审核
        binding.arrivalAuditBadge.setVisibility(isAuditStatus ? View.VISIBLE : View.GONE);
        binding.closeArrival.setVisibility(isAuditStatus ? View.GONE : View.VISIBLE);
        binding.arrivalActionText.setText(isAuditStatus ? "查看" : getContext().getString(R.string.order_input));
        binding.time.setText("维修时间：" + item.getResuceTime());
        binding.nameArrival.setVisibility(TextUtils.isEmpty(item.getCustomerName()) ? View.GONE : View.VISIBLE);
        binding.nameArrival.setText("客户姓名：" + item.getCustomerName());
        binding.phoneArrival.setText("客户电话：" + item.getCustomerPhone());
        binding.lastTimeArrival.setText(TextUtils.isEmpty(item.getLastRepairTime()) ? "上次维修时间：-" : "上次维修时间：" + item.getLastRepairTime());
        binding.lastManArrival.setText(TextUtils.isEmpty(item.getLastRepairMan()) ? "上次维修人员：-" : "上次维修人员：" + item.getLastRepairMan());
        // The timeout tag shows only when the order is not in audit and timeOutType is nonzero.
        // For example, status 12 with timeOutType 2 is visible, while status 17 with timeOutType 2
        // is hidden.
        binding.tagTimeout.setVisibility((isAuditStatus || item.getTimeOutType() == 0) ? View.GONE : View.VISIBLE);
    }
}
