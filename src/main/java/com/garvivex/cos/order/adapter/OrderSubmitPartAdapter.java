/*
 * Binds each order part row of a submit form. convert() writes the part into a data-bound row,
 * builds two photo grids (extra photos and battery photos) from the part's comma-separated path
 * strings, and wires radio groups, popups and text watchers that write edits straight back into
 * the bound MeOrderPartEntity. Callbacks look up the row with getItemPosition on that entity at
 * event time, so the host gets the current index even after rows shift. The context and each
 * listener must be set before rows are bound or clicked, because convert and its handlers call
 * them without null checks. Several handlers call notifyDataSetChanged so every row rebinds from
 * the changed entities.
 */
package com.garvivex.cos.order.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.garvivex.cos.api.entity.BatteryPicEntity;
import com.garvivex.cos.api.entity.MeOrderPartEntity;
import com.garvivex.cos.common.popupview.EditTextCenterPopup;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.order.R;
import com.garvivex.cos.order.databinding.AdapterOrderSubmitPart2Binding;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class OrderSubmitPartAdapter extends BaseQuickAdapter<MeOrderPartEntity, BaseDataBindingHolder<AdapterOrderSubmitPart2Binding>> {

    /**
     * Defaults to true. When true, a replaced battery part hides the old-battery serial row, and
     * the repair-type handler lets the bar code tag follow the guarantee state.
     */
    private boolean isGarvivexCar = true;
    /**
     * Called with true after the quantity or the price is changed through a popup, and after a
     * guaranteed replacement has its quantity pinned.
     */
    private valueChangeListener listener;
    /**
     * Used for the popups and the grid layout managers, so setContext must run before any row is
     * bound.
     */
    private Context context;
    private onBatteryCodeEditListener batteryCodeEditListener;
    private OnBatteryCodeSearchListener batteryCodeSearchListener;
    /**
     * Fixed at construction. When true, the warehouse-name row shows and the checkout field gets
     * the plain scan hint. When false, the warehouse row and image are hidden and the label and
     * hint change.
     */
    private boolean isInvoicing;

    public interface onBatteryCodeEditListener {
        void onEdit(int position);
    }

    private OnRemarkChangeListener remarkChangeListener;
    private OnPicChangeListener picChangeListener;

    public void setOnRemarkChangeListener(OnRemarkChangeListener remarkChangeListener) {
        this.remarkChangeListener = remarkChangeListener;
    }

    public void setOnPicChangeListener(OnPicChangeListener picChangeListener) {
        this.picChangeListener = picChangeListener;
    }

    public void setBatteryCodeEditListener(onBatteryCodeEditListener batteryCodeEditListener) {
        this.batteryCodeEditListener = batteryCodeEditListener;
    }

    public void setOnBatteryCodeSearchListener(OnBatteryCodeSearchListener batteryCodeSearchListener) {
        this.batteryCodeSearchListener = batteryCodeSearchListener;
    }

    public void setIsGarvivexCar(boolean garvivexCar) {
        isGarvivexCar = garvivexCar;
    }

    public void setOnValueChangeListener(valueChangeListener l) {
        listener = l;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * These four fields are reassigned on every convert call, so they only ever hold the adapters
     * and lists of the most recently bound row.
     */
    private PicAddAdapter adapter;

    private PicAddAdapter batteryAdapter;
    private List<BatteryPicEntity> picList = new ArrayList<>();
    private List<BatteryPicEntity> batteryPhotoList;

    /**
     * The registered ids are routed to the base adapter's child-click callback, so the host
     * handles delete/add, the scans, the searches, the guarantee radio buttons and the
     * warehouse-name taps.
     */
    public OrderSubmitPartAdapter(int layoutResId, List<MeOrderPartEntity> data, boolean isInvoicing) {
        super(layoutResId, data);
        this.isInvoicing = isInvoicing;
        addChildClickViewIds(R.id.fitting_name, R.id.edit_bind_code, R.id.layout_delete, R.id.layout_add, R.id.bind_code_scan, R.id.edit_bind_code, R.id.manual_add, R.id.checkout_code_scan, R.id.battery_old_serial_scan,
                R.id.battery_serial_scan, R.id.edit_old_battery_serial, R.id.edit_battery_serial, R.id.edit_fitting_checkout, R.id.checkout_code_search
                , R.id.effective, R.id.invalid, R.id.layout_wh_name, R.id.battery_code_search);
    }

    @Override
    protected void convert(BaseDataBindingHolder<AdapterOrderSubmitPart2Binding> baseViewHolder, MeOrderPartEntity meOrderPartEntity) {
        // A null entity leaves the recycled view exactly as it was last bound.
        if (meOrderPartEntity == null)
            return;
        // executePendingBindings applies the bean immediately, so the bound values are in place
        // before the manual view settings below run.
        AdapterOrderSubmitPart2Binding binding = baseViewHolder.getDataBinding();
        if (binding != null) {
            binding.setBean(meOrderPartEntity);
            binding.executePendingBindings();
        }
        // Titles use the 1-based row number, so the third row (position 2) gets the suffix 3.
        baseViewHolder.getDataBinding().tvTitle.setText("配件信息" + (getItemPosition(meOrderPartEntity) + 1));
        // The retail subtitle appears only for a replaced part that is out of guarantee. Every
        // other combination, including a repaired part, gets the replacement subtitle.
        if (meOrderPartEntity.getIsGuarantee() == false && meOrderPartEntity.getIsReplaced()) {
            baseViewHolder.getDataBinding().tvSubTitle.setText("零售信息" + (getItemPosition(meOrderPartEntity) + 1));
        } else {
            baseViewHolder.getDataBinding().tvSubTitle.setText("换件信息" + (getItemPosition(meOrderPartEntity) + 1));
        }
        baseViewHolder.getDataBinding().tvAddTitle.setText("补充信息" + (getItemPosition(meOrderPartEntity) + 1));
        binding.bindCodeTag.setVisibility(      //该商品为换件  且 商品为保内产品  显示条形码
                (meOrderPartEntity.getIsReplaced() && meOrderPartEntity.getIsGuarantee()) ? View.VISIBLE : View.INVISIBLE);

        if (meOrderPartEntity.getShowDelete()) {
            binding.layoutDelete.setVisibility(View.VISIBLE);
        } else {
            binding.layoutDelete.setVisibility(View.GONE);
        }

        if (meOrderPartEntity.getShowAdd()) {
            binding.layoutAdd.setVisibility(View.VISIBLE);
        } else {
            binding.layoutAdd.setVisibility(View.GONE);
        }
        // A fresh list for each bind so this row's grid holds only its own photos.
        picList = new ArrayList<>();
        binding.editBindCode.setText(meOrderPartEntity.getBarCode());

        /*补充照片*/
        if (meOrderPartEntity.getPhoto() != null && meOrderPartEntity.getPhoto().length() > 0) {
            // Each comma-separated path becomes a photo cell marked isPic, so "a.jpg,b.jpg" gives
            // two cells.
            String[] picSplit = meOrderPartEntity.getPhoto().split(",");
            for (String s : picSplit) {
                BatteryPicEntity e = new BatteryPicEntity();
                e.setPic(true);
                e.setPicPath(s);
                picList.add(e);
            }
        }
        if (meOrderPartEntity.isShowExtra()) {
            binding.clAdd.setVisibility(View.VISIBLE);
        } else {
            binding.clAdd.setVisibility(View.GONE);
        }
        // An empty entity (isPic false) is always appended, so this grid ends with an add cell
        // after the photos. With two photos, the add cell is index 2.
        picList.add(new BatteryPicEntity());
        adapter = new PicAddAdapter(picList, context);
        // Tapping a cell reports the row and the cell index with isDelete false; the delete icon
        // reports it with true.
        adapter.setPhotoListener(new PicAddAdapter.ItemPhotoListener() {
            @Override
            public void onItemClick(int index) {
                picChangeListener.onChange(getItemPosition(meOrderPartEntity), index, false);
            }
        });
        adapter.setDeleteListener(new PicAddAdapter.ItemDeleteListener() {
            @Override
            public void onItemClick(int index) {
                picChangeListener.onChange(getItemPosition(meOrderPartEntity), index, true);
            }
        });
        baseViewHolder.getDataBinding().rcvAddPic.setLayoutManager(new GridLayoutManager(context, 3));
        baseViewHolder.getDataBinding().rcvAddPic.setAdapter(adapter);
        /*电池照片*/
        batteryPhotoList = new ArrayList<>();
        if (meOrderPartEntity.getBatteryPic() != null && meOrderPartEntity.getBatteryPic().length() > 0) {
            String[] picSplit = meOrderPartEntity.getBatteryPic().split(",");
            for (String s : picSplit) {
                BatteryPicEntity e = new BatteryPicEntity();
                e.setPic(true);
                e.setPicPath(s);
                batteryPhotoList.add(e);
            }
        }
        // Unlike the extra-photo grid, the battery grid gets an add cell only when it has no
        // photos. A row with one battery photo therefore shows just that photo.
        if (batteryPhotoList.size() < 1) {
            batteryPhotoList.add(new BatteryPicEntity());
        }
        Log.e("batteryPhotoList", new Gson().toJson(batteryPhotoList));
        batteryAdapter = new PicAddAdapter(batteryPhotoList, context);
        batteryAdapter.setPhotoListener(new PicAddAdapter.ItemPhotoListener() {
            @Override
            public void onItemClick(int index) {
                picChangeListener.onBatteryChange(getItemPosition(meOrderPartEntity), index, false);
            }
        });
        batteryAdapter.setDeleteListener(new PicAddAdapter.ItemDeleteListener() {
            @Override
            public void onItemClick(int index) {
                picChangeListener.onBatteryChange(getItemPosition(meOrderPartEntity), index, true);
            }
        });
        baseViewHolder.getDataBinding().rcvAddBatteryPic.setLayoutManager(new GridLayoutManager(context, 3));
        baseViewHolder.getDataBinding().rcvAddBatteryPic.setAdapter(batteryAdapter);
        /*备注*/
        binding.edtRemark.clearFocus();
        if (meOrderPartEntity.getRemark() != null) {
            baseViewHolder.getDataBinding().edtRemark.setText(meOrderPartEntity.getRemark());
        } else {
            baseViewHolder.getDataBinding().edtRemark.setText("");
        }

        baseViewHolder.getDataBinding().tvAddInfo.setText(meOrderPartEntity.getExtraHint());

        // Both branches show the manual-add and checkout rows. They differ in the warehouse row,
        // the checkout hint, and in the else branch the image and label.
        if (isInvoicing) {
            baseViewHolder.getDataBinding().manualAdd.setVisibility(View.VISIBLE);
            baseViewHolder.getDataBinding().layoutFittingCheckout.setVisibility(View.VISIBLE);
            baseViewHolder.getDataBinding().layoutWhName.setVisibility(View.VISIBLE);
            baseViewHolder.getDataBinding().editFittingCheckout.setHint(R.string.order_submit_fitting_code_scan_hint);
        } else {
            baseViewHolder.getDataBinding().manualAdd.setVisibility(View.VISIBLE);
            baseViewHolder.getDataBinding().layoutFittingCheckout.setVisibility(View.VISIBLE);
            baseViewHolder.getDataBinding().layoutWhName.setVisibility(View.GONE);
            baseViewHolder.getDataBinding().editFittingCheckout.setHint(R.string.order_submit_fitting_code_scan_hint_or_qrcode);
            baseViewHolder.getDataBinding().imageView.setVisibility(View.GONE);
            baseViewHolder.getDataBinding().textView.setText(R.string.order_detail_fitting_name);
        }
        // A non-null qrcode takes precedence over the checkout code in the checkout field.
        baseViewHolder.getDataBinding().editFittingCheckout.setText(meOrderPartEntity.getQrcode() != null ? meOrderPartEntity.getQrcode() : meOrderPartEntity.getCheckOutCode());
        // A replaced part that needs a battery number shows the new-serial row. The old-serial row
        // is added only when the own-brand flag is false.
        if (meOrderPartEntity.getIsReplaced() && meOrderPartEntity.isNeedBatteryNum()) {
            baseViewHolder.getDataBinding().layoutBatterySerial.setVisibility(View.VISIBLE);
            if (isGarvivexCar)//本品牌车换电池，不需要填写旧电池编码
            {
                baseViewHolder.getDataBinding().layoutOldBatterySerial.setVisibility(View.GONE);
            } else //非本品牌车换电池，需要填写旧电池编码
            {
                baseViewHolder.getDataBinding().layoutOldBatterySerial.setVisibility(View.VISIBLE);
            }
        } else {
            baseViewHolder.getDataBinding().layoutBatterySerial.setVisibility(View.GONE);
            baseViewHolder.getDataBinding().layoutOldBatterySerial.setVisibility(View.GONE);
        }

        // This runs after the block above and sets the new-serial row from isSelectBattery alone,
        // so this result is the one shown; the old-serial row keeps what was set above.
        if (meOrderPartEntity.isSelectBattery()) {
            baseViewHolder.getDataBinding().layoutBatterySerial.setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.getDataBinding().layoutBatterySerial.setVisibility(View.GONE);

        }

        // check() may fire the guarantee group's listener, which is empty, so restoring the state
        // here changes nothing else.
        if (meOrderPartEntity.getIsGuarantee()) {
            binding.guaranteeGroup.check(R.id.effective);
        } else {
            binding.guaranteeGroup.check(R.id.invalid);
        }
        // The repair listener is removed before check() so restoring the saved mode during binding
        // does not run the reset handler below and wipe the part's codes.
        binding.repairGroup.setOnCheckedChangeListener(null);
        if (meOrderPartEntity.getIsReplaced()) {
            binding.repairGroup.check(R.id.replace);
        } else {
            binding.repairGroup.check(R.id.repair);
        }

        /*无效管控*/

        binding.invalid.setOnClickListener(v -> {
            //切换到无效管控
            meOrderPartEntity.setIsGuarantee(false);
            // Switching to no guarantee hides the bar code tag, collapses the extra section if it
            // was open, and rebinds every row.
            binding.bindCodeTag.setVisibility(View.INVISIBLE);
            if (meOrderPartEntity.isShowExtra()) {
                meOrderPartEntity.setShowExtra(false);
                binding.clAdd.setVisibility(View.GONE);
            }
            notifyDataSetChanged();
        });

        // Left empty. Guarantee state is written by the invalid click handler above and by the
        // effective/invalid child clicks the host handles.
        binding.guaranteeGroup.setOnCheckedChangeListener((radioGroup, i) -> {


        });

        // A user switch between repair and replace clears the bar code, the code lookup, the extra
        // section, the battery photos, the battery detail, the flags and both serials, and sets
        // reverse to true.
        binding.repairGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.replace) {
                meOrderPartEntity.setIsReplaced(true);
                binding.layoutBindCode.setVisibility(View.VISIBLE);
            } else {
                meOrderPartEntity.setIsReplaced(false);
                binding.layoutBindCode.setVisibility(View.GONE);
            }
            binding.editBindCode.setText("");
            meOrderPartEntity.setBarCode("");
            meOrderPartEntity.setShowExtra(false);
            meOrderPartEntity.setReverse(true);
            meOrderPartEntity.setHistoryOverflow(false);
            meOrderPartEntity.setPartByCode(null);
            binding.clAdd.setVisibility(View.GONE);
            meOrderPartEntity.setBatteryPic("");
            meOrderPartEntity.setBatteryDetail(null);
            meOrderPartEntity.setBatteryPhoto(false);
            meOrderPartEntity.setBindBattery(0);
            meOrderPartEntity.setBatteryYxtFlag(0);
            meOrderPartEntity.setBNum("");
            meOrderPartEntity.setOldBNum("");
            // With the own-brand flag, the tag is hidden only for a replaced part out of
            // guarantee. Without it, the tag is always hidden.
            if (isGarvivexCar) {
                binding.bindCodeTag.setVisibility(
                        (meOrderPartEntity.getIsReplaced() && !meOrderPartEntity.getIsGuarantee()) ? View.INVISIBLE : View.VISIBLE);
            } else {
                binding.bindCodeTag.setVisibility(
                        View.INVISIBLE);
            }

            // Posted to the main looper so the full rebind runs after this check-change callback
            // returns rather than inside it.
            new Handler(Looper.getMainLooper()).post(() -> {
                notifyDataSetChanged();
            });

        });
        //修改数量
        binding.editQuantity.setOnClickListener(v -> {
            // A guaranteed replacement is pinned to quantity 1: the number is reset, the host is
            // notified, and no popup opens.
            if (meOrderPartEntity.getIsGuarantee() && meOrderPartEntity.getIsReplaced()) {
                meOrderPartEntity.setNumber("1");
                binding.editQuantity.setText(meOrderPartEntity.getNumber());
                ToastUtil.showToast("保内换件无法更改数量");
                listener.dataChanged(true);
                return;
            }
            // A part with a qrcode keeps its quantity and gets no popup.
            if (meOrderPartEntity.getQrcode() != null) {
                ToastUtil.showToast("使用一物一码无法更改数量");
                return;
            }
            EditTextCenterPopup editTextCenterPopup = (EditTextCenterPopup) new XPopup.Builder(context)
                    .moveUpToKeyboard(true)
                    .isDestroyOnDismiss(true)
                    .enableDrag(false)
                    .asCustom(new EditTextCenterPopup(context, "请输入数量", "数量", meOrderPartEntity.getNumber()));
            editTextCenterPopup.setListener(s -> {
                // Integer.parseInt throws on text that is not an integer. The round trip also
                // drops leading zeros, so "03" is stored as "3".
                int i = Integer.parseInt(s);
                meOrderPartEntity.setNumber(i + "");
                binding.editQuantity.setText(meOrderPartEntity.getNumber());
                listener.dataChanged(true);

            });
            editTextCenterPopup.show();

        });
        binding.editPrice.setOnClickListener(v -> {
            EditTextCenterPopup editTextCenterPopup = (EditTextCenterPopup) new XPopup.Builder(context)
                    .moveUpToKeyboard(true)
                    .isDestroyOnDismiss(true)
                    .enableDrag(false)
                    .asCustom(new EditTextCenterPopup(context, "请输入价格", "价格", meOrderPartEntity.getMoney(), 1));
            editTextCenterPopup.setListener(s -> {
                // -1 marks unparsable input, so a typed "-1" is rejected by the same check.
                double price = -1;
                try {
                    price = Double.parseDouble(s);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (price == -1) {
                    ToastUtil.showToast("请输入正确的金额");
                } else {
                    // "12.5" is stored as "12.50". new BigDecimal(price) keeps the exact binary
                    // value of the double, and DecimalFormat rounds it half-even to two places.
                    DecimalFormat df = new DecimalFormat("0.00");//格式化小数
                    BigDecimal bd = new BigDecimal(price);
                    String priceText = df.format(bd);//返回的是String类型的
                    meOrderPartEntity.setMoney(priceText + "");
                    binding.editPrice.setText(meOrderPartEntity.getMoney());
                    listener.dataChanged(true);
                }
            });
            editTextCenterPopup.show();

        });

        TextWatcher tw = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);

                batteryCodeEditListener.onEdit(getItemPosition(meOrderPartEntity));

            }
        };

        // Reports the field's full current text, not the edited fragment, each time it changes.
        TextWatcher tw2 = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);

                remarkChangeListener.onChange(getItemPosition(meOrderPartEntity), baseViewHolder.getDataBinding().edtRemark.getText().toString());

            }
        };
        // The watcher is attached only while the field has focus, so programmatic setText during
        // binding does not reach the remark listener.
        binding.edtRemark.setOnFocusChangeListener((view, b) -> {
            if (b) {
                binding.edtRemark.addTextChangedListener(tw2);
            } else {
                binding.edtRemark.removeTextChangedListener(tw2);
            }
        });
        // Passes the row position and the current new-serial text to the host for the lookup.
        binding.batteryCodeSearch.setOnClickListener(view -> batteryCodeSearchListener.onSearch(getItemPosition(meOrderPartEntity), binding.editBatterySerial.getText().toString()));
    }

    public interface valueChangeListener {
        void dataChanged(Boolean e);
    }

    public interface OnRemarkChangeListener {
        void onChange(int position, String value);
    }

    /**
     * onChange is for the extra-photo grid and onBatteryChange for the battery grid. index is the
     * cell index within that grid.
     */
    public interface OnPicChangeListener {
        void onChange(int position, int index, boolean isDelete);

        void onBatteryChange(int position, int index, boolean isDelete);
    }

    public interface OnBatteryCodeSearchListener {
        void onSearch(int position, String code);
    }


    /**
     * A no-op base, so the watchers above need to override only afterTextChanged.
     */
    public class SimpleTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

}
