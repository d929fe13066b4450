/*
 * Binds each part row of a store repair order to a data-bound item layout and reports the user's
 * edits to listeners that the host sets through the setters. convert shows or hides sections based
 * on the warranty state, repair or replace type, and the pre-check and invoicing flags. It builds
 * two photo grids from comma-separated path strings. Text watchers are attached only while a field
 * has focus, so only typing in the focused field reaches the host. Radio changes and the
 * invalid-warranty click change the entity directly, then post notifyDataSetChanged to the main
 * looper. The context and every listener must be set before rows are bound or edited, because
 * callbacks call them directly.
 */
package com.garvivex.cos.store.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.BatteryPicEntity;
import com.garvivex.cos.api.entity.StorePartRepairEntity;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.store.R;
import com.garvivex.cos.store.databinding.ItemStoreOrderFitting2Binding;

import java.util.ArrayList;
import java.util.List;

public class StorePartRepairAdapter extends BaseQuickAdapter<StorePartRepairEntity, BaseDataBindingHolder<ItemStoreOrderFitting2Binding>> {

    /**
     * Read on every bind. When true, which is the default, the old battery serial row stays hidden
     * for replace items that need a battery number.
     */
    public void setIsGarvivexCar(boolean isGarvivexCar) {
        this.isGarvivexCar = isGarvivexCar;
    }

    private boolean isGarvivexCar = true;

    /**
     * Stores the callback for battery code edits, which reports the row's adapter position.
     */
    public void setOnEditBatteryCodeFocusChangeListener(onEditBatteryCodeEditListener listener) {
        this.batteryCodeEditListener = listener;
    }

    private onEditBatteryCodeEditListener batteryCodeEditListener;

    /**
     * Receives tap and delete events from both photo grids of every row. It must be set before the
     * user touches any photo cell.
     */
    public void setOnPicChangeListener(OnPicChangeListener onPicChangeListener) {
        this.picChangeListener = onPicChangeListener;
    }

    /**
     * The row's battery search button calls this listener with the row position and the current
     * text of its battery serial field.
     */
    public void setOnBatteryCodeSearchListener(OnBatteryCodeSearchListener onBatteryCodeSearchListener) {
        this.batteryCodeSearchListener = onBatteryCodeSearchListener;
    }

    private onFittingCodeSearchListener searchListener;

    private onBindCodeChangeListener bindCodeChangeListener;

    private OnRemarkChangeListener remarkChangeListener;
    private onQuantityChangeListener onQuantityChangeListener;

    public void setBindCodeChangeListener(onBindCodeChangeListener listener) {
        this.bindCodeChangeListener = listener;
    }

    private OnBatteryCodeSearchListener batteryCodeSearchListener;

    public void setListener(onPriceChangeListener listener) {
        this.listener = listener;
    }

    private onPriceChangeListener listener;
    /**
     * When true, convert and initTag hide the required-field tags, the bind code row and the price
     * row.
     */
    private boolean isPreCheck;//是否售后检测类型
    /**
     * Chooses between showing the warehouse row with the scan hint, or hiding it and the image
     * with the scan-or-QR-code hint.
     */
    private boolean isInvoicing;//是否需要开票
    private Context mContext;
    /**
     * These adapters and picList are replaced on every bind, so they hold only the grids of the
     * row bound most recently.
     */
    private PicAddAdapter adapter;
    private PicAddAdapter batteryAdapter;

    private List<BatteryPicEntity> picList = new ArrayList<>();
    private OnPicChangeListener picChangeListener;

    /**
     * The context used to build both photo grids and their layout managers; it must be set before
     * the first bind.
     */
    public void setContent(Context context) {
        mContext = context;
    }

    public void setSearchListener(onFittingCodeSearchListener listener) {
        this.searchListener = listener;

    }


