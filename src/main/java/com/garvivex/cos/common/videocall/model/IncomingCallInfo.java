/*
 * Carries an incoming call's identifiers, credentials, display data and timestamps as public
 * fields; being Serializable, it can be put into an Intent under EXTRA_INFO and read back by
 * another component.
 */
package com.garvivex.cos.common.videocall.model;

import java.io.Serializable;

/**
 * 来电信息载体，实现 {@link Serializable}，可经 Intent Bundle 在不同组件之间传递。
 */
public class IncomingCallInfo implements Serializable {

    public static final String EXTRA_INFO = "extra_incoming_call_info";

    private static final long serialVersionUID = 1L;

    // ---- 身份与通话字段 ----
    public String callId;
    public String channelId;
    public String localUserId;
    public String remoteUserId;
    public String token;
    public String appId;

    // ---- 展示用 ----
    public String remoteUserName;
    public String remoteUserAvatar;
    public int callerType = 1;

    // ---- 时戳 ----
    /** 来电到达时间 (ms)。 */
    public long arrivalTimeMs;
    /** 过期时间戳。 */
    public long expireAt;

    /** 最简校验：四个核心身份字段均非空才有效。 */
    public boolean isValid() {
        // An empty string counts as missing just like null; token, appId, display fields and
        // timestamps are not checked, so an info with no token still passes.
        return callId != null && !callId.isEmpty()
                && channelId != null && !channelId.isEmpty()
                && localUserId != null && !localUserId.isEmpty()
                && remoteUserId != null && !remoteUserId.isEmpty();
    }

    @Override
    public String toString() {
        // Leaves out token, appId, avatar and both timestamps.
        return "IncomingCallInfo{" +
                "callId='" + callId + '\'' +
                ", channelId='" + channelId + '\'' +
                ", localUserId='" + localUserId + '\'' +
                ", remoteUserId='" + remoteUserId + '\'' +
                ", remoteUserName='" + remoteUserName + '\'' +
                ", callerType=" + callerType +
                '}';
    }
}
