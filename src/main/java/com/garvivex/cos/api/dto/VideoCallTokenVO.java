/*
 * Serializable holder for a video call's app id, channel, token, user and expiry timestamp;
 * toString prints every field except the token.
 */
package com.garvivex.cos.api.dto;

import java.io.Serializable;

public class VideoCallTokenVO implements Serializable {

    /**
     * A fixed version id keeps serialized forms compatible as long as the fields stay the same.
     */
    private static final long serialVersionUID = 1L;

    public String appId;
    public String channelId;
    public String token;
    public String userId;
    public long expireTs;//token过期时间

    @Override
    public String toString() {
        return "VideoCallTokenVO{" +
                "appId='" + appId + '\'' +
                ", channelId='" + channelId + '\'' +
                ", userId='" + userId + '\'' +
                ", expireTs=" + expireTs +
                '}';
    }
}
