package com.garvivex.cos.main.entity;

/**
 * The tabs of the main screen. name is the fragment tag each tab is added under.
 */
public enum MainChannel {
    ORDER(0, "ORDER"),
    MESSAGE(1, "MESSAGE"),
    STORE(2, "STORE"),
    TOOL(3, "TOOL"),
    ME(4, "ME");

    public final int id;
    public final String name;

    MainChannel(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
