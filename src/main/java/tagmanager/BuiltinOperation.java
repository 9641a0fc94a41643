/*
 * Implements the interpreter's built-in operators, statements and string methods for a
 * JavaScript-like value model, all in one Function2 whose invoke picks a branch by the fixed
 * opcode. Each call gets the caller's Context2 and argument values; string methods take the
 * receiver string as args[0]. The statement branches (block, if, for-in, switch) run nested
 * statement lists through Helpers and hand break, continue and return markers, which are
 * UndefinedValue instances, back up so enclosing constructs can unwind. Arithmetic branches
 * convert with Helpers.toNumber and settle NaN, infinity and zero cases before plain double
 * arithmetic. Argument shapes are checked with Assertions.checkArgument before use.
 */
package tagmanager;

import app.contextmenu.MiscUtils;
import app.parcel.Assertions;
import interpreter.Context2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BuiltinOperation extends Function2 {
  /**
   * Chooses the branch of invoke and never changes after construction; 0 to 28 have their own
   * cases, and every other value, negatives included, runs the substring branch under default.
   */
  public final int opcode;

  public BuiltinOperation(int opcode) { this.opcode = opcode; }
  
  /**
   * These locals, and others declared inside cases such as i, startIndex, pattern, matcher,
   * argsLen, lIndex and rIndex, share the whole switch scope, so later cases reuse them; moving or
   * deleting an earlier case can leave a later one without its declaration.
   */
  @Override public final Value2 invoke(Context2 callerContext, Value2... args) {
    Value2 a, b;
    String jsString;
    String _jsStr;
    double result, val, right;
    Value2 val2;

    switch (opcode) {
      case 0:
        Assertions.checkArgument(args.length == 2);
        // Yields the first of the two arguments; the second is checked for count only.
        return args[0];
      case 1:
        Assertions.checkArgument(args.length == 1);
        return args[0];
      case 2: // typeof
        Assertions.checkArgument(args.length == 1);
        Assertions.checkArgument(!(args[0] instanceof ReferenceValue));
        Assertions.checkArgument(!Helpers.isInternalType(args[0]));
        // UNDEFINED is tested by identity first; any value that is not a boolean, number, string
        // or function, such as an array or bundle, falls to "object".
        jsString = args[0] == UndefinedValue.UNDEFINED ? "undefined"
            : args[0] instanceof BooleanValue ? "boolean"
            : args[0] instanceof NumberValue ? "number"
            : args[0] instanceof StringValue ? "string"
            : args[0] instanceof FunctionValue ? "function" : "object";
        return new StringValue(jsString);
      case 3: // Apply
        Assertions.checkArgument(args.length == 3);
        Assertions.checkArgument(args[1] instanceof StringValue);
        Assertions.checkArgument(args[2] instanceof ArrayValue);
        // args[0] is the receiver, args[1] the method name and args[2] an ArrayValue holding the
        // call arguments.
        Value2 base = args[0];
        String methodName = ((StringValue) args[1]).jsString;
        ArrayList<Value2> argumentList = ((ArrayValue) args[2]).list;

        // An own property must be a function and is called with the argument list unchanged,
        // without the receiver.
        if (base.properties != null && base.properties.containsKey(methodName)) {
          Value2 apply_property = base.get(methodName);
          if (apply_property instanceof FunctionValue) {
            return ((FunctionValue) apply_property).callable.call(callerContext, 
                argumentList.toArray(new Value2[argumentList.size()]));
          } else {
            throw new IllegalArgumentException(
                MiscUtils.concat("Apply TypeError: ", methodName, " is not a function"));
          }
        } else {
          // Not an own property: call a builtin method with the object as first argument
          if (!base.has(methodName)){
            throw new IllegalArgumentException(
                MiscUtils.concat("Apply TypeError: object has no ", methodName, " property"));
          }
          // Takes the callable from base and passes base itself as the first argument, as the
          // string methods in this class expect their receiver in args[0].
          Callable2 callable = base.getCallable(methodName);
          // This list is the ArrayValue's own list reached through its field, so inserting here
          // also changes the array that was passed in args[2].
          argumentList.add(0, base);
          return callable.call(callerContext, 
              argumentList.toArray(new Value2[argumentList.size()]));
        }
      case 4: // AssignVariable
        Assertions.checkArgument(args.length == 2);
        Assertions.checkArgument(args[0] instanceof StringValue);
        jsString = ((StringValue) args[0]).jsString;
        // Only rebinds a name that already exists in the caller's context; an unknown name throws
        // rather than creating a binding. setBinding takes the value first and the name second.
        if (callerContext.hasBinding(jsString)) { 
          callerContext.setBinding(args[1], jsString);
          return args[1];
        }
        throw new IllegalStateException("Attempting to assign to undefined variable "
            + String.valueOf(jsString));
      case 5: // Block
        Assertions.checkArgument(args.length == 1);
        Assertions.checkArgument(args[0] instanceof ArrayValue);
        // Stops at the first break, continue or return
        for (Value2 op : ((ArrayValue) args[0]).list) {
          // Each statement is resolved in the caller's context in order; a break, continue or
          // abrupt result ends the block and is returned so the enclosing loop, switch or function
          // sees it.
          a = Helpers.resolve(callerContext, op);
          if (a instanceof UndefinedValue) {
            if (a == UndefinedValue.BREAK || a == UndefinedValue.CONTINUE || ((UndefinedValue) a).abrupt) {
              return a;
            }
          }
        }
        return UndefinedValue.UNDEFINED;
      case 6: // CreateArray
        ArrayList<Value2> elements = new ArrayList<>();
        int i = 0;
        while (i < args.length)
          {
            a = args[i++];
            // Internal marker values other than UNDEFINED and NULL cannot become array elements.
            Assertions.checkArgument(!(a instanceof UndefinedValue)
                || (a == UndefinedValue.UNDEFINED || a == UndefinedValue.NULL));
            elements.add(a);
          }
        return new ArrayValue(elements);
      case 7: // CreateObject
        HashMap<String, Value2> data = new HashMap<String, Value2>();
        // Arguments come as key, value pairs; with an odd count the last argument is skipped, e.g.
        // three arguments give one entry from args[0] and args[1]. A repeated key keeps the later
        // value, since HashMap.put replaces.
        for (i = 0; i < args.length-1; i += 2)
          {
            jsString = Helpers.toStr(args[i]);
            a = args[i+1];
            if (a instanceof UndefinedValue && a != UndefinedValue.NULL && a != UndefinedValue.UNDEFINED) {
              throw new IllegalStateException("Illegal InternalType found in CreateObject.");
            }
            data.put(jsString, a);
          }
        return new BundleValue(data);
      case 8: // Evaluates to the last argument
        Assertions.checkArgument(args.length > 0);
        // Acts like a comma expression: all arguments are already evaluated, only the last one is
        // kept.
        return args[args.length - 1];
      case 9: // For-in loop
        Assertions.checkArgument(args.length == 3);
        Assertions.checkArgument(args[0] instanceof StringValue);
        jsString = ((StringValue) args[0]).jsString;
        // The loop variable must already be bound; each key of args[1] is assigned to it before
        // the body runs.
        Assertions.checkArgument(callerContext.hasBinding(jsString));
        a = args[1];
        Assertions.checkNotNull(a);
        b = args[2];
        Assertions.checkArgument(b instanceof ArrayValue);
        ArrayList<Value2> loopBody = ((ArrayValue) b).list;
        Iterator<Value2> keys = a.keys();
        while (keys.hasNext()) {
            callerContext.setBinding(keys.next(), jsString); 
            UndefinedValue evaluated = Helpers.evaluateStatements(callerContext, loopBody);
            // BREAK ends the loop and the loop as a whole yields UNDEFINED; any other abrupt
            // result, such as a return, is passed outward at once.
            if(evaluated == UndefinedValue.BREAK)
              break;
            if(evaluated.abrupt)
              {
                return evaluated;
              }
        }
        return UndefinedValue.UNDEFINED;
      case 10: // GetProperty
        Assertions.checkArgument(args.length == 2);
        b = args[0];
        // The object may be a string or a non-primitive; other primitives fail the check.
        Assertions.checkArgument(b instanceof StringValue || !Helpers.isPrimitive(b));
        Assertions.checkArgument(!Helpers.isInternalType(b));
        Assertions.checkArgument(!Helpers.isInternalType(args[1]));
        jsString = Helpers.toStr(args[1]);
        if (b instanceof ArrayValue) {
            ArrayValue array = (ArrayValue) b;
            if ("length".equals(jsString))
            {
              // An array's "length" is read from its list size rather than from a stored property.
              result = array.list.size();
              return new NumberValue(result);
            }
            // Numeric index
            int index;
            double num = Helpers.toNumber(args[1]);
            // An index key must print back to the same text, so "2" reads element 2 while "02" and
            // "1.5" fall through to b.get as named properties.
            if (num == Math.floor(num) && jsString.equals(String.valueOf((int) num))) {
                index = (int) num;
                val2 = array.getElement(index);
                // An UNDEFINED element also falls through to b.get, so a named property with the
                // same key can still supply a value.
                if (val2 != UndefinedValue.UNDEFINED) {
                  return val2;
                }
            }
        } else if (b instanceof StringValue) {
            String str = ((StringValue) b).jsString;
            if ("length".equals(jsString)) {
                result = str.length();
                return new NumberValue(result);
            }
            // Numeric index
            double num = Helpers.toNumber(args[1]);
            int index;
            if (num == Math.floor(num) && jsString.equals(String.valueOf((int) num))) {
                index = (int) num;
              // Strings expose only "length" and in-range indexes; any other key, and an index
              // past the end, yields UNDEFINED.
              if (index >= 0 && index < str.length()) {
                  return new StringValue(String.valueOf(str.charAt(index)));
              }
            }
            return UndefinedValue.UNDEFINED;
        }
        return b.get(jsString);
      case 11: // If
        Assertions.checkArgument(args.length == 2 || args.length == 3);
        Assertions.checkArgument(args[1] instanceof ArrayValue);
        if (args.length == 3) {
          Assertions.checkArgument(args[2] instanceof ArrayValue);
        }
        
        // With a false condition and no else branch the list stays empty, so nothing runs.
        ArrayList<Value2> trueBranch = new ArrayList<>();
        if (Helpers.toBoolean(args[0])) {
          trueBranch = ((ArrayValue) args[1]).list;
        } else {
          if (args.length > 2) {
            trueBranch = ((ArrayValue) args[2]).list;
          }
        }
        a = Helpers.evaluateStatements(callerContext, trueBranch);
        // Internal results such as break or return are passed up so the enclosing construct can
        // act on them; an ordinary value from the branch is dropped.
        if(Helpers.isInternalType(a)) {
          return a;
        }
        return UndefinedValue.UNDEFINED;
      case 12: // Return
        Assertions.checkArgument(args.length <= 1);
        a = args.length > 0 ? args[0] : UndefinedValue.UNDEFINED;
        // The returned value is carried inside a new UndefinedValue, which callers test for
        // through its abrupt flag.
        return new UndefinedValue(a);
      case 13: // SetProperty
        Assertions.checkArgument(args.length == 3);
        a = args[0]; // target object
        Value2 key = args[1];
        b = args[2]; // value
        Assertions.checkArgument((a != UndefinedValue.NULL) && (a != UndefinedValue.UNDEFINED));
        Assertions.checkArgument(!Helpers.isInternalType(a));
        Assertions.checkArgument(!Helpers.isInternalType(key));
        Assertions.checkArgument(!Helpers.isInternalType(b));
        // Setting a property on a primitive does nothing, yet the value is still returned.
        if (!Helpers.isPrimitive(a)) {
            jsString = Helpers.toStr(key);
            if (a instanceof BundleValue) {
                // A read-only bundle ignores the write without raising an error.
                if (!((BundleValue)a).readOnly) {
                  ((BundleValue)a).set(b, jsString);
                }
            } else if (a instanceof ArrayValue) {
              ArrayValue aArr = (ArrayValue) a;
              if ("length".equals(jsString)) {
                result = Helpers.toNumber(b);
                // The new length must be a finite whole number; e.g. 2.5 or Infinity fails the
                // check.
                Assertions.checkArgument(!Double.isInfinite(result) && result == Math.floor(result));
                aArr.setLength((int) result);
                return b;
              }
              double num = Helpers.toNumber(key);
              // A negative or infinite key skips index handling and is stored as a named property
              // through a.set below.
              if (!Double.isInfinite(num) && num >= 0) {
                int index = (int) num;
                if (jsString.equals(String.valueOf((int) num))) {
                  int cutSize = index+1;
                  if (index < 0) {
                    throw new IndexOutOfBoundsException();
                  } 
                  // Grow the array if needed
                  ArrayList<Value2> list = aArr.list;
                  // Writing past the end first extends the array to index+1, e.g. setting key "3"
                  // on a one-element array calls setLength(4) before list.set(3, b).
                  if (index >= list.size()) {
                    aArr.setLength(cutSize);
                  }
                  list.set(index, b);
                  return b;
                } // else the key is used as a named property
              }
              a.set(b, jsString);
            } else {
                a.set(b, jsString);
            }
           
        }
        return b;
      case 14: // Switch
        Assertions.checkArgument(args.length == 3);
        Assertions.checkArgument(args[1] instanceof ArrayValue);
        Assertions.checkArgument(args[2] instanceof ArrayValue);
        Value2 switchArgument = args[0];
        // caseExpressions[i] pairs with caseBodies[i]; an extra final body is the default clause.
        ArrayList<Value2> caseExpressions = ((ArrayValue) args[1]).list;
        ArrayList<Value2> caseBodies = ((ArrayValue) args[2]).list;
        // At most one extra body, for the default clause
        Assertions.checkArgument(caseBodies.size() <= caseExpressions.size() + 1);
        boolean switchOn = false;
        for (i = 0; i < caseExpressions.size(); i++) {
          // Once a case has matched, switchOn makes every later body run without testing its
          // expression, giving fall-through; the || also means later case expressions are not
          // resolved at all.
          if (switchOn
              || Helpers.isEqual(switchArgument, Helpers.resolve(callerContext, caseExpressions.get(i)))
          ) {
            a = Helpers.resolve(callerContext, caseBodies.get(i));
            switchOn = true;
            if (a instanceof UndefinedValue) {
              // Continue and abrupt results leave the switch for the enclosing loop or function,
              // while BREAK is consumed here and the switch yields UNDEFINED.
              if (a == UndefinedValue.CONTINUE || ((UndefinedValue) a).abrupt) {
                return a;
              } else if (a == UndefinedValue.BREAK) {
                return UndefinedValue.UNDEFINED;
              }
            } else {
              // Fall through to the following cases
              switchOn = true;
            }
          }
        }
        // Default clause
        if (caseExpressions.size() < caseBodies.size()) {
            // The default body runs whenever one is present and nothing above left the switch,
            // either because no case matched or because the matched cases fell through without a
            // break.
            a = Helpers.resolve(callerContext, caseBodies.get(caseBodies.size() - 1));
            if ( a instanceof UndefinedValue
            && (a == UndefinedValue.CONTINUE || ((UndefinedValue) a).abrupt)
            ) {
                return a;
            } 
        }
        return UndefinedValue.UNDEFINED;
      case 15: // Add operator
        Assertions.checkArgument(args.length == 2);
        a = args[0];
        b = args[1];
        // Break, continue and return markers must never reach arithmetic; only the UNDEFINED and
        // NULL values are allowed.
        if (a instanceof UndefinedValue && a != UndefinedValue.UNDEFINED && a != UndefinedValue.NULL
            || b instanceof UndefinedValue && b != UndefinedValue.UNDEFINED && b != UndefinedValue.NULL) {
          throw new IllegalArgumentException("Illegal InternalType passed to Add.");
        }
        // Objects, arrays and functions are converted to strings
        if (a instanceof BundleValue || a instanceof ArrayValue || a instanceof FunctionValue) {
            a = new StringValue(Helpers.toStr(a));
        }
        if (b instanceof BundleValue || b instanceof ArrayValue || b instanceof FunctionValue) {
            b = new StringValue(Helpers.toStr(b));
        }
        // If either side is a string after conversion, the result is concatenation, e.g. 1 + "2"
        // gives "12"; only otherwise are both sides added as numbers.
        if (a instanceof StringValue 
            || b instanceof StringValue
          ) {
            // String concatenation
            _jsStr = Helpers.toStr(a);
            jsString = Helpers.toStr(b);
            _jsStr = _jsStr + jsString;
            return new StringValue(_jsStr);
        }
        // Numeric addition
        return new NumberValue(Helpers.sumValues(a, b));
      case 16: // Divide operator
        Assertions.checkArgument(args.length == 2);
        val = Helpers.toNumber(args[0]);
        val2 = args[1];
        right = Helpers.toNumber(val2);
        if ((Double.isNaN(val) || Double.isNaN(right))) 
        {
          return new NumberValue(Double.NaN);
        }
        if (Double.isInfinite(val) && Double.isInfinite(right))
        {
          return new NumberValue(Double.NaN);
        }
        // Double.compare treats -0.0 as below 0, so 5 / -0.0 sets rightNeg, makes nuNu true and
        // yields negative infinity at the zero-divisor check below.
        boolean wasNeg = 0 > Double.compare(val,0);
        boolean rightNeg = 0 > Double.compare(right,0);
        // Exactly one of them is negative
        boolean nuNu = rightNeg ^ wasNeg; 
        if (Double.isInfinite(val) && !Double.isInfinite(right))
        return new NumberValue(nuNu ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY);
        // A finite value divided by an infinite one always gives positive 0.0 here, whatever the
        // signs.
        if (!Double.isInfinite(val) && Double.isInfinite(right))
        return new NumberValue(0.0);
        if (val == 0) {
          if (right == 0) {
            return new NumberValue(Double.NaN);
          } else {
            return new NumberValue(0.0);
          }
        }
        // Non-zero over zero gives an infinity signed by nuNu, e.g. -6 / 0 has wasNeg true and
        // rightNeg false, so it yields negative infinity.
        if (!Double.isInfinite(val) && val != 0 && right == 0)
          return new NumberValue(nuNu ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY);
        return new NumberValue(val / right);
      case 17: // Modulo operator
        Assertions.checkArgument(args.length == 2);
        val = Helpers.toNumber(args[0]);
        val2 = args[1];
        right = Helpers.toNumber(val2);
        if ((Double.isNaN(val) || Double.isNaN(right)))
        {
          return new NumberValue(Double.NaN);
        }
        // An infinite dividend or a zero divisor gives NaN, e.g. 5 % 0.
        if (Double.isInfinite(val) || right == 0)
        {
          return new NumberValue(Double.NaN);
        }
        // A finite dividend over an infinite divisor returns the dividend, e.g. 5 % Infinity gives
        // 5.
        if (!Double.isInfinite(val) && Double.isInfinite(right))
        {
          // Finite dividend, infinite divisor
          return new NumberValue(val);
        }
        if (val == 0 && right != 0 && !Double.isInfinite(right))
        {
          return new NumberValue(val);
        }
        // Java's % keeps the sign of the dividend, e.g. -7 % 3 gives -1.
        return new NumberValue(val % right);
      case 18: // Multiply operator
        Assertions.checkArgument(args.length == 2);
        val = Helpers.toNumber(args[0]);
        right = Helpers.toNumber(args[1]);
        if (Double.isNaN(val) || Double.isNaN(right)) {
          return new NumberValue(Double.NaN);
        }
        // Any infinity * 0 = NaN
        if (Double.isInfinite(val) && right == 0) {
          return new NumberValue(Double.NaN);
        }
        if (Double.isInfinite(right) && val == 0) {
          return new NumberValue(Double.NaN);
        }
        if (Double.isInfinite(val) || Double.isInfinite(right)) {
          wasNeg = 0 > Double.compare(val,0);
          rightNeg = 0 > Double.compare(right,0);
          // Exactly one of them is negative
          nuNu = rightNeg ^ wasNeg;
          // The infinity's sign comes from the operand signs, e.g. Infinity * -2 has rightNeg true
          // and yields negative infinity.
          return new NumberValue(nuNu ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY);
        }
        return new NumberValue(val * right);
      case 19: // Subtract operator, as addition of the negated right operand
        Assertions.checkArgument(args.length == 2);
        a = args[0];
        // Only the right operand is converted and negated here; the left goes to sumValues
        // unchanged, so a - b becomes a + (-b), e.g. 7 - 2 is summed as 7 + -2.
        val2 = new NumberValue(-Helpers.toNumber(args[1]));
        return new NumberValue(Helpers.sumValues(a, val2));
      case 20: // String.prototype.charAt
        Assertions.checkArgument(args.length != 0 && args.length < 3);
        Assertions.checkArgument(args[0] instanceof StringValue);
        jsString = ((StringValue) args[0]).jsString;
        int indexInString = 0;
        if (args.length == 2) {
          // Without a position argument the index stays 0; any index outside the string gives an
          // empty string, not UNDEFINED.
          indexInString = (int) Helpers.toInteger(args[1]);
        }
        if (indexInString >= 0 && indexInString < jsString.length()) {
          return new StringValue(String.valueOf(jsString.charAt(indexInString)));
        } else {
          return new StringValue("");
        }
      case 21: // String.prototype.concat
        Assertions.checkArgument(args.length > 0);
        Assertions.checkArgument(args[0] instanceof StringValue);
        jsString = ((StringValue) args[0]).jsString;
        StringBuilder sb = new StringBuilder(jsString);
        i = 1;
        // Each further argument is converted with toStr and appended in order after the receiver
        // string.
        while (i < args.length) {
          b = args[i];
          jsString = Helpers.toStr(b);
          sb.append(jsString);
          i = i + 1;
        }
        return new StringValue(sb.toString());
      case 22: // String.prototype.indexOf
        Assertions.checkArgument(args.length == 2 || args.length == 3);
        Assertions.checkArgument(args[0] instanceof StringValue);
        jsString = ((StringValue) args[0]).jsString;
        _jsStr = Helpers.toStr(args[1]);
        result = args.length < 3 ? 0.0 : Helpers.toInteger(args[2]);
        // The start position is clamped to the range 0 to length, e.g. "abcabc" searched for "c"
        // from 4 gives 5, and a start of -3 searches from 0 and gives 2.
        int startIndex = (int) Math.min(Math.max(result, 0.0), jsString.length());
        return new NumberValue(Double.valueOf(jsString.indexOf(_jsStr, startIndex)));
      case 23: // String.prototype.lastIndexOf
        Assertions.checkArgument(args.length == 2 || args.length == 3);
        Assertions.checkArgument(args[0] instanceof StringValue);
        jsString = ((StringValue) args[0]).jsString;
        _jsStr = Helpers.toStr(args[1]);
        // A missing or NaN position becomes positive infinity, which the clamp below turns into
        // the string length so the whole string is searched; e.g. "abcabc" searched backwards for
        // "a" from 2 gives 0.
        result = args.length == 3 && !Double.isNaN(Helpers.toNumber(args[2]))
          ? Helpers.toInteger(args[2])
          : Double.POSITIVE_INFINITY;
        startIndex = (int) Math.min(Math.max(result, 0.0), jsString.length());
        return new NumberValue(Double.valueOf(jsString.lastIndexOf(_jsStr, startIndex)));
      case 24:
        // String.prototype.match
        int argsLen = args.length;
        Assertions.checkArgument(argsLen > 0 && argsLen < 3);
        Assertions.checkArgument(args[0] instanceof StringValue);
        jsString = ((StringValue) args[0]).jsString;
        String pattern = argsLen >= 2
          ? Helpers.toStr(args[1])
          : "";
        // The pattern text is compiled as a Java regular expression, and a pattern that does not
        // compile makes Pattern.compile throw; with no pattern argument the empty pattern matches
        // at 0.
        Matcher matcher = Pattern
          .compile(pattern)
          .matcher(jsString);
        // null when nothing matches
        Value2 matches = UndefinedValue.NULL;
        // Only the first match's full text is put in the array; groups and later matches are not
        // collected.
        if (matcher.find()) {
          ArrayList<Value2> matchList = new ArrayList<>();
          matchList.add(new StringValue(matcher.group()));
          matches = new ArrayValue(matchList);
        }
        return matches;
      case 25: // String.prototype.replace
        // Replaces the first occurrence only; the replacement may be a function.
        argsLen = args.length;
        Assertions.checkArgument(argsLen > 0 && argsLen < 4);
        Assertions.checkArgument(args[0] instanceof StringValue);
        jsString = ((StringValue) args[0]).jsString;
        String oldString;
        if (argsLen == 1) {
          return new StringValue(jsString);
        }
        oldString = Helpers.toStr(args[1]);
        val2 = args.length <= 2 ? UndefinedValue.UNDEFINED : args[2];
        // The search string is matched literally, not as a regular expression, and only its first
        // occurrence is replaced, e.g. "a-b-c" with "-" and "+" gives "a+b-c".
        int matchIndex = jsString.indexOf(oldString);
        if (matchIndex == -1) {
          return new StringValue(jsString);
        }
        if (val2 instanceof FunctionValue) {
          // A function replacement is called with the matched text, its offset and the whole
          // string, and its result is converted with toStr like any other replacement.
          val2 = ((FunctionValue) val2).callable
            // (match, offset, whole string)
            .call(callerContext,
              new StringValue(oldString),
              new NumberValue(Double.valueOf(matchIndex)),
              new StringValue(jsString));
        }
        String replacement = Helpers.toStr(val2);
        String modString = MiscUtils.concat3(
          jsString.substring(0, matchIndex),
          replacement,
          jsString.substring(matchIndex + oldString.length()));
        return new StringValue(modString);
      case 26:
        // String.prototype.search
        // Returns the position of the first regex match, -1 otherwise
        Assertions.checkArgument(args.length > 0 && args.length < 3);
        Assertions.checkArgument(args[0] instanceof StringValue);
        jsString = ((StringValue) args[0]).jsString;
        pattern = args.length >= 2
          ? Helpers.toStr(args[1])
          : "";
        matcher = Pattern.compile(pattern)
          .matcher(jsString);
        if (matcher.find()) {
          // Returns the index where the first match begins, compiled and found the same way as in
          // the match branch.
          return new NumberValue(Double.valueOf(matcher.start()));
        }
        return new NumberValue(-1.0);
      case 27:
        // String.prototype.slice
        // (begin,end)
        argsLen = args.length;
        Assertions.checkArgument(argsLen > 0 && argsLen < 4);
        Assertions.checkArgument(args[0] instanceof StringValue);
        jsString = ((StringValue)args[0]).jsString;

        double begin = (argsLen < 2)
            ? 0
            : Helpers.toInteger(args[1]);

        double endD = jsString.length();
        if (argsLen == 3 && args[2] != UndefinedValue.UNDEFINED) {
            endD = Helpers.toInteger(args[2]);
        }
        // Negative values count from the end
        int lIndex = (int)(begin < 0 ? Math.max(jsString.length() + begin, 0) : Math.min(begin, jsString.length()));
        int rIndex = (int)(endD < 0 ? Math.max(jsString.length() + endD, 0) : Math.min(endD, jsString.length()));

        // An end before the start gives an empty string rather than swapping, e.g. positions 3 and
        // 1 yield "".
        return new StringValue(jsString.substring(lIndex, lIndex + Math.max(0, rIndex - lIndex)));
      case 28:
        // String.prototype.split
        argsLen = args.length;
        Assertions.checkArgument(argsLen > 0 && argsLen < 3);
        Assertions.checkArgument(args[0] instanceof StringValue);
        ArrayList<Value2> out = new ArrayList<>();
        if (argsLen == 1) {
          // No separator: the whole string
          out.add(args[0]);
        } else {
          jsString = ((StringValue) args[0]).jsString;
          String delimStr = Helpers.toStr(args[1]);
          boolean stripEmpty = delimStr.isEmpty();
          // The separator is taken literally; limit -1 keeps trailing empty fragments, so "a,b,"
          // split on "," gives "a", "b", "". Limit 0, used for an empty separator, drops them.
          String[] frags = jsString.split(java.util.regex.Pattern.quote(delimStr), stripEmpty ? 0 : -1);
          // An empty separator yields a leading empty fragment, which is skipped
          i = stripEmpty && frags.length > 0 && frags[0].isEmpty()
            ? 1
            : 0;
          while (i < frags.length) {
            out.add(new StringValue(frags[i]));
            i = i + 1;
          }
        }
        return new ArrayValue(out);
      default: //String.prototype.substring
        argsLen = args.length;
        Assertions.checkArgument(argsLen > 0 && argsLen < 4);
        Assertions.checkArgument(args[0] instanceof StringValue);
        jsString = ((StringValue)args[0]).jsString;
        // A missing begin argument is passed to toInteger as UNDEFINED, so its conversion decides
        // the start.
        int beginningIndex = (int)Helpers.toInteger(argsLen < 2 ? UndefinedValue.UNDEFINED : args[1]);
        int endIndex = jsString.length();
        if (argsLen == 3) {
            Value2 endArg = args[2];
            if (endArg != UndefinedValue.UNDEFINED){
            // Only here is the end argument resolved in the caller's context before conversion;
            // UNDEFINED skips it and keeps the string length.
            endArg = Helpers.resolve(callerContext, endArg);
            endIndex = (int)Helpers.toInteger(endArg);
            }
        }
        // Clamp both indexes and swap them if needed
        beginningIndex = Math.min(Math.max(beginningIndex, 0), jsString.length());
        endIndex = Math.min(Math.max(endIndex, 0), jsString.length());
            // After clamping to the range 0 to length the smaller index starts the substring, e.g.
            // "hello" with 4 and 1 gives "ell".
            lIndex = Math.min(beginningIndex, endIndex);
        rIndex = Math.max(beginningIndex, endIndex);
        return new StringValue(jsString.substring(lIndex, rIndex));
    }
  }

}
