/*
 * Maps each tab key to a fixed numeric id and the asset path of its Lottie JSON animation; both
 * fields are public and assignable.
 */
package com.garvivex.cos.main.entity;

public enum LottieAnimation {

    ORDER(0, "lottie/tab_order.json"),
    MESSAGE(1, "lottie/tab_message.json"),
    TOOL(2, "lottie/tab_tool.json"),
    ME(3, "lottie/tab_me.json"),
    STORE(4, "lottie/tab_store.json"),
    REPAIR(5, "lottie/tab_guide.json");

    public int id;
    public String name;

    LottieAnimation(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
