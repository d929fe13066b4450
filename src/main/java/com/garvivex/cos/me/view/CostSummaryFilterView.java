/*
 * Shows a drop-down filter panel for work-order type and subsidy status and publishes the choice
 * as a JSON event. Each picker opens a bottom list whose callback stores the index and shows the
 * label. Search converts the two labels to codes and posts them on the default EventBus under
 * SEARCH_COST_SUMMARY, then dismisses. Unlike the detail panel, it has no order-status filter.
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
import com.garvivex.cos.me.databinding.PopupFilterCostSummaryBinding;

import org.greenrobot.eventbus.EventBus;

public class CostSummaryFilterView extends PartShadowPopupView {

    /**
     * Null until onCreate binds the inflated popup layout.
     */
    private PopupFilterCostSummaryBinding binding;
    /**
     * Only preselect the list entry on the next open; the search reads label text instead.
     */
    private int typeIndex = 0;
    private int statusIndex = 0;

    public CostSummaryFilterView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Must run before initClick, since every listener dereferences binding.
        binding = DataBindingUtil.bind(getPopupImplView());

        initClick();
    }

    private void initClick() {
        binding.orderType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isDestroyOnDismiss(true) means each tap builds a fresh list seeded with
                // typeIndex.
                new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                        .asBottomList("工单类型", new String[]{"全部", "道路", "预约", "上门", "400", "到店", "叫号"}, null, typeIndex, (index, s) -> {
                            typeIndex = index;
                            binding.orderType.setText(s);
                        }).show();
            }
        });

        binding.orderSplit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                        .asBottomList("补贴状态", new String[]{"全部", "预结算", "审核中", "已审核", "已结算", "延迟结算"}, null, statusIndex, (index, s) -> {
                            statusIndex = index;
                            binding.orderSplit.setText(s);
                        }).show();
            }
        });

        binding.layoutReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both label and index are cleared so the label shown and the preselected entry
                // stay matched.
                binding.orderSplit.setText("全部");
                statusIndex = 0;
                binding.orderType.setText("全部");
                typeIndex = 0;
            }
        });

        binding.layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Left at -1 when the label is "全部" or matches no branch.
                int status = -1;
                int orderType = -1;

                // Subsidy status code is the list position minus one: "审核中" at position 2 gives
                // status 1.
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

                // Type code equals the list position: "到店" at position 5 gives orderType 5.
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

                // Both keys are always added, with -1 standing for no filter.
                JsonObject orderInfo = new JsonObject();
                orderInfo.addProperty("status", status);
                orderInfo.addProperty("orderType", orderType);

                // Posted before dismiss so listeners get the filter while the panel is still
                // attached.
                EventBus.getDefault().post(new MeOrderEvent(EventCode.MeCode.SEARCH_COST_SUMMARY, orderInfo));

                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_filter_cost_summary;
    }
}
