/*
 * Abstract TextView base that makes subclasses accept a progress value and a HomeNetworkDataSource
 * listener. It adds no behaviour beyond passing its three constructor arguments to TextView.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public abstract class AnimatedProgressTextView extends TextView {
    /**
     * A simple superclass that delegates to {@link TextView}'s constructor.
     */
    public AnimatedProgressTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void setAnimationListener(HomeNetworkDataSource listener);

    public abstract void setProgress(float progress);
}
