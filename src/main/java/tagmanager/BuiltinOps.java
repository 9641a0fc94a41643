/*
 * Implements a set of script-level array methods and comparison and logic operators as one
 * callable object, choosing the behaviour by the integer opcode fixed at construction. Each call
 * first validates arity and argument types with Assertions checks, then works directly on an
 * ArrayValue's backing element list, a StringValue's text or a value's property map, leaving
 * conversions and comparisons to Helpers. The iteration methods pass each present element, its
 * index wrapped in a NumberValue, and the array itself to the callback's invokable, skipping slots
 * that hasIndex reports as absent. pop, push, reverse, shift, sort, splice and unshift change the
 * passed array in place, while the rest build new values. Opcodes with no case of their own fall
 * through to the default branch, which computes !=.
 */
package tagmanager;

import android.text.TextUtils;

import app.parcel.Assertions;
import runtime.Context2;
import util.ComparatorAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Built-in array methods and operators, selected by opcode.
 */
public final class BuiltinOps extends Function2 {

    /**
     * Shared instance built with opcode 0, so calling it evaluates the "in" check.
     */
    public static final BuiltinOps INSTANCE = new BuiltinOps(0);
    /**
     * Chooses the branch taken in call; it is final, so one instance performs exactly one
     * operation for its whole life.
     */
    public final int opcode;

    public BuiltinOps(int opcode) {
        super();
        this.opcode = opcode;
    }

