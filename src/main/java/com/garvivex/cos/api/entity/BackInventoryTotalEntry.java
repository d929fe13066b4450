/*
 * Row of the balancing summary list, holding a part code, a name and three counts kept as strings.
 * compareTo parses those counts with NumberUtil.parseInt(value, 0) to sort rows so that larger
 * counts come first. Ties fall through to done, then total, then pending counts, and after that to
 * the name. toString renders the row as JSON with Gson.
 */
package com.garvivex.cos.api.entity;

import com.google.gson.Gson;
import com.garvivex.cos.api.util.NumberUtil;

/**
 * 平账列表
 **/
public class BackInventoryTotalEntry implements Comparable<BackInventoryTotalEntry> {

    /**
     * id : 1
     * name : 灯头箱组件
     * backNumYes : 12
     * backNumNo : 12
     * total : 12
     */

    private String id;
    private String name;
    private String backNumYes;
    private String backNumNo;
    private String total;


    /**
     * Stores all five values exactly as given, with no parsing or null checks, so the counts can
     * hold any text until compareTo parses them.
     */
    public BackInventoryTotalEntry(String id, String name, String backNumYes, String backNumNo, String total) {
        this.id = id;
        this.name = name;
        this.backNumYes = backNumYes;
        this.backNumNo = backNumNo;
        this.total = total;
    }

    public BackInventoryTotalEntry() {
    }

    /**
     * 零件编码
     */
    public String getId() {
        return id;
    }

    /**
     * 零件编码
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 零件名称
     */
    public String getName() {
        return name;
    }

    /**
     * 零件名称
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 已清点-（已平账）
     */
    public String getBackNumYes() {
        return backNumYes;
    }

    /**
     * 已清点-（已平账）
     */
    public void setBackNumYes(String backNumYes) {
        this.backNumYes = backNumYes;
    }

    /**
     * 已清点-(待平账)
     */
    public String getBackNumNo() {
        return backNumNo;
    }

    /**
     * 已清点-(待平账)
     */
    public void setBackNumNo(String backNumNo) {
        this.backNumNo = backNumNo;
    }

    /**
     * 待清点
     */
    public String getTotal() {
        return total;
    }

    /**
     * 待清点
     */
    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * 数据比较大小
     */
    @Override
    public int compareTo(BackInventoryTotalEntry goods) {
        int ret;
        // Subtracting this row's count from the other's gives descending order: if the other row
        // has 12 done and this one has 5, ret is 7, so this row sorts after it.
        ret = NumberUtil.parseInt(goods.backNumYes, 0) - NumberUtil.parseInt(backNumYes, 0);
        if (ret == 0) {
            ret = NumberUtil.parseInt(goods.total, 0) - NumberUtil.parseInt(total, 0);
        }
        if (ret == 0) {
            ret = NumberUtil.parseInt(goods.backNumNo, 0) - NumberUtil.parseInt(backNumNo, 0);
        }
        if (ret == 0) {
            // Ties on name length are broken in ascending order, shortest first; a null name on
            // either side throws NullPointerException at this step.
            ret = name.length() - goods.name.length();
        }
        if (ret == 0) {
            // As a last resort the hash codes are compared in descending order, so two different
            // names with the same length and the same hash still return 0.
            ret = Integer.compare(goods.name.hashCode(), name.hashCode());
        }
        return ret;
    }

    /**
     * 当前对象的json
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
