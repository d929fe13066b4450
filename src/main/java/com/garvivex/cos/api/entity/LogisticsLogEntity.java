/*
 * Holds a shipment log with a list of dated detail lines, plus two booleans, expand and
 * showDelete. Every field has a plain getter and setter with no checks. The nested LogisticsDetail
 * has its own expand flag, so the log and each of its lines keep separate expand values.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;
import java.util.List;

public class LogisticsLogEntity implements Serializable {

    private String id;
    private String logisticCompany;
    private List<LogisticsDetail> logisticsDetails;
    private String orderCode;
    /**
     * Both booleans start false and change only through their setters.
     */
    private boolean expand;
    private boolean showDelete;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogisticCompany() {
        return logisticCompany;
    }

    public void setLogisticCompany(String logisticCompany) {
        this.logisticCompany = logisticCompany;
    }

    public List<LogisticsDetail> getLogisticsDetails() {
        return logisticsDetails;
    }

    /**
     * Stores the given list reference as is, so later changes to that list are seen through
     * getLogisticsDetails; a null list is also accepted.
     */
    public void setLogisticsDetails(List<LogisticsDetail> logisticsDetails) {
        this.logisticsDetails = logisticsDetails;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    /**
     * One dated entry of the log, with dateTime kept as text rather than a parsed date.
     */
    public static class LogisticsDetail implements Serializable {
        private String dateTime;
        private String detail;
        /**
         * Starts false and is independent of the outer log's expand value.
         */
        private boolean expand;

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

    }

}