    /**
     * Clicks on the listed child view ids go to the host's item child click listener from
     * BaseQuickAdapter. The invalid warranty button is not in the list because convert handles it
     * itself.
     */
    public StorePartRepairAdapter(int layoutResId, List<StorePartRepairEntity> data, boolean isPreCheck, boolean isInvoicing) {
        super(layoutResId, data);
        this.isPreCheck = isPreCheck;
        this.isInvoicing = isInvoicing;
        addChildClickViewIds(R.id.item_add, R.id.item_delete, R.id.layout_fitting_name,
                R.id.bind_code_scan, R.id.manual_add, R.id.checkout_code_scan, R.id.layout_price,
                R.id.edit_bind_code, R.id.layout_quantity, R.id.edit_fitting_checkout,
                R.id.edit_bind_code, R.id.checkout_code_search, R.id.battery_code_scan, R.id.battery_old_serial_scan,
                R.id.battery_old_code_scan, R.id.battery_serial_scan, R.id.edit_battery_date, R.id.edit_old_battery_serial,
                R.id.edit_old_battery_code, R.id.edit_battery_code, R.id.edit_battery_serial, R.id.layout_wh_name, R.id.effective
        );

    }

    /**
     * Rebinds one row. It first detaches the focus watchers left from the holder's previous item,
     * then pushes the new item into the binding. Next it sets section visibility, rebuilds both
     * photo grids and restores the radio state without firing change listeners. Finally it
     * installs fresh watchers and listeners that capture this item.
     */
    @Override
    protected void convert(BaseDataBindingHolder<ItemStoreOrderFitting2Binding> holder, StorePartRepairEntity item) {
        // A null item leaves the holder showing whatever it displayed before.
        if (item == null) {
            return;
        }
        // Watchers are released before setBean and executePendingBindings, so text the binding
        // writes into the edits does not fire the previous item's price, quantity, bind code or
        // remark callbacks.
        if (holder.getDataBinding() != null) {
            releaseFocusWatcher(holder.getDataBinding().editQuantity);
            releaseFocusWatcher(holder.getDataBinding().editPrice);
            releaseFocusWatcher(holder.getDataBinding().editBindCode);
            releaseFocusWatcher(holder.getDataBinding().edtRemark);
            holder.getDataBinding().setBean(item);
            holder.getDataBinding().executePendingBindings();
        }
        initTag(holder);
        // getItemPosition looks the item up in the data list, and adding 1 makes the labels
        // 1-based: the row at index 0 is titled with 1.
        holder.getDataBinding().tvTitle.setText("配件信息" + (getItemPosition(item) + 1));
        // An out-of-warranty item of repair type 2 (replace) is labelled as retail; every other
        // combination is labelled as replacement.
        if (!item.getIsInWarranty() && item.getRepairType() == 2) {
            holder.getDataBinding().tvSubTitle.setText("零售信息" + (getItemPosition(item) + 1));
        } else {
            holder.getDataBinding().tvSubTitle.setText("换件信息" + (getItemPosition(item) + 1));
        }
        holder.getDataBinding().tvAddTitle.setText("补充信息" + (getItemPosition(item) + 1));
        // INVISIBLE rather than GONE keeps the tag's space, so the layout does not shift when the
        // warranty state changes.
        holder.getDataBinding().bindCodeTag.setVisibility(item.getRepairType() == 2 && item.getIsInWarranty() ? View.VISIBLE : View.INVISIBLE);
        // Each comma-separated path becomes one photo entry, and a blank entry is always appended
        // as the add slot. For example, "a.jpg,b.jpg" gives three cells, and the last one is
        // empty.
        picList = new ArrayList<>();
        if (item.getPhoto() != null && item.getPhoto().length() > 0) {
            String[] arrays = item.getPhoto().split(",");
            for (String array : arrays) {
                BatteryPicEntity entity = new BatteryPicEntity();
                entity.setPic(true);
                entity.setPicPath(array);
                picList.add(entity);
            }
        }
        picList.add(new BatteryPicEntity());
        adapter = new PicAddAdapter(picList, mContext, true);
        // The position is looked up when the cell is clicked, not when the row is bound, so it
        // stays correct after rows before it are deleted.
        adapter.setPhotoListener(index -> {
            picChangeListener.onChange(getItemPosition(item), index, false);
        });
        adapter.setDeleteListener(index -> {
            picChangeListener.onChange(getItemPosition(item), index, true);
        });
        holder.getDataBinding().rcvAddPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        holder.getDataBinding().rcvAddPic.setAdapter(adapter);
        List<BatteryPicEntity> batterylist = new ArrayList<>();
        if (item.getBatteryPic() != null && item.getBatteryPic().length() > 0) {
            String[] lists = item.getBatteryPic().split(",");
            for (String array : lists) {
                BatteryPicEntity entity = new BatteryPicEntity();
                entity.setPic(true);
                entity.setPicPath(array);
                batterylist.add(entity);
            }
        }
        // The battery grid gets a blank add slot only when it has no photos. "x.jpg" gives exactly
        // one cell, and that cell is the photo.
        if (batterylist.size() < 1)
            batterylist.add(new BatteryPicEntity());
        batteryAdapter = new PicAddAdapter(batterylist, mContext, false);
        batteryAdapter.setPhotoListener(index -> {
            picChangeListener.onBatteryChange(getItemPosition(item), index, false);
        });

        batteryAdapter.setDeleteListener(index -> {
            picChangeListener.onBatteryChange(getItemPosition(item), index, true);
        });
        holder.getDataBinding().rcvAddBatteryPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        holder.getDataBinding().rcvAddBatteryPic.setAdapter(batteryAdapter);
        // The remark is always written, even as an empty string, so a recycled view never keeps
        // the previous row's remark.
        if (item.getRemark() != null) {
            holder.getDataBinding().edtRemark.setText(item.getRemark());
        } else {
            holder.getDataBinding().edtRemark.setText("");
        }

        if (item.isShowExtra()) {
            holder.getDataBinding().clAdd.setVisibility(View.VISIBLE);

        } else {
            holder.getDataBinding().clAdd.setVisibility(View.GONE);
        }
        // Battery serial rows appear only for replace items that need a battery number. The old
        // battery serial row is shown only when isGarvivexCar is false.
        if (item.getNeedBNum() == 1 && item.getRepairType() == 2) {
            holder.getDataBinding().layoutBatterySerial.setVisibility(View.VISIBLE);
            if (isGarvivexCar) {
                holder.getDataBinding().layoutOldBatterySerial.setVisibility(View.GONE);
            } else {
                holder.getDataBinding().layoutOldBatterySerial.setVisibility(View.VISIBLE);
            }

        } else {
            holder.getDataBinding().layoutBatterySerial.setVisibility(View.GONE);
            holder.getDataBinding().layoutOldBatterySerial.setVisibility(View.GONE);
        }
        // The old listener is removed before check(). Otherwise the programmatic check would run
        // the previous item's listener, which resets that item's fields and posts a refresh.
        holder.getDataBinding().repairGroup.setOnCheckedChangeListener(null);
        // The warranty group keeps no change listener. The effective button reaches the host
        // through the child click ids, and the invalid button has its own click handler below.
        holder.getDataBinding().guaranteeGroup.check(item.getIsInWarranty() ? R.id.effective : R.id.invalid);
        holder.getDataBinding().repairGroup.check(item.getRepairType() == 2 ? R.id.replace : R.id.repair);
        holder.getDataBinding().batteryCodeSearch.setOnClickListener(v -> {
            batteryCodeSearchListener.onSearch(getItemPosition(item), holder.getDataBinding().editBatterySerial.getText().toString());
        });
        // Switching between repair and replace clears the scanned bar code, the battery numbers,
        // photos and details, the extra section and the related flags. It then posts a full
        // refresh, which runs in a later main-thread message instead of inside this radio
        // callback.
        holder.getDataBinding().repairGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                item.setRepairType(checkedId == R.id.replace ? 2 : 1);
                if (!isPreCheck) {
                    // The bind code row changes at once for the tapped row, but stays hidden in
                    // pre-check mode.
                    holder.getDataBinding().layoutBindCode.setVisibility(checkedId == R.id.replace ? View.VISIBLE : View.GONE);
                }
                item.setBarCode("");
                holder.getDataBinding().editBindCode.setText("");
                item.setReverse(true);
                item.setHistoryOverflow(false);
                item.setUnableReason("");
                item.setShowExtra(false);
                item.setPartByCode(null);
                holder.getDataBinding().clAdd.setVisibility(View.GONE);
                item.setBNum("");
                item.setOldBNum("");
                item.setBatteryPic("");
                item.setBatteryDetail(null);
                item.setBatteryPhoto(false);
                item.setBindBattery(0);//清空换绑事件判断
                item.setBatteryYxtFlag(0);//清空判断是否需要车电识别
                new Handler(Looper.getMainLooper()).post(() -> notifyDataSetChanged());


            }
        });
        // The delete button appears only when there are at least two rows, so the last remaining
        // row cannot be deleted. The add button appears only on the final row: with three rows,
        // only index 2 shows it.
        holder.getDataBinding().layoutDelete.setVisibility(getData().size() > 1 ? View.VISIBLE : View.GONE);
        holder.getDataBinding().layoutAdd.setVisibility(getItemPosition(item) == getData().size() - 1 ? View.VISIBLE : View.GONE);
        // Mirrors the repair-group listener's rule: bind code input is shown only for replace
        // items outside pre-check mode.
        holder.getDataBinding().layoutBindCode.setVisibility(isPreCheck || item.getRepairType() != 2 ? View.GONE : View.VISIBLE);
        holder.getDataBinding().layoutPrice.setVisibility(isPreCheck ? View.GONE : View.VISIBLE);
        // The service code is overwritten on every bind from the stored "storeCode" preference,
        // and becomes an empty string when that preference is absent.
        item.setServiceCode(SPUtils.get(getContext(), "storeCode", "").toString());
        if (isInvoicing) {
            holder.getDataBinding().manualAdd.setVisibility(View.VISIBLE);
            holder.getDataBinding().layoutFittingCheckout.setVisibility(View.VISIBLE);
            holder.getDataBinding().layoutWhName.setVisibility(View.VISIBLE);
            holder.getDataBinding().editFittingCheckout.setHint(R.string.order_submit_fitting_code_scan_hint);
        } else {
            holder.getDataBinding().layoutFittingCheckout.setVisibility(View.VISIBLE);
            holder.getDataBinding().manualAdd.setVisibility(View.VISIBLE);
            holder.getDataBinding().layoutWhName.setVisibility(View.GONE);
            holder.getDataBinding().editFittingCheckout.setHint(R.string.order_submit_fitting_code_scan_hint_or_qrcode);
            holder.getDataBinding().imageView.setVisibility(View.GONE);
            holder.getDataBinding().textView.setText(R.string.order_detail_fitting_name);
        }
        // This runs after the battery-number block above, so the selectBattery flag has the final
        // say on the battery serial row.
        if (item.isSelectBattery()) {
            holder.getDataBinding().layoutBatterySerial.setVisibility(View.VISIBLE);
        } else {
            holder.getDataBinding().layoutBatterySerial.setVisibility(View.GONE);
        }


        // The watchers are created per bind and capture this item. Each one reports the item's
        // current position after every text change.
        TextWatcher priceWatcher = new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                listener.onChange(getItemPosition(item));
            }
        };
        TextWatcher remarkWatcher = new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                remarkChangeListener.onChange(getItemPosition(item), holder.getDataBinding().edtRemark.getText().toString());
            }
        };
        TextWatcher bindCodeWatcher = new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                bindCodeChangeListener.onChange(getItemPosition(item));
            }
        };
        TextWatcher quantityWatcher = new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                onQuantityChangeListener.onChange(getItemPosition(item));
            }
        };
        TextWatcher batteryCodeWatcher = new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                batteryCodeEditListener.onChange(getItemPosition(item));

            }
        };
        // The quantity watcher is added when the field gains focus and removed when it loses
        // focus, so programmatic setText during binding never reaches the host.
        holder.getDataBinding().editQuantity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    holder.getDataBinding().editQuantity.addTextChangedListener(quantityWatcher);

                } else {
                    holder.getDataBinding().editQuantity.removeTextChangedListener(quantityWatcher);
                }
            }
        });
        // The price field follows the same focus rule, so the price listener fires only for text
        // the user changes.
        holder.getDataBinding().editPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    holder.getDataBinding().editPrice.addTextChangedListener(priceWatcher);

                } else {
                    holder.getDataBinding().editPrice.removeTextChangedListener(priceWatcher);
                }
            }
        });
        holder.getDataBinding().editBindCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    holder.getDataBinding().editBindCode.addTextChangedListener(bindCodeWatcher);

                } else {
                    holder.getDataBinding().editBindCode.removeTextChangedListener(bindCodeWatcher);
                }
            }
        });
        // The remark watcher sends the full current remark text, not just the changed part.
        holder.getDataBinding().edtRemark.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                holder.getDataBinding().edtRemark.addTextChangedListener(remarkWatcher);

            } else {
                holder.getDataBinding().edtRemark.removeTextChangedListener(remarkWatcher);
            }

        });
        // A holder rebound while one of its fields already has focus gets no new focus event, so
        // the watcher is attached here directly.
        if (holder.getDataBinding().editQuantity.hasFocus())
            holder.getDataBinding().editQuantity.addTextChangedListener(quantityWatcher);
        if (holder.getDataBinding().editPrice.hasFocus())
            holder.getDataBinding().editPrice.addTextChangedListener(priceWatcher);
        if (holder.getDataBinding().editBindCode.hasFocus())
            holder.getDataBinding().editBindCode.addTextChangedListener(bindCodeWatcher);
        if (holder.getDataBinding().edtRemark.hasFocus())
            holder.getDataBinding().edtRemark.addTextChangedListener(remarkWatcher);
        // Marking the warranty invalid clears the in-warranty flag and the part looked up by code,
        // hides the bind code tag and collapses the extra section. It then posts a refresh so
        // titles and other visibility are recomputed.
        holder.getDataBinding().invalid.setOnClickListener(v -> {
            //切换到无效保内需要清除购件信息
            item.setIsInWarranty(false);
            item.setPartByCode(null);
            holder.getDataBinding().bindCodeTag.setVisibility(View.INVISIBLE);
            if (item.isShowExtra()) {
                item.setShowExtra(false);
                holder.getDataBinding().clAdd.setVisibility(View.GONE);
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                notifyDataSetChanged();
            });


        });

    }

    /**
     * Calls the view's current focus listener as if focus were lost. For the listeners that
     * convert installs, this removes the watcher from the earlier bind. When no listener has been
     * set yet, as on the first bind, it does nothing.
     */
    private void releaseFocusWatcher(View view) {
        View.OnFocusChangeListener old = view.getOnFocusChangeListener();
        if (old != null) {
            old.onFocusChange(view, false);
        }
    }

    /**
     * In pre-check mode, the required-field markers for warranty, repair type, part name, fault
     * description and quantity are all hidden.
     */
    private void initTag(BaseDataBindingHolder<ItemStoreOrderFitting2Binding> holder) {
        holder.getDataBinding().guaranteeTag.setVisibility(isPreCheck ? View.GONE : View.VISIBLE);
        holder.getDataBinding().repairTag.setVisibility(isPreCheck ? View.GONE : View.VISIBLE);
        holder.getDataBinding().fittingNameTag.setVisibility(isPreCheck ? View.GONE : View.VISIBLE);
        holder.getDataBinding().faultDescribeTag.setVisibility(isPreCheck ? View.GONE : View.VISIBLE);

        holder.getDataBinding().quantityTag.setVisibility(isPreCheck ? View.GONE : View.VISIBLE);
    }

    /**
     * position is the row in the adapter, and index is the cell in that row's grid. isDelete
     * separates a delete tap from a photo tap.
     */
    public interface OnPicChangeListener {

        void onChange(int position, int index, boolean isDelete);

        void onBatteryChange(int position, int index, boolean isDelete);
    }

    public interface onFittingCodeSearchListener {
        void onSearch(String barCode);
    }

    public interface onBindCodeChangeListener {
        void onChange(int position);
    }

    /**
     * barCode is the raw text of the row's battery serial field at click time, and it may be
     * empty.
     */
    public interface OnBatteryCodeSearchListener {
        void onSearch(int position, String barCode);
    }

    public interface onEditBatteryCodeEditListener {
        void onChange(int position);
    }

    public interface onPriceChangeListener {
        void onChange(int position);
    }

    public interface onQuantityChangeListener {
        void onChange(int position);
    }

    /**
     * postion is the row index, and remark is the edit's whole text after the change.
     */
    public interface OnRemarkChangeListener {
        void onChange(int postion, String remark);
    }

    /**
     * Implements every TextWatcher method as empty, so the watchers in convert override only
     * afterTextChanged.
     */
    public class SimpleTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


    /**
     * Must be set before the user focuses a remark field, because the remark watcher calls it
     * directly.
     */
    public void setOnRemarkChangeListener(OnRemarkChangeListener listener) {
        this.remarkChangeListener = listener;
    }

    /**
     * Must be set before the user focuses a quantity field, because the quantity watcher calls it
     * directly.
     */
    public void setOnQuantityChangeListener(onQuantityChangeListener listener) {
        this.onQuantityChangeListener = listener;
    }
}
