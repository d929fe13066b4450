/*
 * Holds an integer total and a list of records of type T; both start unset.
 */
package com.garvivex.cos.api.dto;

import java.util.List;

public class PageDTO<T> {
    public int total;
    public List<T> records;
}
