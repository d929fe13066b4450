/*
 * Binds a major-accident claim form as three row kinds: info (view type 0), photos (type 1) and
 * losses (type 2). Each row reads a MajorAccidentClaimEntity into views whose listeners write
 * edits back into that entity. The isEdit flag set at construction decides whether inputs are
 * enabled and whether arrows, counts and add/delete buttons show. The type, status, injury and
 * other-loss radio choices update the entity, call a registered listener and refresh the whole
 * list, deferred by a post while RecyclerView computes layout. Nested image grids forward add and
 * delete taps to outer listeners, and text fields write back through focus-gated watchers that
 * isBinding silences during convert.
 */
package com.garvivex.cos.tool.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.garvivex.cos.api.entity.MajorAccidentClaimEntity;
import com.garvivex.cos.api.entity.SimpleImgEntity;
import com.garvivex.cos.common.adapter.SimpleImgGridAdapter;
import com.garvivex.cos.tool.R;

import java.util.ArrayList;
import java.util.List;

//重大事故理赔信息 适配器
public class MajorAccidentClaimListAdapter extends BaseMultiItemQuickAdapter<MajorAccidentClaimEntity, BaseViewHolder> {

    /**
     * Fixed by the constructor. True enables the inputs and shows picker arrows, image counts and
     * add/delete buttons. False gives a read-only view in which each radio group keeps only its
     * selected option visible.
     */
    private boolean isEdit;

    // True while convert binds a row, so text set by code is not written into any item.
    private boolean isBinding;

    /**
     * Callbacks the host registers through the setters below. The adapter calls them without null
     * checks, so each one must be set before the user can tap or change the matching control.
     */
    private OnAccidentSpotImgClickListener onAccidentSpotImgClickListener;
    private OnAccidentVehicleInfoImgClickListener onAccidentVehicleInfoImgClickListener;
    private OnAccidentVehicleImgClickListener onAccidentVehicleImgClickListener;
    private OnMajorPartImgClickListener onMajorPartImgClickListener;
    private OnAccidentTypeChangeListener onAccidentTypeChangeListener;
    private OnAccidentStatusChangeListener onAccidentStatusChangeListener;
    private OnPersonalInjuryChangeListener onPersonalInjuryChangeListener;
    private OnOtherLossChangeListener onOtherLossChangeListener;
    private OnPersonalInjuryImgClickListener onPersonalInjuryImgClickListener;
    private OnOtherLossImgClickListener onOtherLossImgClickListener;

    /**
     * For the image-grid listeners, isAdd is true when the add slot was tapped and false for a
     * delete tap. Position is the index inside that nested grid, not the outer row position.
     */
    public interface OnAccidentSpotImgClickListener {
        void onClick(boolean isAdd, int position);
    }
    public interface OnAccidentVehicleInfoImgClickListener {
        void onClick(boolean isAdd, int position);
    }
    public interface OnAccidentVehicleImgClickListener {
        void onClick(boolean isAdd, int position);
    }
    public interface OnMajorPartImgClickListener {
        void onClick(boolean isAdd, int position);
    }
    /**
     * Called with no arguments after the entity has been updated and before the list is refreshed;
     * the host reads the new value from its own data.
     */
    public interface OnAccidentTypeChangeListener {
        void onChange();
    }
    public interface OnAccidentStatusChangeListener {
        void onChange();
    }
    /**
     * This listener and the next one receive the new yes/no value right after it is stored on the
     * entity, before notifyDataSetChanged runs.
     */
    public interface OnPersonalInjuryChangeListener {
        void onChange(boolean isInjury);
    }
    public interface OnOtherLossChangeListener {
        void onChange(boolean isOtherLoss);
    }
    public interface OnPersonalInjuryImgClickListener {
        void onClick(boolean isAdd, int position);
    }
    /**
     * Besides the grid slot (0 for the loss image, 1 for the proof image), self carries the outer
     * row index from getItemPosition, since several loss rows can each own such a grid.
     */
    public interface OnOtherLossImgClickListener {
        void onClick(boolean isAdd, int position, int self);
    }


    /**
     * The data list goes to the base adapter, and each entity's item type picks one of the three
     * layouts registered here.
     */
    public MajorAccidentClaimListAdapter(List<MajorAccidentClaimEntity> data, boolean isEdit) {
        super(data);
        this.isEdit = isEdit;
        // Besides the layouts, the constructor registers the add, delete, date and address views
        // as child-click targets. Their clicks reach whatever child-click listener the host sets
        // on this adapter, not the callbacks declared in this class.
        addItemType(0, R.layout.item_major_accident_info);
        addItemType(1, R.layout.item_major_accident_picture);
        addItemType(2, R.layout.item_major_accident_loss_info);

        // 按钮点击事件
        addChildClickViewIds(R.id.btn_add, R.id.delete,
                R.id.layout_accident_occur_date, R.id.layout_accident_occur_address);
    }

    //事故现场图片 删除/添加 点击
    public void setOnAccidentSpotImgClickListener(OnAccidentSpotImgClickListener onAccidentSpotImgClickListener) {
        this.onAccidentSpotImgClickListener = onAccidentSpotImgClickListener;
    }

    //车辆信息图片 删除/添加 点击
    public void setOnAccidentVehicleInfoImgClickListener(OnAccidentVehicleInfoImgClickListener onAccidentVehicleInfoImgClickListener) {
        this.onAccidentVehicleInfoImgClickListener = onAccidentVehicleInfoImgClickListener;
    }

