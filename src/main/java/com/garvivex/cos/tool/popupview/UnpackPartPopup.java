/*
 * A bottom sheet that lets the user pick one part from a supplied list, narrow the list by text
 * matched against part name or code, and confirm the choice. onCreate builds the adapter over
 * visibleList and binds the layout, then initData orders the parts with the preselected code
 * first, copies them into visibleList, and wires the buttons and the text watcher. Typing, or a
 * scan result pushed in through onScanResult, refilters visibleList from sortList. submit posts a
 * CHOOSE_PART OrderEvent on EventBus only if the adapter reported a selection, then dismisses;
 * scanning itself is handed to the caller's OnScanListener.
 */
package com.garvivex.cos.tool.popupview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.lxj.xpopup.core.BottomPopupView;
import com.garvivex.cos.api.entity.DamagedOrderErrorEntity;
import com.garvivex.cos.api.entity.UnpackPart;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.order.OrderEvent;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.UnpackPartAdapter;
import com.garvivex.cos.tool.databinding.DialogUnpackPartBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择拆分零件弹框
 */
public class UnpackPartPopup extends BottomPopupView {

    private UnpackPartAdapter adapter;
    private DialogUnpackPartBinding binding;
    /**
     * Holds every part once, in display order; visibleList is rebuilt from it on each search or
     * reset, so filtering never changes the base order.
     */
    private List<UnpackPart> sortList = new ArrayList<>(); // 顺序List
    /**
     * The adapter is built on this same list instance, so it is cleared and refilled in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private List<UnpackPart> visibleList = new ArrayList<>(); // 展示List
    private List<UnpackPart> mainList; // 拆分零件对象
    private UnpackPart selectItem;
    private String searchKey = ""; // 搜索用
    /**
     * Set only by the adapter callback; submit posts an event only when this is true, so closing
     * without picking a row sends nothing.
     */
    private boolean isChanged = false;
    private String selectedPartCode; // 选择零件
    private DamagedOrderErrorEntity part;
    private OnScanListener onScanListener;

    public UnpackPartPopup(Context context, List<UnpackPart> list, String selectedPartCode, OnScanListener onScanListener) {
        super(context);
        this.mainList = list;
        this.selectedPartCode = selectedPartCode;
        this.part = part;
        this.onScanListener = onScanListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_unpack_part;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // selectedPartCode is passed on so the adapter can mark the preselected row.
        adapter = new UnpackPartAdapter(visibleList, selectedPartCode);
        adapter.setListener(selectItem -> {
                isChanged = true;
                this.selectItem = selectItem;
        });
        // binding must exist before initData runs, because initClick and initEditTxt reach the
        // views through it.
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.rcvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rcvContent.setAdapter(adapter);

        initData();
    }

    private void initData() {
        initSortList();
        initVisibleList();
        initClick();
        initEditTxt();
    }

    /**
     * 初始化顺序List
     */
    private void initSortList() {
        // Example: codes A, B, C with selectedPartCode B give the order B, A, C. Only matching
        // parts move to the front, the rest keep mainList order, and if several match, the last
        // match ends up first.
        if (selectedPartCode != null) {
            for (UnpackPart d : mainList) {
                if (d.getItemCode().equals(selectedPartCode)) {
                    sortList.add(0, d);
                    continue;
                }
                sortList.add(d);
            }
        } else {
            sortList.addAll(mainList);
        }
    }

    /**
     * 初始化展示list
     */
    private void initVisibleList() {
        visibleList.clear();
        visibleList.addAll(sortList);
    }

    /**
     * 初始化点击事件
     */
    private void initClick() {
        binding.icBack.setOnClickListener(view -> dismiss());
        binding.clear.setOnClickListener(v -> clearSearch());
        binding.btnSearch.setOnClickListener(v -> searchPart());
        binding.submit.setOnClickListener(view -> submit());
        binding.back.setOnClickListener(view -> dismiss());
        binding.scan.setOnClickListener(view -> {
            onScanListener.onScan();
        });
    }

    private void initEditTxt() {
        binding.errorEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.clear.setVisibility(binding.errorEdt.getText().toString().equals("") ? View.GONE : View.VISIBLE);
                searchKey = binding.errorEdt.getText().toString();
                // Empty text restores the full ordered list directly instead of calling
                // searchPart, which would show the empty-search toast on every clear.
                if (binding.errorEdt.getText().toString().equals("")) {
                    initVisibleList();
                    adapter.notifyDataSetChanged();
                } else {
                    searchPart();
                }
            }
        });
    }

    private void submit() {
        if (isChanged) {
            JsonObject jsonObject = new JsonObject();
            // If a change was reported but selectItem is null, the event is still posted, carrying
            // an empty JsonObject.
            if (selectItem != null) {
                jsonObject.addProperty("partName", selectItem.getItemName());
                jsonObject.addProperty("partCode", selectItem.getItemCode());
            }
            EventBus.getDefault().post(new OrderEvent(EventCode.OrderCode.CHOOSE_PART, jsonObject));
        }
        dismiss();
    }

    /**
     * 搜索零件
     */
    private void searchPart() {
        // Only the search button reaches this branch with an empty key, since the text watcher
        // handles empty text itself.
        if (searchKey.equals("")) {
            ToastUtil.showToast("搜索内容不能为空");
        } else {
            visibleList.clear();
            // Case-sensitive substring match on name, then on code; the else-if adds a part that
            // matches both only once. Example: key "12" keeps a part coded "A123" and any part
            // whose name contains "12".
            for (UnpackPart part : sortList) {
                if (part.getItemName().contains(searchKey)) {
                    visibleList.add(part);
                } else if (part.getItemCode().contains(searchKey)) {
                    visibleList.add(part);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void clearSearch() {
        binding.errorEdt.setText("");
    }

    /**
     * Setting the text fires the TextWatcher, so a scan result at once becomes the search key and
     * filters the list.
     */
    public void onScanResult(String result) {
        binding.errorEdt.setText(result);
    }

    public interface OnScanListener {
        void onScan();
    }
}
