/*
 * Shows a bottom-sheet picker whose right-hand list (a vertical list or a wrapping flexbox grid)
 * holds the choices, optionally driven by a left-hand category list and a search bar. The chosen
 * result goes back to onSubmitListener as a JSON string. The type constant picks the behaviour:
 * VIN mode shows a working copy (tempEntities) that a network lookup can replace and submits on
 * tap, brand mode submits one name, and multi-select modes record picks in selectedItems.
 * Selection flags live on the shared entity objects, while lastPosition and lastLeftPosition track
 * the current right pick and left item. The constructor only stores arguments, because views exist
 * only after onCreate.
 */
package com.garvivex.cos.common.popupview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.JsonObject;
import com.lxj.xpopup.core.BottomPopupView;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.SimpleSelectorLeftEntity;
import com.garvivex.cos.api.entity.SimpleSelectorMulPos;
import com.garvivex.cos.api.entity.SimpleSelectorRightEntity;
import com.garvivex.cos.common.BaseApplication;
import com.garvivex.cos.common.R;
import com.garvivex.cos.common.adapter.SimpleLeftAdapter;
import com.garvivex.cos.common.adapter.SimpleRightAdapter;
import com.garvivex.cos.common.databinding.DialogSimpleGridSelectorBinding;
import com.garvivex.cos.common.mvvm.model.OrderModel;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the popup library's bottom sheet, which inflates the layout from getImplLayoutId and
 * then calls onCreate, where all views and adapters are wired.
 */
public class SimpleGridSelectorPopup extends BottomPopupView {

    private DialogSimpleGridSelectorBinding binding;
    /**
     * The four layout flags are fixed by the constructor: the search bar controls the edit field
     * and scan button, the double list controls the left column, and the grid flag chooses a
     * flexbox over a linear layout.
     */
    private boolean isNeedSearchBar = false;
    private boolean isNeedDoubleList = false;
    private boolean isGridView = false;
    private boolean isMultiplySelected = false;
    /**
     * Current state of the select-all toggle, first derived in checkAllSelectedState by comparing
     * counts.
     */
    private boolean isAllSelected = false;
    private String title;
    private String subtitle;
    private String actionTxt;
    /**
     * Passed only to the VIN-mode right adapter; the shorter constructor leaves it null.
     */
    private String defaultValue;
    /**
     * One of the TYPE_ constants below; TYPE_FITTING and TYPE_REPAIR_INFO take the default adapter
     * and the grouped multi-select bookkeeping.
     */
    private int type = 0;
    public static final int TYPE_BRAND = 0;
    public static final int TYPE_VIN_CODE = 1;
    public static final int TYPE_FITTING = 2;
    public static final int TYPE_REPAIR_INFO = 3;
    public static final int TYPE_REPAIR_INFO_WITH_NO_PRE = 4;
    public static final int TYPE_MAINTAIN = 5;

    private onSubmitListener listener;
    private SimpleLeftAdapter leftAdapter;
    public SimpleRightAdapter rightAdapter;

    /**
     * Never null, because the constructor keeps this empty default when given null; a non-null
     * caller list is kept by reference, so the clear and addAll calls below change the caller's
     * list too.
     */
    private List<SimpleSelectorRightEntity> simpleSelectorRightEntities =
            new ArrayList<>();
    /**
     * VIN mode only: the rows the right adapter shows, either a copy of every entry or the single
     * search result; it holds the same entity objects, so flags set here show in the full list.
     */
    private List<SimpleSelectorRightEntity> tempEntities = new ArrayList<>();
    /**
     * May be null; read only by the double-list, TYPE_REPAIR_INFO_WITH_NO_PRE and initData paths.
     */
    private List<SimpleSelectorLeftEntity> simpleSelectorLeftEntities;
    /**
     * Index of the last tapped right row, or -1 for none; it indexes tempEntities in VIN mode and
     * simpleSelectorRightEntities otherwise.
     */
    private int lastPosition = -1;
    /**
     * Starts at 0, so the first left item is highlighted when the popup opens.
     */
    private int lastLeftPosition = 0;
    /**
     * In TYPE_REPAIR_INFO_WITH_NO_PRE and TYPE_MAINTAIN each entry stores a right-row index in
     * leftPosition and leaves rightPositions unused. In the other multi-select modes there is one
     * entry per left item, listing its chosen right indices. For example, left 1 with rows 3 and 5
     * gives {left 1, right [3, 5]}.
     */
    private List<SimpleSelectorMulPos> selectedItems = new ArrayList<>();
    /**
     * Built from the application instance; used only by searchVinNumber.
     */
    private OrderModel orderModel = new OrderModel(BaseApplication.getInstance());
    private OnCreateComplete onCreateComplete;
    private onScanListener onScanListener;

