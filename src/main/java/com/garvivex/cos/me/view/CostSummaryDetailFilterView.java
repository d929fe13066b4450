/*
 * Shows a drop-down filter panel with three pickers and sends the chosen filters as a JSON event.
 * Each of the three text views opens its own bottom list, and the chosen entry is written back
 * into that text view. Reset puts all three back to the first entry. Search turns the displayed
 * texts into numeric codes, posts them on the default EventBus under SEARCH_COST_SUMMARY_DETAIL,
 * and closes the panel.
 */
package com.garvivex.cos.me.view;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.me.MeOrderEvent;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.databinding.PopupFilterCostSummaryDetailBinding;

import org.greenrobot.eventbus.EventBus;

public class CostSummaryDetailFilterView extends PartShadowPopupView {

    /**
     * Assigned in onCreate, so the click listeners that use it can only be wired after that point.
     */
    private PopupFilterCostSummaryDetailBinding binding;
    /**
     * List positions of the current choices, passed back to each bottom list so it opens with the
     * current entry selected; search never reads them.
     */
    private int orderStatusIndex = 0;
    private int orderTypeIndex = 0;
    private int splitStatusIndex = 0;

    public CostSummaryDetailFilterView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Binds the layout that XPopup inflated from getImplLayoutId rather than inflating a new
        // one.
        binding = DataBindingUtil.bind(getPopupImplView());

        initClick();
    }

    private void initClick() {
        binding.orderStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new list is built on every tap and destroyed on dismiss; the callback is the
                // only place the index and the label are kept in step.
                new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                        .asBottomList("工单状态", new String[]{"全部", "已完成", "已评价"}, null, orderStatusIndex, (index, s) -> {
                            orderStatusIndex = index;
                            binding.orderStatus.setText(s);
                        }).show();
            }
        });

        binding.orderType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                        .asBottomList("工单类型", new String[]{"全部", "道路", "预约", "上门", "400", "到店", "叫号"}, null, orderTypeIndex, (index, s) -> {
                            orderTypeIndex = index;
                            binding.orderType.setText(s);
                        }).show();
            }
        });

        binding.orderSplit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                        .asBottomList("补贴状态", new String[]{"全部", "预结算", "审核中", "已审核", "已结算", "延迟结算"}, null, splitStatusIndex, (index, s) -> {
                            splitStatusIndex = index;
                            binding.orderSplit.setText(s);
                        }).show();
            }
        });

        binding.layoutReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Texts and indices are reset together; resetting only one would make the next
                // list preselect an entry that the label no longer shows.
                binding.orderSplit.setText("全部");
                splitStatusIndex = 0;
                binding.orderType.setText("全部");
                orderTypeIndex = 0;
                binding.orderStatus.setText("全部");
                orderStatusIndex = 0;
            }
        });

        binding.layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // -1 is sent for any key whose text is "全部" or matches no branch below.
                int status = -1;
                int orderType = -1;
                int orderStatus = -1;

                // Codes come from the displayed text, not the index: list position 1 gives 5 and
                // position 2 gives 6, so picking "已评价" sends orderStatus 6.
                if (binding.orderStatus.getText().equals("已完成")) {
                    orderStatus = 5;
                } else if (binding.orderStatus.getText().equals("已评价")) {
                    orderStatus = 6;
                }

                // Here each code is the list position minus one, e.g. "已结算" at position 4 sends
                // status 3.
                if (binding.orderSplit.getText().equals("预结算")) {
                    status = 0;
                } else if (binding.orderSplit.getText().equals("审核中")) {
                    status = 1;
                } else if (binding.orderSplit.getText().equals("已审核")) {
                    status = 2;
                } else if (binding.orderSplit.getText().equals("已结算")) {
                    status = 3;
                } else if (binding.orderSplit.getText().equals("延迟结算")) {
                    status = 4;
                }

                // Type codes equal the list position, e.g. "400" at position 4 sends orderType 4.
                if (binding.orderType.getText().equals("道路")) {
                    orderType = 1;
                } else if (binding.orderType.getText().equals("预约")) {
                    orderType = 2;
                } else if (binding.orderType.getText().equals("上门")) {
                    orderType = 3;
                } else if (binding.orderType.getText().equals("400")) {
                    orderType = 4;
                } else if (binding.orderType.getText().equals("到店")) {
                    orderType = 5;
                } else if (binding.orderType.getText().equals("叫号")) {
                    orderType = 6;
                }

                // All three keys are always present, so a subscriber can tell "no filter" only by
                // the value -1.
                JsonObject orderInfo = new JsonObject();
                orderInfo.addProperty("status", status);
                orderInfo.addProperty("orderType", orderType);
                orderInfo.addProperty("orderStatus", orderStatus);

                // The event is posted before dismiss, so subscribers receive it while the panel is
                // still showing.
                EventBus.getDefault().post(new MeOrderEvent(EventCode.MeCode.SEARCH_COST_SUMMARY_DETAIL, orderInfo));

                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_filter_cost_summary_detail;
    }
}
