/*
 * A user profile: first name, id, tenant id, a role list and two flags, allowed screenshot and
 * commercial vehicle. All fields are read-only, and both flags default to false. Each RolesBean is
 * a read-only code and name pair. roles may be null as well as empty.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;
import java.util.List;

public class User implements Serializable {

    private String firstName;
    private String id;
    private List<RolesBean> roles;
    private String tenantId;
    private boolean allowedScreenshot;
    private boolean commercialVehicle;

    public String getFirstName() {
        return firstName;
    }

    public String getId() {
        return id;
    }

    public List<RolesBean> getRoles() {
        return roles;
    }

    public String getTenantId() {
        return tenantId;
    }

    public boolean isAllowedScreenshot() {
        return allowedScreenshot;
    }

    public boolean isCommercialVehicle() {
        return commercialVehicle;
    }

    public static class RolesBean implements Serializable {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

    }

}
