/*
 * Turns Chinese work-order labels into numeric code strings for order status, order type and order
 * source. Each method checks the label against a fixed list with exact string comparisons and
 * returns a fallback code when nothing matches. The three methods are independent and keep no
 * state.
 */
package com.garvivex.cos.common.util.garvivex;

public class OrderUtils {

    /**
     * 工单状态
     */
    public static String getOrderStatus(String type) {
        // type must be non-null, because equals is called on it. Matching is exact and
        // case-sensitive. Any unlisted label falls through to the final else and yields "8", the
        // same code that "已关闭" maps to.
        if (type.equals("审核中")) {
            return "17";
        } else if (type.equals("待派单")) {
            return "1";
        } else if (type.equals("待接单")) {
            return "2";
        } else if (type.equals("已接单")) {
            return "3";
        } else if (type.equals("维修开始")) {
            return "4";
        } else if (type.equals("已完成")) {
            return "5";
        } else if (type.equals("已评价")) {
            return "6";
        } else if (type.equals("已关闭")) {
            return "8";
        } else {
            return "8";
        }
    }

    /**
     * 工单类型
     */
    public static String getOrderType(String type) {
        // "400" is compared as text, not as a number. Any label not listed here returns "5", which
        // no explicit branch produces.
        if (type.equals("道路")) {
            return "1";
        } else if (type.equals("预约")) {
            return "2";
        } else if (type.equals("上门")) {
            return "3";
        } else if (type.equals("400")) {
            return "4";
        } else if (type.equals("叫号")) {
            return "6";
        } else {
            return "5";
        }
    }

    /**
     * 工单来源
     */
    public static String getOrderSource(String type) {

        // The same exact-match chain is used here, and any other source label yields "5".
        if (type.equals("微信")){
            return "1";
        }else if (type.equals("自建")){
            return "2";
        }else if (type.equals("PC")){
            return "3";
        }else if (type.equals("2C")){
            return "4";
        }else {
            return "5";
        }
    }
}
