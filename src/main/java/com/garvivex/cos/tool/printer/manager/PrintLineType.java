/*
 * Kinds of print line; CPCLPrinter lays out TEXT, QRCODE and BARCODE, never IMAGE.
 */
package com.garvivex.cos.tool.printer.manager;

/**
 * 打印功能类型
 */
public enum PrintLineType {
    TEXT,
    QRCODE,
    BARCODE,
    IMAGE
}
