/*
 * Maps a page-number key to a ready-made BuryPointReq. Callers pass one of the Type string
 * constants to getReqByPageNum. That method builds a fresh lookup table of forty-two requests, one
 * for each key from "14" to "55", and returns the matching entry. The key is also passed to each
 * request's constructor as its last argument, so the returned object carries the same string that
 * selected it. No state is kept between calls, because each call builds its table anew.
 */
package com.garvivex.cos.api.entity;

import com.garvivex.cos.api.entity.request.BuryPointReq;

import java.util.HashMap;

public class BuryPointEntry {
   /**
    * The keys are the decimal strings "14" through "55" with no leading zeros, even though the
    * constant names are zero-padded. A lookup with "0014" or " 14" finds nothing.
    */
   public interface Type {
       String NUM_0014 = "14";
       String NUM_0015 = "15";
       String NUM_0016 = "16";
       String NUM_0017 = "17";
       String NUM_0018 = "18";
       String NUM_0019 = "19";
       String NUM_0020 = "20";
       String NUM_0021 = "21";
       String NUM_0022 = "22";
       String NUM_0023 = "23";
       String NUM_0024 = "24";
       String NUM_0025 = "25";
       String NUM_0026 = "26";
       String NUM_0027 = "27";
       String NUM_0028 = "28";
       String NUM_0029 = "29";
       String NUM_0030 = "30";
       String NUM_0031 = "31";
       String NUM_0032 = "32";
       String NUM_0033 = "33";
       String NUM_0034 = "34";
       String NUM_0035 = "35";
       String NUM_0036 = "36";
       String NUM_0037 = "37";
       String NUM_0038 = "38";
       String NUM_0039 = "39";
       String NUM_0040 = "40";
       String NUM_0041 = "41";
       String NUM_0042 = "42";
       String NUM_0043 = "43";
       String NUM_0044 = "44";
       String NUM_0045 = "45";
       String NUM_0046 = "46";
       String NUM_0047 = "47";
       String NUM_0048 = "48";
       String NUM_0049 = "49";
       String NUM_0050 = "50";
       String NUM_0051 = "51";
       String NUM_0052 = "52";
       String NUM_0053 = "53";
       String NUM_0054 = "54";
       String NUM_0055 = "55";
   }


