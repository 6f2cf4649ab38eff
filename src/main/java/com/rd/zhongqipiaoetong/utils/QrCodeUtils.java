/*
 * Encodes text as a QR code with ZXing, paints the module matrix into an ARGB bitmap, may draw a
 * logo in its center, and writes the result as a PNG file. createQrImage returns false instead of
 * throwing for bad arguments, encoding errors, a folder it cannot create or a failed write, and it
 * deletes the file after a failed write.
 */
package com.rd.zhongqipiaoetong.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码工具
 */
public class QrCodeUtils {

    private static final int COLOR_DARK = 0xFF000000;
    private static final int COLOR_LIGHT = 0xFFFFFFFF;

    /**
     * 生成二维码图片并保存为PNG
     *
     * @param content  二维码内容
     * @param width    图片宽度（像素）
     * @param height   图片高度（像素）
     * @param logo     二维码中间的图标，可为null
     * @param filePath 保存路径
     * @return 是否生成成功
     */
    public static boolean createQrImage(String content, int width, int height, Bitmap logo, String filePath) {
        // Rejects null or empty content or path and sizes that are not positive before any
        // encoding work.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(filePath) || width <= 0 || height <= 0) {
            return false;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // A logo covers the middle of the code, which the highest error correction level can
        // still read through.
        hints.put(EncodeHintType.ERROR_CORRECTION, logo == null ? ErrorCorrectionLevel.M : ErrorCorrectionLevel.H);
        // A one-module quiet zone, narrower than ZXing's default, leaves more of the image for the
        // code itself.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
        // Pixels are stored row by row, so (x, y) sits at y * width + x; with width 300, (2, 1) is
        // index 302.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? COLOR_DARK : COLOR_LIGHT;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            addLogo(bitmap, logo);
        }

        File file = new File(filePath);
        File dir = file.getParentFile();
        // Creates missing parent folders; if that fails, the method returns false without writing.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            if (!written) {
                // A failed compress can leave an incomplete file, so it is removed and no broken
                // image stays at filePath.
                file.delete();
            }
            return written;
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            return false;
        } finally {
            if (out != null) {
                try {
                    // The finally block closes the stream on every path after the result is fixed,
                    // and a close error is ignored.
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 图标画在二维码中央，边长为二维码的1/5
     */
    private static void addLogo(Bitmap qr, Bitmap logo) {
        // Integer division gives the logo a fifth of each side: a 300×300 code gets a 60×60 logo
        // at (120, 120). The logo is stretched to that rectangle whatever its own aspect ratio.
        int logoWidth = qr.getWidth() / 5;
        int logoHeight = qr.getHeight() / 5;
        int left = (qr.getWidth() - logoWidth) / 2;
        int top = (qr.getHeight() - logoHeight) / 2;
        Canvas canvas = new Canvas(qr);
        canvas.drawBitmap(logo, null, new Rect(left, top, left + logoWidth, top + logoHeight), null);
    }
}
