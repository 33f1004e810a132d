/*
 * Decodes one PDF417 symbol from a binary image by running the ZXing detector and then the
 * scanning decoder on each point set the detector returns. decode passes multiple=false to
 * decodeAll and returns the first Result, or throws NotFoundException when there is none. For each
 * detection, the horizontal gaps between paired points give a minimum and maximum codeword width
 * that bound the decoder's search. No state is kept between calls.
 */
package barcode.pdf417;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.zxing.common.DecoderResult;
import com.google.zxing.pdf417.PDF417ResultMetadata;
import com.google.zxing.pdf417.decoder.PDF417ScanningDecoder;
import com.google.zxing.pdf417.detector.Detector;
import com.google.zxing.pdf417.detector.PDF417DetectorResult;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

public final class Pdf417Reader implements Reader {
  @Override
  public Result decode(BinaryBitmap image) throws NotFoundException, FormatException, ChecksumException {
    // Same as decode with no hints.
    return decode(image, null);
  }

  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints) throws NotFoundException, FormatException, ChecksumException {
    // An empty array or a null first entry falls through to the not-found throw below.
    Result[] result = decodeAll(image, hints, false);
    if (result == null || result.length == 0 || result[0] == null) {
      // NotFoundException is checked; it is rethrown without a throws clause
      throw sneakyThrow(NotFoundException.getNotFoundInstance());
    }
    return result[0];
  }
  /**
   * Builds one Result per point array from the detector, carrying the text, raw bytes, points,
   * format and error correction level, plus the PDF417 extra metadata when the decoder supplies
   * it. Exceptions from detection or decoding propagate unchanged.
   */
  private static Result[] decodeAll(BinaryBitmap image,
                                          Map<DecodeHintType,?> hints,
                                          boolean multiple) throws NotFoundException, FormatException, ChecksumException {
    List<Result> results = new ArrayList<>();
    PDF417DetectorResult detectorResult = Detector.detect(image, hints, multiple);
    for (ResultPoint[] points : detectorResult.getPoints()) {
      // Points 4 to 7 fill the decoder's four corner parameters in order, and the codeword width
      // range comes from the distance helpers below.
      DecoderResult decoderResult = PDF417ScanningDecoder.decode(detectorResult.getBits(),
        points[4], points[5], points[6], points[7], minDistance(points), maxDistance(points));
      Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.PDF_417);
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, decoderResult.getECLevel());
      // The decoder's extra object is cast to the library's PDF417ResultMetadata, not to this
      // package's Pdf417ExtraMetadata.
      PDF417ResultMetadata pdf417ExtraMetadata = (PDF417ResultMetadata) decoderResult.getOther();
      if (pdf417ExtraMetadata != null) {
        result.putMetadata(ResultMetadataType.PDF417_EXTRA_METADATA, pdf417ExtraMetadata);
      }
      results.add(result);
    }
    return results.toArray(new Result[results.size()]);
  }
  /**
   * Takes the largest of four horizontal gaps, with pairs (6,2) and (7,3) scaled by 17/18. For
   * example, a gap of 36 becomes 36*17/18 = 34. A missing point gives 0, so it does not raise the
   * maximum.
   */
  private static int maxDistance(ResultPoint[] points) {
    return Math.max(Math.max(pointDistance(points[0], points[4]), pointDistance(points[6], points[2]) * 17 / 18),
                    Math.max(pointDistance(points[1], points[5]), pointDistance(points[7], points[3]) * 17 / 18));
  }

  /**
   * Uses only the absolute difference of x coordinates, truncated to int, and gives 0 when either
   * point is null.
   */
  private static int pointDistance(ResultPoint a, ResultPoint b) {
    return  a == null || b == null ? 0 : (int) Math.abs(a.getX() - b.getX());
  }
  /**
   * Uses the same four gaps and 17/18 scaling as maxDistance, but through pointDistanceOrMax and a
   * minimum.
   */
  private static int minDistance(ResultPoint[] points) {
    return Math.min(Math.min(pointDistanceOrMax(points[0], points[4]), pointDistanceOrMax(points[6], points[2]) * 17 / 18),
                    Math.min(pointDistanceOrMax(points[1], points[5]), pointDistanceOrMax(points[7], points[3]) * 17 / 18));
  }
  /**
   * Returns Integer.MAX_VALUE rather than 0 for a null point because the caller takes a minimum,
   * and 0 would always win it.
   */
  private static int pointDistanceOrMax(ResultPoint a, ResultPoint b) {
    return  a == null || b == null ? Integer.MAX_VALUE : (int) Math.abs(a.getX() - b.getX());
  }

  /**
   * Nothing to clear, since the reader has no fields.
   */
  @Override
  public void reset() {
    
  }

  /**
   * The cast to T is unchecked and erased, so the original throwable, checked or not, is thrown as
   * is. The RuntimeException return type only lets callers write throw in front, and no value is
   * ever returned.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
