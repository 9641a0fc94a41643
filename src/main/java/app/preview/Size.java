package app.preview;

/**
 * Immutable pixel dimensions. Ordering uses area alone, so 4x6 and 6x4 compare as 0 while equals
 * returns false.
 */
public final class Size implements Comparable {

    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Scales this size while maintaining its aspect ratio so that it is contained by the other one.
     *
     * @param other The bounding size.
     * @return A new size.
     */
    public final Size scaleToFit(final Size other) {
        // Compares aspect ratios by cross-multiplying, which avoids division. Large dimensions can
        // overflow int here.
        if (this.width * other.height >= other.width * this.height) {
            // Width-bound case. 640x480 fit into 320x320 gives 320x(480*320/640) = 320x240.
            // Integer division truncates.
            return new Size(other.width, this.height * other.width / this.width);
        } else {
            // Height-bound case. A zero divisor dimension throws ArithmeticException.
            return new Size(this.width * other.height / this.height, other.height);
        }
    }

    /**
     * Scales this size while maintaining its aspect ratio so that it fully contains the other one.
     *
     * @param other The size to cover.
     * @return A new size.
     */
    public final Size scaleToFill(final Size other) {
        // Opposite test to scaleToFit, so the other dimension becomes the bound and the result
        // covers other.
        if (this.width * other.height <= other.width * this.height) {
            return new Size(other.width, this.height * other.width / this.width);
        } else {
            // 640x480 filling 320x320 gives (640*320/480)x320 = 426x320, truncated from 426.67.
            return new Size(this.width * other.height / this.height, other.height);
        }
    }

    @Override
    public final int compareTo(final Object obj) {
        // Any argument that is not a Size throws ClassCastException.
        final Size compared = (Size) obj;
        final int areaThis = this.height * this.width;
        final int area = compared.height * compared.width;
        return area < areaThis ? 1 : area > areaThis ? -1 : 0;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match, so equality stays symmetric.
        if (obj == null || Size.class != obj.getClass()) {
            return false;
        }
        final Size other = (Size) obj;
        return width == other.width && height == other.height;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal sizes hash alike.
        return 31 * width + height;
    }

    @Override
    public final String toString() {
        return width + "x" + height;
    }
}
