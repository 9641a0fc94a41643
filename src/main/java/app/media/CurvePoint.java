/*
 * Holds a point as an ObjectTriple of three long[] coordinates plus a separate limbs array. The
 * static multiply pairs p's arrays with q's through CurveMath.fieldMultiply. The int constructor
 * builds either a fresh triple with a ten-element limbs array or one based on
 * CurveMath.DEFAULT_POINT.
 */
package app.media;

import java.util.Arrays;

import resource.ObjectTriple;

public final class CurvePoint {

  public final ObjectTriple point;
  public final long[] limbs;

  public CurvePoint(ObjectTriple point, long[] limbs) {
    this.point = point;
    this.limbs = limbs;
  }

  public static void multiply(CurvePoint p, CurvePoint q) {
    ObjectTriple pr = p.point;
    ObjectTriple qr = q.point;
    // Every triple slot of both points is cast to long[], so a point whose triple holds anything
    // else throws ClassCastException partway through the four calls.
    CurveMath.fieldMultiply((long[]) pr.first, (long[]) qr.first, q.limbs);
    CurveMath.fieldMultiply((long[]) pr.second, (long[]) qr.second, (long[]) qr.third);
    CurveMath.fieldMultiply((long[]) pr.third, (long[]) qr.third, q.limbs);
    CurveMath.fieldMultiply(p.limbs, (long[]) qr.first, (long[]) qr.second);
  }

  public CurvePoint(int i) {
    switch (i) {
      case 1: {
        this.point = new ObjectTriple();
        this.limbs = new long[10];
        break;
      }

      // Any value other than 1 takes this branch; copying the limbs keeps later writes from
      // reaching DEFAULT_POINT's own array.
      default: {
        CurvePoint defaults = CurveMath.DEFAULT_POINT;
        this.point = new ObjectTriple(defaults.point);
        this.limbs = Arrays.copyOf(defaults.limbs, 10);
        break;
      }
    }
  }
}
