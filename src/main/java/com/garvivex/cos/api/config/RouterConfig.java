/*
 * Gathers navigation route paths as String constants inside the nested interface PATH, so callers
 * write RouterConfig.PATH.NAME. Each path starts with a slash and has at least two segments, and
 * the first segment groups related screens: cos, me, store, tool, print, manual, message and
 * order. No two values are equal, though the study pair differs only by letter case. Because they
 * are compile-time constants, a changed path takes effect in another class only once that class is
 * recompiled.
 */
package com.garvivex.cos.api.config;

/**
 * Describe: ARouter path
 */

public class RouterConfig {

    /**
     * Fields declared in an interface are implicitly public, static and final, so the explicit
     * modifiers below change nothing and each path is a constant that cannot be reassigned.
     */
    public interface PATH {
       public static final String LOGIN="/cos/login"; //登录
       public static final String LOGIN_WELCOME="/cos/loginWelcome"; //广告页
       public static final String MAIN="/cos/main";
       public static final String NOTICE_CONFIRM="/cos/noticeConfirm"; //公告页
       public static final String REPAIR_GUIDE_CHAT_AI="/cos/repairGuideChatAI"; //维修向导（AI）
       public static final String SERVICE_REPAIR="/cos/serviceRepair"; //维修工单
       public static final String VIDEO_CALL="/cos/video/call"; //视频通话
       /**
        * Sits with the cos entries, but its path is under /me/main, the same prefix as ME and
        * ME_FEEDBACK; the first segment, not the position in this list, sets its group.
        */
       public static final String CHANGE_PASSWORD="/me/main/changepassword";


        //我的
       public static final String ME="/me/main"; //我的
       public static final String ME_FEEDBACK="/me/main/feedback"; //意见反馈
       public static final String ME_ABOUT_US="/me/main/aboutus"; //关于我们
       public static final String LOGIN_DEVICE_LIST="/me/loginDeviceList"; //设备列表
       public static final String COST_SUMMARY_LIST="/me/orderList/costSummary"; //账单收益
       public static final String HISTORY_ORDER_LIST="/me/orderList/history"; //历史订单
       public static final String TODAT_ORDER_LIST="/me/orderList/today"; //今日订单
       /**
        * This path is the prefix of the three orderList paths above and of ORDER_DETAIL below;
        * ORDER_DETAIL is /me/orderList/detail, not the /order/main/detail held by
        * ORDER_DETAIL_MAIN.
        */
       public static final String ORDER_LIST="/me/orderList"; //结算
       public static final String ORDER_DETAIL="/me/orderList/detail"; //结算详情
       public static final String DAILY_REPORT="/me/dailyReport"; //日报统计
       public static final String ME_NOTICE_MANAGE="/me/noticeManage"; //公告
       public static final String ME_BRANCH_INFO="/me/branchInfo"; //主营品牌
       public static final String ME_INVITE_NEW_USER="/me/inviteNewUser"; //邀请注册
       public static final String ME_UPLOAD_POSITION="/me/uploadPosition"; //上传位置
       public static final String ACCOUNT_SECURITY="/me/accountSecurity"; //账号安全


        //come to store
       public static final String STORE="/store/main"; //主页
       /**
        * Receive and deal reuse the last segments of ORDER_RECEIVE and ORDER_DEAL but under /store
        * instead of /order, so the two pairs are distinct routes.
        */
       public static final String STORE_RECEIVE_ORDER="/store/main/receive"; //接单
       public static final String STORE_DEAL_ORDER="/store/main/deal"; //待处理

       public static final String TOOL="/tool/main"; //主页
       /**
        * This path is the prefix of the unpack, newback and presenting routes below, which add one
        * more segment; QUALITY_FEEDBACK_DETAIL and QUALITY_FEEDBACK_LIST instead extend the
        * segment itself and are siblings.
        */
       public static final String QUALITY_FEEDBACK="/tool/main/qualityFeedback";
       public static final String QUALITY_FEEDBACK_DETAIL="/tool/main/qualityFeedbackDetail"; //掉线界面
       public static final String QUALITY_FEEDBACK_LIST="/tool/main/qualityFeedbackList"; //掉线列表