    //车辆受损图片 删除/添加 点击
    public void setOnAccidentVehicleImgClickListener(OnAccidentVehicleImgClickListener onAccidentVehicleImgClickListener) {
        this.onAccidentVehicleImgClickListener = onAccidentVehicleImgClickListener;
    }

    //主要部位受损图片 删除/添加 点击
    public void setOnMajorPartImgClickListener(OnMajorPartImgClickListener onMajorPartImgClickListener) {
        this.onMajorPartImgClickListener = onMajorPartImgClickListener;
    }

    //事故类型发生变化时，更新信息
    public void setOnAccidentTypeChangeListener(OnAccidentTypeChangeListener onAccidentTypeChangeListener) {
        this.onAccidentTypeChangeListener = onAccidentTypeChangeListener;
    }

    /**
     * Called after a user status change has been stored on the entity, before the list refreshes.
     */
    public void setOnAccidentStatusChangeListener(OnAccidentStatusChangeListener onAccidentStatusChangeListener) {
        this.onAccidentStatusChangeListener = onAccidentStatusChangeListener;
    }

    public void setOnPersonalInjuryChangeListener(OnPersonalInjuryChangeListener onPersonalInjuryChangeListener) {
        this.onPersonalInjuryChangeListener = onPersonalInjuryChangeListener;
    }

    public void setOnOtherLossChangeListener(OnOtherLossChangeListener onOtherLossChangeListener) {
        this.onOtherLossChangeListener = onOtherLossChangeListener;
    }

    public void setOnPersonalInjuryImgClickListener(OnPersonalInjuryImgClickListener onPersonalInjuryImgClickListener) {
        this.onPersonalInjuryImgClickListener = onPersonalInjuryImgClickListener;
    }

    public void setOnOtherLossImgClickListener(OnOtherLossImgClickListener onOtherLossImgClickListener) {
        this.onOtherLossImgClickListener = onOtherLossImgClickListener;
    }


    /**
     * Binds one row by choosing the form section from the view type and running it inside the
     * isBinding window.
     */
    @Override
    protected void convert(BaseViewHolder holder, MajorAccidentClaimEntity item) {
        // A null entity skips binding entirely, including the isBinding toggle.
        if(item == null){
            return;
        }
        // Set before any setText so that watchers still attached from a previous bind, for example
        // on a focused field, ignore the text written here instead of copying it into an entity.
        isBinding = true;
        // Any other view type binds nothing, since the switch has no default.
        switch (holder.getItemViewType()) {
            case 0: initInfoView(holder, item); break; // 重大事故信息 item
            case 1: initPictureView(holder, item); break; // 事故图片 item
            case 2: initAccidentLossView(holder, item); break; // 损失信息 item
        }
        isBinding = false;
    }

