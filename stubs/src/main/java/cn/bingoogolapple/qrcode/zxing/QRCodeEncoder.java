// Stand-in for BGAQRCode's QRCodeEncoder (cn.bingoogolapple:bga-qrcode-zxing is not served here),
// written on ZXing core: a QR code or a CODE_128 bar code as a black-on-white bitmap. No caller
// asks for the content drawn under the bar code (textSize 0), so none is drawn.
package cn.bingoogolapple.qrcode.zxing;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

public class QRCodeEncoder {
    private QRCodeEncoder() {
    }

    /** A size x size QR code of content, or null if it can't be encoded. */
    public static Bitmap syncEncodeQRCode(String content, int size) {
        return encode(content, BarcodeFormat.QR_CODE, size, size);
    }

    /** A width x height CODE_128 bar code of content, or null if it can't be encoded. */
    public static Bitmap syncEncodeBarcode(String content, int width, int height, int textSize) {
        return encode(content, BarcodeFormat.CODE_128, width, height);
    }

    private static Bitmap encode(String content, BarcodeFormat format, int width, int height) {
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) return null;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 0);
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(content, format, width, height, hints);
            // ZXing may widen a code that does not fit the size asked for.
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }
}
