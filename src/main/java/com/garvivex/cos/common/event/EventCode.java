package com.garvivex.cos.common.event;

/**
 * <p>
 * 事件消息code
 * 按界面和功能分，1000多代表主界面，2000多代表消息界面，3000多代表订单界面，4000多代表我的界面，5000多代表工具界面，6000多代表网点界面
 */
public interface EventCode {

    /**
     * Values must stay unique across every group here, because handlers switch on the bare int.
     * The group is not part of the event.
     */
    interface MainCode {
        /**
         * MainCode and OrderCode both have TAKE_PHOTO and GET_PHOTO, but the values differ. Use
         * the constant from the group the receiver listens on.
         */
        int MAIN_1 = 1001;//主页面跳转到路由错误界面
        int MAIN_2 = 1002;//在新建订单界面照片选择之后刷新新建订单页面
        int MAIN_3 = 1003;//从路由跳转到别的界面，主界面直接接收消息
        int MAIN_4 = 1004;//从路由跳转到新建订单界面，主界面直接接收消息
        int INIT_DATA = 1005;//到位后需要加载的数据
        int NAVIGATE_ORDER = 1006;//底侧视图跳转到订单界面
        int NAVIGATE_MESSAGE = 1007;//底侧视图跳转到信息界面
        int AUTO_LOGIN = 1008;//自动登录
        int NAVIGATE_STORE = 1009;//底侧视图跳转到网点界面
        int CREATE_ORDER_NOW = 1010;//创建订单的按钮跳转到新建订单
        int TAKE_PHOTO = 1011;//点击拍照
        int GET_PHOTO = 1012;//接收回传的照片
        int GET_NETWORK_CODE = 1013;//解析外网错误跳转页面
        int NOTICE_REFRESH = 1014;//通知首页，消息界面刷新
        int FLOAT_BUTTON_EXPEND = 1015;//悬浮按钮状态回传
        int FILE_PICKER = 1016;//显示文件视频图片选择弹框
    }

    interface MessageCode {
        int MESSAGE_UPDATE_READ_STATUS = 2001;//更新消息界面已读消息状态
        int REFRESH_ORDER_MESSAGE = 2002;//刷新订单界面消息数量
        int MESSAGE_UPDATE_NOTICE_READ_STATUS = 2003;//更新通知已读消息状态
        int MESSAGE_SWITCH_TAP = 2004;//通知组件修改未读消息状态
        int CLEAR_BADGE = 2005;//清除组件消息个数
        int NEW_MESSAGE = 2006;//有新消息
        int NO_MESSAGE = 2007;//无新消息
        int AFTERSALE_MESSAGE = 2008;//售后webview刷新
        int GUARANTEE_MESSAGE = 2009;//售后webview刷新
        int QUALITY_MESSAGE = 2010;//售后webview刷新
        int HIDDEN_FLOAT_BTN = 2011;//隐藏悬浮按钮
        int WEBVIEW_BACK = 2012;//webview页面返回
        int STUDY_MESSAGE = 2013;//主页面返回
    }

