/*
 * Mutable description of one printed line; CPCLPrinter reads its type, content and size. A new
 * line defaults to TEXT, with size 40 and a print count of 1.
 */
package com.garvivex.cos.tool.printer.manager;

public class PrintLine {
    private PrintLineType type; // 行类型（文本、二维码、条形码等）
    private String content; // 内容
    /**
     * Read only for BARCODE lines, both as the bar height and as part of the y step (size plus
     * 40).
     */
    private int size = 40; // 大小（如条形码尺寸）
    private int printCount = 1; // 打印次数

    public PrintLine() {
        this.type = PrintLineType.TEXT; // 默认为文本
    }

    /**
     * A null type replaces the TEXT default, and CPCLPrinter's switch on it would then throw
     * NullPointerException.
     */
    public PrintLine(PrintLineType type, String content) {
        this.type = PrintLineType.TEXT; // 默认为文本
        this.type = type;
        this.content = content;
    }

    public PrintLine(PrintLineType type, String content, int size) {
        this.type = PrintLineType.TEXT; // 默认为文本
        this.type = type;
        this.content = content;
        this.size = size;
    }

    public PrintLine(String content) {
        this.type = PrintLineType.TEXT; // 默认为文本
        this.content = content;
    }

    public PrintLineType getType() {
        return type;
    }

    public void setType(PrintLineType type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getPrintCount() {
        return printCount;
    }

    public void setPrintCount(int printCount) {
        this.printCount = printCount;
    }
}
