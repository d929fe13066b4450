/*
 * A result wrapper holding a list of store records, each a read-only pair of bu code and bu name.
 * The list is null until filled and has no setter.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;
import java.util.List;

public class StoreByBuCodeEntity implements Serializable {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean implements Serializable {
        private String buCode;
        private String buName;

        public String getBuCode() {
            return buCode;
        }

        public String getBuName() {
            return buName;
        }

    }

}
