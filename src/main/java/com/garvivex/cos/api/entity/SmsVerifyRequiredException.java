/*
 * Checked exception whose public final field keeps the LoginCallbackResp passed at construction
 * for whoever catches it.
 */
package com.garvivex.cos.api.entity;

public class SmsVerifyRequiredException extends Exception {
    public final LoginCallbackResp callbackResp;

    public SmsVerifyRequiredException(LoginCallbackResp callbackResp) {
        super("需要短信验证");
        this.callbackResp = callbackResp;
    }
}
