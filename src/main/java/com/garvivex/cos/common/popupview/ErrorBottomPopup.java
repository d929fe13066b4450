/*
 * Presents a bottom sheet where the user picks a faulty part and one repair reason, then posts the
 * choice as an order event. onCreate loads the part catalogue for productType from stored
 * preferences and preselects the first part of the first category. It also wires the category list
 * on the left to the reason list on the right. Three indices shared by every handler track the
 * selection: category (lastLeftPosition), part within it (lastLeftPosition2) and reason
 * (lastRightPosition, -1 for none). Searching by exact part name moves that selection; confirming
 * reads it back.
 */
package com.garvivex.cos.common.popupview;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lihang.ShadowLayout;
import com.lxj.xpopup.core.BottomPopupView;
import com.garvivex.cos.api.entity.PartEntity;
import com.garvivex.cos.api.entity.PartRepairEntity;
import com.garvivex.cos.api.entity.PartRepairReasonEntity;
import com.garvivex.cos.common.R;
import com.garvivex.cos.common.adapter.ErrorLeftHeadAdapter;
import com.garvivex.cos.common.adapter.ErrorRightAdapter;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.order.OrderEvent;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ErrorBottomPopup extends BottomPopupView implements View.OnClickListener, TextView.OnEditorActionListener {
    private Context context;
    private RecyclerView leftHeadRv;
    private RecyclerView rightRv;
    private AppCompatImageView searchIv;
    private AppCompatImageView closeIv;
    private ShadowLayout sureLayout;
    private EditText errorEdt;

    private ErrorLeftHeadAdapter leftAdapter;
    private ErrorRightAdapter rightAdapter;

    /**
     * Category index, part index within that category, and reason index in
     * partRepairReasonEntityList; -1 means no reason is chosen and blocks confirmation.
     */
    private int lastLeftPosition = 0;
    private int lastLeftPosition2 = 0;
    private int lastRightPosition = -1;

    private int productType = 0;

    /**
     * isDamaged must be non-null, since onCreate unboxes it in a plain if.
     */
    public ErrorBottomPopup(Context context, int productType, Boolean isDamaged) {
        super(context);
        this.context = context;
        this.productType = productType;
        this.isDamaged = isDamaged;
    }

    private String partsName;
    private String partsReason;
    /**
     * Field initializers run before the constructor body, so this false is overwritten by the
     * constructor argument even though it is declared below the constructor.
     */
    private Boolean isDamaged = false;

    public ErrorBottomPopup(Context context, int productType, Boolean isDamaged, String partsName, String partsReason) {
        super(context);
        this.context = context;
        this.productType = productType;
        this.isDamaged = isDamaged;
        this.partsName = partsName;
        this.partsReason = partsReason;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_custom_error;
    }

    //所有配件及其维修原因
    private List<PartEntity> partEntityList;
    //维修原因集合
    private List<PartRepairReasonEntity> partRepairReasonEntityList;

    @Override
    protected void onCreate() {
        super.onCreate();
        // Each stored entry has an int "type" and a JSON string "data". The first entry whose type
        // equals productType supplies the parts; without one the popup closes.
        List<JsonObject> partInfoList = JsonUtils.deserialize(SPUtils.get(context, "part_info_list", "").toString(), new TypeToken<List<JsonObject>>(){}.getType());
        // partInfoList may be null, in which case the loop does nothing and partEntityList stays
        // null.
        for (int i = 0; partInfoList != null && i < partInfoList.size(); i++){
            if (partInfoList.get(i).get("type").getAsInt() == productType){
                partEntityList = JsonUtils.deserialize(partInfoList.get(i).get("data").getAsString(), new TypeToken<List<PartEntity>>(){}.getType());
                break;
            }
        }
        // smartDismiss closes the popup; the return keeps the rest of onCreate from indexing an
        // empty catalogue.
        if (partEntityList == null || partEntityList.isEmpty()) {
            ToastUtil.showToast("没有数据");
            smartDismiss();
            return;
        }
        // Replaces every part's reasons with the same two fixed entries, in this order; the
        // objects were just deserialized, so only this popup's catalogue changes.
        if (isDamaged){        //用于破损级的商品只显示破损/划伤维修原因
            for (int i = 0; i < partEntityList.size(); i++){
                List<PartRepairEntity> partRepairEntityList = partEntityList.get(i).getRepairParts();
                for (int j = 0; j < partRepairEntityList.size(); j++){
                    partRepairEntityList.get(j).getRepairReasons().clear();
                    PartRepairReasonEntity partRepairReasonEntity = new PartRepairReasonEntity();
                    partRepairReasonEntity.setSelected(false);
                    partRepairReasonEntity.setReason("破损");
                    partRepairEntityList.get(j).getRepairReasons().add(partRepairReasonEntity);
                    PartRepairReasonEntity partRepairReasonEntity1 = new PartRepairReasonEntity();
                    partRepairReasonEntity1.setSelected(false);
                    partRepairReasonEntity1.setReason("划伤");
                    partRepairEntityList.get(j).getRepairReasons().add(partRepairReasonEntity1);
                }
            }
        }
        // Requires the first category to have at least one part. The reasons are copied by a
        // serialize/deserialize round trip, so selection flags set in the right list never reach
        // the catalogue.
        partEntityList.get(lastLeftPosition).setSelected(true);     //设置初始选中第一个配件
        partRepairReasonEntityList = JsonUtils.deserialize(JsonUtils.serialize(partEntityList.get(lastLeftPosition).getRepairParts().get(0).getRepairReasons()), new TypeToken<List<PartRepairReasonEntity>>(){}.getType());       //加载第一个配件的维修原因
        partEntityList.get(lastLeftPosition).getRepairParts().get(lastLeftPosition2).setSelected(true);
        leftHeadRv = findViewById(R.id.leftRv);
        rightRv = findViewById(R.id.rightRv);
        searchIv = findViewById(R.id.searchIv);
        searchIv.setOnClickListener(this);
        closeIv = findViewById(R.id.closeIv);
        closeIv.setOnClickListener(this);
        sureLayout = findViewById(R.id.sureLayout);
        sureLayout.setOnClickListener(this);
        errorEdt = findViewById(R.id.errorEdt);
        errorEdt.setOnEditorActionListener(this);
        // The tap handlers below use rightAdapter, which is created further down; that works
        // because they run only on user taps, after onCreate has finished.
        leftAdapter = new ErrorLeftHeadAdapter(R.layout.adapter_error_category_item, partEntityList);
        // Only an unselected category reacts. Its row gets a fresh copy of its parts, so later
        // part flags live in that copy. The part index and reason list reset until a part is picked.
        leftAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            if (!partEntityList.get(position).getSelected()) {
                partEntityList.get(position).setSelected(true);
                partEntityList.get(lastLeftPosition).setSelected(false);
                lastLeftPosition = position;
                lastLeftPosition2 = 0;
                partRepairReasonEntityList = new ArrayList<>();
                rightAdapter.setList(partRepairReasonEntityList);
                lastRightPosition = -1;
                leftAdapter.notifyDataSetChanged();
                // The row gets a JSON copy of its parts, so part flags set inside it are separate
                // from the flags in partEntityList.
                List<PartRepairEntity> partRepairEntityList = JsonUtils.deserialize(JsonUtils.serialize(partEntityList.get(position).getRepairParts()), new TypeToken<List<PartRepairEntity>>(){}.getType());
                leftAdapter.setPartRepairEntityList(partRepairEntityList, position);
            }
        });

        // Runs after a part tap in a nested list: position is the part index, and the reasons are
        // copied from that part of category lastLeftPosition, clearing any reason choice.
        leftAdapter.setDataChangeListener(position -> {
            lastLeftPosition2 = position;
            partRepairReasonEntityList = JsonUtils.deserialize(JsonUtils.serialize(partEntityList.get(lastLeftPosition).getRepairParts().get(position).getRepairReasons()), new TypeToken<List<PartRepairReasonEntity>>(){}.getType());
            rightAdapter.setList(partRepairReasonEntityList);
            lastRightPosition = -1;
        });

        // Row 0 starts with a copy of its parts, and the head adapter's category index is set to 0
        // to match lastLeftPosition.
        List<PartRepairEntity> partRepairEntityList1 = JsonUtils.deserialize(JsonUtils.serialize(partEntityList.get(0).getRepairParts()), new TypeToken<List<PartRepairEntity>>(){}.getType());
        leftAdapter.setPartRepairEntityList(partRepairEntityList1, 0);
        leftAdapter.setLastPosition(0);
        leftHeadRv.setLayoutManager(new LinearLayoutManager(context));
        leftHeadRv.setAdapter(leftAdapter);
        // Every later reassignment of partRepairReasonEntityList is followed by
        // rightAdapter.setList with the same list, so the positions this adapter reports index
        // that field.
        rightAdapter = new ErrorRightAdapter(R.layout.adapter_error_reason_item, partRepairReasonEntityList);
        rightAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Single selection: tapping the chosen reason does nothing; otherwise the previous
            // one, if any, is cleared before the new one is flagged. Example: with reason 1
            // chosen, tapping reason 3 clears 1, sets 3, and lastRightPosition becomes 3.
            if (!partRepairReasonEntityList.get(position).getSelected()) {
                if (lastRightPosition != -1) {
                    partRepairReasonEntityList.get(lastRightPosition).setSelected(false);
                }
                partRepairReasonEntityList.get(position).setSelected(true);
                lastRightPosition = position;
                rightAdapter.notifyDataSetChanged();
            }
        });
        rightRv.setLayoutManager(new LinearLayoutManager(context));
        rightRv.setAdapter(rightAdapter);
        // Runs last so the search finds both adapters already built.
        if (partsName != null) {
            initData();
        }
    }

    private void initData(){
        searchKey(partsName, partsReason);
    }

    //配件搜索
    private void searchKey(String partsName, String partsReason) {
        // Scans categories and their parts in order and stops at the first part whose name equals
        // partsName exactly. Example: with categories A(p0,p1) and B(q0,q1,q2) and A/p0 chosen, a
        // search for q2 stops at i=1, j=2. B and q2 are flagged, A and p0 are cleared, the two
        // indices become 1 and 2 here and in leftAdapter, and q2's reasons fill the right list.
        Boolean searchSuccess = false;
        for (int i = 0; i < partEntityList.size(); i++) {
            for (int j = 0; j < partEntityList.get(i).getRepairParts().size(); j++) {
                if (partEntityList.get(i).getRepairParts().get(j).getName().equals(partsName)){
                    searchSuccess = true;
                    // A match in another category moves both the category and the part selection;
                    // the else branch only moves the part inside the current category.
                    if (!partEntityList.get(i).getSelected()) {
                        partEntityList.get(i).setSelected(true);
                        partEntityList.get(lastLeftPosition).setSelected(false);
                        partEntityList.get(i).getRepairParts().get(j).setSelected(true);
                        partEntityList.get(lastLeftPosition).getRepairParts().get(lastLeftPosition2).setSelected(false);
                        lastLeftPosition = i;
                        leftAdapter.setLastPosition(i);
                        lastLeftPosition2 = j;
                        leftAdapter.setLastPartPosition(j);
                        // Unlike a category tap, this hands the row the catalogue's own part list,
                        // not a copy.
                        leftAdapter.setPartRepairEntityList(partEntityList.get(i).getRepairParts(), i);
                        leftAdapter.notifyDataSetChanged();
                        partRepairReasonEntityList = JsonUtils.deserialize(JsonUtils.serialize(partEntityList.get(i).getRepairParts().get(j).getRepairReasons()), new TypeToken<List<PartRepairReasonEntity>>(){}.getType());
                        Boolean isSelect = false;
                        // A null partsReason leaves no reason chosen. If several reasons share the
                        // text, each is flagged and lastRightPosition ends at the last one.
                        if (partsReason != null){
                            for (int k = 0; k < partRepairReasonEntityList.size(); k++) {
                                if (partRepairReasonEntityList.get(k).getReason().equals(partsReason)){
                                    isSelect = true;
                                    partRepairReasonEntityList.get(k).setSelected(true);
                                    lastRightPosition = k;
                                }
                            }
                        }
                        rightAdapter.setList(partRepairReasonEntityList);
                        // Without a matching reason, resetting the index keeps confirmation
                        // blocked.
                        if (!isSelect){
                            lastRightPosition = -1;
                        }
                    } else {
                        partEntityList.get(lastLeftPosition).getRepairParts().get(lastLeftPosition2).setSelected(false);
                        partEntityList.get(i).getRepairParts().get(j).setSelected(true);
                        lastLeftPosition2 = j;
                        leftAdapter.setLastPartPosition(j);
                        leftAdapter.setPartRepairEntityList(partEntityList.get(i).getRepairParts(), i);
                        leftAdapter.notifyDataSetChanged();
                        lastLeftPosition2 = j;
                        partRepairReasonEntityList = JsonUtils.deserialize(JsonUtils.serialize(partEntityList.get(lastLeftPosition).getRepairParts().get(lastLeftPosition2).getRepairReasons()), new TypeToken<List<PartRepairReasonEntity>>(){}.getType());
                        Boolean isSelect = false;
                        if (partsReason != null){
                            for (int k = 0; k < partRepairReasonEntityList.size(); k++) {
                                if (partRepairReasonEntityList.get(k).getReason().equals(partsReason)){
                                    isSelect = true;
                                    partRepairReasonEntityList.get(k).setSelected(true);
                                    lastRightPosition = k;
                                }
                            }
                        }
                        rightAdapter.setList(partRepairReasonEntityList);
                        if (!isSelect){
                            lastRightPosition = -1;
                        }
                    }
                    break;
                }
            }
            if (searchSuccess){
                break;
            }
        }

        // When nothing matches, the current selection is left unchanged.
        if (!searchSuccess) {
            ToastUtil.showToast("暂无搜索结果");
        }
    }

    @Override
    public void onClick(View view) {
        //搜索按钮点击事件
        if (view.getId() == R.id.searchIv) {
            // An empty field only shows a hint; a search from the button passes no reason, so a
            // successful search clears any reason choice.
            if (errorEdt.getText().toString().equals("")) {
                ToastUtil.showToast("请输入配件名称");
            } else {
                searchKey(errorEdt.getText().toString(), null);
            }
        } else if (view.getId() == R.id.closeIv) {
            smartDismiss();
        } else if (view.getId() == R.id.sureLayout) {
            // Confirmation needs a chosen reason. Name, code and deadline come from the catalogue
            // part at the two left indices and the reason text from the copied reason list. The
            // four values are posted as a CHOOSE_PART order event on the default EventBus before
            // the popup closes.
            if (lastRightPosition == -1) {
                ToastUtil.showToast("请选择故障信息");
            } else {
                String partsName = partEntityList.get(lastLeftPosition).getRepairParts().get(lastLeftPosition2).getName();
                String partsCode = partEntityList.get(lastLeftPosition).getRepairParts().get(lastLeftPosition2).getCode();
                String repairReason = partRepairReasonEntityList.get(lastRightPosition).getReason();
                int deadline = partEntityList.get(lastLeftPosition).getRepairParts().get(lastLeftPosition2).getDeadlineWithInt();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("partName", partsName);
                jsonObject.addProperty("partCode", partsCode);
                jsonObject.addProperty("reason", repairReason);
                jsonObject.addProperty("deadline", deadline);
                EventBus.getDefault().post(new OrderEvent(EventCode.OrderCode.CHOOSE_PART, jsonObject));
                smartDismiss();
            }
        }
    }

    //搜索框监听事件
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Handles only the keyboard's search action and returns true to consume it; any other
        // action returns false so default handling still applies. The match and selection logic
        // repeats searchKey with no reason, so a match always leaves no reason chosen.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (errorEdt.getText().toString().equals("")) {
                ToastUtil.showToast("请输入配件名称");
            } else {
                Boolean searchSuccess = false;
                for (int i = 0; i < partEntityList.size(); i++) {
                    for (int j = 0; j < partEntityList.get(i).getRepairParts().size(); j++) {
                        // Matching re-reads the field text for every part and compares exactly,
                        // with no trimming or case folding.
                        if (partEntityList.get(i).getRepairParts().get(j).getName().equals(errorEdt.getText().toString())) {
                            searchSuccess = true;
                            if (!partEntityList.get(i).getSelected()) {
                                partEntityList.get(i).setSelected(true);
                                partEntityList.get(lastLeftPosition).setSelected(false);
                                partEntityList.get(i).getRepairParts().get(j).setSelected(true);
                                partEntityList.get(lastLeftPosition).getRepairParts().get(lastLeftPosition2).setSelected(false);
                                lastLeftPosition = i;
                                leftAdapter.setLastPosition(i);
                                lastLeftPosition2 = j;
                                leftAdapter.setLastPartPosition(j);
                                leftAdapter.setPartRepairEntityList(partEntityList.get(i).getRepairParts(), i);
                                leftAdapter.notifyDataSetChanged();
                                partRepairReasonEntityList = JsonUtils.deserialize(JsonUtils.serialize(partEntityList.get(i).getRepairParts().get(j).getRepairReasons()), new TypeToken<List<PartRepairReasonEntity>>(){}.getType());
                                rightAdapter.setList(partRepairReasonEntityList);
                                lastRightPosition = -1;
                            } else {
                                partEntityList.get(lastLeftPosition).getRepairParts().get(lastLeftPosition2).setSelected(false);
                                partEntityList.get(i).getRepairParts().get(j).setSelected(true);
                                lastLeftPosition2 = j;
                                leftAdapter.setLastPartPosition(j);
                                leftAdapter.setPartRepairEntityList(partEntityList.get(i).getRepairParts(), i);
                                leftAdapter.notifyDataSetChanged();
                                lastLeftPosition2 = j;
                                partRepairReasonEntityList = JsonUtils.deserialize(JsonUtils.serialize(partEntityList.get(lastLeftPosition).getRepairParts().get(lastLeftPosition2).getRepairReasons()), new TypeToken<List<PartRepairReasonEntity>>(){}.getType());
                                rightAdapter.setList(partRepairReasonEntityList);
                                lastRightPosition = -1;
                            }
                            break;
                        }
                    }
                    if (searchSuccess){
                        break;
                    }
                }

                if (!searchSuccess) {
                    ToastUtil.showToast("暂无搜索结果");
                }
            }
            return true;
        }
        return false;
    }
}
