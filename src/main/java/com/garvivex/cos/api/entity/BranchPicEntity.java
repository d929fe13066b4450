/*
 * Serializable bean for a branch photo, holding a URL, a type key, a stored type name and a
 * permission flag. The display name returned by getTypeName is derived from the type key on every
 * call, through a fixed table of known keys.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class BranchPicEntity  implements Serializable {
    private String url; //门店

    private String typeName;

    private String type;

    /**
     * Starts as true, so a picture counts as permitted until setHasPermission(false) is called.
     */
    private boolean hasPermission = true;

    public boolean isHasPermission() {
        return hasPermission;
    }

    public void setHasPermission(boolean hasPermission) {
        this.hasPermission = hasPermission;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTypeName() {
        // A null type gives an empty string, and a key outside the cases below also leaves name
        // empty, because the switch has no default branch.
        if (type ==null){
            return "";
        }
        String name = "";
        // Keys match case-sensitively: "wash" maps to its label, but "Wash" falls through and
        // returns the empty string.
        switch (type){
            case "rest":
                name = "\u4f11\u606f\u533a";
                break;
            case "indoor":
                name = "\u4ed3\u50a8\u533a";
                break;
            case "wash":
                name = "\u6d17\u8f66\u533a";
                break;
            case "cash":
                name = "\u6536\u94f6\u53f0";
                break;
            case "derivative":
                name = "\u884d\u751f\u54c1\u533a";
                break;
            case "repair":
                name = "\u7ef4\u4fee\u533a";
                break;
            case "indoorWash":
                name = "\u5ba4\u5185\u6d17\u8f66\u533a";
                break;
            case "outdoorWash":
                name = "\u5ba4\u5916\u6d17\u8f66\u533a";
                break;
        }
        return  name;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
