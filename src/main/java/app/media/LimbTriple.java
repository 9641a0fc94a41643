/*
 * Groups three long[] coordinates. The no-argument constructor starts from private ten-element
 * copies of CurveMath.DEFAULT_TRIPLE, and mulSmallInto takes p's coordinates under the control of
 * flag m through CurveMath.conditionalCopy.
 */
package app.media;

import java.util.Arrays;

public final class LimbTriple {

  public final long[] xs;
  public final long[] ys;
  public final long[] zs;

  public LimbTriple(long[] xs, long[] ys, long[] zs) {
    this.xs = xs;
    this.ys = ys;
    this.zs = zs;
  }

  public final void mulSmallInto(LimbTriple p, int m) {
    // The same m is passed for all three coordinates, so each array gets the same decision from
    // conditionalCopy.
    CurveMath.conditionalCopy(xs, p.xs, m);
    CurveMath.conditionalCopy(ys, p.ys, m);
    CurveMath.conditionalCopy(zs, p.zs, m);
  }

  /** Copies of the default triple's limbs. */
  public LimbTriple() {
    LimbTriple defaults = CurveMath.DEFAULT_TRIPLE;
    // Arrays.copyOf gives each instance arrays of length 10 of its own; longer defaults would be
    // cut off and shorter ones padded with zeros.
    xs = Arrays.copyOf(defaults.xs, 10);
    ys = Arrays.copyOf(defaults.ys, 10);
    zs = Arrays.copyOf(defaults.zs, 10);
  }
}
