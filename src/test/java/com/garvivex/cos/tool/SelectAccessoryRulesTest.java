/*
 * Stores a part catalogue under the SPUtils key "part_info_list" before each test, then checks
 * what SelectAccessoryViewModel publishes through its two LiveData events after setProductType and
 * getAccessoryList, and after doSearchEvent. Each observer replaces the matching test list with
 * the newest value. The assertions follow the calls directly with no looper idling, so these calls
 * publish their lists before they return.
 */
package com.garvivex.cos.tool;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.garvivex.cos.api.entity.AccessoryContentEntity;
import com.garvivex.cos.api.entity.AccessoryListEntity;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.tool.mvvm.model.SelectAccessoryModel;
import com.garvivex.cos.tool.mvvm.viewmodel.SelectAccessoryViewModel;
import com.google.gson.JsonPrimitive;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules under the accessory picker: the stored part catalogue of the product type is
 * narrowed to the vehicle's series (or the common "通用" one when the series has none), the battery
 * category is left out, and a search gathers the matching parts of every category under "搜索结果".
 */
@RunWith(RobolectricTestRunner.class)
public class SelectAccessoryRulesTest {

    /**
     * Builds one category's JSON. Its id is name plus series, and each part has an id and name
     * equal to the part string plus one repair reason "损坏" with id "r-" plus the part. A comma is
     * added only before the second and later parts. For example, category("车架", "通用", "前叉", "车架管")
     * gives id "车架通用" with two parts.
     */
    private static String category(String name, String series, String... parts) {
        StringBuilder p = new StringBuilder();
        for (String part : parts) {
            p.append(p.length() == 0 ? "" : ",").append("{\"id\":\"").append(part).append("\",\"name\":\"").append(part)
                    .append("\",\"repairReasons\":[{\"id\":\"r-").append(part).append("\",\"partId\":\"").append(part).append("\",\"reason\":\"损坏\"}]}");
        }
        return "{\"id\":\"" + name + series + "\",\"name\":\"" + name + "\",\"category\":\"" + name + "\",\"series\":\"" + series + "\",\"repairParts\":[" + p + "]}";
    }

    /**
     * Both lists are cleared and refilled by the observers registered in setUp.
     */
    private final List<AccessoryListEntity> categories = new ArrayList<>();
    private final List<AccessoryContentEntity> contents = new ArrayList<>();
    private SelectAccessoryViewModel viewModel;

    @Before
    public void setUp() {
        Application app = ApplicationProvider.getApplicationContext();
        // The catalogue has three "通用" categories, 电池, 车架 and 电机, plus one 灯具 category of series
        // X9.
        String type1 = "[" + category("电池", "通用", "电芯") + "," + category("车架", "通用", "前叉", "车架管") + ","
                + category("电机", "通用", "电机线") + "," + category("灯具", "X9", "前灯") + "]";
        // The type-1 data is stored as a JSON string inside the array, so type1 is wrapped in a
        // JsonPrimitive, whose text is the quoted and escaped string. The type-2 data is an empty
        // array.
        String stored = "[{\"type\":2,\"data\":\"[]\"},{\"type\":1,\"data\":" + new JsonPrimitive(type1) + "}]";
        SPUtils.put(app, "part_info_list", stored);
        viewModel = new SelectAccessoryViewModel(app, new SelectAccessoryModel(app));
        viewModel.qualityListEvent().observeForever(list -> { categories.clear(); categories.addAll(list); });
        viewModel.qualityContentEvent().observeForever(list -> { contents.clear(); contents.addAll(list); });
        viewModel.setmContext(app);
    }

    @Test
    public void seriesWithoutPartsFallsBackToCommonAndSearchGathersMatches() {
        // Y5 has no category of its own, so the common ones are shown without 电池, giving 车架 and
        // 电机. The first category is selected, and its parts 前叉 and 车架管 fill the contents.
        viewModel.setProductType(0, "Y5");
        viewModel.getAccessoryList(false);

        assertEquals(2, categories.size());
        assertEquals("车架", categories.get(0).getCategory());
        assertEquals(true, categories.get(0).isSelect());
        assertEquals("电机", categories.get(1).getCategory());
        assertEquals(2, contents.size());
        assertEquals("前叉", contents.get(0).getName());
        assertEquals("损坏", contents.get(0).getDetailList().get(0).getName());

        // Only 电机线 contains "线". 车架管 does not, and 电芯 is in the battery category, which is left
        // out.
        viewModel.doSearchEvent("线");
        assertEquals(1, categories.size());
        assertEquals("搜索结果", categories.get(0).getCategory());
        assertEquals(1, contents.size());
        assertEquals("电机线", contents.get(0).getName());
    }

    @Test
    public void ownSeriesIsShownAlone() {
        // X9 has its own 灯具 category, so it is listed alone and none of the "通用" ones are added.
        viewModel.setProductType(1, "X9");
        viewModel.getAccessoryList(false);

        assertEquals(1, categories.size());
        assertEquals("灯具", categories.get(0).getCategory());
        assertEquals("前灯", contents.get(0).getName());
    }
}
