/*
 * Shows a two-column bottom picker for choosing a repair part for one product type and reports the
 * choice on the EventBus. onCreate reads a cached JSON array from SPUtils under "part_info_list".
 * It takes the "data" of the entry whose "type" matches productType as the category list, then
 * fills the left list with categories and the right list with the repair parts of the selected
 * category. lastLeftPosition and lastRightPosition track the single selected category and part
 * across the click handlers and searchKey. Searching by exact part name, from the text field or
 * from partsName on open, moves both selections to the first match, and the confirm button posts
 * the chosen part's name, code and deadline before closing.
 */
package com.garvivex.cos.common.popupview;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lihang.ShadowLayout;
import com.lxj.xpopup.core.BottomPopupView;
import com.garvivex.cos.api.entity.PartEntity;
import com.garvivex.cos.api.entity.PartRepairEntity;
import com.garvivex.cos.common.R;
import com.garvivex.cos.common.adapter.PartLeftAdapter;
import com.garvivex.cos.common.adapter.PartRightAdapter;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.order.OrderEvent;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PartBottomPopup extends BottomPopupView implements View.OnClickListener, TextView.OnEditorActionListener {

    private int productType;

    private Context context;

    private AppCompatTextView titleTv;
    private RecyclerView leftRv, rightRv;
    private EditText errorEdt;

    private AppCompatImageView searchIv, closeIv;

    private ShadowLayout sureLayout;

    private PartLeftAdapter leftAdapter;
    private PartRightAdapter rightAdapter;

    /**
     * Index in partEntityList of the selected category; it starts at 0 so onCreate can mark the
     * first category when the list is non-empty.
     */
    private int lastLeftPosition = 0;

    /**
     * Index in partRepairEntityList of the chosen part, or -1 when none is chosen; confirm refuses
     * to post while it is -1, and it goes back to -1 whenever a left click rebuilds the right list
     * for another category.
     */
    private int lastRightPosition = -1;

    private List<PartEntity> partEntityList;

    /**
     * Parts shown on the right, rebuilt from the selected category each time the category changes;
     * its indexes are the ones lastRightPosition refers to.
     */
    private List<PartRepairEntity> partRepairEntityList;

    /**
     * Part name to locate when the popup opens; null skips the initial search.
     */
    private String partsName;

    public PartBottomPopup(Context context, int productType) {
        super(context);
        this.context = context;
        this.productType = productType;
    }

    public PartBottomPopup(Context context, int productType, String partsName) {
        super(context);
        this.context = context;
        this.productType = productType;
        this.partsName = partsName;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_custom_error;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The stored value defaults to the empty string, and a null result from deserialize is
        // replaced by an empty list, so the loop below then runs zero times.
        String partInfoList = SPUtils.get(context, "part_info_list", "").toString();

        List<JsonObject> partInfoArray = JsonUtils.deserialize(partInfoList,
                new TypeToken<List<JsonObject>>() {
                }.getType());
        if (partInfoArray == null) {
            partInfoArray = new ArrayList<>();
        }
        for (int i = 0; i < partInfoArray.size(); i++) {
            // The first entry whose type equals productType wins. The initial selection below is
            // made only when partEntityList is non-empty.
            if (partInfoArray.get(i).get("type").getAsInt() == productType) {
                String dataList = partInfoArray.get(i).get("data").getAsString();
                partEntityList = JsonUtils.deserialize(dataList,
                        new TypeToken<List<PartEntity>>() {
                        }.getType());
                break;
            }
        }
        // No matching type, or a null data result, leaves both lists empty with nothing selected.
        if (partEntityList == null) {
            partEntityList = new ArrayList<>();
        }
        if (partEntityList.isEmpty()) {
            partRepairEntityList = new ArrayList<>();
        } else {
            partEntityList.get(lastLeftPosition).setSelected(true);
            // The right list is built by serializing the category's repair parts and deserializing
            // them as PartRepairEntity objects, not by handing that list over as it is.
            partRepairEntityList = JsonUtils.deserialize(JsonUtils.serialize(partEntityList.get(lastLeftPosition).getRepairParts()), new TypeToken<List<PartRepairEntity>>() {
            }.getType());
        }

        titleTv = findViewById(R.id.appCompatTextView1);
        titleTv.setText(context.getResources().getText(R.string.order_part_choose));
        leftRv = (RecyclerView) findViewById(R.id.leftRv);
        rightRv = (RecyclerView) findViewById(R.id.rightRv);
        searchIv = (AppCompatImageView) findViewById(R.id.searchIv);
        searchIv.setOnClickListener(this);
        closeIv = (AppCompatImageView) findViewById(R.id.closeIv);
        closeIv.setOnClickListener(this);
        sureLayout = (ShadowLayout) findViewById(R.id.sureLayout);
        sureLayout.setOnClickListener(this);
        errorEdt = (EditText) findViewById(R.id.errorEdt);
        errorEdt.setOnEditorActionListener(this);
        leftAdapter = new PartLeftAdapter(R.layout.adapter_part_category_item, partEntityList);
        // Clicking the category that is already selected does nothing, so the chosen part is kept.
        // Otherwise the flag moves from lastLeftPosition to the clicked row and the right list is
        // rebuilt for the new category. lastRightPosition then returns to -1, because the old
        // index does not refer to the new list.
        leftAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!partEntityList.get(position).getSelected()) {
                partEntityList.get(position).setSelected(true);
                partEntityList.get(lastLeftPosition).setSelected(false);
                lastLeftPosition = position;
                leftAdapter.notifyDataSetChanged();
                partRepairEntityList = JsonUtils.deserialize(JsonUtils.serialize(partEntityList.get(lastLeftPosition).getRepairParts()), new TypeToken<List<PartRepairEntity>>() {
                }.getType());
                rightAdapter.setList(partRepairEntityList);
                lastRightPosition = -1;
            }
        });
        leftRv.setLayoutManager(new LinearLayoutManager(context));
        leftRv.setAdapter(leftAdapter);

        rightAdapter = new PartRightAdapter(R.layout.adapter_part_name_item, partRepairEntityList);
        // Single choice: the previous part's flag is cleared only when one was chosen, then the
        // clicked row is marked and remembered; clicking the marked row again leaves it chosen.
        rightAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!partRepairEntityList.get(position).getSelected()) {
                if (lastRightPosition != -1) {
                    partRepairEntityList.get(lastRightPosition).setSelected(false);
                }
                partRepairEntityList.get(position).setSelected(true);
                lastRightPosition = position;
                rightAdapter.notifyDataSetChanged();
            }
        });
        rightRv.setLayoutManager(new LinearLayoutManager(context));
        rightRv.setAdapter(rightAdapter);

        // Runs only after both adapters exist, since searchKey updates them.
        if (partsName != null) {
            initData();
        }
    }


    /**
     * 进入软件 直接定位
     */
    private void initData() {
        searchKey(partsName);
    }

    /**
     * 按配件名称定位并选中
     */
    private void searchKey(String key) {
        // searchIndex only means something once isExist is true.
        int searchIndex = 0;
        Boolean isExist = false;
        // Scans categories in order and the parts inside each in order. The match is exact string
        // equality, so the first category holding a part with exactly this name wins and later
        // categories are not looked at.
        for (int i = 0; i < partEntityList.size(); i++) {
            for (int j = 0; j < partEntityList.get(i).getRepairParts().size(); j++) {
                if (partEntityList.get(i).getRepairParts().get(j).getName().equals(key)) {
                    isExist = true;
                    searchIndex = j;
                    break;
                }
            }

            if (isExist) {
                // The category change mirrors the left click handler, but the right list is
                // rebuilt even when the match lies in the category already shown.
                if (!partEntityList.get(i).getSelected()) {
                    partEntityList.get(i).setSelected(true);
                    partEntityList.get(lastLeftPosition).setSelected(false);
                    lastLeftPosition = i;
                    leftAdapter.notifyDataSetChanged();
                }
                partRepairEntityList = JsonUtils.deserialize(JsonUtils.serialize(partEntityList.get(i).getRepairParts()), new TypeToken<List<PartRepairEntity>>() {
                }.getType());
                rightAdapter.setList(partRepairEntityList);
                rightRv.scrollToPosition(searchIndex);
                // lastRightPosition still holds an index from the list shown before the rebuild,
                // so it is range-checked against the new list. Example: part 5 was chosen in a
                // category of 8 parts and the match is part 1 of a category with 3 parts. 5 is not
                // below 3, so no flag is cleared; part 1 is marked and lastRightPosition becomes
                // 1.
                if (lastRightPosition != -1 && lastRightPosition < partRepairEntityList.size()) {
                    partRepairEntityList.get(lastRightPosition).setSelected(false);
                }
                partRepairEntityList.get(searchIndex).setSelected(true);
                lastRightPosition = searchIndex;
                break;
            }

        }
        // The toast appears only when no category holds the name, and the current selections are
        // then left as they were.
        if (!isExist) {
            ToastUtil.showToast("暂无搜索结果");
        }
    }

    @Override
    public void onClick(View v) {
        // The search icon and the keyboard search action both refuse empty text with a toast
        // before calling searchKey.
        if (v.getId() == R.id.searchIv) {
            if (errorEdt.getText().toString().equals("")) {
                ToastUtil.showToast("请输入配件名称");
            } else {
                searchKey(errorEdt.getText().toString());
            }
        } else if (v.getId() == R.id.closeIv) {
            smartDismiss();
        } else if (v.getId() == R.id.sureLayout) {
            // Confirm needs a chosen part. The posted JsonObject carries partName, partCode and
            // deadline read from partRepairEntityList at lastRightPosition, and the popup closes
            // only after the event is posted.
            if (lastRightPosition == -1) {
                ToastUtil.showToast("请选择配件");
            } else {
                String part_name = partRepairEntityList.get(lastRightPosition).getName();
                String part_code = partRepairEntityList.get(lastRightPosition).getCode();
                int deadLineInt = partRepairEntityList.get(lastRightPosition).getDeadlineWithInt();

                JsonObject partJson = new JsonObject();
                partJson.addProperty("partName", part_name);
                partJson.addProperty("partCode", part_code);
                partJson.addProperty("deadline", deadLineInt);

                EventBus.getDefault().post(new OrderEvent(EventCode.OrderCode.CHOOSE_CATEGORY, partJson));
                smartDismiss();
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed, and it returns true even for empty text; any other
        // action returns false and keeps its default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (errorEdt.getText().toString().equals("")) {
                ToastUtil.showToast("请输入配件名称");
            } else {
                searchKey(errorEdt.getText().toString());
            }

            return true;
        }
        return false;
    }

}
