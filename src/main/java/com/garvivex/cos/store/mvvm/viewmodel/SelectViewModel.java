/*
 * Builds a two-level picker of repair parts from a JSON list cached in SharedPreferences.
 * getAccessoryList selects the cached block for productType, keeps the entries for series (or the
 * fallback series label when none match), and collects them in entityList. initAccessoryList posts
 * the category list with one entry selected and then loads that category's parts through
 * getAccessoryContentList. doSearchEvent reloads the data and collapses every part whose name
 * contains the query into a single result category. setmContext and setProductType must be called
 * before loading, and qualityListEvent must have been called once so its event exists.
 */
package com.garvivex.cos.store.mvvm.viewmodel;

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
import com.garvivex.cos.store.mvvm.model.SelectModel;

import java.util.ArrayList;
import java.util.List;

public class SelectViewModel extends BaseViewModel<SelectModel> {
    private SingleLiveEvent<List<AccessoryListEntity>> accessoryList;
    private SingleLiveEvent<List<AccessoryContentEntity>> accessoryContent;
    /**
     * Used only to read the cached part list, so it must be set before getAccessoryList runs.
     */
    private Context mContext;

    /**
     * Categories for the current product type and series. getAccessoryList appends to it, so
     * callers that reload must clear it first, as doSearchEvent does.
     */
    List<AccessoryEntity> entityList = new ArrayList<>();

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public SelectViewModel(Application application, SelectModel model) {
        super(application, model);
    }

    public SingleLiveEvent<List<AccessoryListEntity>> qualityListEvent() {

        // initAccessoryList writes to this field directly, so this method must have been called
        // before any list is posted.
        return accessoryList = createLiveData(accessoryList);
    }

    public SingleLiveEvent<List<AccessoryContentEntity>> qualityContentEvent() {

        return accessoryContent = createLiveData(accessoryContent);
    }

    private int productType;
    private String series;

    public void setProductType(int productType, String series) {
        this.productType = productType;
        this.series = series;
    }

    public void getAccessoryList(boolean isSearch) {
        // The cache holds a JSON array of objects, each with an int type and a data string that
        // itself contains a JSON array of categories.
        List<JsonObject> allData = (List<JsonObject>) JsonUtils.deserialize(
                SPUtils.get(mContext, "part_info_list", "").toString(),
                new TypeToken<List<JsonObject>>() {
                }.getType()
        );
        // A missing or unparsable cache shows a toast and posts nothing.
        if (allData == null) {
            ToastUtil.showToast("数据异常");
            return;
        }
        for (int i = 0; i < allData.size(); i++) {
            // Only the first block whose type equals productType is used; the loop breaks after
            // it.
            if (allData.get(i).get("type").getAsInt() == productType) {
                Gson gson = new Gson();
                List<AccessoryEntity> repairParts = gson.fromJson(allData.get(i).get("data").getAsString(),
                        new TypeToken<List<AccessoryEntity>>() {
                        }.getType());

                List<AccessoryEntity> newRepairParts = new ArrayList<>();
                for (AccessoryEntity entity : repairParts) {
                    if (entity.getSeries().equals(series)) {
                        newRepairParts.add(entity);
                    }
                }
                // If no category matches the series, categories with the fixed fallback series
                // label are used instead.
                if (newRepairParts.size() == 0) {
                    for (AccessoryEntity entity : repairParts) {
                        if (entity.getSeries().equals("通用")) {
                            newRepairParts.add(entity);
                        }
                    }
                }
                entityList.addAll(newRepairParts);
                // In search mode the caller posts the list itself, after filtering.
                if (!isSearch) {
                    initAccessoryList(entityList, 0);
                }
                break;
            }
        }
    }

    private void initAccessoryList(List<AccessoryEntity> value, int position) {
        List<AccessoryListEntity> AccessoryListEntities = new ArrayList<>();
        for (int i = 0; i < value.size(); i++) {
            AccessoryListEntity AccessoryListEntity = new AccessoryListEntity();
            AccessoryListEntity.setCategory(value.get(i).getCategory());
            AccessoryListEntity.setId(value.get(i).getId());
            AccessoryListEntities.add(AccessoryListEntity);
        }
        // With no categories nothing is posted, which also keeps the get(position) below in range.
        if (AccessoryListEntities.size() == 0) return;
        AccessoryListEntities.get(position).setSelect(true);
        accessoryList.setValue(AccessoryListEntities);
        // The content list shown matches the category that was just selected.
        getAccessoryContentList(value.get(position).getCategory());
    }

