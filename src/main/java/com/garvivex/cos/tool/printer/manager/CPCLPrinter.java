/*
 * Lays out lists of PrintLine entries as CPCL commands on a POS printer connection and sends them
 * with addPrint. Each printContent overload walks the lines with a running y coordinate, adding
 * text, QR codes or Code 128 barcodes at fixed x offsets. The image overloads first draw a bitmap
 * header with two rules, and the longest one also wraps text by an estimated width and appends
 * labelled contact fields. None of them starts a page, so callers chain initializeHeight before
 * printing.
 */
package com.garvivex.cos.tool.printer.manager;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import net.posprinter.IDeviceConnection;

public class CPCLPrinter extends net.posprinter.CPCLPrinter {
    public CPCLPrinter(IDeviceConnection deviceConnection) {
        super(deviceConnection);
    }

    /**
     * Starts the page with the given height and returns this, so a printContent call can follow in
     * one chain.
     */
    public CPCLPrinter initializeHeight(int height) {
        initializePrinter(height);
        return this;
    }

    /**
     * Null or empty input prints nothing. The y position advances before each element: text steps
     * 50, a QR code 160 and a barcode its size plus 40. With the default size 40, a text line
     * followed by a barcode lands at y=50 and y=130. IMAGE lines are skipped.
     */
    public void printContent(List<PrintLine> lines) {
        if (lines == null || lines.isEmpty()) return;

        int currentYPosition = 0;
        // Human-readable text under barcodes is switched on only for this layout and switched off
        // again before printing.
        addBarcodeText();
        for (PrintLine line : lines) {
            switch (line.getType()) {
                case TEXT:
                    currentYPosition += 50;
                    addText(20, currentYPosition, "2", line.getContent());
                    break;
                case QRCODE:
                    currentYPosition += 160;
                    addQRCode(200, currentYPosition, 2, 8, line.getContent());
                    break;
                case BARCODE:
                    currentYPosition += line.getSize() + 40;
                    addBarcode(20, currentYPosition, "128", line.getSize(), line.getContent());
                    break;
            }
        }
        addBarcodeTextOff();
        addPrint();
    }

    public void printContent(List<PrintLine> lines, Bitmap bitmap) {
        if (lines == null || lines.isEmpty()) return;
        int currentYPosition = 0;
        // The bitmap is drawn at x=75, y=30, 400 dots wide. It is followed by a thick rule at y=90
        // and a thinner one at y=100, both spanning x=20 to 550.
        addCGraphics(75, currentYPosition + 30, 400, bitmap);
        addLine(20, 90, 550, 90, 6);
        addLine(20, 100, 550, 100, 3);

        // Body lines start below the rules. Unlike the first overload, each text line is drawn
        // first and the step of 50 comes after; barcode and image lines print nothing.
        currentYPosition = 120;
        for (PrintLine line : lines) {
            switch (line.getType()) {
                case TEXT:
                    addText(20, currentYPosition, "2", line.getContent());
                    currentYPosition += 50;
                    break;
                case QRCODE:
                    // A QR code above y=780 is moved down to y=780. For example, after three text
                    // lines (120+150=270) the code prints at 780, its caption at 950, and the next
                    // line at 1000.
                    if (currentYPosition < 780) {
                        currentYPosition = 780;
                    }
                    addQRCode(200, currentYPosition, 2, 8, line.getContent());
                    currentYPosition += 170;
                    addText(200, currentYPosition, "2", line.getContent());
                    currentYPosition += 50;
                    break;
                default:
                    break;
            }
        }
        addPrint();
    }

