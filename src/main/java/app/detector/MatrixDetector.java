/*
 * Finds a code's bounding quadrilateral and samples it into a module grid. WhiteRectangleDetector
 * supplies four corner points. detect counts black/white transitions along each side and takes the
 * two quietest sides as the code's solid L-shaped edges. Their shared corner and far ends are
 * ordered with ResultPoint.orderBestPatterns, and the remaining point is the fourth corner.
 * Transition counts from the L ends to that corner give the module counts, one of two estimate
 * methods may nudge the corner outward, and GridSampler maps the four points onto a grid.
 * countTransitions, a Bresenham line walk over the image, underlies every measurement.
 */
package app.detector;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.detector.MathUtils;
import com.google.zxing.common.detector.WhiteRectangleDetector;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>Locates a two-dimensional matrix code in an image and samples its modules into a {@link BitMatrix}.</p>
 *
 */
public final class MatrixDetector {

  /**
   * Binarized image read by every transition count, by the bounds check and by the final grid
   * sampling.
   */
  private final BitMatrix image;
  private final WhiteRectangleDetector finder;

  public MatrixDetector(BitMatrix image) throws NotFoundException {
    this.image = image;
    // Built once from the same image; this constructor can already throw NotFoundException, which
    // the enclosing constructor passes on.
    finder = new WhiteRectangleDetector(image);
  }