    /**
     * Order screen codes are in the 3000s.
     */
    interface OrderCode {
        int RECEIVE_ORDER = 3001;//接单
        int REQUEST_CODE_SCAN = 3002;//配件码扫码
        int CHOOSE_PART = 3003;//选择配件
        int CHOOSE_CATEGORY = 3004;//选择类目
        int REQUEST_PART_SCAN = 3005;//故障配件扫码
        int TAKE_PHOTO = 3006;//点击拍照
        int CREATE_ORDER = 3007;//创建订单
        /**
         * These three all carry 3008, so a handler matching any one of them runs for all three.
         */
        int REFRESH_ORDER = 3008;//刷新订单列表
        int REFRESH_ORDER_RECEIVE = 3008;//处理订单2——刷新接单列表
        int REFRESH_ORDER_DEAL = 3008;//处理订单3——刷新处理订单
        int CANCEL_ORDER = 3009;//取消订单
        int CREATE_SURE = 3010;//确认照片
        int GET_PHOTO = 3011;//选择照片回传到订单工序界面
        int VEHICLE_TAKE_PHOTO = 3012; //车辆取件拍照回传到接单界面
        int VEHICLE_GET_PHOTO = 3013;//车辆回传到订单界面
        int CERTIFICATE_TAKE_PHOTO = 3014;//点击出厂合格证拍照回传到订单
        int CERTIFICATE_GET_PHOTO = 3015;//出厂合格证回传到订单界面
        int REFRESH_MAP = 3016;//刷新地图
        int RECEIVING_ORDERS = 3017;//开始接单到位
        int STOP_ORDERS = 3018;//暂停接单
        int CONFIRM_ORDERS = 3019;//确认到位
        int REQUEST_BATTERY_CODE_SCAN = 3020;//新电池码扫码
        int HMS_SCAN_RESULT = 3021;//华为扫码返回结果
        int HAS_SKIP_TO_ORDER_SUBMIT = 3022;//正在前往订单详情页
        /**
         * The value order is not the line order: 3024 is declared before 3023. Check the actual
         * number before adding the next code.
         */
        int REQUEST_OLD_BATTERY_CODE_SCAN = 3024;//旧电池码扫码
        int REQUEST_OLD_BATTERY_SERIAL_SCAN = 3023;//旧电池码二次扫码
        int REQUEST_BATTERY_SERIAL_SCAN = 3025;//新电池码二次扫码
        int UPLOAD_LAT_LNG = 3026;//定时上传经纬度
        int UNPACK_BOXCODE_TAKE_PHOTO = 3027;//拆机箱码界面的拍照
        int UNPACK_BOXCODE_GET_PHOTO = 3028;//拆机箱码界面的拍照回传

    }

    /**
     * My-page codes are in the 4000s. The _1 and _2 pairs are separate photo flows, each with its
     * own request and result code.
     */
    interface MeCode {

        int SEARCH_TODAY_ORDER = 4001;//搜索今天的订单
        int SEARCH_HISTORY_ORDER = 4002;//搜索全部的订单
        int SCROLL_EXPANDED = 4003;//滑动时收起
        int SCROLL_EXTENDED = 4004;//滑动时展开
        int REFRESH_TODAY_ORDER = 4005;//改变今日订单目前选中的维修工
        int REFRESH_HEADER_INFO = 4006;//刷新订单头部数据
        int TAKE_PHOTO_1 = 4007;//照片选择
        int GET_PHOTO_1 = 4008;//获取照片路径
        int SEARCH_COST_SUMMARY = 4009;//加载费用报表数据
        int SEARCH_COST_SUMMARY_DETAIL = 4010;//加载费用报表详情数据
        int GET_LOCATION = 4011;//获取位置
        int TAKE_PHOTO_2 = 4012;//照片选择
        int GET_PHOTO_2 = 4013;//获取照片路径
        int ME_HMS_SCAN_RESULT = 4014;//华为扫码返回结果
        int ME_REQUEST_CODE_SCAN = 4015;//扫码
    }

    /**
     * Tool codes are in the 5000s. Most actions come as a pair, a request code plus a *_DATA_BACK
     * or *_CALLBACK result code.
     */
    interface ToolCode {

