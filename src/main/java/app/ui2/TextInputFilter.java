package app.ui2;

import logging.Logger;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.text.Regex;


/**
 * Mode 0 limits text to letters and spaces. Any other mode accepts only input that keeps the
 * number at 1 or more.
 */
public final class TextInputFilter implements InputFilter {
    public final int mode;

    public TextInputFilter(int mode) {
        this.mode = mode;
    }

    /**
     * Under the InputFilter contract, returning null keeps the source as typed and returning ""
     * drops it. A null source always returns null.
     */
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        switch (mode) {
            case 0: {
                String result = null;
                if (source != null) {
                    String destText = dest != null ? dest.toString() : null;
                    reject: {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(source.toString(), " ")) {
                            // A space typed into an empty field is dropped.
                            if (destText == null || destText.length() == 0) {
                                break reject;
                            }
                            // A space is refused at the start and next to another space
                            if (dstart > 0 && destText.charAt(dstart - 1) == ' '
                                    || destText.length() > dstart && destText.charAt(dstart) == ' '
                                    || dstart == 0) {
                                source.toString();
                                Logger.d(new Object[0]);
                                break reject;
                            }
                        }
                        // Only Latin letters, Myanmar characters and whitespace are accepted
                        if (new Regex("^[A-Za-z\u1000-\u109f\\s]+$").matches(source)) {
                            return result;
                        }
                        source.toString();
                        Logger.d(new Object[0]);
                    }
                    result = "";
                }
                return result;
            }
            // Typed text is tested in place: dest with the replaced range swapped for source (a
            // deletion is not tested). For dest "" and
            // source "0", the parse gives 0, which is below 1, so the input is dropped.
            default: {
                String result = null;
                if (source != null) {
                    try {
                        if (end > start && Integer.parseInt("" + dest.subSequence(0, dstart) + source.subSequence(start, end)
                                + dest.subSequence(dend, dest.length())) < 1) {
                            result = "";
                        }
                    } catch (Exception e) {
                        // Text that does not parse as an int, including values beyond int range,
                        // leaves result null, so that input is accepted.
                        e.printStackTrace();
                    }
                }
                return result;
            }
        }
    }
}
