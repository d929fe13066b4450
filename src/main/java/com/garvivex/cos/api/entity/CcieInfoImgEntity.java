/*
 * Read-only wrapper around a single pic String with no setter.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class CcieInfoImgEntity implements Serializable {

    private String pic;

    public String getPic() {
        return pic;
    }

}
