/*
 * Read-only name and size pair, with size kept as a String, so nothing here parses or checks it as
 * a number.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class AppendixEntity implements Serializable {

    private String name;
    private String size;

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

}
