/*
 * Holds the shared-preferences file name and the keys for the stored MTU length and BLE prefix.
 */
package com.garvivex.cos.tool.bluetooth2.constants;

public class SettingsConstants {
    public static final String PREF_SETTINGS_NAME = "esp_settings";

    public static final String PREF_SETTINGS_KEY_MTU_LENGTH = "esp_settings_mtu_length";

    public static final String PREF_SETTINGS_KEY_BLE_PREFIX = "esp_settings_ble_prefix";
}
