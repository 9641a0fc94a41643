/*
 * Locates two bar patterns in a binary image and returns the corners of each as eight points.
 * findFinderPatterns runs findPatternPoints once for firstPattern from the top-left, then again
 * for secondPattern starting at the row and end column found for the first. findPatternPoints
 * scans rows in steps of five with findGuardPattern, climbs to the topmost row that still matches,
 * then follows the match downward while both ends move less than five pixels. findGuardPattern
 * slides a window of run lengths across one row and accepts it when patternVariance, the mean
 * deviation from the scaled ratios, is below 0.42.
 */
package finder;

import java.util.ArrayList;
import java.util.Arrays;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

public abstract class FinderPatternFinder {
    /**
     * Result slots for the four points of each search: slots 0 and 1 are the first pattern's left
     * ends on its top and bottom rows, 4 and 5 its right ends; secondOrder places the second
     * pattern's left ends in 6 and 7 and its right ends in 2 and 3.
     */
    public static final int[] firstOrder = {0, 4, 1, 5};
    public static final int[] secondOrder = {6, 2, 7, 3};
    /**
     * Relative run widths alternating set and unset pixels, starting with set; firstPattern spans
     * 17 module widths and secondPattern 18.
     */
    public static final int[] firstPattern = {8, 1, 1, 1, 1, 1, 1, 3};
    public static final int[] secondPattern = {7, 1, 1, 3, 1, 1, 1, 2, 1};

    public static ArrayList findFinderPatterns(BitMatrix matrix) {
        int height = matrix.getHeight();
        ArrayList patternList = new ArrayList();

        if (height > 0) {
            int width = matrix.getWidth();
            ResultPoint[] finderPatterns = new ResultPoint[8];

            // Encontrar padrões do topo
            ResultPoint[] topPatterns = findPatternPoints(matrix, height, width, 0, 0, firstPattern);
            for (int i = 0; i < 4; i++) {
                finderPatterns[firstOrder[i]] = topPatterns[i];
            }

            // Encontrar padrões adicionais baseados nos primeiros encontrados
            int y = 0;
            int x = 0;
            // The second search starts on the first pattern's top row at its right end, so it only
            // looks from that row down and rightward; with no first match both start at zero.
            ResultPoint topPoint = finderPatterns[4];
            if (topPoint != null) {
                y = (int) topPoint.getY();
                x = (int) topPoint.getX();
            }

            ResultPoint[] bottomPatterns = findPatternPoints(matrix, height, width, y, x, secondPattern);
            for (int i = 0; i < 4; i++) {
                finderPatterns[secondOrder[i]] = bottomPatterns[i];
            }

            // The array is added when slot 0 (first pattern found) or slot 3 (second found) is
            // set, so the list holds at most one entry, and an empty matrix yields an empty list.
            if (finderPatterns[0] != null || finderPatterns[3] != null) {
                patternList.add(finderPatterns);
            }
        }

        return patternList;
    }

    public static int[] findGuardPattern(BitMatrix matrix, int xStart, int rowNumber, int width, int[] guardPattern, int[] counters) {
        // Counters belong to the caller and are reset here, so after return they describe only
        // this row's scan.
        Arrays.fill(counters, 0, counters.length, 0);
        int guardLength = guardPattern.length;
        boolean isWhiteGuard = false;

        int x = xStart;
        // Before scanning, x steps left across up to three set pixels, never past column 0, so a
        // first bar starting just left of xStart is caught from its start.
        int i = 0;

        // Ajustar xStart para capturar padrões próximos
        while (matrix.get(x, rowNumber) && x > 0 && i++ < 3) {
            x--;
        }

        int j = x;
        int pos = 0;
        for (; j < width; j++) {
            // A pixel of the current colour extends the current run; isWhiteGuard starts false, so
            // counting begins with set pixels.
            if (matrix.get(j, rowNumber) != isWhiteGuard) {
                counters[pos]++;
            } else {
                // On a colour change with every run slot filled, the window is tested; otherwise
                // the next slot opens.
                if (pos == guardLength - 1) {
                    if (patternVariance(counters, guardPattern) < 0.42f) {
                        return new int[]{x, j};
                    }
                    // On a failed test the window slides by one set/unset pair: x advances by the
                    // first two run widths, runs from slot 2 onward shift down two slots, and
                    // counting resumes in the second-to-last slot.
                    x += (counters[0] + counters[1]);
                    System.arraycopy(counters, 2, counters, 0, pos - 1);
                    counters[pos - 1] = 0;
                    counters[pos] = 0;
                    pos--;
                } else {
                    pos++;
                }
                counters[pos] = 1;
                isWhiteGuard = !isWhiteGuard;
            }
        }

        // A match ending at the row's right edge is still accepted, reported with the last column
        // (j - 1) instead of the first column after the pattern.
        if (pos == guardLength - 1 && patternVariance(counters, guardPattern) < 0.42f) {
            return new int[]{x, j - 1};
        }

        return null;
    }

