package com.garvivex.blecontrol.data

/**
 * Holds no state and only groups the nested enums, which are used without an Enums instance.
 */
class Enums {

    /**
     * Each entry's ordinal follows its place in the list, so reordering or inserting entries
     * shifts every later value.
     */
    enum class CarNaviType{
        TFT_IMG, //　TFT 带导航的图片
        TFT, //　TFT 普通的模式
        AV,  //　AV 导航方式
        YILIAN // 研联 导航方式
    }

    /**
     * Ordinals follow declaration order, so an entry added in the middle shifts every later one,
     * INVALID included.
     */
    enum class Direction {
        LEFT,
        RIGHT,
        STRAIGHT,
        FRONT_LEFT,
        FRONT_RIGHT,
        REAR_LEFT,
        REAR_RIGHT,
        LEFT_AROUND, // 左方绕行
        RIGHT_AROUND, // 右方绕行
        MOTION,
        KEEP_LEFT, // 请左行(行人导航)
        KEEP_RIGHT, // 请右行(行人导航)
        START, // 开始引导(行人导航)
        RIGHT_FRONT, // 右前方转弯
        LEFT_FRONT, // 左前方转弯
        RIGHT_PASSROAD_FRONT,
        LEFT_PASSROAD_FRONT,
        LIGHT_PASSROAD_UTURN,
        LEFT_PASSROAD_UTURN,
        LEFTDIAGONAL_PASSROAD_RIGHT,
        LEFTDIAGONAL_PASSROAD_RIGHT_FRONT,
        LEFTDIAGONAL_PASSROAD_FRONT,
        LEFTDIAGONAL_PASSROAD_LEFT_FRONT,
        LEFTDIAGONAL_PASSROAD_LEFT,
        LEFTDIAGONAL_PASSROAD_LEFT_BACK,
        RIGHTDIAGONAL_PASSROAD_LEFT,
        RIGHTDIAGONAL_PASSROAD_LEFT_FRONT,
        RIGHTDIAGONAL_PASSROAD_FRONT,
        RIGHTDIAGONAL_PASSROAD_RIGHT_FRONT,
        RIGHTDIAGONAL_PASSROAD_RIGHT,
        RIGHTDIAGONAL_PASSROAD_RIGHT_BACK,
        PASSROAD_LEFT, // 左侧斜穿
        PASSROAD_RIGHT, // 右侧斜穿
        GOTO_LEFT_ROAD, // 前往左侧道路
        GOTO_RIGHT_ROAD, // 前往右侧道路
        GOTO_LEFT_ROAD_UTURN, // 前往左侧单行线道路
        GGOTO_RIGHT_ROAD_UTURN, // 前往右侧单行线道路
        DEST, // 到达目的地
        // 环岛
        RING,
        // 高速出口引导类
        NE_WTT_NAV_TURN_LEFT_THREE_LEFT,
        NE_WTT_NAV_TURN_LEFT_THREE_MID,
        NE_WTT_NAV_TURN_LEFT_THREE_RIGHT,
        NE_WTT_NAV_TURN_LEFT_TWO_LEFT,
        NE_WTT_NAV_TURN_LEFT_TWO_RIGHT,
        NE_WTT_NAV_TURN_RIGHT_THREE_LEFT,
        NE_WTT_NAV_TURN_RIGHT_THREE_MID,
        NE_WTT_NAV_TURN_RIGHT_THREE_RIGHT,
        NE_WTT_NAV_TURN_RIGHT_TWO_LEFT,
        NE_WTT_NAV_TURN_RIGHT_TWO_RIGHT,
        NE_WTT_NAV_STRAIGHT_THREE_LEFT,
        NE_WTT_NAV_STRAIGHT_THREE_MID,
        NE_WTT_NAV_STRAIGHT_THREE_RIGHT,
        NE_WTT_NAV_STRAIGHT_TWO_LEFT,
        NE_WTT_NAV_STRAIGHT_TWO_RIGHT,
        // 机车引导类
        MOTOR_TURN_BACK_2BRANCH_LEFT,// 回转 机车二向左侧路
        MOTOR_TURN_BACK_2BRANCH_RIGHT,// 回转 机车二向右侧路
        MOTOR_TURN_BACK_3BRANCH_LEFT,// 回转 机车三向左侧路
        MOTOR_TURN_BACK_3BRANCH_MIDDLE,// 回转 机车三向中间路
        MOTOR_TURN_BRANCH_LEFT_STRAIGHT,// 左直
        MOTOR_TURN_BRANCH_RIGHT_STRAIGHT,// 右直
        MOTOR_TURN_BACK_3BRANCH_RIGHT,// 回转 机车三向右侧路
        MOTOR_TURN_INFERRY,// 机车进渡口
        MOTOR_TURN_LB_2BRANCH_LEFT,// 左后 机车二向左侧路
        MOTOR_TURN_LB_2BRANCH_RIGHT,// 左后 机车二向右侧路
        MOTOR_TURN_LB_3BRANCH_LEFT,// 左后 机车三向左侧路
        MOTOR_TURN_LB_3BRANCH_MIDDLE,// 左后 机车三向中间路
        MOTOR_TURN_LB_NOT_BACK,// 左后 机车禁回转
        MOTOR_TURN_LB_3BRANCH_RIGHT,// 左后 机车三向右侧路
        MOTOR_TURN_LEFT_2BRANCH_LEFT,// 机车左侧二向左侧路
        MOTOR_TURN_LEFT_2BRANCH_RIGHT,// 机车左侧二向右侧路
        MOTOR_TURN_LEFT_3BRANCH_LEFT,// 机车左侧三向左侧路
        MOTOR_TURN_LEFT_3BRANCH_MIDDLE,// 机车左侧三向中间路
        MOTOR_TURN_LEFT_SIDE_IC,// 机车左侧高架
        MOTOR_TURN_LEFT_SIDE_MAIN,// 机车左侧 主路行驶
        MOTOR_TURN_LEFT_STRAIGHT,// 机车左直
        MOTOR_TURN_RING_LEFTBACK,// 机车环岛左回转
        MOTOR_TURN_RING_LEFTFRONT,// 机车环岛左前转
        MOTOR_TURN_RING_RIGHTBACK,// 机车环岛右回转
        MOTOR_TURN_RING_RIGHTFRONT,// 机车环岛右前转
        MOTOR_TURN_LF_3BRANCH_RIGHT,
        MOTOR_TURN_RF_3BRANCH_LEFT,
        MOTOR_TURN_NEAR_RIGHT_FRONT,// 右前
        MOTOR_TURN_OUTFERRY,// 机车出渡口
        MOTOR_TURN_RIGHT_2BRANCH_LEFT,// 机车右侧二向左侧路
        MOTOR_TURN_RIGHT_2BRANCH_RIGHT,// 机车右侧二向右侧路
        MOTOR_TURN_RIGHT_3BRANCH_MIDDLE,// 机车右侧三向中间路
        MOTOR_TURN_RIGHT_3BRANCH_RIGHT,// 机车右侧三向右侧路
        MOTOR_TURN_RIGHT_SIDE_IC,// 机车右侧高架
        MOTOR_TURN_RIGHT_SIDE_MAIN,// 机车右侧 主路行驶
        MOTOR_TURN_RIGHT_STRAIGHT,// 机车右直
        MOTOR_TURN_RB_2BRANCH_LEFT,// 右后 机车二向左侧路
        MOTOR_TURN_RB_2BRANCH_RIGHT,// 右后 机车二向右侧路
        MOTOR_TURN_RB_3BRANCH_LEFT,// 右后 机车三向左侧路
        MOTOR_TURN_RB_3BRANCH_MIDDLE,// 右后 机车三向中间路
        MOTOR_TURN_RB_NOT_BACK,// 右后 机车禁回转
        MOTOR_TURN_RB_3BRANCH_RIGHT,// 右后 机车三向右侧路
        /**
         * INVALID is last at ordinal 96, after 38 basic turns, RING, 15 highway exit entries and
         * 42 motor entries.
         */
        INVALID
    }

