/*
 * Holds a registration record: ids for user, role, department, tenant and business unit, account
 * and contact details, an admin marker, a registration marker, an access token and an enterprise
 * registration value. Each getter returns its field and each setter overwrites it without checks.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class RegisterLexiangEntity implements Serializable {

    /**
     * Like the other int fields, this reads 0 until set, so an unset value and a real 0 cannot be
     * told apart.
     */
    private int id;
    //账号
    private String username;
    //姓名
    private String firstName;
    //手机
    private String userPhone;
    /**
     * An int, not a boolean, so any value is accepted and callers decide which numbers count as
     * admin.
     */
    private int userIsAdmin;
    private int buId;
    /**
     * roleId and lxSysRoleId are Strings, while lxDeptId and tenantId are ints. The ids do not
     * share one type, so any conversion between them is left to the caller.
     */
    private String roleId;
    private int lxDeptId;
    private String lxUserId;
    private String lxSysRoleId;
    private int tenantId;
    private int whetherToRegister;
    /**
     * No field is transient, so default Java serialization writes this token along with every
     * other field.
     */
    private String accessToken;
    private String enterpriseRegister;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public int getUserIsAdmin() {
        return userIsAdmin;
    }

    public void setUserIsAdmin(int userIsAdmin) {
        this.userIsAdmin = userIsAdmin;
    }

    public int getBuId() {
        return buId;
    }

    public void setBuId(int buId) {
        this.buId = buId;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public int getLxDeptId() {
        return lxDeptId;
    }

    public void setLxDeptId(int lxDeptId) {
        this.lxDeptId = lxDeptId;
    }

    public String getLxUserId() {
        return lxUserId;
    }

    public void setLxUserId(String lxUserId) {
        this.lxUserId = lxUserId;
    }

    public String getLxSysRoleId() {
        return lxSysRoleId;
    }

    public void setLxSysRoleId(String lxSysRoleId) {
        this.lxSysRoleId = lxSysRoleId;
    }

    public int getTenantId() {
        return tenantId;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

    public int getWhetherToRegister() {
        return whetherToRegister;
    }

    public void setWhetherToRegister(int whetherToRegister) {
        this.whetherToRegister = whetherToRegister;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getEnterpriseRegister() {
        return enterpriseRegister;
    }

    public void setEnterpriseRegister(String enterpriseRegister) {
        this.enterpriseRegister = enterpriseRegister;
    }
}
