/*
 * Builds a two-level picker of repair parts for one product type and series, with categories on
 * one side and parts with their repair reasons on the other. getAccessoryList reads the cached
 * part catalog from shared preferences into entityList, initAccessoryList turns entityList into
 * the category list with one entry selected, and getAccessoryContentList expands the chosen
 * category into parts and reasons. doSearchEvent reloads entityList and then gathers the matching
 * parts into one synthetic category. setmContext and setProductType must be called before loading,
 * and both event accessors before data is published.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.garvivex.cos.api.entity.AccessoryContentEntity;
import com.garvivex.cos.api.entity.AccessoryEntity;
import com.garvivex.cos.api.entity.AccessoryListEntity;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.SelectAccessoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 维修配件列表
 */
public class SelectAccessoryViewModel extends BaseViewModel<SelectAccessoryModel> {

    private SingleLiveEvent<List<AccessoryListEntity>> accessoryList;

    public SingleLiveEvent<List<AccessoryListEntity>> qualityListEvent() {
        return accessoryList = createLiveData(accessoryList);
    }

    private SingleLiveEvent<List<AccessoryContentEntity>> accessoryContent;

    public SingleLiveEvent<List<AccessoryContentEntity>> qualityContentEvent() {
        return accessoryContent = createLiveData(accessoryContent);
    }
    private Context mContext;

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public SelectAccessoryViewModel(Application application, SelectAccessoryModel model) {
        super(application, model);
    }

    private String series;

    /**
     * A product type of 0 is treated as 1, so setProductType(0, s) and setProductType(1, s) pick
     * the same catalog entry.
     */
    public void setProductType(int productType,String series) {
        this.series = series;
        if (productType==0){
            this.productType = 1;
        }else {
            this.productType = productType;
        }
    }

    private int productType;

    /**
     * Filtered entries for the current type and series, shared by all methods; getAccessoryList
     * appends to it, and doSearchEvent clears it before reloading.
     */
    List<AccessoryEntity> entityList = new ArrayList<>();

    /**
     * 获取配件列表
     */
    public void getAccessoryList(boolean isSearching) {
        // The cached catalog is a JSON array of objects, each with an integer "type" and a "data"
        // string that itself holds a JSON array of entries.
        String json = SPUtils.get(mContext, "part_info_list", "").toString();
        List<JsonObject> jsonObjectList = JsonUtils.deserialize(json, new TypeToken<List<JsonObject>>() {
        }.getType());
        if (jsonObjectList == null) {
            ToastUtil.showToast("数据异常");
            return;
        }
        for (int i = 0; i < jsonObjectList.size(); i++) {
            // Only the first catalog entry whose type equals productType is used; the break at the
            // end of this block stops the scan there.
            if (jsonObjectList.get(i).get("type").getAsInt() == productType) {
                Gson gson = new Gson();
                List<AccessoryEntity> accessoryList = gson.fromJson(jsonObjectList.get(i).get("data").getAsString(), new TypeToken<List<AccessoryEntity>>() {
                }.getType());
                /*取出series相同的数据*/
                List<AccessoryEntity> same = new ArrayList<>();
                // Entries of the exact series are taken first; the 通用 entries are a fallback used
                // only when none match.
                for (AccessoryEntity repairPartsBean : accessoryList) {
                    if (repairPartsBean.getSeries().equals(series)) {
                        same.add(repairPartsBean);
                    }
                }
                /*如果same集合为空*/
                if (same.size() == 0) {
                    /*取出series=通用的数据*/
                    for (AccessoryEntity repairPartsBean : accessoryList) {
                        if (repairPartsBean.getSeries().equals("通用")) {
                            same.add(repairPartsBean);
                        }
                    }
                }

                entityList.addAll(same);
                /*如果分类为电池则将数据移除*/
                for (AccessoryEntity accessoryEntity : entityList) {
                    if ("电池".equals(accessoryEntity.getCategory())) {
                        // Removes only the first 电池 entry, and the loop stops at once because an
                        // ArrayList walked with for-each generally throws after it is modified.
                        entityList.remove(accessoryEntity);
                        break;
                    }
                }
                // A search reloads without publishing, since doSearchEvent builds its own view of
                // entityList afterwards.
                if (!isSearching) {
                    initAccessoryList(entityList, 0);
                }
                break;
            }
        }

    }

