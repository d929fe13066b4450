/*
 * Lets the user look up repair parts by vehicle type and series. It fetches the types and their
 * series from the server, then builds an in-memory index of cached part categories for each type
 * and series, read from shared preferences. Categories fill a four-column grid, and picking one
 * lists its repair parts below, where each part can be toggled. A popup switches the type and
 * series, and a text search matches part names across the categories shown. `partList` and
 * `partRepairList` are the backing lists of the two adapters: each handler changes them in place
 * and then notifies the adapter.
 */
package com.garvivex.cos.tool.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lihang.ShadowLayout;
import com.lxj.xpopup.XPopup;
import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.entity.BuryPointEntry;
import com.garvivex.cos.api.entity.PartEntity;
import com.garvivex.cos.api.entity.PartRepairEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.BaseActivity;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.PartCategoryAdapter;
import com.garvivex.cos.tool.adapter.PartNameAdapter;
import com.garvivex.cos.tool.view.MenuLinkagePopup;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ErrorModeActivity extends BaseActivity implements View.OnClickListener, TextView.OnEditorActionListener {
    private CommonService mCommonService;
    private RecyclerView rv1, rv2;
    private EditText partEdt;
    private AppCompatTextView typeTv;
    private AppCompatImageView backIv, searchIv;

    private List<PartEntity> partList = new ArrayList<>();
    private List<PartRepairEntity> partRepairList = new ArrayList<>();

    /**
     * One map per vehicle type, in server order, with the type id under "key" and the type name
     * under "value"; the popup's first index maps into this list.
     */
    private List<Map<String, String>> type1 = new ArrayList<>();
    /**
     * Maps each type id to its series names; each list gets at least one entry, because "通用" is
     * used when a type has no series.
     */
    private Map<String, List<String>> type2 = new HashMap<>();
    /**
     * Key is type id followed directly by series name, with no separator: type "12" with series
     * "A" is stored as "12A".
     */
    private Map<String, List<PartEntity>> partListMap = new HashMap<>();

    private PartCategoryAdapter categoryAdapter;
    private PartNameAdapter nameAdapter;
    /**
     * -1 means no category is highlighted; any other value is the index in `partList` of the
     * highlighted one.
     */
    private int lastCategoryPosition = -1;

    /**
     * Indices of the current type and series, handed to the popup so it opens on the current
     * choice.
     */
    private int currentFirstIndex = 0;
    private int currentSecondIndex = 0;
    private String currentName = "", currentId = "";

    private ShadowLayout searchBtn;

    @Override
    public int onBindLayout() {
        return R.layout.activity_error_mode;
    }

    @Override
    public void initView() {
        rv1 = findViewById(R.id.rv);
        rv2 = findViewById(R.id.rv2);
        partEdt = findViewById(R.id.partEdt);
        typeTv = findViewById(R.id.typeTv);
        backIv = findViewById(R.id.backIv);
        searchIv = findViewById(R.id.searchIv);
        searchBtn = findViewById(R.id.btn_search);
        typeTv.setOnClickListener(this);
        backIv.setOnClickListener(this);
        searchIv.setOnClickListener(this);
        partEdt.setOnEditorActionListener(this);
        searchBtn.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mCommonService = RetrofitManager.getInstance().getCommonService();

        //查询车型、系列
        getTypeAndSeries();
        //埋点
        buryPoint("46");
        SPUtils.put(this, "activity_info_pause", "ThreePackAppraise2Activity.pause");
        categoryAdapter = new PartCategoryAdapter(R.layout.adapter_part_category, partList);
        // The repair parts are copied into `partRepairList`, the list `nameAdapter` shows. The
        // highlight then moves, and the previous category is cleared only when one exists, since
        // -1 would be an invalid index.
        categoryAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            /**
             * 将数据显示在rv2
             */
            partRepairList.clear();
            partRepairList.addAll(partList.get(position).getRepairParts());
            nameAdapter.initAdapterList(partRepairList);
            nameAdapter.notifyDataSetChanged();
            rv2.setVisibility(View.VISIBLE);
            if (lastCategoryPosition != -1) {
                partList.get(lastCategoryPosition).setSelected(false);
            }
            partList.get(position).setSelected(true);
            lastCategoryPosition = position;
            categoryAdapter.notifyDataSetChanged();
        });
        rv1.setLayoutManager(new GridLayoutManager(this, 4));
        rv1.setAdapter(categoryAdapter);

        nameAdapter = new PartNameAdapter(R.layout.adapter_part_name, partRepairList);
        nameAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            /**
             * 切换配件的选中状态
             */
            Boolean selected = partRepairList.get(position).getSelected();
            partRepairList.get(position).setSelected(!selected);
            nameAdapter.notifyDataSetChanged();
        });
        rv2.setLayoutManager(new LinearLayoutManager(this));
        rv2.setAdapter(nameAdapter);
    }

    /**
     * 获取车型、系列
     */
    private void getTypeAndSeries() {
        mCommonService.findTypeAndSeries().compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer())
                .subscribe(new Observer<MicroDTO<List<JsonObject>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MicroDTO<List<JsonObject>> apiService) {
                        // Only code 200 is handled, and any other code shows the server message.
                        // An empty or null list leaves the current type, series and parts as they
                        // were.
                        if (apiService.code == 200) {
                            if (apiService.data != null && apiService.data.size() > 0) {
                                type1.clear();
                                // Each type is added to `type1` and its series to `type2`, keyed
                                // by the same id.
                                for (int i = 0; i < apiService.data.size(); i++) {
                                    JsonObject jsonObject = apiService.data.get(i);
                                    String name = JsonUtils.getNotNullString(jsonObject.get("typeName"));
                                    String id = JsonUtils.getNotNullString(jsonObject.get("id"));
                                    type1.add(new HashMap<String, String>() {{
                                        put("key", id);
                                        put("value", name);
                                    }});
                                    List<String> partInfoResList = new ArrayList<>();
                                    // 没有系列时使用"通用"
                                    if (jsonObject.get("repairSeries") != null && jsonObject.get("repairSeries").isJsonArray() && jsonObject.getAsJsonArray("repairSeries").size() > 0) {
                                        JsonArray jsonArray = jsonObject.getAsJsonArray("repairSeries");
                                        for (int y = 0; y < jsonArray.size(); y++) {
                                            partInfoResList.add(JsonUtils.getNotNullString(jsonArray.get(y).getAsJsonObject().get("series")));
                                        }
                                        type2.put(id, partInfoResList);
                                    } else {
                                        partInfoResList.add("通用");
                                        type2.put(id, partInfoResList);
                                    }
                                    // The first type and its first series become the default
                                    // selection, and the label reads name, a space, then series.
                                    if (i == 0) {
                                        currentName = name;
                                        currentId = id;
                                        typeTv.setText(name + " " + type2.get(id).get(0));
                                    }
                                }
                                // Runs only after the loop, because the index is built from every
                                // entry in `type2`.
                                getCatcheCategoryListByTypeId();
                            }
                        } else {
                            ToastUtil.showToast(apiService.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast("数据异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取本地缓存
     */
    private void getCatcheCategoryListByTypeId() {
        partListMap.clear();
        // A missing or empty cache shows an error and returns, leaving the category grid as it was
        // before.
        if (TextUtils.isEmpty(SPUtils.get(this, "part_info_list", "").toString())) {
            ToastUtil.showToast("数据异常");
            return;
        }
        // The cache is a JSON array; each element's "data" field holds a JSON string that
        // deserializes to a list of `PartEntity`.
        JsonArray jsonArray = new JsonParser().parse(SPUtils.get(this, "part_info_list", "").toString()).getAsJsonArray();
        if (jsonArray == null) {
            ToastUtil.showToast("数据异常");
            return;
        }
        // Every cached element is deserialized again for each type and series pair, and only parts
        // whose series and type id both match are kept. The work therefore grows as pairs ×
        // elements.
        type2.forEach((String typeId, List<String> series) -> {
            series.forEach((String seriesName) -> {
                List<PartEntity> result = new ArrayList<>();
                //按车型和系列筛选缓存的配件类型
                Log.e("TAG", "getCatcheCategoryListByTypeId-jsonArray " + seriesName);
                for (int i = 0; i < jsonArray.size(); i++) {
                    String jsonObject = JsonUtils.getNotNullString(jsonArray.get(i).getAsJsonObject().get("data"));
                    List<PartEntity> partInfoResList = JsonUtils.deserialize(jsonObject, new TypeToken<List<PartEntity>>() {
                    }.getType());
                    partInfoResList.forEach(f -> {
                        if (f.getSeries().equals(seriesName) && f.getTypeId().equals(typeId)) {
                            result.add(f);
                        }
                    });
                }
                // Each pair gets an entry even with no matching parts, so a lookup for any pair
                // taken from `type2` returns a list rather than null.
                partListMap.put(typeId + seriesName, result);
            });
        });
        partListMap.forEach((k, v) -> {
            Log.e("TAG", "getCatcheCategoryListByTypeId " + k + "===" + new Gson().toJson(v));
        });
        partList.clear();
        // The key uses `currentId` and its first series, the same pair the label was given in the
        // response handler.
        partList.addAll(partListMap.get(currentId + type2.get(currentId).get(0)));
        categoryAdapter.notifyDataSetChanged();

        // Clears any parts left from an earlier selection, so the lower list starts empty.
        partRepairList.clear();
        nameAdapter.initAdapterList(partRepairList);
        nameAdapter.notifyDataSetChanged();
        Log.e("TAG", "getCatcheCategoryListByTypeId" + new Gson().toJson(partList));
    }

    /**
     * 弹出框
     */
    private void showMenuLinkagePopup() {
        // Builds the type-and-series picker from `type1`, `type2` and the current indices, so it
        // opens on the active choice.
        MenuLinkagePopup menuLinkagePopup = new MenuLinkagePopup(getContext(), type1, type2,
                currentFirstIndex, currentSecondIndex, new MenuLinkagePopup.OnMenuSelectListener() {
            @Override
            public void onMenuSelected(int firstIndex, int secondIndex, String typeName, String seriesName) {
                if (currentFirstIndex != firstIndex) {
                    currentFirstIndex = firstIndex;
                }
                typeTv.setText(typeName + " " + seriesName);
                currentSecondIndex = secondIndex;
                currentName = typeName;
                // The id comes from `type1` at the chosen first index, so the popup's first index
                // must follow `type1` order.
                currentId = type1.get(firstIndex).get("key");
                partList.clear();
                // The key is built the same way as in the cache index; `seriesName` must be one of
                // the names stored in `type2` for this id.
                partList.addAll(partListMap.get(currentId + seriesName));
                // Highlight positions refer to the old list, so the highlight is reset to none.
                lastCategoryPosition = -1;
                categoryAdapter.notifyDataSetChanged();
                Log.e("TAG", "getCatcheCategoryListByTypeId-partList: " + new Gson().toJson(partList));

                partRepairList.clear();
                nameAdapter.initAdapterList(partRepairList);
                nameAdapter.notifyDataSetChanged();
            }
        });

        // The popup is destroyed on dismiss, so a new one is built on each tap, and dragging is
        // turned off.
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(menuLinkagePopup)
                .show();
    }

    /**
     * 埋点
     */
    private void buryPoint(String pageNum) {
        // Reports a page-visit event by page number; every callback is empty, so the result and
        // any error are ignored.
        RetrofitManager.getInstance()
                .getCommonService()
                .buryPoint(BuryPointEntry.getReqByPageNum(pageNum))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Any click other than the type label or back arrow, from either the search icon or the
        // search button, runs the search.
        if (v.getId() == R.id.typeTv) {
            showMenuLinkagePopup();
        } else if (v.getId() == R.id.backIv) {
            ErrorModeActivity.this.onBackPressed();
        } else {
            if (partEdt.getText().toString().equals("")) {
                ToastUtil.showToast("请输入配件名称");
                return;
            }
            // Searches the repair parts of every category in the current type and series. Matching
            // uses `String.contains`, so it is case-sensitive and matches substrings; "pump" finds
            // "water pump". Each match has its flag reset to false.
            partRepairList.clear();

            if (partList != null) {
                for (int i = 0; i < partList.size(); i++) {
                    List<PartRepairEntity> list = partList.get(i).getRepairParts();
                    for (int j = 0; j < list.size(); j++) {
                        PartRepairEntity partEntity = list.get(j);
                        if (partEntity.getName().contains(partEdt.getText().toString())) {
                            partEntity.setSelected(false);
                            partRepairList.add(partEntity);
                        }
                    }
                }
            }
            // When nothing matches, a message is shown and the lower list is hidden; otherwise the
            // list is shown.
            if (partRepairList.size() == 0) {
                ToastUtil.showToast("没有找到此配件");
                rv2.setVisibility(View.GONE);
            } else {
                rv2.setVisibility(View.VISIBLE);
            }
            nameAdapter.initAdapterList(partRepairList);
            nameAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //判断是否是搜索键
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (v.getText().toString().equals("")) {
                ToastUtil.showToast("请输入配件名称");
                return true;
            }
            partRepairList.clear();

            // Runs the same search as the click handler, with the text taken from the editor view.
            for (int i = 0; i < partList.size(); i++) {
                List<PartRepairEntity> list = partList.get(i).getRepairParts();
                for (int j = 0; j < list.size(); j++) {
                    PartRepairEntity partEntity = list.get(j);
                    if (partEntity.getName().contains(v.getText().toString())) {
                        partEntity.setSelected(false);
                        partRepairList.add(partEntity);
                    }
                }
            }
            if (partRepairList.size() == 0) {
                ToastUtil.showToast("没有找到此配件");
                rv2.setVisibility(View.GONE);
            } else {
                rv2.setVisibility(View.VISIBLE);
            }
            nameAdapter.initAdapterList(partRepairList);
            nameAdapter.notifyDataSetChanged();

            return true;
        }
        return false;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }
}
