package com.garvivex.cos.tool.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.ByteArrayOutputStream;

public class PhotoUtil {
    /**
     * Reads the photo at path and writes the given lines over its bottom left corner, one line
     * under the other, in white text of textSize pixels.
     */
    public static Bitmap getWaterMaskBitMap(String path, int textSize, String... lines) {
        Bitmap src = BitmapFactory.decodeFile(path);
        Bitmap bitmap = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(textSize);
        paint.setShadowLayer(2f, 1f, 1f, Color.BLACK);
        float y = bitmap.getHeight() - textSize * (lines.length - 1) - textSize / 2f;
        for (String line : lines) {
            canvas.drawText(line, textSize / 2f, y, paint);
            y += textSize;
        }
        return bitmap;
    }

    /**
     * The bitmap as JPEG bytes.
     */
    public static byte[] getByteFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
