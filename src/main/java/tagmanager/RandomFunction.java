/*
 * Returns a random whole number drawn between two optional script bounds. It falls back to 0 and
 * 2147483647 when either bound is missing, is not a number, is NaN or is not ordered below the
 * other.
 */
package tagmanager;

import runtime.Context2;

public final class RandomFunction extends Function2 {
    public static final JsNumber ZERO;
    public static final JsNumber MAX;
    
    static {
        ZERO = new JsNumber(0.0);
        MAX = new JsNumber(2.147483647E9);
    }
    
    @Override
    public final JsValue evaluate(final Context2 context, final JsValue... array) {
        JsValue min;
        if (array.length > 0) {
            min = array[0];
        }
        else {
            min = RandomFunction.ZERO;
        }
        JsValue max;
        if (array.length > 1) {
            max = array[1];
        }
        else {
            max = RandomFunction.MAX;
        }
        double low = 0.0;
        double high = 2.147483647E9;
        // The given bounds are used only when both are valid numbers that pass the ordering check
        if (min instanceof JsNumber && !Double.isNaN(((JsNumber)min).value) && max instanceof JsNumber && !Double.isNaN(((JsNumber)max).value) && JsOperations.lessThan(min, max)) {
            low = ((JsNumber)min).value;
            high = ((JsNumber)max).value;
        }
        // Example: with low 1, high 3 and a random value of 0.8, the result is round(2 * 0.8 + 1)
        // = round(2.6) = 3, so rounding can reach the upper bound.
        return new JsNumber((double) Math.round((high - low) * Math.random() + low));
    }
}
