/*
 * Mutable public-field holder with no logic: account-level settings as primitives, tenant-level
 * ones as nullable Integers that stay null when absent, plus phone, account and role fields.
 */
package com.garvivex.cos.api.entity;

import java.util.List;

public class SecurityInfoVO {
    public boolean hasPhone;
    public int securityLoginVerify;
    public int strangeDeviceNotice;
    public boolean effectiveSecurityLoginVerify;
    public boolean effectiveStrangeDeviceNotice;
    public int phoneType;
    public Integer tenantSecurityLoginVerify;
    public Integer tenantStrangeDeviceNotice;
    public String phone;
    public String mobile;
    public String accountName;
    public List<String> roles;
}
