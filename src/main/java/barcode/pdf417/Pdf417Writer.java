/*
 * Renders a string as a PDF417 symbol in a BitMatrix using the ZXing PDF417 encoder. encode
 * rejects any other format and applies optional hints over defaults of margin 30 and error
 * correction level 2, then hands off to buildMatrix. buildMatrix generates the barcode, turns it
 * to match the requested box's orientation, and picks the largest whole scale that fits.
 * toBitMatrix then copies the modules into a margined BitMatrix.
 */
package barcode.pdf417;

import java.nio.charset.Charset;
import java.util.Map;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.pdf417.encoder.PDF417;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;

public final class Pdf417Writer implements Writer {
  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
    // Encodes with no hints, so the defaults apply.
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(String contents,
                          BarcodeFormat format,
                          int width,
                          int height,
                          Map<EncodeHintType,?> hints) throws WriterException {

    if (format != BarcodeFormat.PDF_417) {
      throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
    }

    PDF417 encoder = new PDF417();
    int margin = 30;
    int errorCorrectionLevel = 2;

    // Each hint value is read through toString, so both typed values and strings work.
    // Boolean.valueOf turns any text other than true (in any case) into false. Unknown Compaction
    // names, non-numeric margin or level, and unknown charsets throw.
    if (hints != null) {
      if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
        encoder.setCompact(Boolean.valueOf(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
      }
      if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
        encoder.setCompaction(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));
      }
      if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
        // This hint must be a Dimensions instance, not a string, or the cast throws
        // ClassCastException.
        Dimensions dimensions = (Dimensions) hints.get(EncodeHintType.PDF417_DIMENSIONS);
        encoder.setDimensions(dimensions.getMaxCols(), dimensions.getMinCols(), dimensions.getMaxRows(), dimensions.getMinRows());
      }
      if (hints.containsKey(EncodeHintType.MARGIN)) {
        margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
      }
      if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
        errorCorrectionLevel = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
        Charset encoding = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
        encoder.setEncoding(encoding);
      }
    }

    return buildMatrix(encoder, contents, errorCorrectionLevel, width, height, margin);
  }

  /**
   * Builds the matrix once at unit scale just to measure it, then again at the final scale when
   * that scale is above 1.
   */
  private static BitMatrix buildMatrix(PDF417 encoder,
                                      String contents,
                                      int errorCorrectionLevel,
                                      int width,
                                      int height,
                                      int margin) throws WriterException {
    encoder.generateBarcodeLogic(contents, errorCorrectionLevel);
    // Each module becomes 1 column wide and 4 rows tall.
    byte[][] scaledMatrix = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);
    boolean rotated = false;
    // Rotates when exactly one of "box taller than wide" and "barcode taller than wide" holds, so
    // the long sides line up. For example, width 100, height 400 and a 200-wide, 40-tall barcode
    // gives true XOR false, so the barcode is turned to 40 wide by 200 tall.
    if ((height > width) ^ (scaledMatrix[0].length < scaledMatrix.length)) {
      scaledMatrix = rotate90(scaledMatrix);
      rotated = true;
    }
    // Integer division on the possibly rotated size. For example, a 400x100 box over a 200x40
    // matrix gives scaleX 2, scaleY 2 and scale 2.
    int scaleX = width / scaledMatrix[0].length;
    int scaleY = height / scaledMatrix.length;
    int scale = Math.min(scaleX, scaleY);

    // At scale 0 or 1 the unit-scale matrix is kept, so no module gets less than one pixel and the
    // output can exceed the requested size.
    if (scale > 1) {
      // Regenerates at scale by 4*scale to keep the 1:4 module shape. The new matrix comes back
      // unrotated, so the earlier rotation is repeated.
      scaledMatrix =
          encoder.getBarcodeMatrix().getScaledMatrix(scale, scale * 4);
      if (rotated) {
        scaledMatrix = rotate90(scaledMatrix);
      }
    }
    return toBitMatrix(scaledMatrix, margin);
  }
  /**
   * The output is the input size plus the margin on every side. For example, 200x40 with margin 30
   * gives 260x100.
   */
  private static BitMatrix toBitMatrix(byte[][] input, int margin) {
    int matrixWidth = input[0].length + 2 * margin;
    int matrixHeight = input.length + 2 * margin;
    BitMatrix output = new BitMatrix(matrixWidth, matrixHeight);
    output.clear();
    // Rows are written bottom up, which flips the image vertically. With 3 input rows and margin
    // 30 the height is 63, so row 0 lands at y 32 and row 2 at y 30.
    for(int y = 0, yOutput = output.getHeight() - margin - 1; y < input.length; y++, yOutput--) {
      byte[] inputY = input[y];
      for (int x = 0; x < input[0].length; x++) {
        // Zero is white in the bytematrix
        if (inputY[x] == 1) {
          output.set(x + margin, yOutput);
        }
      }
    }
    return output;
  }

  /**
   * Turns the input a quarter turn clockwise: input[y][x] moves to output[x][rows-1-y], so the top
   * row becomes the rightmost column. For example, a 2-row, 3-column input gives a 3-row, 2-column
   * output. The input needs at least one row.
   */
  private static byte[][] rotate90(byte[][] input) {
    byte[][] output = new byte[input[0].length][input.length];
    for (int y = 0; y < input.length; y++) {
      for (int x = 0, outY = output[0].length - y - 1; x < input[0].length; x++) {
        output[x][outY] = input[y][x];
      }
    }
    return output;
  }
}
