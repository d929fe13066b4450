/*
 * Loads accessory categories for one product type and series from a JSON list cached in shared
 * preferences, and publishes them through two single-shot live events: one for the category rows
 * and one for the parts of the selected category. getAccessoryList fills the shared entityList,
 * and initAccessoryList turns it into rows and then calls getAccessoryContentList for the chosen
 * row. doSearchEvent rebuilds entityList and collapses it into one category holding every matching
 * part. setmContext, setProductType and qualityListEvent must run before any loading, because the
 * loaders read mContext, productType, series and the accessoryList field directly.
 */
package com.garvivex.cos.order.mvvm.viewmodel;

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
import com.garvivex.cos.order.mvvm.model.SelectModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SelectViewModel extends BaseViewModel<SelectModel> {
    private Context mContext;
    private SingleLiveEvent<List<AccessoryListEntity>> accessoryList;
    private SingleLiveEvent<List<AccessoryContentEntity>> accessoryContent;
    private String series;
    private int productType;
    /**
     * Categories currently shown, read by both the row and the content builders; getAccessoryList
     * appends to it instead of replacing it, so a reload must clear it first, as doSearchEvent
     * does.
     */
    List<AccessoryEntity> entityList = new ArrayList<>();


    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public SelectViewModel(Application application, SelectModel model) {
        super(application, model);
    }


    /**
     * Lazily creates the category event; initAccessoryList posts to the field without calling
     * this, so it must be called first.
     */
    public SingleLiveEvent<List<AccessoryListEntity>> qualityListEvent() {
        accessoryList = createLiveData(accessoryList);
        return accessoryList;
    }

    public SingleLiveEvent<List<AccessoryContentEntity>> qualityContentEvent() {
        accessoryContent = createLiveData(accessoryContent);
        return accessoryContent;
    }

    public void setProductType(int productType,String series) {

        this.productType = productType;
        this.series = series;

    }

    /**
     * Picks only the first cached entry whose "type" equals productType, decodes its "data" string
     * into accessories and keeps those whose series equals series; if none match, it keeps entries
     * with the fixed generic series literal instead. If deserializing the cached text yields null,
     * a toast is shown and nothing loads. With isSearch true nothing is posted, so the caller can
     * filter first.
     */
    public void getAccessoryList(boolean isSearch){
        Object obj = SPUtils.get(mContext,"part_info_list","");
        List<JsonObject> allData = (List<JsonObject>) JsonUtils.deserialize(obj.toString(), new TypeToken<List<JsonObject>>(){}.getType());
        if (allData == null){
            ToastUtil.showToast("数据异常");
            return;
        }
        List<AccessoryEntity> sData;
        for (int i = 0; i < allData.size(); i++) {
            int type = allData.get(i).get("type").getAsInt();
            if (type == productType){
                String data = allData.get(i).get("data").getAsString();
                Type lType = new TypeToken<List<AccessoryEntity>>() {}.getType();
                Gson gson = new Gson();
                sData = gson.fromJson(data, lType);
                List<AccessoryEntity> ac = new ArrayList<>();
                for (AccessoryEntity entity : sData){
                    if (entity.getSeries().equals(series)){
                        ac.add(entity);
                    }
                }
                if (ac.size() == 0){
                    for (AccessoryEntity entity : sData){
                        if (entity.getSeries().equals("通用")){
                            ac.add(entity);
                        }
                    }
                }
                entityList.addAll(ac);
                if (!isSearch){
                    initAccessoryList(entityList,0);
                }
                break;
            }
        }
    }

    /**
     * Builds one row per category with its category and id, marks the row at position selected,
     * posts the rows and then loads that category's parts. An empty list posts nothing, so the UI
     * keeps its previous values.
     */
    private void initAccessoryList(List<AccessoryEntity> entityList,int position) {

        List<AccessoryListEntity> data = new ArrayList<>();
        for (int i = 0; i < entityList.size(); i++) {
            AccessoryListEntity entity = new AccessoryListEntity();
            entity.setCategory(entityList.get(i).getCategory());
            entity.setId(entityList.get(i).getId());
            data.add(entity);
        }
        if (data.size()==0){
            return;
        }
        data.get(position).setSelect(true);
        accessoryList.setValue(data);
        getAccessoryContentList(entityList.get(position).getCategory());
    }

    /**
     * Uses the first entity whose category equals the argument, so duplicate names resolve to the
     * earliest one; an unknown category posts nothing. Each repair part is copied, and its repair
     * reasons are flattened into details, with the reason text becoming the detail name.
     */
    public void getAccessoryContentList(String category){
        AccessoryEntity entity= null;

        for (int i = 0; i < entityList.size(); i++) {
            if (entityList.get(i).getCategory().equals(category)) {
                entity = entityList.get(i);
                break;
            }
        }
        if (entity == null){
            return;
        }
        List<AccessoryContentEntity> data = new ArrayList<>();
        for (int i = 0; i < entity.getRepairParts().size(); i++) {
            AccessoryContentEntity accessoryContentEntity = new AccessoryContentEntity();
            accessoryContentEntity.setId(entity.getRepairParts().get(i).getId());
            accessoryContentEntity.setName(entity.getRepairParts().get(i).getName());
            accessoryContentEntity.setCode(entity.getRepairParts().get(i).getCode());
            accessoryContentEntity.setDeadline(entity.getRepairParts().get(i).getDeadline());
            accessoryContentEntity.setNeedBDate(entity.getRepairParts().get(i).getNeedBDate());
            accessoryContentEntity.setNeedBNum(entity.getRepairParts().get(i).getNeedBNum());
            accessoryContentEntity.setNeedBCode(entity.getRepairParts().get(i).getNeedBCode());
            List<AccessoryContentEntity.AccessContentDetail> detailList = new ArrayList<AccessoryContentEntity.AccessContentDetail>();
            for (int j = 0; j < entity.getRepairParts().get(i).getRepairReasons().size(); j++) {
                AccessoryContentEntity.AccessContentDetail detail = new AccessoryContentEntity.AccessContentDetail();
                detail.setName(entity.getRepairParts().get(i).getRepairReasons().get(j).getReason());
                detail.setPartId(entity.getRepairParts().get(i).getRepairReasons().get(j).getPartId());
                detail.setId(entity.getRepairParts().get(i).getRepairReasons().get(j).getId());
                detailList.add(detail);
            }
            accessoryContentEntity.setDetailList(detailList);
            data.add(accessoryContentEntity);
        }
        qualityContentEvent().setValue(data);

    }

    /**
     * Reparses the cache on each call, so earlier search results never carry into the next search.
     * Empty text restores the full list. Otherwise every part whose name contains the text, in any
     * category, is gathered: categories holding "pump, belt" and "pump seal", searched with
     * "pump", give one category with "pump" and "pump seal". No match shows a toast and posts
     * nothing.
     */
    public void doSearchEvent(String searchText) {
        entityList.clear();
        getAccessoryList(true);
        if (TextUtils.isEmpty(searchText)){
            initAccessoryList(entityList,0);
            return;
        }
        boolean isNo = true, isOne = true;
        int position = -1;
        List<AccessoryEntity.RepairPartsBean> entityList1 = new ArrayList<>();
        for (int i = 0; i < entityList.size(); i++) {
            for (int j = 0; j < entityList.get(i).getRepairParts().size(); j++) {
                if (entityList.get(i).getRepairParts().get(j).getName().contains(searchText)){
                    entityList1.add(entityList.get(i).getRepairParts().get(j));
                    if (position != i && isOne){
                        isOne = false;
                        position = i;
                    }
                    isNo = false;
                }
            }
        }
        if (isNo){
            ToastUtil.showToast("未能找到该配件");
        }else {
            // The first category object is reused to hold the result; it was freshly parsed, so
            // changing its parts and category leaves the cached data untouched.
            AccessoryEntity entity = entityList.get(0);
            entity.setRepairParts(entityList1);
            entity.setSelected(true);
            entity.setCategory("搜索结果");
            entityList.clear();
            entityList.add(entity);
            initAccessoryList(entityList,0);
        }
    }
}
