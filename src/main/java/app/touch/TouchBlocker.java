package app.touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener (merged by the minifier, kind chosen by number). Kind 2, the web view's: a touch
 * going down or up gives the view focus when it has none, so the page's text fields take input;
 * the touch itself is not consumed.
 */
public final class TouchBlocker implements View.OnTouchListener {
    public final int kind;

    public TouchBlocker(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) && !view.hasFocus()) {
            view.requestFocus();
        }
        return false;
    }
}
