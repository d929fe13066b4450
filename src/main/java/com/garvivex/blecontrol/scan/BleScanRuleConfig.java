/*
 * Scan settings with no setters of their own: the target MAC, null by default, and the timeout,
 * 10000 unless set. Values arrive only through the nested Builder.
 */
package com.garvivex.blecontrol.scan;

/**
 * What a scan looks for and how long it runs. An empty MAC matches every device.
 */
public class BleScanRuleConfig {

    private String mDeviceMac = null;
    private long mScanTimeOut = 10000;

    public String getDeviceMac() {
        return mDeviceMac;
    }

    public long getScanTimeOut() {
        return mScanTimeOut;
    }

    /**
     * Each build copies the builder's current values into a new config, so one builder can produce
     * several configs, and later setter calls do not change configs already built.
     */
    public static class Builder {

        private String mDeviceMac = null;
        private long mTimeOut = 10000;

        public Builder setDeviceMac(String mac) {
            this.mDeviceMac = mac;
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            this.mTimeOut = timeOut;
            return this;
        }

        /**
         * Package-private, so code in the same package can also overwrite an existing config with
         * this builder's values.
         */
        void applyConfig(BleScanRuleConfig config) {
            config.mDeviceMac = this.mDeviceMac;
            config.mScanTimeOut = this.mTimeOut;
        }

        public BleScanRuleConfig build() {
            BleScanRuleConfig config = new BleScanRuleConfig();
            applyConfig(config);
            return config;
        }
    }
}
