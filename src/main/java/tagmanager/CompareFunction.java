/*
 * Compares two script values as numbers and returns the outcome as a boolean value, with the
 * comparison picked by the operator code fixed at construction. If either value cannot be
 * converted, or either side converts to NaN, the result is false for every operator.
 */
package tagmanager;

import app.parcel.Assertions;
import runtime.Context2;

public final class CompareFunction extends Function2
{
    // 0: >=, 1: >, 2: <=, any other value: <
    public final int operator;
    
    public CompareFunction(final int operator) {
        this.operator = operator;
    }
    
    @Override
    public final JsValue evaluate(final Context2 context, final JsValue... array) {
        // Exactly two operands are required; any other count fails this check before any
        // conversion runs.
        Assertions.checkArgument(array.length == 2);
        double left;
        double right;
        try {
            left = JsOperations.toNumber(array[0]);
            right = JsOperations.toNumber(array[1]);
        }
        catch (IllegalArgumentException ex) {
            return new BooleanValue(Boolean.FALSE);
        }
        // This check makes even the default less-than branch return false when NaN is involved, so
        // NaN < 1 gives false rather than reaching the switch.
        if (Double.isNaN(left) || Double.isNaN(right)) {
            return new BooleanValue(Boolean.FALSE);
        }
        final int operator = this.operator;
        boolean greaterOrEqual = false;
        boolean greater = false;
        boolean lessOrEqual = false;
        boolean less = false;
        // Example: with operator 7 and operands 2 and 5, control falls to the default branch, and
        // since 2 < 5 the result is true.
        switch (operator) {
            case 0: {
                if (left >= right) {
                    greaterOrEqual = true;
                }
                return new BooleanValue(greaterOrEqual);
            }
            case 1: {
                if (left > right) {
                    greater = true;
                }
                return new BooleanValue(greater);
            }
            case 2: {
                if (left <= right) {
                    lessOrEqual = true;
                }
                return new BooleanValue(lessOrEqual);
            }
            default: {
                if (left < right) {
                    less = true;
                }
                return new BooleanValue(less);
            }
        }
    }
}
