/*
 * Holds string keys for feature settings, grouped in nested classes of constants with no behaviour
 * of their own.
 */
package com.garvivex.blecontrol.data;

public class BleParamConstants {
    public static class PARAM_CUSTOM {
        public static final String SWITCH_TO_OPEN = "SWITCH_TO_OPEN";
    }

    /**
     * 氛围灯参数
     */
    public static class PARAM_ATMOSPHERE {
        /**
         * Values here and in the family-account group equal their constant names, while
         * PARAM_CUSTOMIZE uses lowercase values, so the same setting can map to different strings.
         */
        public static final String ATMOSPHERE_OPERATION_MODE = "ATMOSPHERE_OPERATION_MODE";//氛围灯操作模式
        public static final String ATMOSPHERE_SHOW_MODE = "ATMOSPHERE_SHOW_MODE";//氛围灯显示模式
        public static final String ATMOSPHERE_COLOR_MODE = "ATMOSPHERE_COLOR_MODE";//氛围灯颜色模式
        /**
         * Each of the two light areas gets separate R, G and B keys, while PARAM_CUSTOMIZE keeps a
         * single ATMOSPHERE_RGB1 key.
         */
        public static final String ATMOSPHERE_RGB1_R = "ATMOSPHERE_RGB1_R";//灯区域1
        public static final String ATMOSPHERE_RGB1_G = "ATMOSPHERE_RGB1_G";//灯区域1
        public static final String ATMOSPHERE_RGB1_B = "ATMOSPHERE_RGB1_B";//灯区域1
        public static final String ATMOSPHERE_RGB2_R = "ATMOSPHERE_RGB2_R";//灯区域2
        public static final String ATMOSPHERE_RGB2_G = "ATMOSPHERE_RGB2_G";//灯区域2
        public static final String ATMOSPHERE_RGB2_B = "ATMOSPHERE_RGB2_B";//灯区域2
    }

    /**
     * 家庭账号参数
     */
    public static class PARAM_FAMILY_ACCOUNT {
        public static final String FAMILY_ACCOUNT_ID = "FAMILY_ACCOUNT_ID";
        /**
         * The FORM keys run from 1 to 8 as separate constants, so a ninth needs a new field.
         */
        public static final String FAMILY_ACCOUNT_FORM_1 = "FAMILY_ACCOUNT_FORM_1";
        public static final String FAMILY_ACCOUNT_FORM_2 = "FAMILY_ACCOUNT_FORM_2";
        public static final String FAMILY_ACCOUNT_FORM_3 = "FAMILY_ACCOUNT_FORM_3";
        public static final String FAMILY_ACCOUNT_FORM_4 = "FAMILY_ACCOUNT_FORM_4";
        public static final String FAMILY_ACCOUNT_FORM_5 = "FAMILY_ACCOUNT_FORM_5";
        public static final String FAMILY_ACCOUNT_FORM_6 = "FAMILY_ACCOUNT_FORM_6";
        public static final String FAMILY_ACCOUNT_FORM_7 = "FAMILY_ACCOUNT_FORM_7";
        public static final String FAMILY_ACCOUNT_FORM_8 = "FAMILY_ACCOUNT_FORM_8";
    }

    /**
     * 定制参数
     */
    public static class PARAM_CUSTOMIZE {
        //当前用户账号
        public static final String USER_CURRENT_ACCOUNT = "user_current_account";
        //氛围灯
        public static final String ATMOSPHERE_COLOR_MODE = "atmosphere_color_mode";//氛围灯模式
        /**
         * The ATMOSPHERE_COLOR_MODE in this group is "atmosphere_color_mode", not the
         * "ATMOSPHERE_COLOR_MODE" of PARAM_ATMOSPHERE, so the two constants are not
         * interchangeable.
         */
        public static final String ATMOSPHERE_RGB1 = "atmosphere_rgb1";//氛围灯颜色rgb

        //能量流
        public static final String ENERGY_STATE = "param_customize_energy_state";
        /**
         * Energy keys carry the "param_customize_" prefix, unlike the ranging keys below.
         */
        public static final String ENERGY_LEVEL = "param_customize_energy_level";

        //TCS
        public static final String TCS = "param_customize_tcs";

        //测距
        public static final String RANGING_BASE_VALUE = "ranging_base_value";
        public static final String RANGING_FACTORY = "ranging_factory";

        //油门灵敏度
        public static final String THROTTLE_SENSITIVITY = "param_customize_throttle_sensitivity";

    }
}
