/*
 * Read-only holder for one alias string, which is null until filled from outside the class.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class GetuiAliasBackEntity implements Serializable {

    private String alias;

    public String getAlias() {
        return alias;
    }

}
