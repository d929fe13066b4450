// Stand-in for the POS printer SDK's CPCLPrinter (vendor jar, not available): composes a CPCL label as text
// commands and sends it over the connection on addPrint(); isConnect answers 1 (connected) or 0, printerStatus
// 0 (ready) or -1 (no printer).
package net.posprinter;

import android.graphics.Bitmap;

import net.posprinter.posprinterface.IStatusCallback;

import java.nio.charset.Charset;

public class CPCLPrinter {
    private final IDeviceConnection connection;
    private final StringBuilder label = new StringBuilder();

    public CPCLPrinter(IDeviceConnection connection) {
        this.connection = connection;
    }

    private CPCLPrinter line(String command) {
        label.append(command).append("\r\n");
        return this;
    }

    public CPCLPrinter initializePrinter(int height) {
        label.setLength(0);
        return line("! 0 200 200 " + height + " 1");
    }

    public CPCLPrinter addText(int x, int y, String font, String content) {
        return line("TEXT " + font + " 0 " + x + " " + y + " " + content);
    }

    public CPCLPrinter addQRCode(int x, int y, int model, int unitWidth, String data) {
        return line("BARCODE QR " + x + " " + y + " M " + model + " U " + unitWidth + "\r\nMA," + data + "\r\nENDQR");
    }

    public CPCLPrinter addBarcode(int x, int y, String type, int height, String data) {
        return line("BARCODE " + type + " 1 1 " + height + " " + x + " " + y + " " + data);
    }

    public CPCLPrinter addBarcodeText() {
        return line("BARCODE-TEXT 7 0 5");
    }

    public CPCLPrinter addBarcodeTextOff() {
        return line("BARCODE-TEXT OFF");
    }

    public CPCLPrinter addCGraphics(int x, int y, int width, Bitmap bitmap) {
        int widthBytes = (width + 7) / 8;
        int height = bitmap.getWidth() == 0 ? 0 : bitmap.getHeight() * width / bitmap.getWidth();
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, widthBytes * 8, Math.max(height, 1), false);
        StringBuilder hex = new StringBuilder();
        for (int row = 0; row < scaled.getHeight(); row++) {
            for (int b = 0; b < widthBytes; b++) {
                int v = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int p = scaled.getPixel(b * 8 + bit, row);
                    int lum = (((p >> 16) & 0xFF) + ((p >> 8) & 0xFF) + (p & 0xFF)) / 3;
                    if (((p >>> 24) > 0x80) && lum < 128) {
                        v |= 0x80 >> bit;
                    }
                }
                hex.append(String.format("%02X", v));
            }
        }
        return line("CG " + widthBytes + " " + scaled.getHeight() + " " + x + " " + y + " " + hex);
    }

    public CPCLPrinter addLine(int x0, int y0, int x1, int y1, int width) {
        return line("LINE " + x0 + " " + y0 + " " + x1 + " " + y1 + " " + width);
    }

    public CPCLPrinter setMag(int w, int h) {
        return line("SETMAG " + w + " " + h);
    }

    public CPCLPrinter addPrint() {
        line("PRINT");
        connection.sendData(label.toString().getBytes(Charset.forName("GBK")));
        label.setLength(0);
        return this;
    }

    public void printerStatus(IStatusCallback callback) {
        POSConnect.MAIN.post(() -> callback.receive(connection.isConnect() ? 0 : -1));
    }

    public void isConnect(IStatusCallback callback) {
        POSConnect.MAIN.post(() -> callback.receive(connection.isConnect() ? 1 : 0));
    }
}