    @Override
    public final Value2 call(Context2 context, Value2... args) {
        // Only the "in" branch reads this flag: it is first set from the arity test and later
        // cleared when the property map lacks the key.
        boolean hasProperty = true;
        switch (this.opcode) {
            case 0: {
                // "in": whether the key names a property, or the length or an index of an array or string
                hasProperty = args.length == 2;
                Assertions.checkArgument(hasProperty);
                Value2 target = args[0];
                Value2 key = args[1];
                // Both operands must not be control values as judged by Helpers.isControlValue,
                // and this is checked before any conversion happens.
                Assertions.checkArgument(!Helpers.isControlValue(target));
                Assertions.checkArgument(!Helpers.isControlValue(key));
                // The key's string form is used three ways: to spot "length", to confirm an index
                // round-trips, and as the property map lookup.
                String name = Helpers.asString(key);
                if (target instanceof ArrayValue) {
                    if ("length".equals(name)) {
                        return new BooleanValue(Boolean.valueOf(true));
                    }
                    double number = Helpers.asNumber(key);
                    // Only whole numbers can be indexes: a key of "1.5" converts to 1.5, whose
                    // floor 1.0 differs, so it is not treated as an index; NaN also fails because
                    // it equals nothing.
                    if (number == Math.floor(number)) {
                        int index = (int) number;
                        // Comparing the key text with the index's decimal form rejects keys that
                        // merely convert to a number, so "1" matches index 1 of a two-element
                        // array but "01" does not.
                        if (name.equals(Integer.toString(index)) && index >= 0 && index < ((ArrayValue) target).elements.size()) {
                            return new BooleanValue(Boolean.valueOf(true));
                        }
                    }
                } else if (target instanceof StringValue) {
                    if ("length".equals(name)) {
                        return new BooleanValue(Boolean.valueOf(true));
                    }
                    double number = Helpers.asNumber(key);
                    if (number == Math.floor(number)) {
                        int index = (int) number;
                        if (name.equals(Integer.toString(index)) && index >= 0 && index < ((StringValue) target).value.length()) {
                            return new BooleanValue(Boolean.valueOf(true));
                        }
                    }
                    // Strings never reach the property map, so any key other than "length" or an
                    // in-range index reports false.
                    return new BooleanValue(Boolean.valueOf(false));
                }
                // Arrays whose key is neither "length" nor an in-range index fall through to here,
                // so named properties stored on an array still count.
                HashMap properties = target.properties;
                // A null property map is treated as having no properties, giving false.
                if (!(properties != null && properties.containsKey(name))) {
                    hasProperty = false;
                }
                return new BooleanValue(Boolean.valueOf(hasProperty));
            }
            case 1: {
                // concat
                Assertions.checkArgument(args.length > 0);
                Assertions.checkArgument(args[0] instanceof ArrayValue);
                // The first argument's elements are copied into a fresh list, so the source array
                // itself is left unchanged.
                ArrayValue array = (ArrayValue) args[0];
                ArrayList result = new ArrayList();
                for (Value2 element : array.elements) {
                    result.add(element);
                }
                for (int i = 1; i < args.length; i++) {
                    Value2 argument = args[i];
                    // Array arguments are flattened one level only; arrays nested inside them are
                    // added as single elements, so concat([1], [2, [3]], 4) gives [1, 2, [3], 4].
                    if (argument instanceof ArrayValue) {
                        for (Value2 element : ((ArrayValue) argument).elements) {
                            result.add(element);
                        }
                    } else {
                        result.add(argument);
                    }
                }
                return new ArrayValue(result);
            }
            case 2: {
                // every
                Assertions.checkArgument(args.length == 2);
                Assertions.checkArgument(args[0] instanceof ArrayValue);
                Assertions.checkArgument(args[1] instanceof FunctionValue);
                ArrayValue array = (ArrayValue) args[0];
                FunctionValue callback = (FunctionValue) args[1];
                ArrayList elements = array.elements;
                // The size is captured before iterating, and the loop bound also checks the
                // current size, so elements the callback appends are not visited and removals end
                // the walk at the new length.
                int size = elements.size();
                boolean allMatch = true;
                // allMatch in the loop condition stops at the first falsy callback result: for [2,
                // 3, 4] with an is-even test the callback runs for indexes 0 and 1 only. An empty
                // array gives true.
                for (int i = 0; allMatch && i < size && i < array.elements.size(); i++) {
                    // Slots for which hasIndex is false are skipped without invoking the callback,
                    // so they neither pass nor fail the test.
                    if (array.hasIndex(i)) {
                        Value2 element = (Value2) elements.get(i);
                        Double index = (double) i;
                        // The callback's result is judged by Helpers.isTruthy rather than
                        // requiring a BooleanValue.
                        if (!Helpers.isTruthy(callback.invokable.invoke(context, element, new NumberValue(index), array))) {
                            allMatch = false;
                        }
                    }
                }
                return new BooleanValue(Boolean.valueOf(allMatch));
            }
            case 3: {
                // filter
                Assertions.checkArgument(args.length == 2);
                Assertions.checkArgument(args[0] instanceof ArrayValue);
                Assertions.checkArgument(args[1] instanceof FunctionValue);
                ArrayValue array = (ArrayValue) args[0];
                FunctionValue callback = (FunctionValue) args[1];
                ArrayList elements = array.elements;
                int size = elements.size();
                ArrayList filtered = new ArrayList();
                // Uses the same double bound as every, so a callback that shortens the array stops
                // the walk early instead of reading past the end.
                for (int i = 0; i < size && i < array.elements.size(); i++) {
                    if (array.hasIndex(i)) {
                        Value2 element = (Value2) elements.get(i);
                        Double index = (double) i;
                        if (Helpers.isTruthy(callback.invokable.invoke(context, element, new NumberValue(index), array))) {
                            // The element passed to the callback is kept, so later changes the
                            // callback makes to this slot do not affect the result.
                            filtered.add(element);
                        }
                    }
                }
                // filter builds its result in a new ArrayValue and does not itself remove anything
                // from the source array.
                return new ArrayValue(filtered);
            }
            case 4: {
                // forEach
                Assertions.checkArgument(args.length == 2);
                Assertions.checkArgument(args[0] instanceof ArrayValue);
                Assertions.checkArgument(args[1] instanceof FunctionValue);
                ArrayValue array = (ArrayValue) args[0];
                FunctionValue callback = (FunctionValue) args[1];
                ArrayList elements = array.elements;
                int size = elements.size();
                for (int i = 0; i < size && i < array.elements.size(); i++) {
                    if (array.hasIndex(i)) {
                        Value2 element = (Value2) elements.get(i);
                        Double index = (double) i;
                        // The callback's return value is discarded; only its side effects matter.
                        callback.invokable.invoke(context, element, new NumberValue(index), array);
                    }
                }
                // forEach produces no value, so callers receive UNDEFINED.
                return SpecialValue.UNDEFINED;
            }
            case 5: {
                // indexOf
                int length = args.length;
                boolean validArity = length > 0 && length <= 3;
                Assertions.checkArgument(validArity);
                Assertions.checkArgument(args[0] instanceof ArrayValue);
                ArrayValue array = (ArrayValue) args[0];
                // A missing search argument defaults to UNDEFINED, so indexOf(arr) looks for an
                // undefined element; absent slots are never matched because hasIndex is checked
                // first.
                Value2 searchElement = length < 2 ? SpecialValue.UNDEFINED : args[1];
                Value2 fromArgument = length < 3 ? SpecialValue.UNDEFINED : args[2];
                ArrayList elements = array.elements;
                int size = elements.size();
                int from = 0;
                if (fromArgument != SpecialValue.UNDEFINED) {
                    // The start position is truncated to an integer by Helpers.toInteger and then
                    // narrowed to int.
                    from = (int) Helpers.toInteger(fromArgument);
                    if (from < 0) {
                        // A negative start counts back from the end: with size 5, -2 gives 3,
                        // while -9 is clamped to 0.
                        from = Math.max(size - Math.abs(from), 0);
                    }
                }
                int found = -1;
                while (true) {
                    // A start at or beyond the size ends the search at once, leaving found at -1.
                    if (from >= size) {
                        break;
                    } else if (!array.hasIndex(from) || !Helpers.strictEquals(searchElement, (Value2) elements.get(from))) {
                        // Absent slots and elements that are not strictly equal are both passed
                        // over by stepping forward.
                        from++;
                    } else {
                        found = from;
                        break;
                    }
                }
                // The index is returned as a NumberValue, or -1 when nothing matched.
                Double result = (double) found;
                return new NumberValue(result);
            }
            case 6: {
                // join
                int length = args.length;
                Assertions.checkArgument(length == 1 || length == 2);
                Assertions.checkArgument(args[0] instanceof ArrayValue);
                ArrayList elements = ((ArrayValue) args[0]).elements;
                Value2 separatorArgument = length < 2 ? SpecialValue.UNDEFINED : args[1];
                // The comma separator is used only when the argument is missing or UNDEFINED; any
                // other value, including null, is converted with asString.
                String separator = separatorArgument == SpecialValue.UNDEFINED ? "," : Helpers.asString(separatorArgument);
                ArrayList parts = new ArrayList();
                Iterator it = elements.iterator();
                while (it.hasNext()) {
                    Value2 element = (Value2) it.next();
                    // null and undefined elements contribute empty strings, so [1, null, 2] joins
                    // to "1,,2".
                    if (element == SpecialValue.NULL || element == SpecialValue.UNDEFINED) {
                        parts.add("");
                    } else {
                        parts.add(Helpers.asString(element));
                    }
                }
                // TextUtils.join places the separator only between parts, so an empty array yields
                // an empty string and a single element yields its text alone.
                return new StringValue(TextUtils.join(separator, parts));
            }
            case 7: {
                // lastIndexOf
                int length = args.length;
                boolean validArity = length > 0 && length <= 3;
                Assertions.checkArgument(validArity);
                Assertions.checkArgument(args[0] instanceof ArrayValue);
                ArrayValue array = (ArrayValue) args[0];
                Value2 searchElement = length < 2 ? SpecialValue.UNDEFINED : args[1];
                ArrayList elements = array.elements;
                // The search starts at the last index; an empty array gives -1 here and the loop
                // ends at once with -1.
                int from = elements.size() - 1;
                if (length == 3) {
                    int fromArgument = (int) Helpers.toInteger(args[2]);
                    // A negative start counts back from the length and a too-large start is
                    // clamped to the last index: with size 5, -2 gives 3, 10 gives 4, and -7 gives
                    // -2, which ends the search with -1.
                    from = fromArgument < 0 ? elements.size() - Math.abs(fromArgument) : Math.min(fromArgument, from);
                }
                int found = -1;
                while (true) {
                    if (from < 0) {
                        break;
                    } else if (!array.hasIndex(from) || !Helpers.strictEquals(searchElement, (Value2) elements.get(from))) {
                        // The search walks backward, so the highest matching index at or before
                        // the start wins.
                        from--;
                    } else {
                        found = from;
                        break;
                    }
                }
                Double result = (double) found;
                return new NumberValue(result);
            }
            case 8: {
                // map
                Assertions.checkArgument(args.length == 2);
                Assertions.checkArgument(args[0] instanceof ArrayValue);
                Assertions.checkArgument(args[1] instanceof FunctionValue);
                ArrayValue array = (ArrayValue) args[0];
                FunctionValue callback = (FunctionValue) args[1];
                ArrayList elements = array.elements;
                int size = elements.size();
                ArrayList mapped = new ArrayList();
                for (int i = 0; i < size && i < array.elements.size(); i++) {
                    // Absent slots leave mappedValue null, so the result keeps the source's length
                    // with null at those positions.
                    Value2 mappedValue = null;
                    if (array.hasIndex(i)) {
                        Value2 element = (Value2) elements.get(i);
                        Double index = (double) i;
                        mappedValue = callback.invokable.invoke(context, element, new NumberValue(index), array);
                        // A callback returning a control value fails this state check instead of
                        // being stored in the result.
                        Assertions.checkState(!Helpers.isControlValue(mappedValue));
                    }
                    mapped.add(mappedValue);
                }
                return new ArrayValue(mapped);
            }
            case 9: {
                // pop
                boolean validArity = args.length == 1;
                Assertions.checkArgument(validArity);
                Assertions.checkArgument(args[0] instanceof ArrayValue);
                ArrayList elements = ((ArrayValue) args[0]).elements;
                // Removes and returns the last element; an empty array is left unchanged and
                // UNDEFINED is returned.
                return !elements.isEmpty() ? (Value2) elements.remove(elements.size() - 1) : SpecialValue.UNDEFINED;
            }
            case 10: {
                // push
                int length = args.length;
                Assertions.checkArgument(length > 0);
                Assertions.checkArgument(args[0] instanceof ArrayValue);
                ArrayValue array = (ArrayValue) args[0];
                int size = array.elements.size();
                // The length is set to the final count before writing: with 2 existing elements
                // and 3 pushed values (args length 4), it becomes 5.
                array.setLength((length + size) - 1);
                int index = size;
                for (int i = 1; i < args.length; i++) {
                    Value2 value = args[i];
                    if (index < 0) {
                        throw new IndexOutOfBoundsException();
                    }
                    ArrayList elements = array.elements;
                    // elements.set needs an existing slot, so setLength is called again whenever
                    // the list is still too short at this index.
                    if (index >= elements.size()) {
                        array.setLength(index + 1);
                    }
                    elements.set(index, value);
                    index++;
                }
                // Returns the new length, which is the original size plus the number of pushed
                // values, for example 2 + 3 = 5.
                Double newLength = (double) index;
                return new NumberValue(newLength);
            }
            case 11: {
                // reduce
                int length = args.length;
                Assertions.checkArgument(length == 2 || length == 3);
                Assertions.checkArgument(args[0] instanceof ArrayValue);
                Assertions.checkArgument(args[1] instanceof FunctionValue);
                ArrayValue array = (ArrayValue) args[0];
                FunctionValue callback = (FunctionValue) args[1];
                ArrayList elements = array.elements;
                int size = elements.size();
                Value2 accumulator;
                int start;
                // Without an initial value the array must be non-empty, and the first present
                // element seeds the accumulator with iteration starting right after it.
                if (length != 3) {
                    boolean nonEmpty = size > 0;
                    Assertions.checkState(nonEmpty);
                    // Provisional seed from index 0, replaced below by the first element for which
                    // hasIndex is true.
                    accumulator = array.getElement(0);
                    int first = 0;
                    // The loop skips absent slots: with slots 0 and 1 absent and slot 2 present,
                    // first ends at 2, start becomes 3 and element 2 becomes the accumulator.
                    while (true) {
                        if (first < size) {
                            start = first + 1;
                            if (!array.hasIndex(first)) {
                                first = start;
                                continue;
                            }
                            // the first present element seeds the accumulator
                            accumulator = array.getElement(first);
                        } else {
                            // Reached only when every slot is absent; first equals size, so the
                            // state check below then fails.
                            start = 1;
                        }
                        Assertions.checkState(first < size);
                        break;
                    }
                } else {
                    // With an initial value, every present element from index 0 is passed to the
                    // callback.
                    accumulator = args[2];
                    start = 0;
                }
                for (int i = start; i < size && i < array.elements.size(); i++) {
                    if (array.hasIndex(i)) {
                        Value2 element = (Value2) elements.get(i);
                        Double index = (double) i;
                        // The callback receives the accumulator, element, index and array, and its
                        // return becomes the next accumulator; summing [1, 2, 3] with no initial
                        // value seeds 1, then gives 3, then 6.
                        accumulator = callback.invokable.invoke(context, accumulator, element, new NumberValue(index), array);
                    }
                }
                return accumulator;
            }
            case 12: {
                // reduceRight
                int length = args.length;
                Assertions.checkArgument(length == 2 || length == 3);
                Assertions.checkArgument(args[0] instanceof ArrayValue);
                Assertions.checkArgument(args[1] instanceof FunctionValue);
                ArrayValue array = (ArrayValue) args[0];
                FunctionValue callback = (FunctionValue) args[1];
                ArrayList elements = array.elements;
                int size = elements.size();
                // Iteration runs from the last index down to 0.
                int index = size - 1;
                Value2 accumulator;
                if (length != 3) {
                    boolean nonEmpty = size > 0;
                    Assertions.checkState(nonEmpty);
                    // Provisional seed from the last slot, replaced below by the last element for
                    // which hasIndex is true.
                    accumulator = array.getElement(index);
                    // This default start is overwritten as soon as a present element is found
                    // during the downward scan.
                    int start = size - 2;
                    int previous;
                    // Scans downward for the last present element: with size 4 and slot 3 absent,
                    // slot 2 seeds the accumulator and the main loop begins at index 1.
                    for (; index >= 0; index = previous) {
                        previous = index - 1;
                        if (array.hasIndex(index)) {
                            // the last present element seeds the accumulator
                            accumulator = array.getElement(index);
                            start = previous;
                            break;
                        }
                    }
                    // index reaches -1 only when every slot is absent, which fails this state
                    // check.
                    Assertions.checkState(index >= 0);
                    index = start;
                } else {
                    // With an initial value, index stays at size - 1, so every present element is
                    // visited from the end.
                    accumulator = args[2];
                }
                for (; index >= 0; index--) {
                    if (array.hasIndex(index)) {
                        Value2 element = (Value2) elements.get(index);
                        Double position = (double) index;
                        // Same callback arguments as reduce but in reverse order: subtracting over
                        // [1, 2, 3] with no initial value seeds 3, then gives 1, then 0.
                        accumulator = callback.invokable.invoke(context, accumulator, element, new NumberValue(position), array);
                    }
                }
                return accumulator;
            }
            case 13: {
                // reverse
                boolean validArity = args.length == 1;
                Assertions.checkArgument(validArity);
                Assertions.checkArgument(args[0] instanceof ArrayValue);
                // Reverses the backing list in place and returns the same array object rather than
                // a copy.
                Collections.reverse(((ArrayValue) args[0]).elements);
                return args[0];
            }
            case 14: {
                // shift
                boolean validArity = args.length == 1;
                Assertions.checkArgument(validArity);
                Assertions.checkArgument(args[0] instanceof ArrayValue);
                ArrayList elements = ((ArrayValue) args[0]).elements;
                // Removes the first element so later elements shift down by one; an empty array
                // yields UNDEFINED.
                return !elements.isEmpty() ? (Value2) elements.remove(0) : SpecialValue.UNDEFINED;
            }
            case 15: {
                // slice
                int length = args.length;
                Assertions.checkArgument(length == 2 || length == 3);
                Assertions.checkArgument(args[0] instanceof ArrayValue);
                ArrayValue array = (ArrayValue) args[0];
                // The begin argument is required; a negative value counts from the end and clamps
                // at 0, a positive one clamps at the size: with size 5, -2 gives 3 and 9 gives 5.
                int beginArgument = (int) Helpers.toInteger(args[1]);
                int begin = beginArgument < 0 ? Math.max(array.elements.size() + beginArgument, 0) : Math.min(beginArgument, array.elements.size());
                int end = array.elements.size();
                ArrayList elements = array.elements;
                if (length == 3) {
                    int endArgument = (int) Helpers.toInteger(args[2]);
                    // An end argument is clamped in the same way; without one the slice runs to
                    // the end.
                    end = endArgument < 0 ? Math.max(elements.size() + endArgument, 0) : Math.min(endArgument, elements.size());
                }
                // stop is never below begin, so subList is not given a reversed range; begin 3 and
                // end 1 give an empty slice.
                int stop = Math.max(begin, end);
                // The sublist view is copied into a new list, so the result does not share storage
                // with the source.
                return new ArrayValue(new ArrayList(elements.subList(begin, stop)));
            }
            case 16: {
                // some
                Assertions.checkArgument(args.length == 2);
                Assertions.checkArgument(args[0] instanceof ArrayValue);
                Assertions.checkArgument(args[1] instanceof FunctionValue);
                ArrayValue array = (ArrayValue) args[0];
                FunctionValue callback = (FunctionValue) args[1];
                ArrayList elements = array.elements;
                int size = elements.size();
                boolean anyMatch = false;
                // The walk stops as soon as one callback result is truthy; an empty array gives
                // false.
                for (int i = 0; !anyMatch && i < size && i < array.elements.size(); i++) {
                    if (array.hasIndex(i)) {
                        Value2 element = (Value2) elements.get(i);
                        Double index = (double) i;
                        // anyMatch takes each present element's result, but because the loop ends
                        // once it is true, a later falsy result never overwrites a match.
                        anyMatch = Helpers.isTruthy(callback.invokable.invoke(context, element, new NumberValue(index), array));
                    }
                }
                return new BooleanValue(Boolean.valueOf(anyMatch));
            }
            case 17: {
                // sort, with a default comparator when none is given
                int length = args.length;
                Assertions.checkArgument(length == 1 || length == 2);
                Assertions.checkArgument(args[0] instanceof ArrayValue);
                ArrayValue array = (ArrayValue) args[0];
                FunctionValue comparator;
                if (length == 2) {
                    Assertions.checkArgument(args[1] instanceof FunctionValue);
                    comparator = (FunctionValue) args[1];
                } else {
                    comparator = new FunctionValue(new BuiltinFunctions(0));
                }
                // The backing list is sorted in place, with the script comparator adapted to a
                // Java Comparator through ComparatorAdapter; the same array is returned.
                Collections.sort(array.elements, new ComparatorAdapter(1, comparator, context));
                return args[0];
            }
            case 18: {
                // splice
                Assertions.checkArgument(args.length >= 3);
                Assertions.checkArgument(args[0] instanceof ArrayValue);
                ArrayValue array = (ArrayValue) args[0];
                int startArgument = (int) Helpers.toInteger(args[1]);
                // The start is clamped like slice's begin: with size 5, -2 gives 3 and 8 gives 5.
                int start = startArgument < 0 ? Math.max(array.elements.size() + startArgument, 0) : Math.min(startArgument, array.elements.size());
                // The delete count is clamped to the range 0 to size - start and added to start:
                // with size 5 and start 3, a count of 10 gives end 5 and -1 gives end 3.
                int end = Math.min(Math.max((int) Helpers.toInteger(args[2]), 0), array.elements.size() - start) + start;
                ArrayList elements = array.elements;
                // The removed range is copied first because subList is a live view and would
                // reflect the clear below.
                ArrayList removed = new ArrayList(elements.subList(start, end));
                // Clearing the view deletes the range from the backing list itself.
                elements.subList(start, end).clear();
                ArrayList inserted = new ArrayList();
                for (int i = 3; i < args.length; i++) {
                    inserted.add(args[i]);
                }
                // New values go in at start after the removal, so splice([a, b, c, d], 1, 2, x)
                // leaves [a, x, d] and returns [b, c].
                elements.addAll(start, inserted);
                return new ArrayValue(removed);
            }
            case 19: {
                // unshift
                Assertions.checkArgument(args.length > 0);
                Assertions.checkArgument(args[0] instanceof ArrayValue);
                ArrayValue array = (ArrayValue) args[0];
                ArrayList prepended = new ArrayList();
                for (int i = 1; i < args.length; i++) {
                    prepended.add(args[i]);
                }
                // Values are inserted at the front in argument order: unshift([3], 1, 2) leaves
                // [1, 2, 3] and returns 3.
                array.elements.addAll(0, prepended);
                Double newLength = (double) array.elements.size();
                return new NumberValue(newLength);
            }
            case 20: {
                // ==
                boolean validArity = args.length == 2;
                Assertions.checkArgument(validArity);
                boolean equal = Helpers.looseEquals(args[0], args[1]);
                return new BooleanValue(Boolean.valueOf(equal));
            }
            case 21: {
                // >
                boolean validArity = args.length == 2;
                Assertions.checkArgument(validArity);
                // a > b is computed as b < a by swapping the operands passed to lessThan.
                boolean greater = Helpers.lessThan(args[1], args[0]);
                return new BooleanValue(Boolean.valueOf(greater));
            }
            case 22: {
                // >=
                boolean validArity = args.length == 2;
                Assertions.checkArgument(validArity);
                Value2 left = args[0];
                // Object-like operands, namely JsObject, ArrayValue and FunctionValue, are
                // replaced by their string form before comparing.
                if ((left instanceof JsObject) || (left instanceof ArrayValue) || (left instanceof FunctionValue)) {
                    left = new StringValue(Helpers.asString(left));
                }
                Value2 right = args[1];
                if ((right instanceof JsObject) || (right instanceof ArrayValue) || (right instanceof FunctionValue)) {
                    right = new StringValue(Helpers.asString(right));
                }
                // Unless both sides are strings, a NaN conversion on either side makes the pair
                // incomparable, so 1 >= "abc" is false.
                boolean incomparable = !((left instanceof StringValue) && (right instanceof StringValue)) && (Double.isNaN(Helpers.asNumber(left)) || Double.isNaN(Helpers.asNumber(right)));
                // Otherwise a >= b is taken as not (a < b).
                boolean result = !incomparable && !Helpers.lessThan(left, right);
                return new BooleanValue(Boolean.valueOf(result));
            }
            case 23: {
                // ===
                boolean validArity = args.length == 2;
                Assertions.checkArgument(validArity);
                // Equality is checked with the operands passed in swapped order.
                boolean identical = Helpers.strictEquals(args[1], args[0]);
                return new BooleanValue(Boolean.valueOf(identical));
            }
            case 24: {
                // !==
                boolean validArity = args.length == 2;
                Assertions.checkArgument(validArity);
                boolean identical = Helpers.strictEquals(args[1], args[0]);
                return new BooleanValue(Boolean.valueOf(!identical));
            }
            case 25: {
                // <
                boolean validArity = args.length == 2;
                Assertions.checkArgument(validArity);
                boolean less = Helpers.lessThan(args[0], args[1]);
                return new BooleanValue(Boolean.valueOf(less));
            }
            case 26: {
                // <=
                boolean validArity = args.length == 2;
                Assertions.checkArgument(validArity);
                Value2 left = args[0];
                if ((left instanceof JsObject) || (left instanceof ArrayValue) || (left instanceof FunctionValue)) {
                    left = new StringValue(Helpers.asString(left));
                }
                Value2 right = args[1];
                if ((right instanceof JsObject) || (right instanceof ArrayValue) || (right instanceof FunctionValue)) {
                    right = new StringValue(Helpers.asString(right));
                }
                boolean incomparable = !((left instanceof StringValue) && (right instanceof StringValue)) && (Double.isNaN(Helpers.asNumber(left)) || Double.isNaN(Helpers.asNumber(right)));
                // a <= b is taken as not (b < a), after the same string conversion and NaN guard
                // as >=.
                boolean result = !incomparable && !Helpers.lessThan(right, left);
                return new BooleanValue(Boolean.valueOf(result));
            }
            case 27: {
                // unary minus
                boolean validArity = args.length == 1;
                Assertions.checkArgument(validArity);
                // Negates the numeric conversion of the operand, so a value that converts to NaN
                // stays NaN.
                Double negated = -Helpers.asNumber(args[0]);
                return new NumberValue(negated);
            }
            case 28: {
                // logical not
                boolean validArity = args.length == 1;
                Assertions.checkArgument(validArity);
                // Returns the opposite of Helpers.isTruthy for the single operand.
                boolean truthy = Helpers.isTruthy(args[0]);
                return new BooleanValue(Boolean.valueOf(!truthy));
            }
            // Any opcode not matched above, including negative ones or those above 28, performs !=
            // here.
            default: {
                // !=
                Assertions.checkArgument(args.length == 2);
                boolean equal = Helpers.looseEquals(args[1], args[0]);
                return new BooleanValue(Boolean.valueOf(!equal));
            }
        }
    }
}