    public static ResultPoint[] findPatternPoints(BitMatrix matrix, int height, int width, int y, int x, int[] pattern) {
        ResultPoint[] points = new ResultPoint[4];
        int[] counters = new int[pattern.length];
        boolean patternFound = false;

        // Encontrar início do padrão
        while (y < height) {
            // Rows are probed every five from y; the first match ends the coarse scan.
            int[] result = findGuardPattern(matrix, x, y, width, pattern, counters);
            if (result != null) {
                patternFound = true;

                // Refinar ponto inicial
                while (y > 0) {
                    // The scan then walks upward one row at a time while the pattern still
                    // matches, so points 0 and 1 sit on the topmost matching row.
                    int[] refinedResult = findGuardPattern(matrix, x, y - 1, width, pattern, counters);
                    if (refinedResult == null) {
                        break;
                    }
                    result = refinedResult;
                    y--;
                }

                points[0] = new ResultPoint(result[0], y);
                points[1] = new ResultPoint(result[1], y);
                break;
            }
            y += 5;
        }

        // Encontrar o término do padrão
        int stopRow = y + 1;
        if (patternFound) {
            int[] guardPointPairs = new int[]{(int) points[0].getX(), (int) points[1].getX()};
            int skip = 0;
            while (stopRow < height) {
                int[] result = findGuardPattern(matrix, guardPointPairs[0], stopRow, width, pattern, counters);
                // A row continues the match only if both ends stay within 4 pixels of the previous
                // row's; each search starts from the previous left end.
                if (result != null && Math.abs(guardPointPairs[0] - result[0]) < 5 && Math.abs(guardPointPairs[1] - result[1]) < 5) {
                    guardPointPairs = result;
                    skip = 0;
                } else {
                    // Up to 26 consecutive non-matching rows are tolerated; the next miss stops
                    // the walk.
                    if (skip > 25) {
                        break;
                    }
                    skip++;
                }
                stopRow++;
            }
            // Removing the counted misses leaves stopRow on the last matching row; e.g. a last
            // match at row 50 followed by 27 misses breaks with stopRow 77 and skip 26, and 77 -
            // 27 = 50. The same holds when the walk runs off the bottom.
            stopRow -= (skip + 1); // Ajusta para o último ponto válido
            points[2] = new ResultPoint(guardPointPairs[0], stopRow);
            points[3] = new ResultPoint(guardPointPairs[1], stopRow);
        }

        // Verifica se os limites são razoáveis
        if (stopRow - y < 10) {
            // A match spanning fewer than 10 rows is discarded, e.g. top row 40 and last row 48;
            // with no match y has passed height, so this also leaves all four points null.
            Arrays.fill(points, null);
        }

        return points;
    }

    public static float patternVariance(int[] counters, int[] pattern) {
        int total = 0;
        int patternLength = 0;
        for (int i = 0; i < counters.length; i++) {
            total += counters[i];
            patternLength += pattern[i];
        }
        // Fewer pixels than modules means a module narrower than one pixel, which is rejected;
        // e.g. 16 pixels against the 17-module firstPattern.
        if (total < patternLength) {
            return Float.POSITIVE_INFINITY;
        }
        // Each run is compared with its module count times the average module width, and any
        // single run off by more than 0.8 of a module rejects the window.
        float unitBarWidth = (float) total / patternLength;
        float maxIndividualVariance = unitBarWidth * 0.8f;

        float totalVariance = 0.0f;
        for (int i = 0; i < counters.length; i++) {
            int counter = counters[i];
            float scaledPattern = pattern[i] * unitBarWidth;
            float variance = counter > scaledPattern ? counter - scaledPattern : scaledPattern - (float) counter;
            if (variance > maxIndividualVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        // Returns the summed deviation per pixel; e.g. counters {9,1,1,1,1,1,1,3} against
        // firstPattern give a unit of 18/17 ≈ 1.06 and a total deviation of about 1.06, so about
        // 0.059, well under findGuardPattern's 0.42.
        return totalVariance / total;
    }
}
