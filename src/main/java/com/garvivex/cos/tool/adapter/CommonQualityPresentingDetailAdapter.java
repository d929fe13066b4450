/*
 * Binds a quality-report form whose rows have four view types: 0 is the occurrence date, 1 is
 * dealer details, 2 is vehicle details and 3 is one part. Part rows are expected to start at row
 * position 3. Binding copies each entity's fields into its row. Text watchers and image-grid
 * clicks write changes back into the same entity, so the data list itself holds the form's state.
 * isInitWithData switches every row to a read-only display. Each part's image grid adapter is kept
 * by part index, so the host can call refreshImgList after changing that part's images.
 */
package com.garvivex.cos.tool.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.garvivex.cos.api.entity.CommonQualityPresentingDetailInfoEntity;
import com.garvivex.cos.api.entity.SimpleImgEntity;
import com.garvivex.cos.common.adapter.SimpleImgGridAdapter;
import com.garvivex.cos.tool.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Clicks on the ids registered in the constructor reach the host through the base adapter's item
 * child click listener. Only the sample-image tap uses OnImageClickListener.
 */
public class CommonQualityPresentingDetailAdapter extends BaseMultiItemQuickAdapter<CommonQualityPresentingDetailInfoEntity, BaseViewHolder> {

    /**
     * One grid adapter per part, stored at the part's index (row position minus 3) each time its
     * row is bound. refreshImgList reads this list by index.
     */
    private List<SimpleImgGridAdapter> imgGridAdapters = new ArrayList<>();
    /**
     * True means the form only displays loaded data. Edit fields are disabled, the VIN search and
     * scan icons are hidden, and the part buttons and arrow are hidden.
     */
    private boolean isInitWithData;
    private OnImageClickListener onImageClickListener;

