package com.hanks.htextview.typer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for htextview's TyperTextView (not served): types the text in one character at a time. */
public class TyperTextView extends TextView {
    private static final long CHAR_DELAY_MS = 100L;

    public TyperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void animateText(CharSequence text) {
        for (int i = 0; i <= text.length(); i++) {
            final CharSequence shown = text.subSequence(0, i);
            postDelayed(() -> setText(shown), i * CHAR_DELAY_MS);
        }
    }
}
