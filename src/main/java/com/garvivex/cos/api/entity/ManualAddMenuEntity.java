/*
 * Describes one selectable menu entry that holds either code-table values or only a display title,
 * together with a selection flag that can be toggled.
 */
package com.garvivex.cos.api.entity;

public class ManualAddMenuEntity {

    /**
     * domainCode : SB_WORK_ORDER_STATUS
     * udcCode : 40
     * udcVal : 补件中
     * valDesc : 补件中
     * es1 : null
     */

    private String domainCode;

    private String udcCode;

    private String udcVal;

    private String valDesc;

    private boolean isSelected;

    private Object es1;

    private String title;


    /**
     * Title-only entry: the code-table fields stay null, so getValDesc returns null.
     */
    public ManualAddMenuEntity(String title, boolean isSelected) {
        this.title = title;
        this.isSelected = isSelected;
    }

    /**
     * The parameter order (boolean, String) is what separates this constructor from the title one;
     * it leaves title null.
     */
    public ManualAddMenuEntity(boolean isSelected, String valDesc) {
        this.isSelected = isSelected;
        this.valDesc = valDesc;
    }

    public Object getEs1() {
        return es1;
    }

    public void setEs1(Object es1) {
        this.es1 = es1;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public String getUdcCode() {
        return udcCode;
    }

    public void setUdcCode(String udcCode) {
        this.udcCode = udcCode;
    }

    public String getUdcVal() {
        return udcVal;
    }

    public void setUdcVal(String udcVal) {
        this.udcVal = udcVal;
    }

    public String getValDesc() {
        return valDesc;
    }

    public void setValDesc(String valDesc) {
        this.valDesc = valDesc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Gson uses the field name isSelected, while JavaBeans introspection sees this accessor pair
     * as a property named selected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
