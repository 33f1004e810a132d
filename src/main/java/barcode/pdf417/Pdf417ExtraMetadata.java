/*
 * Mutable holder for a segment count, text, codewords and a compacted flag, each written through
 * its own setter with no checks.
 */
package barcode.pdf417;

public final class Pdf417ExtraMetadata {
  private int segmentCount;
  private String text;
  private int[] codewords;
  private boolean compacted;
  public void setText(String text) {
    this.text = text;
  }
  public void setCompacted(boolean compacted) {
    this.compacted = compacted;
  }
  /**
   * Keeps the caller's array itself, so later edits to that array show through here.
   */
  public void setCodewords(int[] codewords) {
    this.codewords = codewords;
  }

  public void setSegmentCount(int segmentCount) {
    this.segmentCount = segmentCount;
  }
}