    /**
     * Copies the category, id and name of each entry into a row and marks the row at position as
     * selected; empty input publishes nothing.
     */
    private void initAccessoryList(List<AccessoryEntity> data, int position) {
        List<AccessoryListEntity> accList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            AccessoryListEntity accListEntity = new AccessoryListEntity();
            String category = data.get(i).getCategory();
            accListEntity.setCategory(category);
            accListEntity.setId(data.get(i).getId());
            accListEntity.setName(data.get(i).getName());
            accList.add(accListEntity);
        }
        if (accList.size() == 0) {
            return;
        }
        accList.get(position).setSelect(true);
        accessoryList.setValue(accList);
        /*默认设置左边第一项为选中状态*/
        getAccessoryContentList(data.get(position).getCategory());
    }

    /**
     * 获取故障列表
     *
     * @param category 故障类别
     */
    public void getAccessoryContentList(String category) {
        // Takes the first entity with this category, so after a search only 搜索结果 resolves; an
        // unknown category publishes nothing.
        AccessoryEntity entity = null;
        for (int i = 0; i < entityList.size(); i++) {
            if (entityList.get(i).getCategory().equals(category)) {
                entity = entityList.get(i);
                break;
            }
        }
        if (entity == null) {
            return;
        }
        /*根据category匹配，取出repairParts列表*/
        List<AccessoryContentEntity> contentList = new ArrayList<>();
        for (int i = 0; i < entity.getRepairParts().size(); i++) {
            AccessoryContentEntity contentEntity = new AccessoryContentEntity();
            contentEntity.setId(entity.getRepairParts().get(i).getId());
            contentEntity.setName(entity.getRepairParts().get(i).getName());
            /*更新故障或备件列表*/
            List<AccessoryContentEntity.AccessContentDetail> detailList = new ArrayList<>();
            // Each repair reason becomes a detail row with its reason text as the name, plus its
            // part id and id.
            for (int j = 0; j < entity.getRepairParts().get(i).getRepairReasons().size(); j++) {
                AccessoryContentEntity.AccessContentDetail detail = new AccessoryContentEntity.AccessContentDetail();
                detail.setName(entity.getRepairParts().get(i).getRepairReasons().get(j).getReason());
                detail.setPartId(entity.getRepairParts().get(i).getRepairReasons().get(j).getPartId());
                detail.setId(entity.getRepairParts().get(i).getRepairReasons().get(j).getId());
                detailList.add(detail);
            }
            contentEntity.setDetailList(detailList);
            contentList.add(contentEntity);
        }
        qualityContentEvent().setValue(contentList);
    }

    /**
     * 根据关键字查询
     */
    public void doSearchEvent(String key) {
        // Rebuilding from the cache on each search also discards the synthetic category left by
        // the previous search.
        entityList.clear();
        getAccessoryList(true);
        //如果输入框为空 展示所有列表
        if (TextUtils.isEmpty(key)) {
            initAccessoryList(entityList, 0);
            return;
        }

        boolean needReset = true;
        int index = -1;
        List<AccessoryEntity.RepairPartsBean> repairPartsBeans = new ArrayList<>();
        for (int i = 0; i < entityList.size(); i++) {
            for (int j = 0; j < entityList.get(i).getRepairParts().size(); j++) {
                // Case-sensitive substring match on part names across all categories; needReset
                // turns false at the first hit and so records that something matched.
                if (entityList.get(i).getRepairParts().get(j).getName().contains(key)) {
                    repairPartsBeans.add(entityList.get(i).getRepairParts().get(j));
                    if (index != i && needReset) {
                        needReset = false;
                        index = i;
                    }
                }
            }
        }
        if (!needReset) {
            // Reuses the first entity as the container, replacing its parts with all the matches.
            // Example: two matches in the first category and one in the third give a single 搜索结果
            // category with three parts.
            AccessoryEntity zero = entityList.get(0);
            zero.setRepairParts(repairPartsBeans);
            zero.setSelected(true);
            zero.setCategory("搜索结果");
            entityList.clear();
            entityList.add(zero);
            initAccessoryList(entityList, 0);
        } else {
            // With no match nothing is published, so the screen keeps the list it already showed.
            ToastUtil.showToast("未能找到该配件");
        }

    }
}