    /**
     * ENDING here is a separate type from NaviStatus.ENDING, so the two never compare equal.
     */
    enum class NaviImgSendStatus {
        NONE,
        SENDING_PARAM, //发送详细参数给设备
        START_INIT,//发送导航img给设备
        SENDING,//发送中
        WAIT_SENDING,//待发送中
        ENDING //发送完成

    }

    /**
     * INVALID is a value of its own, so it never reads as STOP or ENDING.
     */
    enum class NaviStatus {
        STOP, NAVIGATING, ENDING,
        INVALID//无效
    }

    /**
     * INVALID comes after the three real types at ordinal 3.
     */
    enum class NaviType {

        DESTINATION, TURNING_AREA, PATHWAY,
        INVALID
    }

    /**
     * Thirty-two pathway kinds come first, so INVALID sits at ordinal 32.
     */
    enum class Pathway {

        CROSSWALK, //人行横道
        OVERPASS, //人行天桥
        UNDERPASS, //人行地道
        SQUARE, //广场
        PARK, //公园
        ESCALATOR, //扶梯
        STRAIGHT_LADDER, //直梯
        ROPEWAY, //索道
        SLIDE, //滑梯
        STEP, //台阶
        SLOPE, //坡道
        BRIDGE, //桥梁
        FERRY, //轮渡
        SUBWAY_PASSAGE, //地铁通道
        AIR_PASSAGE, //航站楼通道
        CROSSING_PASSAGE, //跨道天桥
        PEDESTRIAN_ROAD, //人行小路
        CRUISE_ROUTE, //巡航路线
        SIGHTSEEING_ROUTE, //观光路线
        ENTER_BUILDING, //进入楼宇
        LEAVING_BUILDING, //离开楼宇
        ELEVATOR_FLOOR_CHANGE, //乘电梯楼层变化
        STAIRCASE_CHANGE, //楼梯楼层变化
        LADDER_CHANGE, //直梯楼层变化
        CROSS_TRAFFIC,
        CROSS_ROAD, //过路口
        SLOW_DOWN, //车辆减速
        ENTER_TUNNEL, //通过隧道
        ARRIVING_SERVICE_AREA, //即将到达服务区
        ARRIVING_TOLL_STATION, //即将到达收费站
        ARRIVING_WAYPOINT, //到达途经点
        ARRIVING_DESTINATION, //到达终点
        INVALID
    }

    /**
     * The right-side six and the left-side six share one order, so each X_FROM_LEFT ordinal is
     * X_FROM_RIGHT plus 6; for example ENTER_FROM_RIGHT is 0 and ENTER_FROM_LEFT is 6.
     */
    enum class RoundSignal {
        ENTER_FROM_RIGHT,
        EXIT_FROM_RIGHT,
        LEFT_FROM_RIGHT,
        RIGHT_FROM_RIGHT,
        STRAIGHT_FROM_RIGHT,
        AROUND_FROM_RIGHT,
        ENTER_FROM_LEFT, // 从左边进入
        EXIT_FROM_LEFT, // 从左边出去
        LEFT_FROM_LEFT, // 左转
        RIGHT_FROM_LEFT, // 右转
        STRAIGHT_FROM_LEFT, // 直走
        AROUND_FROM_LEFT, // 左边绕行
        /**
         * INVALID follows both groups at ordinal 12.
         */
        INVALID
    }

}