    public void getAccessoryContentList(String type) {
        AccessoryEntity accessoryEntity = null;
        for (int i = 0; i < entityList.size(); i++) {
            // The first category whose name equals type is used; an unknown name posts nothing.
            if (entityList.get(i).getCategory().equals(type)) {
                accessoryEntity = entityList.get(i);
                break;
            }
        }
        if (accessoryEntity == null) return;
        List<AccessoryContentEntity> AccessoryContentEntityList = new ArrayList<>();
        for (int i = 0; i < accessoryEntity.getRepairParts().size(); i++) {
            AccessoryContentEntity AccessoryContentEntity = new AccessoryContentEntity();
            AccessoryContentEntity.setId(accessoryEntity.getRepairParts().get(i).getId());
            AccessoryContentEntity.setName(accessoryEntity.getRepairParts().get(i).getName());
            AccessoryContentEntity.setCode(accessoryEntity.getRepairParts().get(i).getCode());
            AccessoryContentEntity.setDeadline(accessoryEntity.getRepairParts().get(i).getDeadline());
            AccessoryContentEntity.setNeedBDate(accessoryEntity.getRepairParts().get(i).getNeedBDate());
            AccessoryContentEntity.setNeedBNum(accessoryEntity.getRepairParts().get(i).getNeedBNum());
            AccessoryContentEntity.setNeedBCode(accessoryEntity.getRepairParts().get(i).getNeedBCode());

            List<AccessoryContentEntity.AccessContentDetail> details = new ArrayList<>();
            // Each repair reason of a part becomes a detail row that carries its name, part id and
            // id.
            for (int j = 0; j < accessoryEntity.getRepairParts().get(i).getRepairReasons().size(); j++) {
                AccessoryContentEntity.AccessContentDetail detail = new AccessoryContentEntity.AccessContentDetail();
                detail.setName(accessoryEntity.getRepairParts().get(i).getRepairReasons().get(j).getReason());
                detail.setPartId(accessoryEntity.getRepairParts().get(i).getRepairReasons().get(j).getPartId());
                detail.setId(accessoryEntity.getRepairParts().get(i).getRepairReasons().get(j).getId());
                details.add(detail);
            }
            AccessoryContentEntity.setDetailList(details);
            AccessoryContentEntityList.add(AccessoryContentEntity);
        }
        qualityContentEvent().setValue(AccessoryContentEntityList);
    }

    public void doSearchEvent(String name) {
        // The list is reloaded from the cache each time, so an earlier search result never narrows
        // a later one.
        entityList.clear();
        getAccessoryList(true);
        if (TextUtils.isEmpty(name)){
            initAccessoryList(entityList,0);
            return;
        }
        // isSame stays true until the first match anywhere, so false means at least one part
        // matched. For example, parts front pad and rear pad in category A and pad clip in B,
        // searched for pad, give three results.
        boolean isSame = true;
        int sameIndex = -1;
        List<AccessoryEntity.RepairPartsBean> result = new ArrayList<>();
        for (int i = 0; i < entityList.size(); i++) {
            for (int j = 0; j < entityList.get(i).getRepairParts().size(); j++) {
                if (entityList.get(i).getRepairParts().get(j).getName().contains(name)) {
                    result.add(entityList.get(i).getRepairParts().get(j));
                    if (sameIndex!=i && isSame){
                        isSame = false;
                        sameIndex = i;
                    }
                }
            }
        }
        if (!isSame) {
            // The first category object is reused as a holder: its parts are replaced by all
            // matches and it is renamed to the fixed result label, so the list shows one category.
            AccessoryEntity accessoryEntity = entityList.get(0);
            accessoryEntity.setRepairParts(result);
            accessoryEntity.setSelected(true);
            accessoryEntity.setCategory("搜索结果");

            entityList.clear();
            entityList.add(accessoryEntity);
            initAccessoryList(entityList,0);
        } else {
            // With no match, entityList still holds the reloaded categories, but nothing new is
            // posted.
            ToastUtil.showToast("未能找到该配件");
        }

    }
}