        int SEARCH_UNPACK_ORDER = 5001;//搜索拆箱
        int TAKE_PHOTO_1 = 5002;//照片选择
        int GET_PHOTO_1 = 5003;//获取照片路径
        int TAKE_PHOTO_2 = 5004;//照片选择
        int GET_PHOTO_2 = 5005;//获取照片路径
        int TAKE_PHOTO_3 = 5006;//照片选择
        int GET_PHOTO_3 = 5007;//获取照片路径
        int TAKE_PHOTO_4 = 5008;//照片选择
        int GET_PHOTO_4 = 5009;//获取照片路径
        int REQUEST_CODE_SCAN = 5010;//扫码
        int MAJOR_ACCIDENT_NEXT_STEP = 5011;//下一步
        int MAJOR_ACCIDENT_NEXT_STEP_DATA_BACK = 5012;//下一步
        int GET_DETAIL_INFO = 5013;//获取详情
        int TAKE_PHOTO_ACCIDENT = 5014;//照片选择
        int GET_PHOTO_ACCIDENT = 5015;//获取照片路径
        int GET_ORDER_ID = 5016;//获取订单ID
        int MAJOR_ACCIDENT_SAVE = 5017;//保存重大事故
        int MAJOR_ACCIDENT_SAVE_DATA_BACK = 5018;//保存重大事故
        int MAJOR_ACCIDENT_SUBMIT = 5019;//提交重大事故
        int MAJOR_ACCIDENT_SUBMIT_DATA_BACK = 5020;//提交重大事故
        int GET_PROOF_DETAIL_INFO = 5021;//保存凭证图片信息
        int MAJOR_ACCIDENT_PROOF_SUBMIT = 5022;//有凭证直接提交
        int MAJOR_ACCIDENT_PROOF_SUBMIT_DATA_BACK = 5023;//有凭证直接提交跳转
        int MAJOR_ACCIDENT_REFRESH_LIST_DATA = 5024;//刷新列表数据
        int MAJOR_ACCIDENT_SCAN = 5025;//发起扫码
        int MAJOR_ACCIDENT_SCAN_CALLBACK = 5026;//扫码成功回调
        int SELECT_ACCESSORY = 5027;//选择配件
        int SCAN_INVENTORY_RESULT = 5028;//扫描盘点结果
        int SUBMIT_SUCCESS = 5029;//提交成功
        /**
         * 5031 is declared before 5030, so the highest value in use is 5031.
         */
        int BATTERY_FAILURE_MODE = 5031;//电池失效模式
        int MAJOR_PAUSE = 5030;//暂停重大事故
    }

    /**
     * Video call codes use the 7000s, which the 1000–6000 scheme in the header does not list.
     */
    interface VideoCode {
        int INCOMING = 7001;//来电
        int CONNECTED = 7002;//接通
        int DISCONNECTED = 7003;//断开连接
        int REMOTE_VIDEO_READY = 7004;//视频加载完毕
        int REMOTE_USER_LEFT = 7005;//其他用户断开
        int ERROR = 7006;//出错
        int HANGUP = 7007;//挂断
    }

    /**
     * Store codes are in the 6000s. Their REFRESH_ORDER_RECEIVE and REFRESH_ORDER_DEAL are
     * different values from the OrderCode constants with the same names.
     */
    interface StoreCode {
        int SCAN_FITTING_CODE = 6001;//扫描新配件
        int REFRESH_ORDER_RECEIVE = 6002;//刷新接单列表
        int REFRESH_ORDER_DEAL = 6003;//刷新处理订单
        int GET_SALE_FITTING = 6004;//获取新配件
        int REQUEST_SEARCH_CODE_SCAN = 6005;//索引扫码
        int REQUEST_CODE_SCAN = 6006;//扫码
        int GET_SCAN_CODE = 6007;//扫描拿车
        int SCAN_CHECK_OUT_CODE = 6008;//扫描拿车
        int SCAN_MANUAL_CODE = 6009;//点击手输
        int HIDE_MINI_PROGRAM_VIEW = 6010;//隐藏小程序自带的view
        int SCAN_BATTERY_CODE = 6011;//电池码扫码
        int FINISH_WASH_SCAN_CODE = 6012;//完成洗车拿车扫码
        int FINISH_WASH_SCAN_CODE_CALL_BACK = 6013;//完成洗车拿车扫码回调
        int SCAN_OLD_BATTERY_SERIAL = 6014;//旧电池Sn码扫码
        int SCAN_OLD_BATTERY_CODE = 6015;//旧电池码扫码
        int SCAN_BATTERY_SERIAL = 6016;//新电池Sn码扫码
    }
}