    /**
     * Returns null when pageNum is null or is not one of the Type values, because HashMap.get
     * yields null for an absent key and accepts a null key. For example, "21" selects the entry
     * whose first two arguments are "消息中心" and "app", which was built with "21" as its final
     * argument.
     */
    public static BuryPointReq getReqByPageNum(String pageNum) {
        // The table is a local variable, so every call constructs all forty-two BuryPointReq
        // objects and returns only the one that matches pageNum.
        HashMap<String, BuryPointReq> map = new HashMap<>();
        // Each key is put exactly once and all keys are distinct constants, so no entry overwrites
        // another. Adding a new key means adding both a Type constant and a put line here.
        map.put(Type.NUM_0014,new BuryPointReq("到店工单", "app", "新建到店工单","车主扫码到店单", pageNum));
        map.put(Type.NUM_0015,new BuryPointReq("到店工单", "app", "新建到店工单","维修工手动建到店单", pageNum));
        map.put(Type.NUM_0016,new BuryPointReq("到店工单", "app", "到店取号工单","到店单接单", pageNum));
        map.put(Type.NUM_0017,new BuryPointReq("救援工单", "app","新建上门工单", "车主扫码建上门单", pageNum));
        map.put(Type.NUM_0018,new BuryPointReq("救援工单", "app","新建上门工单", "维修工手动建上门单", pageNum));
        map.put(Type.NUM_0019,new BuryPointReq("救援工单", "app","车主救援单", "救援单接单", pageNum));
        map.put(Type.NUM_0020,new BuryPointReq("救援工单", "app","接单与休息", "点击", pageNum));
        map.put(Type.NUM_0021,new BuryPointReq("消息中心", "app","全部已读", "点击查阅", pageNum));
        map.put(Type.NUM_0022,new BuryPointReq("消息中心", "app","工单通知", "点击查阅", pageNum));
        map.put(Type.NUM_0023,new BuryPointReq("消息中心", "app","三包通知", "点击查阅", pageNum));
        map.put(Type.NUM_0024,new BuryPointReq("消息中心", "app","质量通知", "点击查阅", pageNum));
        map.put(Type.NUM_0025,new BuryPointReq("消息中心", "app","集团公告", "点击查阅", pageNum));
        map.put(Type.NUM_0026,new BuryPointReq("消息中心", "app","系统消息", "点击查阅", pageNum));
        map.put(Type.NUM_0027,new BuryPointReq("个人中心", "app","个人信息", "点击查看", pageNum));
        map.put(Type.NUM_0028,new BuryPointReq("个人中心", "app","下载二维码", "点击查看", pageNum));
        map.put(Type.NUM_0029,new BuryPointReq("个人中心", "app","统计金额", "点击查看明细", pageNum));
        map.put(Type.NUM_0030,new BuryPointReq("个人中心", "app","经营日报", "点击查看", pageNum));
        map.put(Type.NUM_0031,new BuryPointReq("个人中心", "app","历史工单", "点击查看明细", pageNum));
        map.put(Type.NUM_0032,new BuryPointReq("个人中心", "app","网点信息", "点击查看", pageNum));
        map.put(Type.NUM_0033,new BuryPointReq("个人中心", "app","版本更新", "点击查看", pageNum));
        // Keys "34" and "35" share the same third argument and differ only in the fourth, so the
        // third argument alone does not identify an entry.
        map.put(Type.NUM_0034,new BuryPointReq("个人中心", "app","设置-修改密码", "点击查看", pageNum));
        map.put(Type.NUM_0035,new BuryPointReq("个人中心", "app","设置-修改密码", "修改保存", pageNum));
        map.put(Type.NUM_0036,new BuryPointReq("个人中心", "app","设置-清除缓存", "点击查看", pageNum));
        map.put(Type.NUM_0037,new BuryPointReq("个人中心", "app","设置-设备信息", "点击查看", pageNum));
        map.put(Type.NUM_0038,new BuryPointReq("个人中心", "app","设置-退出账号", "点击", pageNum));
        map.put(Type.NUM_0039,new BuryPointReq("工具-三包", "app","三包鉴定", "点击进入", pageNum));
        map.put(Type.NUM_0040,new BuryPointReq("工具-三包", "app","返件清单", "点击进入", pageNum));
        map.put(Type.NUM_0041,new BuryPointReq("工具-三包", "app","电池开箱破损", "点击进入", pageNum));
        map.put(Type.NUM_0042,new BuryPointReq("工具-三包", "app","整车开箱破损", "点击进入", pageNum));
        map.put(Type.NUM_0043,new BuryPointReq("工具-三包", "app","售后件开箱破损", "点击进入", pageNum));
        map.put(Type.NUM_0044,new BuryPointReq("工具-三包", "app","破损工单查询", "点击进入", pageNum));
        map.put(Type.NUM_0045,new BuryPointReq("工具-查询", "app","车辆信息查询", "点击进入", pageNum));
        map.put(Type.NUM_0046,new BuryPointReq("工具-查询", "app","三包期查询", "点击进入", pageNum));
        map.put(Type.NUM_0047,new BuryPointReq("工具-核检", "app","服务站核检", "点击进入", pageNum));
        map.put(Type.NUM_0048,new BuryPointReq("工具-核检", "app","建店核检", "点击进入", pageNum));
        map.put(Type.NUM_0049,new BuryPointReq("工具-质量", "app","部件质量反馈", "点击进入", pageNum));
        map.put(Type.NUM_0050,new BuryPointReq("工具-质量", "app","电池质量反馈", "点击进入", pageNum));
        map.put(Type.NUM_0051,new BuryPointReq("工具-质量", "app","知识库", "点击进入", pageNum));
        map.put(Type.NUM_0052,new BuryPointReq("工具-质量", "app","重大质量反馈", "点击进入", pageNum));
        map.put(Type.NUM_0053,new BuryPointReq("工具-其他", "app","学习认证", "点击进入", pageNum));
        map.put(Type.NUM_0054,new BuryPointReq("工具-其他", "app","智能车服", "点击进入", pageNum));
        // Key "55" reuses the group and third argument of key "19" and differs only in the fourth
        // argument. Placing it last has no effect, since map order plays no part in the lookup.
        map.put(Type.NUM_0055,new BuryPointReq("救援工单", "app","车主救援单", "调整时间", pageNum));
        return map.get(pageNum);
    }
}
