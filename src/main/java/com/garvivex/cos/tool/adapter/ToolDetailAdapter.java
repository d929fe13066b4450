/*
 * Renders one grid cell per tool from a role-based tool list and turns each cell into a launcher
 * for a routed screen. The adapter hands each list item to its ViewHolder. setData then picks an
 * icon and an ARouter destination by the tool's exact name, so the name string is the only link
 * between a data item and the screen it opens. Some destinations receive extras: an int type that
 * selects one of three modes of the same route, a mode string, or a prepared Bundle. A private
 * helper wraps a Bluetooth enable check in an RxJava Observable.
 */
package com.garvivex.cos.tool.adapter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.imageview.ShapeableImageView;
import com.garvivex.cos.api.entity.ToolItemByRoleEntity;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.R;

import io.reactivex.Observable;

import java.util.List;

/**
 * 工具界面Adapter
 */
public class ToolDetailAdapter extends RecyclerView.Adapter<ToolDetailAdapter.ViewHolder> {

    /**
     * Held by reference, not copied. getItemCount and onBindViewHolder read it directly, so after
     * changing this list the owner has to notify the adapter.
     */
    private List<ToolItemByRoleEntity.ToolModule> myItems;
    /**
     * Used by every ViewHolder for drawables and preferences, and by the Bluetooth helper for the
     * system service. The inner ViewHolder reaches it through the outer adapter instance.
     */
    private Context mContext;

