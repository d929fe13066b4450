/*
 * Holds one non-final static int, so any class may reassign it at runtime.
 */
package com.garvivex.cos.api.config;

public class MockConfig {

    public static int OPEN_BACK_INVENTORY_SLAP = 3;
}