        //掉线监测2.0
       public static final String UNPACK_ORDER_SEARCH="/tool/main/qualityFeedback/unpackOrderSearch"; //拆机工单查询
       public static final String CAR_UNPACK_ORDER="/tool/main/qualityFeedback/carUnpackOrder"; //拆机工单
       public static final String CAR_UNPACK_ORDER_SUBMIT="/tool/main/qualityFeedback/carUnpackOrderSubmit"; //拆机工单提交
       public static final String CAR_UNPACK_ORDER_ATTACMENT_SUBMIT="/tool/main/qualityFeedback/carUnpackOrderAttchmentSubmit"; //拆机工单补充信息提交
       public static final String BATTERY_UNPACK_ORDER_SUBMIT="/tool/main/qualityFeedback/batteryUnpackOrderSubmit"; //电池拆机提交
       public static final String UNPACK_ORDER_DETAIL="/tool/main/qualityFeedback/unpackOrderDetail"; //拆机工单详情
       public static final String PART_UNPACK_ORDER="/tool/main/qualityFeedback/partUnpackOrder"; //配件拆机任务
       public static final String PART_UNPACK_ORDER_SUBMIT="/tool/main/qualityFeedback/partUnpackOrderSubmit"; //配件拆机任务提交

       /**
        * Though it sits among the qualityFeedback routes, this one lies directly under /tool/main.
        */
       public static final String CAR_MATCH_SEARCH="/tool/main/carMatchSearch"; //页面从整车完善度检测-搜索整车界面


        //新退货工单
       public static final String NEWBACK_ORDER_SEARCH="/tool/main/qualityFeedback/newbackOrderSearch"; //新退货工单查询
       public static final String NEWBACK_ORDER_DETAIL="/tool/main/qualityFeedback/newbackOrderDetail"; //新退货工单详情
       public static final String PART_NEWBACK_ORDER="/tool/main/qualityFeedback/partNewBackOrder"; //新退货工单收货
       public static final String PART_NEWBACK_ORDER_SUBMIT="/tool/main/qualityFeedback/partNewBackOrderSubmit"; //新退货单收货提交
       public static final String PART_NEWBACK_ORDER_DELIVER_DETAIL="/tool/main/qualityFeedback/partNewBackOrderDeliverDetail"; //新退货单货运详情


        //三电检测
       public static final String BATTERY_QUALITY_LIST="/tool/main/batteryQualityList"; //三电检测-主页
       /**
        * The battery quality list, detail and failure mode paths are siblings under /tool/main,
        * not nested under the list path.
        */
       public static final String BATTERY_QUALITY_DETAIL="/tool/main/batteryQualityDetail"; //三电检测-检测结果
       public static final String BATTERY_QUALITY_FAILURE_MODE="/tool/main/batteryQualityFailureMode"; //三电检测-故障模式
       public static final String CREATE_QUALITY_FEEDBACK_DETAIL="/tool/main/createQualityFeedbackDetail"; //反馈单


        //整车退货
       public static final String COMMON_QUALITY_PRESENTING="/tool/main/qualityFeedback/commonQualityPresenting"; //整车在途退货申请页面
       /**
        * Both presenting Detail paths append Detail to their request segment rather than adding a
        * segment, so request and detail are siblings.
        */
       public static final String COMMON_QUALITY_PRESENTING_DETAIL="/tool/main/qualityFeedback/commonQualityPresentingDetail"; //整车在途退货详情
       public static final String MAJOR_ACCIDENT_PRESENTING="/tool/main/qualityFeedback/majorAccidentPresenting"; //申请重大事故整车退货
       public static final String MAJOR_ACCIDENT_PRESENTING_DETAIL="/tool/main/qualityFeedback/majorAccidentPresentingDetail"; //申请重大事故整车退货详情
       public static final String MAJOR_LIST="/tool/main/majorList"; //重大事故
       public static final String MAJOR_DETAIL="/tool/main/majorDetail"; //重大事故详情


        //下线工单
       public static final String CREATE_MAJOR="/tool/main/createMajor"; //创建重大事故，第一步
       /**
        * Step one is CREATE_MAJOR; step two appends Step2 to the same segment instead of nesting
        * under it.
        */
       public static final String CREATE_MAJOR_STEP_2="/tool/main/createMajorStep2"; //创建重大事故，第2步认领页

        // 主页面
       public static final String ALLOWANCE="/tool/main/ALLOWANCE"; //整车补贴
       public static final String HUAYU_BATTERY_SCAN="/tool/main/huayuBatteryScan";
       public static final String HUAYU_BATTERY_RETURN="/tool/main/huayuBatteryReturn";

       public static final String LEXIANG_DETAIL="/tool/main/lexiangDetail"; //乐享配件教程详情
       public static final String LEXIANG_LIST="/tool/main/lexiangList"; //乐享配件教程

       /**
        * studyPlatform here and studyplatform in LEARNINF_PLATFORM differ only in the case of one
        * letter; String comparison is case-sensitive, so lowering the P here would make both
        * constants equal.
        */
       public static final String STUDY_PLATFORM="/tool/main/studyPlatform"; //我要学习、修车网点url
       public static final String LEARNINF_PLATFORM="/tool/main/studyplatform"; //学习平台