    /**
     * The view type numbers passed to addItemType must match each entity's item type, which
     * getPartNum also relies on when it counts type 3 rows.
     */
    public CommonQualityPresentingDetailAdapter(List<CommonQualityPresentingDetailInfoEntity> data,boolean is) {
        super(data);
        isInitWithData = is;
        addItemType(0, R.layout.item_common_quality_presenting_occur_time);
        addItemType(1, R.layout.item_common_quality_presenting_dealer_info);
        addItemType(2, R.layout.item_common_quality_presenting_vehicle_info);
        addItemType(3, R.layout.item_common_quantity_presenting_part);
        addChildClickViewIds(R.id.btn_add, R.id.delete, R.id.layout_date_occur, R.id.ic_scan, R.id.vin_search,
                R.id.layout_part_name, R.id.layout_fault_reason, R.id.layout_purchase_date, R.id.layout_manufacture_date
                );
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    /**
     * Dispatches on view type. A null entity leaves the row as it is, and a type outside 0 to 3
     * binds nothing.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommonQualityPresentingDetailInfoEntity entity) {
        if(entity == null) {
            return;
        }
        switch(baseViewHolder.getItemViewType()) {
            // When the entity has no time yet, today's date is formatted as year-month-day in the
            // default time zone and stored back into the entity, so later binds show the same
            // value and the entity carries it.
            case 0:
                String date;
                if(entity.getCurrentTime()!=null){
                    date=entity.getCurrentTime();

                    baseViewHolder.setText(R.id.occur_time, entity.getCurrentTime());
                }
                else {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    date = sdf.format(new Date(System.currentTimeMillis()));
                    baseViewHolder.setText(R.id.occur_time, date);
                    entity.setCurrentTime(date);
                }
                break;
            case 1:
                // A null field skips setText and leaves the view's current text in place.
                if (entity.getDealerCode() != null) {
                    baseViewHolder.setText(R.id.dealer_code,entity.getDealerCode());
                }
                if (entity.getDealerName() != null) {
                    baseViewHolder.setText(R.id.dealer_name,entity.getDealerName());
                }
                if (entity.getDealerPhone() != null) {
                    baseViewHolder.setText(R.id.dealer_phone,entity.getDealerPhone());
                }
                // 初始化监听器监听输入改变
                initTextWatcher((EditText) baseViewHolder.getView(R.id.dealer_name),
                        new OnEditListener() {
                            @Override
                            public void onEdit(String string) {
                                // The watcher passes s.toString(), which is never null. A null
                                // stored value therefore compares unequal and is replaced, while
                                // an unchanged value skips the setter.
                                if(!string.equals(entity.getDealerName())) {
                                    entity.setDealerName(string);
                                }
                            }
                        });
                initTextWatcher((EditText) baseViewHolder.getView(R.id.dealer_phone), new OnEditListener() {
                    @Override
                    public void onEdit(String string) {
                        if(!string.equals(entity.getDealerPhone())) {
                            entity.setDealerPhone(string);
                        }
                    }
                });
                // 设置输入框是否可编辑
                setEditTextEditable((EditText) baseViewHolder.getView(R.id.dealer_name),!isInitWithData);
                setEditTextEditable((EditText) baseViewHolder.getView(R.id.dealer_phone), !isInitWithData);
                break;
            case 2:
                if (entity.getVinNumber() != null) {
                    baseViewHolder.setText(R.id.vin_no,entity.getVinNumber());
                }
                if (entity.getVehicleType() != null) {
                    baseViewHolder.setText(R.id.vehicle_type,entity.getVehicleType());
                }
                if (entity.getBaseName() != null) {
                    baseViewHolder.setText(R.id.base_name,entity.getBaseName());
                }
                if (entity.getPurchaseDate() != null) {
                    baseViewHolder.setText(R.id.purchase_date,entity.getPurchaseDate());
                }
                if (entity.getManufactureDate() != null) {
                    baseViewHolder.setText(R.id.manufacture_date,entity.getManufactureDate());
                }
                if (entity.getQuantity() != null) {
                    baseViewHolder.setText(R.id.quantity,entity.getQuantity());
                }
                // 初始化监听器监听输入改变
                initTextWatcher((EditText) baseViewHolder.getView(R.id.vin_no),
                        new OnEditListener() {
                            @Override
                            public void onEdit(String string) {
                                if(!string.equals(entity.getVinNumber())) {
                                    entity.setVinNumber(string);
                                }
                            }
                        });
                initTextWatcher((EditText) baseViewHolder.getView(R.id.quantity),
                        new OnEditListener() {
                            @Override
                            public void onEdit(String string) {
                                if(!string.equals(entity.getQuantity())) {
                                    entity.setQuantity(string);
                                }
                            }
                        });
                initTextWatcher((EditText) baseViewHolder.getView(R.id.vehicle_type),
                        new OnEditListener() {
                            @Override
                            public void onEdit(String string) {
                                if(!string.equals(entity.getVehicleType())) {
                                    entity.setVehicleType(string);
                                }
                            }
                        });
                // 设置输入框是否可编辑
                setEditTextEditable((EditText) baseViewHolder.getView(R.id.vin_no), !isInitWithData);
                setEditTextEditable((EditText) baseViewHolder.getView(R.id.quantity), !isInitWithData);
                setEditTextEditable((EditText) baseViewHolder.getView(R.id.vehicle_type), !isInitWithData);

                // In read-only mode the VIN search and scan controls are hidden, so their child
                // clicks cannot fire.
                baseViewHolder.setGone(R.id.vin_search, isInitWithData);
                baseViewHolder.setGone(R.id.ic_scan, isInitWithData);

                baseViewHolder.setGone(R.id.ic_scan, isInitWithData);
                break;
            case 3:
                // 带数据初始化时隐藏按钮
                baseViewHolder.setGone(R.id.layout_btn_group, isInitWithData);
                baseViewHolder.setGone(R.id.ic_arrow, isInitWithData);
                // The image list is hidden only when the form is read-only and the part has no
                // uploaded image (type 1). In edit mode it stays visible so the add tile can be
                // reached.
                baseViewHolder.setGone(R.id.layout_fault_img_list, isInitWithData && (getImgNum(entity) == 0));
                // 仅第一个配件显示配件title
                baseViewHolder.setGone(R.id.part_title, getItemPosition(entity) != 3);
                // With a single part the delete button is hidden, so at least one part row
                // remains.
                baseViewHolder.setGone(R.id.delete, getPartNum() == 1);
                // The add button shows only on the last part row and only while there are fewer
                // than 4 parts. For example, with 2 parts at positions 3 and 4, partNum + 2 = 4,
                // so only row 4 shows it. With 4 parts no row shows it.
                baseViewHolder.setGone(R.id.btn_add, (getPartNum() == 4 || (getItemPosition(entity) != getPartNum() + 2)));

                // Null values are reset to "" because part rows are reused as parts are added or
                // removed, and stale text from another part must not remain.
                if (entity.getPartName() != null) {
                    baseViewHolder.setText(R.id.part_name, entity.getPartName());
                } else {
                    baseViewHolder.setText(R.id.part_name, "");
                }

                if (entity.getFaultReason() != null) {
                    baseViewHolder.setText(R.id.fault_reason, entity.getFaultReason());
                } else {
                    baseViewHolder.setText(R.id.fault_reason, "");
                }

                // 初始化监听器监听输入改变
                initTextWatcher((EditText) baseViewHolder.getView(R.id.describe),
                        new OnEditListener() {
                            @Override
                            public void onEdit(String string) {
                                if(!string.equals(entity.getDescribe())) {
                                    entity.setDescribe(string);
                                }
                            }
                        });
                // If the field already has focus, the watcher was attached above. This setText
                // then calls onEdit with the entity's own text, which the equality check turns
                // into a no-op.
                if (entity.getDescribe() != null) {
                    baseViewHolder.setText(R.id.describe, entity.getDescribe());
                } else {
                    baseViewHolder.setText(R.id.describe, "");
                }
                Log.e("新加配件",getItemPosition(entity)+"配件信息"+ entity.getDescribe());

                // 设置输入框是否可编辑
                setEditTextEditable((EditText) baseViewHolder.getView(R.id.describe), !isInitWithData);

                // 初始化图片控件和数据
                if (entity.getSimpleImgEntities() == null) {
                    baseViewHolder.setText(R.id.img_count, "0/5");
                } else {
                    baseViewHolder.setText(R.id.img_count, getImgNum(entity) + "/5");
                }
                initImgView(baseViewHolder, entity, getItemPosition(entity));
                break;
        }
    }


    /**
     * Builds a new grid adapter over the entity's image list on every bind. Deletions edit that
     * list directly and then notify the grid. listPosition is the row position, and part slots are
     * indexed by listPosition minus 3.
     */
    private void initImgView(BaseViewHolder baseViewHolder, CommonQualityPresentingDetailInfoEntity entity, int listPosition) {
        SimpleImgGridAdapter gridAdapter = new SimpleImgGridAdapter(R.layout.item_simple_img_gird, entity.getSimpleImgEntities(), isInitWithData);
        gridAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                if (view.getId() == R.id.ic_delete) {
                    // After a removal, an add placeholder is appended if fewer than 5 entries
                    // remain and the last entry is not already one. For example, 5 images with no
                    // placeholder become 4 after a delete, and the placeholder is appended, giving
                    // 5 entries with 4 images.
                    entity.getSimpleImgEntities().remove(i);
                    // 删除后最后添加加号图片
                    if ((entity.getSimpleImgEntities().size() < 5)
                            && (entity.getSimpleImgEntities().get(entity.getSimpleImgEntities().size() - 1).getType() != 0)) {
                        entity.getSimpleImgEntities().add(new SimpleImgEntity(0, "", "添加图片"));
                    }
                    gridAdapter.notifyDataSetChanged();
                    baseViewHolder.setText(R.id.img_count, getImgNum(entity) + "/5");
                } else if (view.getId() == R.id.img) {
                    new XPopup.Builder(getContext()).isDestroyOnDismiss(true).enableDrag(false).asImageViewer((ImageView) view,
                            entity.getSimpleImgEntities().get(i).getUrl(), new SmartGlideImageLoader()).show();
                } else if (view.getId() == R.id.layout_sample) {
                    // Passes the row position, not the part index. The listener must be set before
                    // the user taps the sample tile.
                    onImageClickListener.onClick(listPosition);
                }
            }
        });
        // Pads the list with nulls so a part bound before lower ones still gets its slot. For
        // example, binding part index 2 into an empty list adds 3 nulls and then sets slot 2.
        int partIndex = listPosition - 3;
        while (imgGridAdapters.size() <= partIndex) {
            imgGridAdapters.add(null);
        }
        imgGridAdapters.set(partIndex, gridAdapter);
        RecyclerView imgGridView = baseViewHolder.getView(R.id.fault_img_list);
        // The grid shows three images per row.
        imgGridView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        imgGridView.setAdapter(gridAdapter);
    }

    /**
     * The watcher is attached only while the field has focus, and a rebind first removes the
     * previous one. Text set during binding, including when a recycled view is rebound to another
     * entity, therefore never reaches another entity's onEdit.
     * setOnFocusChangeListener replaces any focus listener set on an earlier bind.
     */
    private void initTextWatcher(EditText editText, OnEditListener onEditListener) {
        // Forwards the final text of each change to onEditListener and ignores the other
        // callbacks.
        SimpleDataWatcher simpleDataWatcher = new SimpleDataWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                onEditListener.onEdit(s.toString());
            }
        };
        // The tag holds the watcher from the previous bind of this view, so it can be removed
        // before the new one replaces it.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        editText.setTag(simpleDataWatcher);
        // If the field is already focused, no focus change will fire to attach the watcher, so it
        // is attached now.
        if (editText.hasFocus()) {
            editText.addTextChangedListener(simpleDataWatcher);
        }
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    editText.addTextChangedListener(simpleDataWatcher);
                } else {
                    editText.removeTextChangedListener(simpleDataWatcher);
                }
            }
        });
    }

    /**
     * A no-op TextWatcher base, so the anonymous subclass above only has to override
     * afterTextChanged.
     */
    public class SimpleDataWatcher implements TextWatcher {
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
     * Receives the field's full text after each change made while the field has focus.
     */
    public interface OnEditListener {
        void onEdit(String string);
    }

    /**
     * Receives the row position of the part whose sample tile was tapped.
     */
    public interface OnImageClickListener {
        void onClick(int position);
    }

    /**
     * A true flag enables the field. Callers pass !isInitWithData.
     */
    private void setEditTextEditable(EditText editText, boolean toDisabled) {
        editText.setEnabled(toDisabled);
    }

    /**
     * position is a part index, that is, a row position from OnImageClickListener minus 3. A null
     * slot is skipped, and an index past the list's end throws IndexOutOfBoundsException. The full
     * notifyDataSetChanged rebinds every row, which recreates each grid adapter.
     */
    public void refreshImgList(int position) {
        if (imgGridAdapters.get(position) != null) {
            imgGridAdapters.get(position).notifyDataSetChanged();
            notifyDataSetChanged();
        }
    }

    /**
     * Scans the whole data list on each call. Part rows call it twice per bind.
     */
    private int getPartNum() {
        int n = 0;
        for (CommonQualityPresentingDetailInfoEntity entity : getData()) {
            if (entity.getItemType() == 3) {
                n++;
            }
        }
        return n;
    }

    /**
     * Counts only entries of type 1, so placeholders are excluded. A null list gives 0.
     */
    private int getImgNum(CommonQualityPresentingDetailInfoEntity entity) {
        int n = 0;
        if (entity.getSimpleImgEntities() !=null){
            for (SimpleImgEntity simpleImgEntity : entity.getSimpleImgEntities()) {
                if (simpleImgEntity.getType() == 1) {
                    n++;
                }
            }
        }
        return n;
    }
}
