/*
 * Declares a single operation that turns text into a BitMatrix for a given format, size and hints
 * map.
 */
package app.barcode.writer;

import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

public interface Writer2 {
    BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints);
}