       public static final String BACK_INVENTORY_LIST="/tool/main/backInventoryList"; // 盘点单列表页
       public static final String BACK_INVENTORY_DETAIL="/tool/main/backInventoryDetail"; //盘点单详情
       public static final String BACK_INVENTORY_TOTAL="/tool/main/backInventoryTotal"; //划痕配件汇总

       public static final String SCAN_INVENTORY_RESULT="/tool/main/scanInventoryResult"; //盘点结果

       public static final String ERROR_MODE="/tool/main/errorMode"; //故障模式回显
       public static final String SELECT_ACCESSORY_TOOL="/tool/main/selectToolAccessory"; //筐体品或配品选择工具页
       public static final String KNOW_LEDGE="/tool/main/knowledge"; //知识库
       public static final String CAR_TYPE_SEARCH="/tool/main/carType"; //整车回显
       public static final String CREATE_BATTERY_QUALITY_DETAIL="/tool/main/createBatteryQualityDetail"; // 筐体质量申请配件同步日志详情回显
       public static final String CREATE_BACK_INVENTORY="/tool/main/createBackInventory"; //新盘点配件界面重新定制
       public static final String CREATE_BACK_NEW_INVENTORY="/tool/main/createBackNewInventory";
       public static final String BACK_INVENTORY_CONFIRM_DETAIL="/tool/main/backInventoryConfirmDetail"; // 配件盘点确认详情
       public static final String  BACK_INVENTORY_CONFIRM_DETAIL_READ="/tool/main/backInventoryConfirmDetailRead";//  修改配件盘点大区回复弹框
       public static final String  CREATE_BACK_INVENTORY_NEAR="/tool/main/createBackInventoryNearby";//  申请配件同步修改先货后款额度
       /**
        * The two appraise steps differ only by the trailing digit, 1 and 2.
        */
       public static final String  THREE_PACK_APPRAISE_1="/tool/main/threePackAppraise1";//  整车在途质量/EMS/台阶/电机检测申请第一步
       public static final String  THREE_PACK_APPRAISE_2="/tool/main/threePackAppraise2";//  整车在途质量/EMS/台阶/电机检测申请
       /**
        * These segments use underscores, unlike the camelCase segments around them.
        */
       public static final String  FILL_IN_LOGISTICS="/tool/main/fill_in_logistics"; //物流公司
       public static final String  FILL_IN_REMARKS="/tool/main/fill_in_remarks";// 订单备注
       public static final String  PDF_DETAIL="/tool/main/pdfDetail";// pdf详情

       /**
        * The only route under /print.
        */
       public static final String BLE="/print/ble";// 蓝牙打印

       public static final String MAJOR_LOST_PAY="/tool/main/majorLostPay";//  三合一服务中配件质保返还金设置
       /**
        * The only route under /manual; its second segment is main, like the other entry routes.
        */
       public static final String MANUAL_ADD="/manual/main/manualAdd"; //工单手动创建
       public static final String MAJOR_AGREEMENT="/tool/main/majorAgreement";// 维修确定书
       /**
        * MESSAGE and MESSAGELIST share the /message first segment with the notice and order
        * message routes below.
        */
       public static final String MESSAGE="/message/main";  //消息首页
       public static final String MESSAGELIST="/message/list"; //消息列表






        public static final String NOTi_DETAIL = "/message/noti/detail";//公告详情
        public static final String NOTI_LIST = "/message/noti/list";//公告
        /**
         * Order message routes live under /message/order, not under /order, so they group with
         * messages.
         */
        public static final String ORDER_MESSAGE_LIST = "/message/order/message/list";//订单信息列表
        public static final String ORDER_MESSAGE_DETAIL = "/message/order/message/detail";//订单信息详情
        /**
         * ORDER is /order/main, and the receive, deal, detail, carTypeView and submit paths each
         * add one segment to it.
         */
        public static final String ORDER = "/order/main";
        public static final String ORDER_DETAIL_MAIN = "/order/main/detail";
        public static final String ORDER_DEAL = "/order/main/deal"; //待处理
        public static final String ORDER_RECEIVE = "/order/main/receive"; //待领取
        public static final String ORDER_CAR_TYPE_VIEW = "/order/main/carTypeView"; //领取后整车选中页面
        /**
         * Placed with the order routes, but its path is under /tool/main.
         */
        public static final String REPAIR_ORDER_DETAIL = "/tool/main/repairOrderDetail"; //质保预检单列表
        public static final String ORDER_SUBMIT = "/order/main/submit"; //待处理提交单子

    }

}
