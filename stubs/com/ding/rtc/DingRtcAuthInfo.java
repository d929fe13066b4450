// Stand-in for the DingRTC SDK's DingRtcAuthInfo (not served): what a channel is joined with.
package com.ding.rtc;

public class DingRtcAuthInfo {
    public String appId;
    public String channelId;
    public String userId;
    public String token;
}
