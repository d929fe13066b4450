/*
 * Public-field result of a login callback that carries the verification and account flags.
 */
package com.garvivex.cos.api.entity;

public class LoginCallbackResp {
    public boolean needSmsVerify;

    public String mobile;
    public boolean isStrange;
    public boolean isSystemAccount;
    public boolean forceChangePwd;
}