    public ToolDetailAdapter(List<ToolItemByRoleEntity.ToolModule> myItems, Context context) {
        this.myItems = myItems;
        this.mContext = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still gives the inflated root its layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tool_detail, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list throws here; an empty list shows no rows.
        return myItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Positions run from 0 to size minus 1. The holder rebinds title and click action fully on
        // every call.
        holder.setData(myItems.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ShapeableImageView mIcon;
        private AppCompatTextView mTitle;
        /**
         * Last bound tool, overwritten on every bind and not read elsewhere in this class.
         */
        public ToolItemByRoleEntity.ToolModule item;


        public ViewHolder(View view) {
            super(view);
            // Both ids must exist in item_tool_detail; otherwise findViewById returns null and
            // setData throws on first use.
            mIcon = view.findViewById(R.id.iv_feedback);
            mTitle = view.findViewById(R.id.tv_feedback);
        }


        /**
         * Binds one tool. The title is shown, then the icon and click target are chosen by exact
         * match on the tool name. A name with no matching case gets no icon from this call, and
         * no click target (the one of the tool the row showed before is dropped).
         */
        public void setData(ToolItemByRoleEntity.ToolModule item) {
            this.item = item;
            // Cleared first so a recycled row never keeps the click action of the tool it showed
            // before. The cases below that install no listener depend on this step.
            itemView.setOnClickListener(null);
            // Concatenating with an empty string shows a null name as the text null. The switch
            // below then throws NullPointerException, because switching on a null String does.
            mTitle.setText("" + item.getName());
            // Matching is exact and case-sensitive on the whole string. There is no default
            // branch, so any other spelling, including extra spaces, falls through untouched.
            switch (item.getName()) {
                case "三包期查询":
                    // Drawables are loaded from the adapter's context resources, not the row
                    // view's context.
                    mIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_sanbao_date));
                    itemView.setOnClickListener(view -> {
                        ARouter.getInstance()
                                .build("/tool/main/errorMode")
                                .navigation();
                    });
                    break;
                case "三包鉴定":
                    mIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_appraisal));
                    itemView.setOnClickListener(view -> {
                        ARouter.getInstance()
                                .build("/tool/main/threePackAppraise2")
                                .navigation();
                    });
                    break;
                case "返件清单":
                    mIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_back_inventory));
                    itemView.setOnClickListener(view -> {
                        ARouter.getInstance()
                                .build("/tool/main/backInventoryList")
                                .navigation();
                    });
                    break;
                // Two spellings share one icon and route. The target screen receives mode set to
                // default, as in the two battery and vehicle cases below.
                case "售后件开箱破损":
                case "售后开箱破损":
                    mIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_aftersale_worn));
                    itemView.setOnClickListener(view -> {
                        ARouter.getInstance()
                                .build("/tool/main/qualityFeedback/partUnpackOrder")
                                .withString("mode", "default")
                                .navigation();
                    });
                    break;
                case "电池开箱破损":
                    mIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_battery_worn));
                    itemView.setOnClickListener(view -> {
                        ARouter.getInstance()
                                .build("/tool/main/qualityFeedback/batteryUnpackOrderSubmit")
                                .withString("mode", "default")
                                .navigation();
                    });
                    break;
                case "整车开箱破损":
                    mIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_car_worn));
                    itemView.setOnClickListener(view -> {
                        ARouter.getInstance()
                                .build("/tool/main/qualityFeedback/carUnpackOrder")
                                .withString("mode", "default")
                                .navigation();
                    });
                    break;
                case "新件退回申请":
                    mIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_newback));
                    itemView.setOnClickListener(view -> {
                        ARouter.getInstance()
                                .build("/tool/main/qualityFeedback/partNewBackOrder")
                                .navigation();
                    });
                    break;
                case "新件退回查询":
                    mIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_newbacklist));
                    itemView.setOnClickListener(view -> {
                        ARouter.getInstance()
                                .build("/tool/main/qualityFeedback/newbackOrderSearch")
                                .navigation();
                    });
                    break;
                // Two names lead to the same car type screen.
                case "车辆信息查询":
                case "车型信息查询":
                    mIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_car_select));
                    itemView.setOnClickListener(view -> {
                        ARouter.getInstance()
                                .build("/tool/main/carType")
                                .navigation();
                    });
                    break;
                // Icon only. No listener is set here, so after the clear above, tapping this row
                // does nothing.
                case "待提交返厂单":
                    mIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_pending_back_order));
                    break;
                case "破损工单查询":
                    mIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_worn_order));
                    itemView.setOnClickListener(view -> {
                        ARouter.getInstance()
                                .build("/tool/main/qualityFeedback/unpackOrderSearch")
                                .navigation();
                    });
                    break;
                case "匹配车型查询":
                    mIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_car_match_search));
                    itemView.setOnClickListener(view -> {
                        ARouter.getInstance()
                                .build("/tool/main/carMatchSearch")
                                .navigation();
                    });
                    break;
                case "电池质量反馈":
                    mIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_battery));
                    itemView.setOnClickListener(view -> {
                        ARouter.getInstance()
                                .build("/tool/main/batteryQualityList")
                                .navigation();
                    });
                    break;
                // Like the earlier icon-only case, this row stays inert when tapped.
                case "重大事件(烧车)提报":
                    mIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_fire_report));
                    break;
                case "智能车服":
                    mIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_learning));
                    itemView.setOnClickListener(view -> {
                        ARouter.getInstance()
                                .build("/tool/main/vehicleCheck")
                                .navigation();
                    });
                    break;
                // Uses the same icon as the case above, but opens the major list route.
                case "重大质量反馈":
                    mIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_fire_report));
                    itemView.setOnClickListener(view -> {
                        ARouter.getInstance()
                                .build("/tool/main/majorList")
                                .navigation();
                    });
                    break;
                // This case and the two below open the same serviceStationCheck route and differ
                // only in the int extra type: 1 here, 0 for the next case and 2 for the one after
                // it.
                case "学习认证":
                    mIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_smart_car_service));
                    itemView.setOnClickListener(view -> {
                        ARouter.getInstance()
                                .build("/tool/main/serviceStationCheck")
                                .withInt("type", 1)
                                .navigation();
                    });
                    break;
                case "服务站核检":
                    mIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_service_check));
                    itemView.setOnClickListener(view -> {
                        // The store code is read when the row is tapped, not when it is bound, so
                        // a login change after binding is seen. If the value is missing or empty
                        // (the default is an empty string), a toast is shown and no navigation
                        // happens.
                        if (SPUtils.get(mContext, "storeCode", "").toString().equals("")) {
                            ToastUtil.showToast("请切换服务站账号进行登录检核");
                        } else {
                            ARouter.getInstance()
                                    .build("/tool/main/serviceStationCheck")
                                    .withInt("type", 0)
                                    .navigation();
                        }
                    });
                    break;
                case "建店核检":
                    mIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_store_create));
                    itemView.setOnClickListener(view -> {
                        ARouter.getInstance()
                                .build("/tool/main/serviceStationCheck")
                                .withInt("type", 2)
                                .navigation();
                    });
                    break;
                case "知识库":
                    mIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_knowledge));
                    itemView.setOnClickListener(view -> {
                        ARouter.getInstance()
                                .build("/tool/main/knowledge")
                                .navigation();
                    });
                    break;
                case "华宇电池退货":
                    mIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_huayu_battery));
                    itemView.setOnClickListener(view -> {
                        ARouter.getInstance()
                                .build("/tool/main/huayuBatteryReturn")
                                .navigation();
                    });
                    break;
                case "营销学院":
                    mIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_studyplace));
                    // Built once per bind and captured by the listener, so every tap on this row
                    // sends the same Bundle instance. It carries showNav false, an empty title and
                    // formType 1 under the key bundle.
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://learning.example/api/oauth/route/embed/app");
                    bundle.putBoolean("showNav", false);
                    bundle.putString("title", "");
                    bundle.putInt("formType", 1);
                    itemView.setOnClickListener(view -> {
                        ARouter.getInstance()
                                .build("/tool/main/studyplatform")
                                .withBundle("bundle", bundle)
                                .navigation();
                    });
                    // Both quality feedback routes, here and below, open without extras.
                    break;
                case "部件质量反馈":
                    mIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_quality_feedback));
                    itemView.setOnClickListener(view -> {
                        ARouter.getInstance()
                                .build("/tool/main/qualityFeedbackList")
                                .navigation();
                    });
                    break;
            }
        }

    }

    /**
     * Emits one Boolean and then completes, or signals an error instead. It emits false when the
     * device has no Bluetooth adapter and true when Bluetooth is already on. Otherwise it emits
     * the return value of enable(), which only says whether turning Bluetooth on was started, not
     * whether it finished. Nothing runs until subscription, because Observable.create defers the
     * body.
     */
    private Observable<Boolean> checkAndEnableBluetooth() {
        return Observable.create(emitter -> {
            try {
                // A null manager or a refused permission throws here or inside enable(). The catch
                // turns either into onError instead of a crash.
                BluetoothManager bluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
                BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();

                if (bluetoothAdapter == null) {
                    emitter.onNext(false);
                    emitter.onComplete();
                    // Returning here skips the enable path, so no second value is emitted after
                    // completion.
                    return;
                }

                if (!bluetoothAdapter.isEnabled()) {
                    boolean result = bluetoothAdapter.enable();
                    emitter.onNext(result);
                } else {
                    emitter.onNext(true);
                }

                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }
}
