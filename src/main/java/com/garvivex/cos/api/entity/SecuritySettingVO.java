/*
 * Mutable public-field holder with no logic: mostly booleans, plus a masked phone string and a
 * list of role names.
 */
package com.garvivex.cos.api.entity;

import java.util.List;

public class SecuritySettingVO {
    public boolean loginVerifyEnabled;
    public boolean strangerAlertEnabled;
    public boolean tenantLoginVerifyForced;
    public boolean tenantStrangerAlertForced;
    public String maskedPhone;
    public boolean forceChangePwd;
    public List<String> roleNames;
}