    /**
     * Uses the same header as the two-argument image overload, but with doubled magnification,
     * 60-dot line steps and wrapped text. Four optional labelled fields are printed after the
     * lines, and any null field is left out.
     */
    public void printContent(List<PrintLine> lines, Bitmap bitmap, String province, String city, String contact,
                             String mobile) {
        if (lines == null || lines.isEmpty()) return;
        int currentYPosition = 0;
        addCGraphics(75, currentYPosition + 30, 400, bitmap);
        addLine(20, 90, 550, 90, 6);
        addLine(20, 100, 550, 100, 3);
        setMag(2, 2);
        currentYPosition = 120;
        for (PrintLine line : lines) {
            // Skipping null content keeps splitStringByRenderWidth from reading a null string.
            if (line.getContent() == null) continue;

            switch (line.getType()) {
                case TEXT:
                    // Each wrapped piece becomes its own row. A content string of 30 ASCII
                    // characters without spaces splits into 22 and 8 characters and takes two
                    // 60-dot steps.
                    List<String> splitLines = splitStringByRenderWidth(line.getContent(), 265.0f, "2");
                    for (String s : splitLines) {
                        addText(20, currentYPosition, "2", s);
                        currentYPosition += 60;
                    }
                    break;
                case QRCODE:
                    if (currentYPosition < 780) {
                        currentYPosition = 780;
                    }
                    addQRCode(200, currentYPosition, 2, 8, line.getContent());
                    currentYPosition += 170;
                    addText(200, currentYPosition, "2", line.getContent());
                    currentYPosition += 60;
                    break;
                default:
                    break;
            }
        }

        // The fields follow the last line or QR caption at the current y, each prefixed with its
        // label and wrapped like body text.
        if (province != null) {
            List<String> splitLines = splitStringByRenderWidth("所在省份：" + province, 265.0f, "2");
            for (String s : splitLines) {
                addText(20, currentYPosition, "2", s);
                currentYPosition += 60;
            }
        }

        if (city != null) {
            List<String> splitLines = splitStringByRenderWidth("所在城市：" + city, 265.0f, "2");
            for (String s : splitLines) {
                addText(20, currentYPosition, "2", s);
                currentYPosition += 60;
            }
        }

        if (contact != null) {
            List<String> splitLines = splitStringByRenderWidth("联系人员：" + contact, 265.0f, "2");
            for (String s : splitLines) {
                addText(20, currentYPosition, "2", s);
                currentYPosition += 60;
            }
        }
        if (mobile != null) {
            List<String> splitLines = splitStringByRenderWidth("联系电话：" + mobile, 265.0f, "2");
            for (String s : splitLines) {
                addText(20, currentYPosition, "2", s);
                currentYPosition += 60;
            }
        }

        addPrint();
    }

    /**
     * Wraps greedily: characters are appended until the estimated width would pass renderWidth,
     * and then the line is closed. With font 2, 22 ASCII characters (264) fit under 265 but 23 do
     * not, and only 11 non-ASCII characters fit. An empty text returns an empty list.
     */
    private List<String> splitStringByRenderWidth(String text, float renderWidth, String font) {
        List<String> lines = new ArrayList<>();

        StringBuilder currentLine = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            String currentChar = String.valueOf(text.charAt(i));
            if (getTextWidth(currentLine.toString(), font) + getTextWidth(currentChar, font) > renderWidth) {
                int lastSpaceIndex = currentLine.lastIndexOf(" ");
                // When the full line has a space after its first character and the text around
                // that space passes isTimeFormat, the break moves back to that space. The space is
                // dropped and the rest of the line is carried forward.
                if (lastSpaceIndex > 0 && isTimeFormat(currentLine.toString(), lastSpaceIndex)) {
                    lines.add(currentLine.substring(0, lastSpaceIndex));
                    currentLine = new StringBuilder(currentLine.substring(lastSpaceIndex + 1));
                    // check the same character again against the shortened line
                    continue;
                } else {
                    lines.add(currentLine.toString());
                    currentLine = new StringBuilder();
                }
            }
            currentLine.append(currentChar);
            i++;
        }

        if (currentLine.length() > 0) {
            lines.add(currentLine.toString());
        }

        return lines;
    }

    /**
     * Returns true when the part before the space holds a digit and a '-' or '/', or when the part
     * after it holds a digit and a ':'. For example, "A-1 B" passes on its first part alone.
     */
    private boolean isTimeFormat(String text, int spaceIndex) {
        boolean hasDatePart = false;
        boolean hasTimePart = false;

        if (spaceIndex > 0) {
            String datePart = text.substring(0, spaceIndex);
            hasDatePart = datePart.matches(".*\\d+.*") && (datePart.contains("-") || datePart.contains("/"));
        }

        if (spaceIndex < text.length() - 1) {
            String timePart = text.substring(spaceIndex + 1);
            hasTimePart = timePart.matches(".*\\d+.*") && timePart.contains(":");
        }
        return hasDatePart || hasTimePart;
    }

    private float getTextWidth(String text, String font) {
        // Width per character in dots is 8 for font 0, 10 for font 1, and 12 for font 2 or any
        // other name.
        float charWidth = 12;
        switch (font) {
            case "0":
                charWidth = 8;
                break;
            case "1":
                charWidth = 10;
                break;
            case "2":
            default:
                break;
        }

        float totalWidth = 0;
        for (int i = 0; i < text.length(); i++) {
            // non-ASCII characters take double width
            if (text.charAt(i) > 127) {
                totalWidth += charWidth * 2;
            } else {
                totalWidth += charWidth;
            }
        }
        return totalWidth;
    }

}
