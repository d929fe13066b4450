/*
 * Holds static constants for the video-call feature: real-time communication app credentials, a
 * banner top offset, and the local picture-in-picture size in dp. It also declares the CallState
 * enum listing the phases of a call. The class cannot be instantiated.
 */
package com.garvivex.cos.common.videocall;

/**
 * 视频通话模块的通用配置与常量集合。
 */
public final class VideoCallConfig {

    /**
     * The private constructor keeps this class a holder of static members only.
     */
    private VideoCallConfig() {
    }

    // ================== DingRTC ==================
    public static final String DING_RTC_APP_ID = "YOUR_DING_RTC_APP_ID";
    public static final String DING_RTC_APP_KEY = "YOUR_DING_RTC_APP_KEY";

    // ================== 来电横幅 ==================
    /** 来电横幅距离手机顶部的偏移，单位 dp */
    public static final int BANNER_TOP_OFFSET_DP = 50;

    // ================== 通话界面布局 ==================
    /** 本端画中画（PiP）宽度，单位 dp */
    public static final int LOCAL_PIP_WIDTH_DP = 114;
    /** 本端画中画（PiP）高度，单位 dp */
    public static final int LOCAL_PIP_HEIGHT_DP = 160;

    // ================== 通话状态机 ==================
    public enum CallState {
        /** 空闲 */
        IDLE,
        /** 振铃 */
        RINGING,
        /** 连接中 */
        CONNECTING,
        /** 已连接 */
        CONNECTED,
        /** 重连中 */
        RECONNECTING,
        /** 通话结束 */
        ENDED
    }
}
