/*
 * A ClickableSpan that runs a supplied callback when its text range is tapped. It styles that
 * range from three optional settings: underline and fake-bold flags, each passed through orFalse,
 * and a color. When the color is null, it is read from a color resource of the given context.
 */
package app.startup;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import extensions.ExtensionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ClickableLinkSpan extends ClickableSpan {
    public final Context context;
    public final Function0 onClickAction;
    public final Boolean bold;
    public final Boolean underline;
    public final Integer color;

    public ClickableLinkSpan(Context context, String text, Boolean bool, Boolean bool2, Integer num, Function0 function0) {
        this.context = context;
        this.onClickAction = function0;
        this.bold = bool;
        this.underline = bool2;
        this.color = num;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view is only null-checked; the callback receives no arguments.
        this.onClickAction.invoke();
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        ds.setUnderlineText(ExtensionsKt.orFalse(this.underline));
        Integer num = this.color;
        // The fallback color is looked up through ContextCompat on every draw rather than cached.
        ds.setColor(num != null ? num.intValue() : ContextCompat.getColor(this.context, 2131099749));
        ds.setFakeBoldText(ExtensionsKt.orFalse(this.bold));
    }
}
