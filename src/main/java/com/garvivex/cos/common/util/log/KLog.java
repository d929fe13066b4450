package com.garvivex.cos.common.util.log;

/**
 * Shared constants of the log printers in klog.
 */
public class KLog {
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
}