    public void setOnScanListener(SimpleGridSelectorPopup.onScanListener onScanListener) {
        this.onScanListener = onScanListener;
    }

    /**
     * Stores the arguments without touching views, since binding is created later in onCreate.
     */
    public SimpleGridSelectorPopup(Context context, boolean isNeedSearchBar, boolean isNeedDoubleList,
                                   boolean isGridView, boolean isMultiplySelected, int type, String title,
                                   String subtitle, String actionTxt,
                                   List<SimpleSelectorRightEntity> simpleSelectorRightEntities,
                                   List<SimpleSelectorLeftEntity> simpleSelectorLeftEntities, String defaultValue, onSubmitListener listener) {
        super(context);
        this.isNeedSearchBar = isNeedSearchBar;
        this.isNeedDoubleList = isNeedDoubleList;
        this.isGridView = isGridView;
        this.isMultiplySelected = isMultiplySelected;
        this.title = title;
        this.subtitle = subtitle;
        this.actionTxt = actionTxt;
        this.defaultValue = defaultValue;
        if (simpleSelectorRightEntities != null) {
            this.simpleSelectorRightEntities = simpleSelectorRightEntities;
        }
        this.simpleSelectorLeftEntities = simpleSelectorLeftEntities;
        this.listener = listener;
        this.type = type;
    }

    /**
     * Same as the full constructor, with a null defaultValue.
     */
    public SimpleGridSelectorPopup(Context context, boolean isNeedSearchBar, boolean isNeedDoubleList,
                                   boolean isGridView, boolean isMultiplySelected, int type, String title,
                                   String subtitle, String actionTxt,
                                   List<SimpleSelectorRightEntity> simpleSelectorRightEntities,
                                   List<SimpleSelectorLeftEntity> simpleSelectorLeftEntities, onSubmitListener listener) {
        this(context, isNeedSearchBar, isNeedDoubleList, isGridView, isMultiplySelected, type, title,
                subtitle, actionTxt, simpleSelectorRightEntities,
                simpleSelectorLeftEntities, null, listener);
    }

    public void setOnCreateComplete(OnCreateComplete onCreateComplete) {
        this.onCreateComplete = onCreateComplete;
    }

