/*
 * Builds a static int table with one slot per InstrumentData.Type constant, storing slots 1
 * through 5 as their own index and leaving every other slot at zero, so switch code can index it
 * by constant.
 */
package app.instrument;

import com.facebook.internal.instrument.InstrumentData;

/**
 * Instrument类型
 */
public abstract class InstrumentTypeMap {

    public static final int[] $SwitchMap$com$facebook$internal$instrument$InstrumentData$Type;

    static {
        int[] map = new int[InstrumentData.Type.values().length];
        try {
            // Each write sits in its own try block, so a NoSuchFieldError leaves only that slot at
            // zero.
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[5] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$facebook$internal$instrument$InstrumentData$Type = map;
    }

}