    // 初始化重大事故表单信息
    private void initInfoView(BaseViewHolder holder, MajorAccidentClaimEntity item) {
        //事故时间选择器 箭头
        holder.setGone(R.id.occur_date_arrow, !isEdit);

        //事故地址选择器 箭头
        holder.setGone(R.id.accident_address_arrow, !isEdit);

        //事故时间 type=0
        holder.setText(R.id.accident_occur_date, item.getOccurDate());

        //事故描述 type=0
        // 若不处于编辑状态，设置事故描述禁用
        holder.setEnabled(R.id.edit_accident_describe, isEdit);

        //事故大致地址 type=0
        holder.setText(R.id.accident_occur_address, item.getAccidentMajorAddress());

        //事故地点 type=0
        RadioGroup occurPlaceGroup = holder.getView(R.id.group_accident_occur_place);
        // 移除 Checked 监听器
        occurPlaceGroup.setOnCheckedChangeListener(null);
        // 清空选择
        occurPlaceGroup.clearCheck();
        // 初始化选择
        /*
            事故地点选择：
            0.室内：accident_occur_in_house
            1.公园：accident_occur_in_park
            2.公路：accident_occur_on_road
         */
        switch (item.getOccurSpot()){
            // The listener was removed and the group cleared above, so this check triggers no
            // write-back. An occurSpot outside 0 to 2 leaves no option checked. In read-only mode
            // the chosen option stays and the other two are hidden.
            case 0: // 室内
                occurPlaceGroup.check(R.id.accident_occur_in_house);
                if(!isEdit){
                    holder.getView(R.id.accident_occur_in_house).setVisibility(View.VISIBLE);
                    holder.getView(R.id.accident_occur_in_park).setVisibility(View.GONE);
                    holder.getView(R.id.accident_occur_on_road).setVisibility(View.GONE);
                }
                break;
            case 1: //公园
                occurPlaceGroup.check(R.id.accident_occur_in_park);
                if(!isEdit){
                    holder.getView(R.id.accident_occur_in_house).setVisibility(View.GONE);
                    holder.getView(R.id.accident_occur_in_park).setVisibility(View.VISIBLE);
                    holder.getView(R.id.accident_occur_on_road).setVisibility(View.GONE);
                }
                break;
            case 2: //公路
                occurPlaceGroup.check(R.id.accident_occur_on_road);
                if(!isEdit){
                    holder.getView(R.id.accident_occur_in_house).setVisibility(View.GONE);
                    holder.getView(R.id.accident_occur_in_park).setVisibility(View.GONE);
                    holder.getView(R.id.accident_occur_on_road).setVisibility(View.VISIBLE);
                }
                break;
        }

        // 设置 Check 改变监听器
        occurPlaceGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Writes the place straight into the entity. Unlike type and status, it notifies no
            // host listener and triggers no refresh, and no other view in this adapter reads
            // occurSpot.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the three button ids back to the codes 0, 1 and 2 that the switch above
                // reads; any other id leaves occurSpot unchanged.
                if (checkedId == R.id.accident_occur_in_house) {
                    item.setOccurSpot(0);
                } else if (checkedId == R.id.accident_occur_in_park) {
                    item.setOccurSpot(1);
                } else if (checkedId == R.id.accident_occur_on_road) {
                    item.setOccurSpot(2);
                }
            }
        });

        //事故类型 type=0
        RadioGroup occurTypeGroup = holder.getView(R.id.group_accident_occur_type);
        // 移除 Checked 监听器
        occurTypeGroup.setOnCheckedChangeListener(null);
        // 清空选择
         occurTypeGroup.clearCheck();
         /*
            01重大事故用户选择：
            0.起火：accident_occur_type_burn
            1.折断(挤压)：accident_occur_type_broken
            2.其他：accident_occur_type_other
         */
        switch (item.getAccidentType()){
            // Uses the same restore pattern as the place group: it checks the stored type, and in
            // read-only mode it hides the two options not chosen.
            case 0: // 起火
                occurTypeGroup.check(R.id.accident_occur_type_burn);
                if(!isEdit){
                    holder.getView(R.id.accident_occur_type_burn).setVisibility(View.VISIBLE);
                    holder.getView(R.id.accident_occur_type_broken).setVisibility(View.GONE);
                    holder.getView(R.id.accident_occur_type_other).setVisibility(View.GONE);
                }
                break;
            case 1: //折断
                occurTypeGroup.check(R.id.accident_occur_type_broken);
                if(!isEdit){
                    holder.getView(R.id.accident_occur_type_burn).setVisibility(View.GONE);
                    holder.getView(R.id.accident_occur_type_broken).setVisibility(View.VISIBLE);
                    holder.getView(R.id.accident_occur_type_other).setVisibility(View.GONE);
                }
                break;
            case 2: //其他
                occurTypeGroup.check(R.id.accident_occur_type_other);
                if(!isEdit){
                    holder.getView(R.id.accident_occur_type_burn).setVisibility(View.GONE);
                    holder.getView(R.id.accident_occur_type_broken).setVisibility(View.GONE);
                    holder.getView(R.id.accident_occur_type_other).setVisibility(View.VISIBLE);
                }
                break;
        }

        // 设置 Checked 改变监听器
        occurTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // A user change here must re-render other rows, because the status options and the
            // major-part count depend on type and status. That is why the write-back ends with
            // notifyDataSetChanged.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            Log.e("事故类型","选择了");
                // 事故类型变化会导致 recyclerView 下的子 item adapter 刷新，因此在更新数据后，刷新页面时需要进行操作延迟
                if (getRecyclerView().isComputingLayout()) {
                    // RecyclerView rejects notifyDataSetChanged while it is computing a layout, so
                    // in that case the whole update is posted to run after the current pass. The
                    // runnable uses the checkedId and item captured now.
                    getRecyclerView().post(new Runnable() {
                        @Override
                        public void run() {
                            if (checkedId == R.id.accident_occur_type_burn) { // 起火
                                item.setAccidentType(0);
                            } else if (checkedId == R.id.accident_occur_type_broken) { // 折断
                                // Choosing broken also resets the status to 0 (riding), matching
                                // the edit-mode rule below that hides both charging options for
                                // type 1. For example, type 2 with status 2 switched to broken
                                // becomes type 1 with status 0.
                                item.setAccidentType(1);
                                item.setOccurStatus(0);
                            } else if (checkedId == R.id.accident_occur_type_other) { // 其他
                                item.setAccidentType(2);
                            }
                            // The host listener runs after the entity is updated and before the
                            // refresh, so it sees the new type.
                            onAccidentTypeChangeListener.onChange();
                            // Rebinds every row, which re-runs this method for the info row and
                            // reattaches fresh listeners to the same RadioGroup.
                            notifyDataSetChanged();
                        }
                    });

                } else {
                    // Uses the same mapping as the posted branch but runs immediately when no
                    // layout is in progress; the two branches must stay identical.
                    if (checkedId == R.id.accident_occur_type_burn) { // 起火
                        item.setAccidentType(0);
                    } else if (checkedId == R.id.accident_occur_type_broken) { // 折断
                        item.setAccidentType(1);
                        item.setOccurStatus(0);
                    } else if (checkedId == R.id.accident_occur_type_other) { // 其他
                        item.setAccidentType(2);
                    }
                    onAccidentTypeChangeListener.onChange();
                    notifyDataSetChanged();
                }

            }
        });

        //事故状态 type=0
        RadioGroup occurStatusGroup = holder.getView(R.id.group_accident_occur_status);
        // 移除 Checked 监听器
        occurStatusGroup.setOnCheckedChangeListener(null);
        // 清空选择
        occurStatusGroup.clearCheck();
        /*
            0.骑行
            1.静止点充电
            2.在途充电
         */
        switch (item.getOccurStatus()){
            // Status codes are 0 riding, 1 stationary charging and 2 charging on the way, restored
            // with the same check-then-hide pattern as above.
            case 0: // 骑行
                occurStatusGroup.check(R.id.accident_occur_status_driving);
                if(!isEdit){
                    holder.getView(R.id.accident_occur_status_driving).setVisibility(View.VISIBLE);
                    holder.getView(R.id.accident_occur_status_ele).setVisibility(View.GONE);
                    holder.getView(R.id.accident_occur_type_charge).setVisibility(View.GONE);
                }
                break;
            case 1: //静止点充电
                occurStatusGroup.check(R.id.accident_occur_status_ele);
                if(!isEdit){
                    holder.getView(R.id.accident_occur_status_driving).setVisibility(View.GONE);
                    holder.getView(R.id.accident_occur_status_ele).setVisibility(View.VISIBLE);
                    holder.getView(R.id.accident_occur_type_charge).setVisibility(View.GONE);
                }
                break;
            case 2: //在途充电
                occurStatusGroup.check(R.id.accident_occur_type_charge);
                if(!isEdit){
                    holder.getView(R.id.accident_occur_status_driving).setVisibility(View.GONE);
                    holder.getView(R.id.accident_occur_status_ele).setVisibility(View.GONE);
                    holder.getView(R.id.accident_occur_type_charge).setVisibility(View.VISIBLE);
                }
                break;
        }
        // 设置 Checked 改变监听器
        occurStatusGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Deferred or run directly like the type group. A status change matters to the
                // photo row, whose major-part count uses a limit of 7 when the first entry's
                // status is 2 and 5 otherwise.
                if (getRecyclerView().isComputingLayout()) {
                    getRecyclerView().post(new Runnable() {
                        @Override
                        public void run() {
                            if (checkedId == R.id.accident_occur_status_driving) { // 骑行
                                item.setOccurStatus(0);
                            } else if (checkedId == R.id.accident_occur_status_ele) { // 静止充电
                                item.setOccurStatus(1);
                            } else if (checkedId == R.id.accident_occur_type_charge) { // 在途充电
                                item.setOccurStatus(2);
                            }
                            // The host is told after the status is stored, and the following
                            // refresh recomputes the photo row's count label.
                            onAccidentStatusChangeListener.onChange();
                            notifyDataSetChanged();
                        }
                    });
                } else {
                    if (checkedId == R.id.accident_occur_status_driving) { // 骑行
                        item.setOccurStatus(0);
                    } else if (checkedId == R.id.accident_occur_status_ele) { // 静止充电
                        item.setOccurStatus(1);
                    } else if (checkedId == R.id.accident_occur_type_charge) { // 在途充电
                        item.setOccurStatus(2);
                    }
                    onAccidentStatusChangeListener.onChange();
                    notifyDataSetChanged();
                }
            }
        });

        // 事故描述文字变化监听
        holder.setText(R.id.edit_accident_describe, item.getAccidentDescribe());
        // The text is set before the watcher is installed, and isBinding is still true here, so
        // restoring the description does not echo back into the entity.
        initTextWatcher((EditText) holder.getView(R.id.edit_accident_describe), new OnEditListener() {
            @Override
            public void onEdit(String newStr) {
                // Skips redundant writes. A null stored description never equals the new string,
                // so in that case the typed text is stored.
                if (!newStr.equals(item.getAccidentDescribe())) {
                    item.setAccidentDescribe(newStr);
                }
            }
        });

        // Edit mode only: for type 1 both charging status options are hidden, and for other types
        // they are shown again, which also resets visibility on a recycled row. In read-only mode
        // the status switch above already controls these two views.
        if(isEdit){
            // 当选择折断时，隐藏静止充电状态选项
            holder.setGone(R.id.accident_occur_status_ele, item.getAccidentType() == 1);
            // 当选择折断时，隐藏在途充电状态选项
            holder.setGone(R.id.accident_occur_type_charge, item.getAccidentType() == 1);
        }
    }

    // 初始化重大事故图片
    private void initPictureView(BaseViewHolder holder, MajorAccidentClaimEntity item) {
        /*
         * 若不处于编辑状态，隐藏标题的图片数量
         */
        holder.setGone(R.id.accident_spot_picture_count, !isEdit);
        // Read-only rows hide all four n/limit counters, although their text is still filled in
        // below.
        holder.setGone(R.id.accident_vehicle_info_picture_count, !isEdit);
        holder.setGone(R.id.accident_vehicle_picture_count, !isEdit);
        holder.setGone(R.id.accident_vehicle_major_part_picture_count, !isEdit);

        // 初始化 重大事故图片列表
        // 事故现场
        initAccidentSpotPictureList(holder, item);
        // 车辆信息
        initAccidentVehicleInfoPictureList(holder, item);
        // 车辆受损照片
        initAccidentVehiclePictureList(holder, item);
        //主要部位受损照片
        initAccidentMajorPartPictureList(holder, item);
    }

    //初始化 重大事故损失信息
    private void initAccidentLossView(BaseViewHolder holder, MajorAccidentClaimEntity item) {
        // 仅第一条损失信息显示人伤、其他和标题
        holder.setGone(R.id.layout_accident_personal_injury, getItemPosition(item) != 2);
        // These views are hidden unless this entity sits at index 2 of the data list, i.e. the
        // first loss row after the info row (0) and the photo row (1).
        holder.setGone(R.id.layout_accident_other_loss, getItemPosition(item) != 2);
        holder.setGone(R.id.accident_loss_title, getItemPosition(item) != 2);
        // 删除和添加按钮
        if(isEdit){
            // In edit mode the row at index 2 has no delete button, and add appears only on the
            // last row. With 4 items, row 2 shows neither and row 3 shows both. With 3 items, row
            // 2 shows only add.
            holder.setGone(R.id.delete, getItemPosition(item) == 2);
            holder.setGone(R.id.btn_add, getItemPosition(item) != getData().size() -1);
        }else {
            // Read-only rows show neither delete nor add.
            holder.setGone(R.id.delete, true);
            holder.setGone(R.id.btn_add, true);
        }
        
        // 人伤图片列表，有人伤时显示
        holder.setGone(R.id.accident_personal_injury_picture_list, !item.getIsInjury());

        // 人伤图片数量显示
        if (!isEdit) {
            // The injury count label shows only when editing and the row has injuries. Its text is
            // set in initPersonalInjuryPictureList under the same injury condition.
            holder.setGone(R.id.accident_personal_injury_count, true);
        } else {
            holder.setGone(R.id.accident_personal_injury_count, !item.getIsInjury());
        }

        // 其他描述和金额隐藏
        holder.setGone(R.id.layout_accident_other_loss_describe, !item.getIsOther());
        // The other-loss description, the money field and the image button group all follow
        // getIsOther.
        holder.setGone(R.id.layout_accident_other_loss_money, !item.getIsOther());
        // 图片按钮组隐藏
        holder.setGone(R.id.layout_btn_group, !item.getIsOther());

        // 其他描述和金额可编辑
        // 若不处于编辑状态，设置其他描述和理赔金额禁用
        holder.setEnabled(R.id.accident_other_loss_describe, isEdit);
        // When read-only, these fields are disabled but still shown; the stored description and
        // money are written into them next.
        holder.setEnabled(R.id.edit_accident_other_loss_money, isEdit);

        //设置其他描述
        holder.setText(R.id.accident_other_loss_describe, item.getLossDescribe());
        //设置其他金额
        holder.setText(R.id.edit_accident_other_loss_money, item.getLossMoney());

        //人伤点击按钮group RadioGroup
        RadioGroup accidentPersonalInjuryGroup = holder.getView(R.id.group_accident_personal_injury);
        // 移除 Check 改变监听器
        accidentPersonalInjuryGroup.setOnCheckedChangeListener(null);
        // 清空选择
        accidentPersonalInjuryGroup.clearCheck();

        // The injury yes/no pair is restored like the other groups: listener off, cleared, the
        // matching button checked, and in read-only mode only that button left visible.
        if(item.getIsInjury()){
            accidentPersonalInjuryGroup.check(R.id.accident_personal_injury_yes);
            // 不处于编辑状态，修改人伤的显示效果
            if(!isEdit){
                holder.getView(R.id.accident_personal_injury_yes).setVisibility(View.VISIBLE);
                holder.getView(R.id.accident_personal_injury_no).setVisibility(View.GONE);
            }
        }
        else {
            accidentPersonalInjuryGroup.check(R.id.accident_personal_injury_no);
            // 不处于编辑状态，修改人伤的显示效果
            if(!isEdit){
                holder.getView(R.id.accident_personal_injury_yes).setVisibility(View.GONE);
                holder.getView(R.id.accident_personal_injury_no).setVisibility(View.VISIBLE);
            }
        }

        // 设置 Check 改变监听器
        accidentPersonalInjuryGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // A user change stores isInjury, tells the host the new value and refreshes, because
            // the injury picture list and count in this row are shown or hidden by that flag.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 人伤会导致 recyclerView 下的子 item adapter 刷新，因此在更新数据后，刷新页面时需要进行操作延迟
                if (getRecyclerView().isComputingLayout()) {
                    // Deferred until after layout exactly as in the accident-type group.
                    getRecyclerView().post(new Runnable() {
                        @Override
                        public void run() {
                            if (checkedId == R.id.accident_personal_injury_yes) { // 是：accident_personal_injury_yes
                                item.setIsInjury(true);
                                onPersonalInjuryChangeListener.onChange(true);
                            } else if (checkedId == R.id.accident_personal_injury_no) { // 否：accident_personal_injury_no
                                item.setIsInjury(false);
                                onPersonalInjuryChangeListener.onChange(false);
                            }
                            notifyDataSetChanged();
                        }
                    });

                } else {
                    if (checkedId == R.id.accident_personal_injury_yes) { // 是：accident_personal_injury_yes
                        item.setIsInjury(true);
                        onPersonalInjuryChangeListener.onChange(true);
                    } else if (checkedId == R.id.accident_personal_injury_no) { // 否：accident_personal_injury_no
                        item.setIsInjury(false);
                        onPersonalInjuryChangeListener.onChange(false);
                    }
                    notifyDataSetChanged();
                }

            }
        });

        // 其他点击按钮
        RadioGroup otherLossGroup = holder.getView(R.id.group_accident_other_loss);
        // 移除 Check 改变监听器
        otherLossGroup.setOnCheckedChangeListener(null);
        // 清空选择
        otherLossGroup.clearCheck();

        // Same pattern for other loss; the flag drives the description, money and image button
        // views set above.
        if(item.getIsOther()) {
            otherLossGroup.check(R.id.accident_other_loss_yes);
            // 不处于编辑状态，修改其他的显示效果
            if(!isEdit){
                holder.getView(R.id.accident_other_loss_yes).setVisibility(View.VISIBLE);
                holder.getView(R.id.accident_other_loss_no).setVisibility(View.GONE);
            }
        }
        else {
            otherLossGroup.check(R.id.accident_other_loss_no);
            // 不处于编辑状态，修改其他的显示效果
            if(!isEdit){
                holder.getView(R.id.accident_other_loss_yes).setVisibility(View.GONE);
                holder.getView(R.id.accident_other_loss_no).setVisibility(View.VISIBLE);
            }
        }
        // 设置 Check 改变监听器
        otherLossGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // On change the host learns the new value first, then notifyDataSetChanged rebinds the
            // row so the other-loss fields appear or disappear.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 其他会导致 recyclerView 下的子 item adapter 刷新，因此在更新数据后，刷新页面时需要进行操作延迟
                if (getRecyclerView().isComputingLayout()) {
                    getRecyclerView().post(new Runnable() {
                        @Override
                        public void run() {
                            if (checkedId == R.id.accident_other_loss_yes) { // 其他：是
                                item.setIsOther(true);
                                onOtherLossChangeListener.onChange(true);
                            } else if (checkedId == R.id.accident_other_loss_no) { // 其他：否
                                item.setIsOther(false);
                                onOtherLossChangeListener.onChange(false);
                            }
                            notifyDataSetChanged();
                        }
                    });

                } else {
                    if (checkedId == R.id.accident_other_loss_yes) { // 其他：是
                        item.setIsOther(true);
                        onOtherLossChangeListener.onChange(true);
                    } else if (checkedId == R.id.accident_other_loss_no) { // 其他：否
                        item.setIsOther(false);
                        onOtherLossChangeListener.onChange(false);
                    }
                    notifyDataSetChanged();
                }
            }
        });

        // 其他描述文字变化监听
        initTextWatcher((EditText) holder.getView(R.id.accident_other_loss_describe), new OnEditListener() {
            // Writes the other-loss description back only when it differs from the stored value.
            @Override
            public void onEdit(String newStr) {
                if (!newStr.equals(item.getLossDescribe())) {
                    item.setLossDescribe(newStr);
                }
            }
        });

        // 理赔金额文字变化监听
        initTextWatcher((EditText) holder.getView(R.id.edit_accident_other_loss_money), new OnEditListener() {
            // The money is kept as the typed string; no parsing or validation happens here.
            @Override
            public void onEdit(String newStr) {
                if (!newStr.equals(item.getLossMoney())) {
                    item.setLossMoney(newStr);
                }
            }
        });

        // 初始化人伤图片列表
        initPersonalInjuryPictureList(holder, item);

        // 初始化 其他和理赔依据 图片列表
        initOtherLossPictureList(holder, item);

    }

    // 初始化事故现场图片列表
    private void initAccidentSpotPictureList(BaseViewHolder holder, MajorAccidentClaimEntity item) {
        // A new four-column layout manager and grid adapter are created on every bind, with the
        // grid fed from the entity's spot image list.
        RecyclerView recyclerView = holder.getView(R.id.accident_spot_picture_list);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        SimpleImgGridAdapter adapter = new SimpleImgGridAdapter(R.layout.item_simple_img_gird, item.getAccidentSpotImgList(), !isEdit /*编辑状态的不显示删除按钮*/);
        // 图片相关点击事件
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Taps are told apart by child view id. The delete icon reports isAdd false and
                // the placeholder layout reports isAdd true, both with the position inside this
                // grid.
                if (view.getId() == R.id.ic_delete) { // 删除图片
                    onAccidentSpotImgClickListener.onClick(false, position);
                } else if (view.getId() == R.id.img) { //点击图片查看大图
                    // Tapping an image opens an XPopup image viewer from the tapped ImageView,
                    // loading the URL at the same grid position through Glide; the popup is
                    // destroyed on dismiss.
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .enableDrag(false)
                            .asImageViewer((ImageView) view, item.getAccidentSpotImgList().get(position).getUrl(), new SmartGlideImageLoader())
                            .show();
                } else if (view.getId() == R.id.layout_sample) { // 添加图片
                    onAccidentSpotImgClickListener.onClick(true, position);
                }
            }
        });

        // The counter below counts only type-1 entries, so type-0 entries like those built in
        // initOtherLossPictureList do not raise it. For example, two images plus one type-0 entry
        // read 2/5.
        recyclerView.setAdapter(adapter);
        //设置 重大事故 事故现场图片的数量显示 type=1
        holder.setText(R.id.accident_spot_picture_count, countSpotImgNum(item) + "/5");
    }

    // 初始化 重大事故 车辆信息图片列表
    private void initAccidentVehicleInfoPictureList(BaseViewHolder holder, MajorAccidentClaimEntity item) {
        // Same structure as the spot list, for the vehicle-info images, with a counter limit of 2.
        RecyclerView recyclerView = holder.getView(R.id.accident_vehicle_info_picture_list);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        SimpleImgGridAdapter adapter = new SimpleImgGridAdapter(R.layout.item_simple_img_gird, item.getAccidentVehicleInfoImgList(), !isEdit /*编辑状态的不显示删除按钮*/);
        // 图片相关点击事件
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.ic_delete) { // 删除图片
                    onAccidentVehicleInfoImgClickListener.onClick(false, position);
                } else if (view.getId() == R.id.img) { //点击图片查看大图
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .enableDrag(false)
                            .asImageViewer((ImageView) view, item.getAccidentVehicleInfoImgList().get(position).getUrl(), new SmartGlideImageLoader())
                            .show();
                } else if (view.getId() == R.id.layout_sample) { // 添加图片
                    onAccidentVehicleInfoImgClickListener.onClick(true, position);
                }
            }
        });

        // For example, one type-1 image and one type-0 entry read 1/2.
        recyclerView.setAdapter(adapter);
        //设置 重大事故 车辆信息 图片的数量显示 type=1
        holder.setText(R.id.accident_vehicle_info_picture_count, countVehicleInfoImgNum(item) + "/2");
    }

    // 初始化 重大事故 车辆受损照片
    private void initAccidentVehiclePictureList(BaseViewHolder holder, MajorAccidentClaimEntity item) {
        // Same structure for the vehicle damage images, with a counter limit of 4.
        RecyclerView recyclerView = holder.getView(R.id.accident_vehicle_picture_list);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        SimpleImgGridAdapter adapter = new SimpleImgGridAdapter(R.layout.item_simple_img_gird, item.getAccidentVehicleImaList(), !isEdit /*编辑状态的不显示删除按钮*/);
        // 图片相关点击事件
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.ic_delete) { // 删除图片
                    onAccidentVehicleImgClickListener.onClick(false, position);
                } else if (view.getId() == R.id.img) { //点击图片查看大图
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .enableDrag(false)
                            .asImageViewer((ImageView) view, item.getAccidentVehicleImaList().get(position).getUrl(), new SmartGlideImageLoader())
                            .show();
                } else if (view.getId() == R.id.layout_sample) { // 添加图片
                    onAccidentVehicleImgClickListener.onClick(true, position);
                }
            }
        });

        recyclerView.setAdapter(adapter);
        //设置 重大事故 车辆受损照片 图片的数量显示 type=1
        holder.setText(R.id.accident_vehicle_picture_count, countVehicleImgNum(item) + "/4");
    }

    // 初始化 重大事故 主要部位受损照片
    private void initAccidentMajorPartPictureList(BaseViewHolder holder, MajorAccidentClaimEntity item) {
        // Same structure for the major-part images, but the counter limit depends on the accident
        // status.
        RecyclerView recyclerView = holder.getView(R.id.accident_vehicle_major_part_picture_list);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        SimpleImgGridAdapter adapter = new SimpleImgGridAdapter(R.layout.item_simple_img_gird, item.getVehicleMajorPartList(), !isEdit /*编辑状态的不显示删除按钮*/);
        // 图片相关点击事件
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.ic_delete) { // 删除图片
                    onMajorPartImgClickListener.onClick(false, position);
                } else if (view.getId() == R.id.img) { //点击图片查看大图
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .enableDrag(false)
                            .asImageViewer((ImageView) view, item.getVehicleMajorPartList().get(position).getUrl(), new SmartGlideImageLoader())
                            .show();
                } else if (view.getId() == R.id.layout_sample) { // 添加图片
                    onMajorPartImgClickListener.onClick(true, position);
                }
            }
        });

        // The counter below uses the status of the first data entry, not of this row, giving n/7
        // when that status is 2 and n/5 otherwise; 3 images with status 2 read 3/7. A status
        // change refreshes every row, which keeps this label current.
        recyclerView.setAdapter(adapter);
        //设置 重大事故 主要部位受损照片 图片的数量显示 type=1
        holder.setText(R.id.accident_vehicle_major_part_picture_count, getData().get(0).getOccurStatus() == 2 ? countMajorPartImgNum(item) + "/7" : countMajorPartImgNum(item) + "/5");
    }

    //初始化 人伤图片列表
    private void initPersonalInjuryPictureList(BaseViewHolder holder, MajorAccidentClaimEntity item) {
        // The injury grid is built even when there is no injury; initAccidentLossView hides it in
        // that case.
        RecyclerView recyclerView = holder.getView(R.id.accident_personal_injury_picture_list);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        SimpleImgGridAdapter adapter = new SimpleImgGridAdapter(R.layout.item_simple_img_gird, item.getPersonalInjuryList(), !isEdit /*编辑状态的不显示删除按钮*/);
        // 图片相关点击事件
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.ic_delete) { // 删除图片
                    onPersonalInjuryImgClickListener.onClick(false, position);
                } else if (view.getId() == R.id.img) { //点击图片查看大图
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .enableDrag(false)
                            .asImageViewer((ImageView) view, item.getPersonalInjuryList().get(position).getUrl(), new SmartGlideImageLoader())
                            .show();
                } else if (view.getId() == R.id.layout_sample) { // 添加图片
                    onPersonalInjuryImgClickListener.onClick(true, position);
                }
            }
        });

        recyclerView.setAdapter(adapter);
        // The count text, with a limit of 10, is written only for injured rows; otherwise the
        // label keeps whatever text it had but is hidden by initAccidentLossView.
        if (item.getIsInjury()) {
            // 设置图片的数量显示
            holder.setText(R.id.accident_personal_injury_count, countPersonalInjuryImgNum(item) + "/10");
        }
    }

    // 初始化其他和理赔依据图片列表
    private void initOtherLossPictureList(BaseViewHolder holder, MajorAccidentClaimEntity item) {
        // Unlike the other grids, this one is backed by a new two-entry list built from the
        // entity's loss fields on every bind. An added or removed image appears only after those
        // fields change and the row is rebound.
        RecyclerView recyclerView = holder.getView(R.id.accident_other_loss_picture_list);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        List<SimpleImgEntity> imgEntities = new ArrayList<>();
        // Slot 0 is the loss image. A null URL gives a type-0 entry with empty URL and a label;
        // otherwise a type-1 entry carries the URL, the id and the constant 51.
        if (item.getLossImgUrl() == null) {
            imgEntities.add(new SimpleImgEntity(0, "", "损失图片"));
        } else {
            imgEntities.add(new SimpleImgEntity(1, item.getLossImgUrl(), "", item.getLossImgId(), 51));
        }

        // Slot 1 is the loss proof image, built the same way with the constant 52.
        if (item.getLossProofImgUrl() == null) {
            imgEntities.add(new SimpleImgEntity(0, "", "损失依据"));
        } else {
            imgEntities.add(new SimpleImgEntity(1, item.getLossProofImgUrl(), "", item.getLossProofImgId(), 52));
        }
        SimpleImgGridAdapter adapter = new SimpleImgGridAdapter(R.layout.item_simple_img_gird, imgEntities, !isEdit /*编辑状态的不显示删除按钮*/);
        // 图片相关点击事件
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.ic_delete) { // 删除图片
                    // Reports the grid slot plus this row's index, looked up at tap time so it
                    // reflects where the row sits when tapped.
                    onOtherLossImgClickListener.onClick(false, position, getItemPosition(item));
                } else if (view.getId() == R.id.img) { //点击图片查看大图
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .enableDrag(false)
                            .asImageViewer((ImageView) view, imgEntities.get(position).getUrl(), new SmartGlideImageLoader())
                            .show();
                } else if (view.getId() == R.id.layout_sample) { // 添加图片
                    onOtherLossImgClickListener.onClick(true, position, getItemPosition(item));
                }
            }
        });

        recyclerView.setAdapter(adapter);
    }

    // 数据改变监听
    private void initTextWatcher(EditText editText, OnEditListener onEditListener) {
        // The watcher forwards text only when convert is not binding. The OnEditListener then
        // writes into the entity it captured.
        SimpleDataWatcher simpleDataWatcher = new SimpleDataWatcher() {
            // 文字发生变化之后调用
            @Override
            public void afterTextChanged(Editable editable) {
                // 调用父类得方法
                super.afterTextChanged(editable);
                if (!isBinding) {
                    onEditListener.onEdit(editable.toString());
                }
            }
        };

        // 替换之前绑定的监听事件
        Object oldWatcher = editText.getTag(editText.getId());
        // The watcher from the previous bind of this recycled EditText is kept in a keyed tag.
        // Removing it stops typing from updating the entity that the row showed before.
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The new watcher is stored under the view's own id as tag key, which is a resource id as
        // setTag(int, Object) requires.
        editText.setTag(editText.getId(), simpleDataWatcher);
        // A field focused at bind time gets the watcher at once; the others get it only when they
        // gain focus.
        if (editText.hasFocus()) {
            editText.addTextChangedListener(simpleDataWatcher);
        }

        // 焦点监听
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Replaces any focus listener from an earlier bind. The watcher is attached only while
            // the field has focus, so text set by code on an unfocused field is not reported.
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // 添加一个监听事件
                    editText.addTextChangedListener(simpleDataWatcher);

                } else {
                    // 移除一个监听事件
                    editText.removeTextChangedListener(simpleDataWatcher);
                }
            }
        });
    }

    /**
     * Receives the full current text of a watched field after each change.
     */
    public interface OnEditListener {
        void onEdit(String newStr);
    }

    /**
     * Empty TextWatcher base, so the anonymous watcher in initTextWatcher only overrides
     * afterTextChanged. As a non-static inner class, each instance holds a reference to this
     * adapter.
     */
    public class SimpleDataWatcher implements TextWatcher {

        //文字改变之前要做什么
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        //文字改变的时候做什么
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        //文字发生变化之后调用
        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    // 统计事故照片数量
    private int countSpotImgNum(MajorAccidentClaimEntity item) {
        // Counts entries whose type is 1; an empty list gives 0. The list is iterated directly, so
        // it must not be null.
        int size = 0;
        for (SimpleImgEntity entity : item.getAccidentSpotImgList()) {
            if (entity.getType() == 1) {
                size++;
            }
        }
        return size;
    }

    // 统计车辆信息照片数量
    private int countVehicleInfoImgNum(MajorAccidentClaimEntity item) {
        // Same rule as countSpotImgNum, applied to the vehicle-info list.
        int size = 0;
        for (SimpleImgEntity entity : item.getAccidentVehicleInfoImgList()) {
            if (entity.getType() == 1) {
                size++;
            }
        }
        return size;
    }

    // 统计车辆受损照片数量
    private int countVehicleImgNum(MajorAccidentClaimEntity item) {
        // Same rule, applied to the vehicle damage list.
        int size = 0;
        for (SimpleImgEntity entity : item.getAccidentVehicleImaList()) {
            if (entity.getType() == 1) {
                size++;
            }
        }
        return size;
    }

    // 统计 重大事故 主要部位受损照片数量
    private int countMajorPartImgNum(MajorAccidentClaimEntity item) {
        // Same rule; the result is shown against 5 or 7 depending on the first entry's status.
        int size = 0;
        for (SimpleImgEntity entity : item.getVehicleMajorPartList()) {
            if (entity.getType() == 1) {
                size++;
            }
        }
        return size;
    }


    // 统计 有人伤的图片 照片数量
    private int countPersonalInjuryImgNum(MajorAccidentClaimEntity item) {
        // Of the five counters, only this one tolerates a missing list, returning 0 for null.
        if(item.getPersonalInjuryList() == null){
            return 0;
        }

        int size = 0;
        for (SimpleImgEntity entity : item.getPersonalInjuryList()) {
            if (entity.getType() == 1) {
                size++;
            }
        }
        return size;
    }

}