    /**
     * Needs binding, so it only works after onCreate. Setting the text runs the VIN text watcher
     * first, and then the lookup replaces the shown rows.
     */
    public void setSearchBarCode(String vinNumber) {
        binding.errorEdt.setText(vinNumber);
        searchVinNumber(vinNumber);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_simple_grid_selector;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds to the view the library inflated from getImplLayoutId.
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.title.setText(title);
        // subtitle must not be null; an empty string hides the subtitle view instead of setting
        // it.
        if (!subtitle.equals(""))
            binding.subtitle.setText(subtitle);
        // The select-all button appears only in TYPE_MAINTAIN, whose flat index bookkeeping
        // initAllSelectedClick relies on.
        binding.allSelect.setVisibility(type == TYPE_MAINTAIN ? View.VISIBLE : View.GONE);
        binding.subtitle.setVisibility(subtitle.equals("") ? View.GONE : View.VISIBLE);
        binding.editShadow.setVisibility(isNeedSearchBar ? View.VISIBLE : View.GONE);
        binding.scan.setVisibility(isNeedSearchBar ? View.VISIBLE : View.GONE);
        // In VIN mode the confirm bar is hidden unless actionTxt is the special label, because
        // with any other label a tap on a VIN row submits at once.
        binding.sureLayout.setVisibility(type == TYPE_VIN_CODE && !actionTxt.equals("完成洗车") ? View.GONE : View.VISIBLE);
        binding.closeIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Shows "确定2" as "确定" while actionTxt keeps its raw value, so the brand-mode label swap,
        // which checks for "确定", does not run for it.
        binding.actionText.setText(actionTxt.equals("确定2") ? "确定" : actionTxt);
        binding.verticalDivide.setVisibility(isNeedDoubleList ? View.VISIBLE : View.GONE);
        binding.leftRv.setVisibility(isNeedDoubleList ? View.VISIBLE : View.GONE);
        binding.clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.errorEdt.setText("");
            }
        });
        binding.scan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onScanListener != null) {
                    onScanListener.onScan();
                }
            }
        });
        // Must run before initRightRv: initLeftRv fills simpleSelectorRightEntities with the first
        // left item's children, which the right adapter then wraps (or VIN mode copies).
        if (isNeedDoubleList)
            initLeftRv();
        // VIN mode searches from the keyboard's search action or the search icon; an empty field
        // only shows a toast.
        if (type == TYPE_VIN_CODE) {
            addTextWatcher();
            binding.searchIv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    String text = binding.errorEdt.getText().toString();
                    if (text.equals(""))
                        ToastUtil.showToast("请输入车架号");
                    else
                        searchVinNumber(text);
                }
            });
        }
        // initRightRv creates rightAdapter, which every later click handler uses.
        initRightRv();
        initSureLayout();
        initAllSelectedClick();
        // Runs after initRightRv because TYPE_MAINTAIN seeds selectedItems there from pre-flagged
        // entities.
        checkAllSelectedState();
        // Called last so the callback sees a built popup, for example to call setSearchBarCode.
        if (onCreateComplete != null)
            onCreateComplete.onComplete();
    }

    /**
     * Restores an earlier selection and replaces selectedItems with the caller's list. With
     * singleRightRv, each entry's leftPosition indexes the right list directly. Otherwise the left
     * highlight moves to the given item, every listed right index is flagged inside its left
     * item's children, and the right list is refilled with the chosen left item's children.
     * Adapters are refreshed only if they exist.
     */
    public void initData(List<SimpleSelectorMulPos> selectedItems, int lastLeftPosition, boolean singleRightRv) {
        this.selectedItems = selectedItems;
        if (singleRightRv) {
            for (int i = 0; i < selectedItems.size(); i++) {
                simpleSelectorRightEntities.get(selectedItems.get(i).getLeftPosition()).setSelected(true);
            }
            if (rightAdapter != null) {
                rightAdapter.notifyDataSetChanged();
            }
        } else {
            // Clears the old highlight before setting the new one, so only one left item stays
            // highlighted; this needs non-null left entities and both indices in range.
            simpleSelectorLeftEntities.get(this.lastLeftPosition).setSelected(false);
            simpleSelectorLeftEntities.get(lastLeftPosition).setSelected(true);
            this.lastLeftPosition = lastLeftPosition;
            for (int i = 0; i < selectedItems.size(); i++) {
                for (int j = 0; j < selectedItems.get(i).getRightPositions().size(); j++) {
                    simpleSelectorLeftEntities.get(selectedItems.get(i).getLeftPosition()).getRightEntities()
                            .get(selectedItems.get(i).getRightPositions().get(j)).setSelected(true);
                }
            }
            if (leftAdapter != null) {
                leftAdapter.notifyDataSetChanged();
            }

            // The same entity objects are copied in, so the flags set above are visible in the
            // right list.
            simpleSelectorRightEntities.clear();
            simpleSelectorRightEntities.addAll(simpleSelectorLeftEntities.get(lastLeftPosition).getRightEntities());
            if (rightAdapter != null) {
                rightAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Builds the right adapter for the current type and wires its check-box clicks, covering VIN
     * single pick, multi-select toggling and plain single pick, then chooses a flexbox or linear
     * layout.
     */
    private void initRightRv() {
        if (type == TYPE_VIN_CODE) {
            // Copying lets a search replace the shown rows while simpleSelectorRightEntities keeps
            // the full list, which clearing the field restores.
            tempEntities.addAll(simpleSelectorRightEntities);
            // noFrame is the empty-list view, shown when there is nothing to list.
            binding.noFrame.setVisibility(simpleSelectorRightEntities.size() == 0 ? View.VISIBLE : View.GONE);
            rightAdapter = new SimpleRightAdapter(R.layout.item_simple_right, tempEntities, true, defaultValue);
        } else if (type == TYPE_REPAIR_INFO_WITH_NO_PRE) {
            if (simpleSelectorLeftEntities != null) {
                simpleSelectorRightEntities.clear();
                for (int i = 0; i < simpleSelectorLeftEntities.size(); i++) {
                    SimpleSelectorRightEntity simpleSelectorRightEntity = new SimpleSelectorRightEntity();
                    simpleSelectorRightEntity.setName(simpleSelectorLeftEntities.get(i).getTitle());
                    simpleSelectorRightEntities.add(simpleSelectorRightEntity);
                }
                rightAdapter = new SimpleRightAdapter(R.layout.item_simple_right, simpleSelectorRightEntities, false);
            }
        } else if (type == TYPE_MAINTAIN) {
            if (simpleSelectorRightEntities != null) {
                // Seeds selectedItems from rows already flagged, storing each row index as
                // leftPosition; for example, flags on rows 0 and 2 give two entries with
                // leftPosition 0 and 2.
                int i = 0;
                for (SimpleSelectorRightEntity simpleSelectorRightEntity : simpleSelectorRightEntities) {
                    if (simpleSelectorRightEntity.isSelected()) {
                        SimpleSelectorMulPos pos = new SimpleSelectorMulPos();
                        pos.setLeftPosition(i);
                        selectedItems.add(pos);
                    }
                    i++;
                }
                rightAdapter = new SimpleRightAdapter(R.layout.item_simple_right, simpleSelectorRightEntities, false);
            }
        } else
            rightAdapter = new SimpleRightAdapter(R.layout.item_simple_right, simpleSelectorRightEntities, false);
        // Only the check_box child changes state, but the adapter is refreshed on every child
        // click.
        rightAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.check_box) {
                    // VIN mode is single pick over tempEntities. Unless the special label is set,
                    // a tap closes the popup and submits the row's fields plus a fixed brand name
                    // and isFromSearchBar false.
                    if (type == TYPE_VIN_CODE) {
                        if (lastPosition != -1)
                            tempEntities.get(lastPosition).setSelected(false);
                        tempEntities.get(position).setSelected(true);
                        if (!actionTxt.equals("完成洗车") && tempEntities.size() > 0) {
                            // Dismisses before calling onSubmit, so the listener runs with the
                            // popup already closing.
                            dismiss();
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("isOnline", tempEntities.get(position).getIsOnline());
                            jsonObject.put("vinCode", tempEntities.get(position).getVinNumber());
                            jsonObject.put("buyTime", tempEntities.get(position).getBuyTime());
                            jsonObject.put("productType", tempEntities.get(position).getProductType());
                            jsonObject.put("productName", tempEntities.get(position).getProductName());
                            jsonObject.put("mfgDate", tempEntities.get(position).getMfgDate());
                            jsonObject.put("baseName", tempEntities.get(position).getBaseName());
                            jsonObject.put("baseCode", tempEntities.get(position).getBaseCode());
                            jsonObject.put("salesDealerName", tempEntities.get(position).getSalesDealerName());
                            jsonObject.put("salesDealerCode", tempEntities.get(position).getSalesDealerCode());
                            jsonObject.put("brandName", "雅迪");
                            jsonObject.put("isFromSearchBar", false);
                            listener.onSubmit(type, jsonObject.toJSONString());
                        }
                    } else {
                        // Multi-select toggles the tapped row and keeps selectedItems in step with
                        // its flag.
                        if (isMultiplySelected) {
                            if (simpleSelectorRightEntities.get(position).isSelected()) {
                                simpleSelectorRightEntities.get(position).setSelected(false);
                                // Grouped modes remove the index from the current left item's
                                // entry; the flat modes remove the entry whose leftPosition is the
                                // row index.
                                if (type != TYPE_REPAIR_INFO_WITH_NO_PRE && type != TYPE_MAINTAIN)
                                    removePosition(lastLeftPosition, position);
                                else
                                    removeSinglePosition(position);
                            } else {
                                simpleSelectorRightEntities.get(position).setSelected(true);
                                // Flat modes record the row index itself as leftPosition.
                                if (type == TYPE_REPAIR_INFO_WITH_NO_PRE || type == TYPE_MAINTAIN) {
                                    SimpleSelectorMulPos pos = new SimpleSelectorMulPos();
                                    pos.setLeftPosition(position);
                                    selectedItems.add(pos);
                                } else {
                                    // Append to the entry of the current left item, or create one
                                    boolean isInList = false;
                                    for (int i = 0; i < selectedItems.size(); i++) {
                                        if (selectedItems.get(i).getLeftPosition() == lastLeftPosition) {
                                            if (selectedItems.get(i).getRightPositions() == null) {
                                                List<Integer> rightPositions = new ArrayList<Integer>();
                                                rightPositions.add(position);
                                            } else
                                                selectedItems.get(i).getRightPositions().add(position);
                                            isInList = true;
                                        }
                                    }
                                    // No entry exists for this left item yet, so one is created;
                                    // for example, with left 1 and row 3 it becomes {left 1, right
                                    // [3]}.
                                    if (!isInList) {
                                        SimpleSelectorMulPos multiple = new SimpleSelectorMulPos();
                                        multiple.setLeftPosition(lastLeftPosition);
                                        List<Integer> rightPositions = new ArrayList<>();
                                        rightPositions.add(position);
                                        multiple.setRightPositions(rightPositions);
                                        selectedItems.add(multiple);
                                    }
                                }
                            }
                        } else {
                            // Single pick: clear the previous row's flag so at most one row stays
                            // flagged.
                            if (lastPosition != -1)
                                simpleSelectorRightEntities.get(lastPosition).setSelected(false);
                            simpleSelectorRightEntities.get(position).setSelected(true);
                        }
                    }
                    // Recorded in every mode; the single-select paths, the left-item switch and
                    // the confirm handler read it.
                    lastPosition = position;
                    // Brand mode only: if actionTxt is one of two labels, picking the fixed brand
                    // name switches the label to a different prompt, and picking any other brand
                    // switches it back.
                    if (type == TYPE_BRAND) {
                        if (actionTxt.equals("完成洗车"))
                            binding.actionText.setText(simpleSelectorRightEntities.get(position).getName().equals("雅迪") ? "去添加车架号" : "完成洗车");
                        else if (actionTxt.equals("确定"))
                            binding.actionText.setText(simpleSelectorRightEntities.get(position).getName().equals("雅迪") ? "去添加车架号" : "确定");
                    }
                }
                rightAdapter.notifyDataSetChanged();
            }
        });
        // A row-direction flexbox wraps items across lines to give the grid look; it is built even
        // when the linear manager is used.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
        manager.setFlexDirection(FlexDirection.ROW);
        binding.rightRv.setLayoutManager(isGridView ? manager : new LinearLayoutManager(getContext()));
        binding.rightRv.setAdapter(rightAdapter);
    }

    /**
     * Sets up the left column; tapping an item moves the highlight and refills the right list with
     * that item's children. It needs non-null, non-empty left entities.
     */
    private void initLeftRv() {
        binding.leftRv.setLayoutManager(new LinearLayoutManager(getContext()));
        leftAdapter = new SimpleLeftAdapter(R.layout.item_simple_left, simpleSelectorLeftEntities);
        leftAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.root) {
                    if (lastLeftPosition != -1)
                        simpleSelectorLeftEntities.get(lastLeftPosition).setSelected(false);
                    simpleSelectorLeftEntities.get(position).setSelected(true);
                    lastLeftPosition = position;
                    // In single-select mode lastPosition indexes the old child list, so the pick
                    // is cleared before the list is swapped.
                    if (!isMultiplySelected && lastPosition != -1) {
                        simpleSelectorRightEntities.get(lastPosition).setSelected(false);
                        lastPosition = -1;
                    }
                    simpleSelectorRightEntities.clear();
                    // Selection flags live on the entities themselves, so in multi-select mode
                    // right-side choices stay marked when the user switches back to a left item.
                    simpleSelectorRightEntities.addAll(simpleSelectorLeftEntities.get(lastLeftPosition).getRightEntities());
                    // Both adapters are refreshed, because the left highlight and the right
                    // contents both changed.
                    rightAdapter.notifyDataSetChanged();
                    leftAdapter.notifyDataSetChanged();
                }
            }
        });
        binding.leftRv.setAdapter(leftAdapter);
        // The initial highlight and right contents are set here, before initRightRv wraps the
        // list.
        simpleSelectorLeftEntities.get(lastLeftPosition).setSelected(true);
        simpleSelectorRightEntities.addAll(simpleSelectorLeftEntities.get(lastLeftPosition).getRightEntities());
    }

    /**
     * Looks up a VIN. A successful, non-empty reply replaces tempEntities with a single row built
     * from the first result, using the searched VIN rather than a server field. An empty reply
     * only shows a toast and keeps the list. A failed reply clears the list and shows the empty
     * view. An error shows a toast and changes nothing.
     */
    private void searchVinNumber(String vinNumber) {
        orderModel.getSaleVoucherByVin(vinNumber)
                .subscribe(new Observer<NTTDTO<List<JsonObject>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NTTDTO<List<JsonObject>> data) {
                        if (data.success) {
                            if (data.data != null && data.data.size() != 0) {
                                JsonObject jsonObject = data.data.get(0);
                                // The size check guards against lastPosition pointing past a
                                // shorter list; the flag must be cleared because the row may be a
                                // shared object that reappears when the full list is restored.
                                if (lastPosition != -1 && tempEntities.size() > lastPosition) {
                                    tempEntities.get(lastPosition).setSelected(false);
                                    lastPosition = -1;
                                }
                                tempEntities.clear();
                                SimpleSelectorRightEntity simpleSelectorRightEntity = new SimpleSelectorRightEntity();
                                // Each field is read through a JsonUtils helper for its type
                                // before being stored on the new row.
                                simpleSelectorRightEntity.setIsOnline(JsonUtils.getNotNullBoolean(jsonObject.get("isOnline")));
                                simpleSelectorRightEntity.setVinNumber(vinNumber);
                                simpleSelectorRightEntity.setBuyTime(JsonUtils.getNotNullString(jsonObject.get("buyTime")));
                                simpleSelectorRightEntity.setProductType(JsonUtils.getNotNullInt(jsonObject.get("productType")));
                                simpleSelectorRightEntity.setProductName(JsonUtils.getNotNullString(jsonObject.get("productName")));
                                simpleSelectorRightEntity.setMfgDate(JsonUtils.getNotNullString(jsonObject.get("mfgDate")));
                                simpleSelectorRightEntity.setBaseName(JsonUtils.getNotNullString(jsonObject.get("baseName")));
                                simpleSelectorRightEntity.setBaseCode(JsonUtils.getNotNullString(jsonObject.get("baseCode")));
                                simpleSelectorRightEntity.setSalesDealerName(JsonUtils.getNotNullString(jsonObject.get("salesDealerName")));
                                simpleSelectorRightEntity.setSalesDealerCode(JsonUtils.getNotNullString(jsonObject.get("salesDealerCode")));
                                tempEntities.add(simpleSelectorRightEntity);
                                binding.noFrame.setVisibility(tempEntities.size() == 0 ? View.VISIBLE : View.GONE);
                                rightAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.showToast("该车架号不存在,请确认后重新扫描");
                            }
                        } else {
                            // Clears the shared object's flag before emptying the list, so the row
                            // is not still flagged when the full list is restored.
                            if (lastPosition != -1) {
                                tempEntities.get(lastPosition).setSelected(false);
                                lastPosition = -1;
                            }
                            tempEntities.clear();
                            binding.noFrame.setVisibility(tempEntities.size() == 0 ? View.VISIBLE : View.GONE);
                            rightAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors leave the shown rows and the selection
                        // unchanged.
                        ToastUtil.showToast("查询失败,请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Wires VIN-mode input: the keyboard search action runs the lookup, and emptying the field
     * restores the full list.
     */
    private void addTextWatcher() {
        binding.errorEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String text = textView.getText().toString();
                    if (text.equals(""))
                        ToastUtil.showToast("请输入车架号");
                    else
                        searchVinNumber(text);
                    // Returning true consumes the search action; other actions return false and
                    // fall through to the default handling.
                    return true;
                }
                return false;
            }
        });
        binding.errorEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is shown only while there is text to clear.
                binding.clear.setVisibility(binding.errorEdt.getText().toString().equals("") ? View.GONE : View.VISIBLE);
                // An empty field drops the selection and restores every row; the flag is reset
                // first because tempEntities holds the same objects as the full list.
                if (binding.errorEdt.getText().toString().equals("")) {
                    if (lastPosition != -1 && tempEntities.size() > lastPosition)
                        tempEntities.get(lastPosition).setSelected(false);
                    lastPosition = -1;
                    tempEntities.clear();
                    tempEntities.addAll(simpleSelectorRightEntities);
                }
                binding.noFrame.setVisibility(tempEntities.size() == 0 ? View.VISIBLE : View.GONE);
                rightAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Multi-select submits {"multiply": selectedItems} even when nothing is picked. Single-select
     * needs lastPosition: VIN mode sends the same payload as a row tap, brand mode sends the
     * chosen name, and other types just close the popup without onSubmit.
     */
    private void initSureLayout() {
        binding.sureLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject jsonObject = new JSONObject();
                if (isMultiplySelected) {
                    jsonObject.put("multiply", selectedItems);
                    dismiss();
                    listener.onSubmit(type, jsonObject.toJSONString());
                } else {
                    if (lastPosition != -1) {
                        dismiss();
                        if (type == TYPE_VIN_CODE) {
                            // Guards against the list having been emptied by a failed search after
                            // the pick.
                            if (tempEntities.size() > 0) {
                                jsonObject.put("isOnline", tempEntities.get(lastPosition).getIsOnline());
                                jsonObject.put("vinCode", tempEntities.get(lastPosition).getVinNumber());
                                jsonObject.put("buyTime", tempEntities.get(lastPosition).getBuyTime());
                                jsonObject.put("productType", tempEntities.get(lastPosition).getProductType());
                                jsonObject.put("productName", tempEntities.get(lastPosition).getProductName());
                                jsonObject.put("mfgDate", tempEntities.get(lastPosition).getMfgDate());
                                jsonObject.put("baseName", tempEntities.get(lastPosition).getBaseName());
                                jsonObject.put("baseCode", tempEntities.get(lastPosition).getBaseCode());
                                jsonObject.put("salesDealerName", tempEntities.get(lastPosition).getSalesDealerName());
                                jsonObject.put("salesDealerCode", tempEntities.get(lastPosition).getSalesDealerCode());
                                jsonObject.put("brandName", "雅迪");
                                jsonObject.put("isFromSearchBar", false);
                                listener.onSubmit(type, jsonObject.toJSONString());
                            }
                        } else {
                            if (type == TYPE_BRAND) {
                                jsonObject.put("brandName", simpleSelectorRightEntities.get(lastPosition).getName());
                                listener.onSubmit(type, jsonObject.toJSONString());
                            }
                        }
                    } else {
                        // Without a pick, only VIN and brand modes prompt; other types do nothing.
                        if (type == TYPE_VIN_CODE)
                            ToastUtil.showToast("请选择一个车架号");
                        else if (type == TYPE_BRAND)
                            ToastUtil.showToast("请选择一个品牌");
                    }
                }
            }
        });
    }

    /**
     * Public wrapper so callers can close the popup.
     */
    public void dismissDialog() {
        dismiss();
    }

    /**
     * Flat-mode removal: finds the last entry whose leftPosition equals the row index and removes
     * only that one. For example, with entries [0, 2, 2] and index 2, the third entry is removed.
     */
    private void removeSinglePosition(int position) {
        int positions = -1;
        for (int i = 0; i < selectedItems.size(); i++) {
            if (selectedItems.get(i).getLeftPosition() == position) {
                positions = i;
            }
        }
        if (positions != -1)
            selectedItems.remove(positions);
    }

    /**
     * Grouped-mode removal: locates the entry for the left item and the slot of the right index,
     * removes that slot, and drops the entry once its list is empty.
     */
    private void removePosition(int leftPosition, int rightPosition) {
        int positions = -1;
        int secondPositions = -1;
        for (int i = 0; i < selectedItems.size(); i++) {
            if (selectedItems.get(i).getLeftPosition() == leftPosition) {
                for (int j = 0; j < selectedItems.get(i).getRightPositions().size(); j++) {
                    // Comparing the boxed Integer with an int unboxes it, so values are compared,
                    // not references.
                    if (selectedItems.get(i).getRightPositions().get(j) == rightPosition) {
                        positions = i;
                        secondPositions = j;
                    }
                }
            }
        }
        if (positions != -1 && secondPositions != -1) {
            // secondPositions is an int, so this calls List.remove(int index) and removes by slot,
            // not by value.
            selectedItems.get(positions).getRightPositions().remove(secondPositions);
            if (selectedItems.get(positions).getRightPositions().size() == 0)
                selectedItems.remove(positions);
        }
    }

    /**
     * Toggles every right row. Selecting adds flat entries for any index not yet recorded, and
     * deselecting empties selectedItems, matching the TYPE_MAINTAIN index model.
     */
    private void initAllSelectedClick() {
        binding.allSelect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (simpleSelectorRightEntities == null) return;
                isAllSelected = !isAllSelected;
                int n = 0;
                for (SimpleSelectorRightEntity simpleSelectorRightEntity : simpleSelectorRightEntities) {
                    simpleSelectorRightEntity.setSelected(isAllSelected);
                    if (isAllSelected) {
                        if (!isFindInSelectedList(n)) {
                            SimpleSelectorMulPos pos = new SimpleSelectorMulPos();
                            pos.setLeftPosition(n);
                            selectedItems.add(pos);
                        }
                    } else
                        selectedItems.clear();
                    n++;
                }
                rightAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Linear scan for an entry with this leftPosition, so select-all costs time proportional to
     * the square of the row count.
     */
    private boolean isFindInSelectedList(int position) {
        boolean isFind = false;
        for (SimpleSelectorMulPos simpleSelectorMulPos : selectedItems) {
            if (simpleSelectorMulPos.getLeftPosition() == position)
                isFind = true;
        }
        return isFind;
    }

    /**
     * Compares counts only; for example, 3 rows with 3 recorded entries starts the toggle as
     * already selected.
     */
    private void checkAllSelectedState() {
        if (simpleSelectorRightEntities != null) {
            isAllSelected = selectedItems.size() == simpleSelectorRightEntities.size();
        }
    }

    /**
     * Receives the popup's type constant and the JSON payload built by the tap or confirm
     * handlers.
     */
    public interface onSubmitListener {
        void onSubmit(int type, String selectedData);
    }

    /**
     * Fired by the scan button; the popup itself does nothing else on scan.
     */
    public interface onScanListener {
        void onScan();
    }

    /**
     * Called once at the end of onCreate, after views and adapters exist.
     */
    public interface OnCreateComplete {
        void onComplete();
    }
}