  /**
   * Detects a matrix code in an image.
   *
   * @return {@link DetectorResult} encapsulating results of detecting the code
   * @throws NotFoundException if no code can be found
   */
  public DetectorResult detect() throws NotFoundException {
    // Indexes 0 to 3 are named top-left, top-right, bottom-left and bottom-right below; what
    // matters is only that they are four corners, because the L is found from the pixel data.
    ResultPoint[] resultPoints = finder.detect();
    ResultPoint topLeftPoint = resultPoints[0];
    ResultPoint topRightPoint = resultPoints[1];
    ResultPoint bottomLeftPoint = resultPoints[2];
    ResultPoint bottomRightPoint = resultPoints[3];

    // take the two sides with the fewest black/white transitions
    List<Transition> transitions = new ArrayList<>(4);
    // Top, left, right and bottom sides, each kept as a Transition that remembers its two endpoint
    // objects.
    transitions.add(countTransitions(topLeftPoint, topRightPoint));
    transitions.add(countTransitions(topLeftPoint, bottomLeftPoint));
    transitions.add(countTransitions(topRightPoint, bottomRightPoint));
    transitions.add(countTransitions(bottomLeftPoint, bottomRightPoint));
    // Ascending by count; Collections.sort is stable, so on a tie the side added earlier wins.
    Collections.sort(transitions, new TransitionComparator());

    Transition lSideOne = transitions.get(0);
    Transition lSideTwo = transitions.get(1);

    // the corner shared by both sides is counted twice
    Map<ResultPoint, Integer> pointCount = new HashMap<>();
    // Adjacent sides give three keys, one of them counted 2. Opposite sides, for example top and
    // bottom, give four keys all counted 1, which leaves bottomPoint null and ends in the throw
    // below.
    countPoint(pointCount, lSideOne.getStart());
    countPoint(pointCount, lSideOne.getEnd());
    countPoint(pointCount, lSideTwo.getStart());
    countPoint(pointCount, lSideTwo.getEnd());

    ResultPoint bottomPoint = null;
    ResultPoint leftPoint = null;
    ResultPoint rightPoint = null;
    // HashMap iteration order is unspecified, so which end becomes leftPoint or rightPoint is
    // arbitrary here; orderBestPatterns settles it.
    for (Map.Entry<ResultPoint, Integer> entry : pointCount.entrySet()) {
      ResultPoint point = entry.getKey();
      Integer value = entry.getValue();
      if (value == 2) {
        bottomPoint = point;
      } else if (leftPoint == null) {
        leftPoint = point;
      } else {
        rightPoint = point;
      }
    }

    // Also reached when the two quietest sides are opposite each other rather than forming an L.
    if (leftPoint == null || bottomPoint == null || rightPoint == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    ResultPoint[] corners = new ResultPoint[] { leftPoint, bottomPoint, rightPoint };
    // Reorders in place: the point opposite the longest of the three pairwise distances goes to
    // index 1, and the other two are swapped if needed so the triple always turns in the same
    // direction.
    ResultPoint.orderBestPatterns(corners);

    leftPoint = corners[0];
    bottomPoint = corners[1];
    rightPoint = corners[2];

    // the fourth corner is the detected point that lies on neither side
    ResultPoint alignmentPattern = null;
    // pointCount holds three keys here, so the first detected point missing from it is taken as
    // the fourth corner.
    if (pointCount.containsKey(topLeftPoint)) {
      if (!pointCount.containsKey(topRightPoint)) {
        alignmentPattern = topRightPoint;
      } else if (!pointCount.containsKey(bottomLeftPoint)) {
        alignmentPattern = bottomLeftPoint;
      } else {
        alignmentPattern = bottomRightPoint;
      }
    } else {
      alignmentPattern = topLeftPoint;
    }

    // Each L end to the fourth corner is a side opposite a solid edge, so its transition count
    // approximates the module count along the top and along the side.
    int dimensionTop = countTransitions(rightPoint, alignmentPattern).getTransitions();
    int dimensionSide = countTransitions(leftPoint, alignmentPattern).getTransitions();

    // Odd counts are rounded up to even and then 2 is added: 17 transitions gives 18, then 20; 16
    // gives 18.
    if ((dimensionTop & 0x01) == 1) {
      dimensionTop++;
    }
    dimensionTop += 2;

    if ((dimensionSide & 0x01) == 1) {
      dimensionSide++;
    }
    dimensionSide += 2;

    BitMatrix bits;
    ResultPoint correctedTopRight;

    // Integer form of a ratio test: if either dimension is at least 7/4 of the other, the
    // rectangular path is taken. Top 32 and side 16 gives 128 >= 112, rectangular; 20 and 20 gives
    // 80 < 140, square.
    if (dimensionTop * 4 >= dimensionSide * 7 || dimensionSide * 4 >= dimensionTop * 7) {
      // The helper receives the L corner as topLeftPoint, leftPoint as topRightPoint, rightPoint
      // as bottomLeftPoint and the fourth corner as bottomRightPoint.
      correctedTopRight = estimateAlignmentPointWeighted(bottomPoint, leftPoint, rightPoint, alignmentPattern,
          dimensionTop, dimensionSide);

      // A null estimate means neither candidate lies in the image, so the detected corner is kept.
      if (correctedTopRight != null) {
        alignmentPattern = correctedTopRight;
      }
      // Recounted against the possibly moved corner; this pass only rounds odd counts up to even
      // and adds no 2.
      dimensionTop = countTransitions(rightPoint, alignmentPattern).getTransitions();
      dimensionSide = countTransitions(leftPoint, alignmentPattern).getTransitions();
      if ((dimensionTop & 0x01) == 1) {
        dimensionTop += 1;
      }
      if ((dimensionSide & 0x01) == 1) {
        dimensionSide += 1;
      }
      // sampleGrid's topLeft, topRight, bottomRight and bottomLeft receive rightPoint,
      // bottomPoint, leftPoint and the fourth corner, giving dimensionTop columns by dimensionSide
      // rows.
      bits = sampleGrid(image, rightPoint, bottomPoint,
          leftPoint, alignmentPattern, dimensionTop, dimensionSide);
    } else {
      // For a square code the smaller padded dimension serves as the module count for both sides.
      correctedTopRight = estimateAlignmentPoint(bottomPoint, leftPoint, rightPoint, alignmentPattern, Math.min(dimensionSide, dimensionTop));

      if (correctedTopRight != null) {
        alignmentPattern = correctedTopRight;
      }

      // The larger recount plus one, rounded up to even, sizes both axes: 17 gives 18; 18 gives
      // 19, then 20.
      int dimensionCorrected = Math.max(countTransitions(rightPoint, alignmentPattern).getTransitions(), countTransitions(leftPoint, alignmentPattern).getTransitions());
      dimensionCorrected++;
      if ((dimensionCorrected & 0x01) == 1) {
        dimensionCorrected++;
      }

      bits = sampleGrid(image, rightPoint, bottomPoint,
          leftPoint, alignmentPattern, dimensionCorrected, dimensionCorrected);
    }

    // Points are reported in the same order as they were passed to sampleGrid.
    return new DetectorResult(bits, new ResultPoint[] { rightPoint, bottomPoint, leftPoint, alignmentPattern });
  }

  /**
   * Proposes two positions for the fourth corner (bottomRightPoint), each moved outward by one
   * module length. Candidate A moves along the bottomLeft-to-bottomRight direction and B along
   * topRight-to-bottomRight. Returns the only candidate inside the image, the better one when both
   * are inside, or null when neither is.
   */
  private ResultPoint estimateAlignmentPoint(ResultPoint topLeftPoint, ResultPoint topRightPoint, ResultPoint bottomLeftPoint,
                                              ResultPoint bottomRightPoint, int moduleSize) {
    // extend the two sides meeting at bottomRightPoint to get two candidate corners
    float correctionToTopLeft = distance(topLeftPoint, topRightPoint) / (float) moduleSize;
    int sideLength = distance(bottomLeftPoint, bottomRightPoint);
    // Dividing the float deltas by the rounded length gives an approximate unit vector. For
    // example, a 100-pixel L side with moduleSize 20 gives a 5-pixel step past bottomRightPoint.
    float corrX = (bottomRightPoint.getX() - bottomLeftPoint.getX()) / sideLength;
    float corrY = (bottomRightPoint.getY() - bottomLeftPoint.getY()) / sideLength;

    float finalBRX = bottomRightPoint.getX() + corrX * correctionToTopLeft;
    float finalBRY = bottomRightPoint.getY() + corrY * correctionToTopLeft;

    ResultPoint pointA = new ResultPoint(finalBRX, finalBRY);

    // Same step for the other candidate, using the L corner's other side and the
    // topRight-to-bottomRight direction.
    correctionToTopLeft = distance(topLeftPoint, bottomLeftPoint) / (float) moduleSize;
    sideLength = distance(topRightPoint, bottomRightPoint);
    corrX = (bottomRightPoint.getX() - topRightPoint.getX()) / sideLength;
    corrY = (bottomRightPoint.getY() - topRightPoint.getY()) / sideLength;

    finalBRX = bottomRightPoint.getX() + corrX * correctionToTopLeft;
    finalBRY = bottomRightPoint.getY() + corrY * correctionToTopLeft;

    ResultPoint pointB = new ResultPoint(finalBRX, finalBRY);

    boolean inA = isInside(pointA);
    boolean inB = isInside(pointB);

    // Candidates outside the image are discarded first; see isInside for the exact bounds.
    if (!inA) {
      if (inB) {
        return pointB;
      } else {
        return null;
      }
    }

    if (!inB) {
      return pointA;
    }

    // When both are inside, the two sides ending at a good square corner should show similar
    // counts, so the smaller difference wins and a tie goes to A.
    int transitionA = Math.abs(countTransitions(bottomLeftPoint, pointA).getTransitions() - countTransitions(topRightPoint, pointA).getTransitions());
    int transitionB = Math.abs(countTransitions(bottomLeftPoint, pointB).getTransitions() - countTransitions(topRightPoint, pointB).getTransitions());
    if (transitionA <= transitionB) {
      return pointA;
    } else {
      return pointB;
    }
  }

  /**
   * Builds the same two candidates as estimateAlignmentPoint, but each side's step uses that
   * side's own expected count, dimTop or dimSide.
   */
  private ResultPoint estimateAlignmentPointWeighted(ResultPoint topLeftPoint, ResultPoint topRightPoint, ResultPoint bottomLeftPoint,
                                                     ResultPoint bottomRightPoint, int dimTop, int dimSide) {
    // extend the two sides meeting at bottomRightPoint to get two candidate corners
    float correctionToTopLeft = distance(topLeftPoint, topRightPoint) / (float) dimTop;
    int sideLength = distance(bottomLeftPoint, bottomRightPoint);
    float corrX = (bottomRightPoint.getX() - bottomLeftPoint.getX()) / sideLength;
    float corrY = (bottomRightPoint.getY() - bottomLeftPoint.getY()) / sideLength;

    float finalBRX = bottomRightPoint.getX() + corrX * correctionToTopLeft;
    float finalBRY = bottomRightPoint.getY() + corrY * correctionToTopLeft;

    ResultPoint pointA = new ResultPoint(finalBRX, finalBRY);

    correctionToTopLeft = distance(topLeftPoint, bottomLeftPoint) / (float) dimSide;
    sideLength = distance(topRightPoint, bottomRightPoint);
    corrX = (bottomRightPoint.getX() - topRightPoint.getX()) / sideLength;
    corrY = (bottomRightPoint.getY() - topRightPoint.getY()) / sideLength;

    finalBRX = bottomRightPoint.getX() + corrX * correctionToTopLeft;
    finalBRY = bottomRightPoint.getY() + corrY * correctionToTopLeft;

    ResultPoint pointB = new ResultPoint(finalBRX, finalBRY);

    boolean inA = isInside(pointA);
    boolean inB = isInside(pointB);

    if (!inA) {
      if (inB) {
        return pointB;
      } else {
        return null;
      }
    }

    if (!inB) {
      return pointA;
    }

    // Scores each candidate by its deviation from the expected counts: with dimTop 32, dimSide 16
    // and counts 30 and 17, the score is 2 + 1 = 3. The lower score wins and a tie goes to A.
    int transitionA = Math.abs(dimTop - countTransitions(bottomLeftPoint, pointA).getTransitions()) + Math.abs(dimSide - countTransitions(topRightPoint, pointA).getTransitions());
    int transitionB = Math.abs(dimTop - countTransitions(bottomLeftPoint, pointB).getTransitions()) + Math.abs(dimSide - countTransitions(topRightPoint, pointB).getTransitions());
    if (transitionA <= transitionB) {
      return pointA;
    } else {
      return pointB;
    }
  }

  private static int distance(ResultPoint a, ResultPoint b) {
    // Pixel distance rounded to the nearest int.
    return MathUtils.round(ResultPoint.distance(a, b));
  }

  /**
   * Increments a per-point tally, starting absent points at 1; detect passes the same instances
   * that its Transitions store, so a shared corner matches itself.
   */
  private static void countPoint(Map<ResultPoint, Integer> mapping, ResultPoint point) {
    Integer curSum = mapping.get(point);
    if (curSum == null) {
      mapping.put(point, 1);
    } else {
      mapping.put(point, curSum + 1);
    }
  }

  private boolean isInside(ResultPoint point) {
    // Accepts x in [0, width) and y in (0, height), so a point on row 0 counts as outside.
    return (point.getX() >= 0 && point.getX() < image.getWidth() &&
        point.getY() > 0 && point.getY() < image.getHeight());
  }

  private static BitMatrix sampleGrid(BitMatrix image,
                                      ResultPoint topLeft,
                                      ResultPoint topRight,
                                      ResultPoint bottomRight,
                                      ResultPoint bottomLeft,
                                      int dimensionX,
                                      int dimensionY) throws NotFoundException {

    GridSampler sampler = GridSampler.getInstance();
    // Maps the centres of a dimensionX by dimensionY module grid, inset 0.5 from each edge, onto
    // the four image points and reads one bit per module. The grid corners (left,top),
    // (right,top), (right,bottom) and (left,bottom) pair with topLeft, bottomLeft, bottomRight and
    // topRight in that order.
    return sampler.sampleGrid(
        image,
        dimensionX,
        dimensionY,
        0.5f,
        0.5f,
        dimensionX - 0.5f,
        0.5f,
        dimensionX - 0.5f,
        dimensionY - 0.5f,
        0.5f,
        dimensionY - 0.5f,
        topLeft.getX(),
        topLeft.getY(),
        bottomLeft.getX(),
        bottomLeft.getY(),
        bottomRight.getX(),
        bottomRight.getY(),
        topRight.getX(),
        topRight.getY());
  }

  /**
   * Counts the black/white transitions along the line between two points (Bresenham walk).
   */
  private Transition countTransitions(ResultPoint src, ResultPoint dest) {
    // Coordinates are truncated toward zero to whole pixels.
    int srcX = (int) src.getX();
    int srcY = (int) src.getY();
    int dstX = (int) dest.getX();
    int dstY = (int) dest.getY();
    // For steep lines the axes are swapped so the loop always steps one pixel along the longer
    // axis; the image reads swap them back.
    boolean steep = Math.abs(dstY - srcY) > Math.abs(dstX - srcX);
    if (steep) {
      int temp = srcX;
      srcX = srcY;
      srcY = temp;
      temp = dstX;
      dstX = dstY;
      dstY = temp;
    }

    int dx = Math.abs(dstX - srcX);
    int dy = Math.abs(dstY - srcY);
    // Starting the error at -dx/2 makes the minor axis step at the midpoint, which is the usual
    // Bresenham rounding.
    int error = -dx / 2;
    int ystep = srcY < dstY ? 1 : -1;
    int xstep = srcX < dstX ? 1 : -1;
    int transitions = 0;
    // The reference colour is the source pixel, so the first iteration never counts a change.
    boolean inBlack = image.get(steep ? srcY : srcX, steep ? srcX : srcY);
    // The loop stops on reaching dstX, so the destination pixel itself is never read. Pixels B B W
    // W B before the end give 2 transitions.
    for (int x = srcX, y = srcY; x != dstX; x += xstep) {
      boolean isBlack = image.get(steep ? y : x, steep ? x : y);
      if (isBlack != inBlack) {
        transitions++;
        inBlack = isBlack;
      }
      error += dy;
      if (error > 0) {
        // Ends the walk early once the minor axis has reached its target.
        if (y == dstY) {
          break;
        }
        y += ystep;
        error -= dx;
      }
    }
    // The original src and dest objects are kept rather than the truncated ints, so detect can
    // tally them as map keys.
    return new Transition(src, dest, transitions);
  }

  /**
   * Immutable result of one line walk: both endpoints and the number of colour changes.
   */
  private static final class Transition {

    private final ResultPoint start;
    private final ResultPoint end;
    private final int transitions;

    ResultPoint getStart() {
      return start;
    }

    ResultPoint getEnd() {
      return end;
    }

    int getTransitions() {
      return transitions;
    }

    @Override
    public String toString() {
      return start + "/" + end + '/' + transitions;
    }

    private Transition(ResultPoint start, ResultPoint end, int transitions) {
      this.start = start;
      this.end = end;
      this.transitions = transitions;
    }
  }

  private static final class TransitionComparator implements Serializable, Comparator<Transition> {
    @Override
    public int compare(Transition o1, Transition o2) {
      // Ascending by count; counts are non-negative and bounded by the length of a line inside the
      // image, so the subtraction stays small.
      return o1.getTransitions() - o2.getTransitions();
    }

  }
}
