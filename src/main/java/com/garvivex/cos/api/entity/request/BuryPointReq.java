/*
 * Carries one click-tracking event made of a page, system, element, event and count. The values
 * are set all at once through the five-argument constructor or one by one through setters, and
 * toString renders them as JSON.
 */
package com.garvivex.cos.api.entity.request;

import com.google.gson.Gson;

import java.io.Serializable;

public class BuryPointReq implements Serializable {
    private String pageName;                    //    页面名称
    private String pageSystem;                  //    系统
    private String pageElement;                 //    按钮名称
    private String pageEvent;                   //    事件
    /**
     * The count is kept as text, so callers format the number themselves and nothing here checks
     * that it is numeric.
     */
    private String pageNum;                     //    点击次数

    public BuryPointReq() {
    }


    public BuryPointReq(String pageName, String pageSystem, String pageElement, String pageEvent, String pageNum) {
        this.pageName = pageName;
        this.pageSystem = pageSystem;
        this.pageElement = pageElement;
        this.pageEvent = pageEvent;
        this.pageNum = pageNum;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getPageSystem() {
        return pageSystem;
    }

    public void setPageSystem(String pageSystem) {
        this.pageSystem = pageSystem;
    }

    public String getPageElement() {
        return pageElement;
    }

    public void setPageElement(String pageElement) {
        this.pageElement = pageElement;
    }

    public String getPageEvent() {
        return pageEvent;
    }

    public void setPageEvent(String pageEvent) {
        this.pageEvent = pageEvent;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }


    /**
     * Builds a new Gson on each call and serializes the fields by reflection; Gson leaves out null
     * fields by default, so an instance made with the empty constructor prints as {}.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
