/*
 * Two touch handlers in one class, chosen by kind. Kind 0 posts a TaskDispatcher to run 200 ms
 * later on the phone field's etPhone view for every touch event, and consumes the event. Any other
 * kind feeds PinInputController on each finger-up. There it decides whether the tap is a repeat,
 * calls handleTap, then sets isRepeatTap and records the time for the next tap.
 */
package app.startup;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.binding.PageIndicatorBinding;

import com.garlelio.customer.components.CustomPhoneEditText;
import com.garlelio.customer.feature.home.HomeFragment;

import jvm.Intrinsics;

import pin.PinInputController;

import app.tasks.TaskDispatcher;

import viewbinding.ViewBindingHolder;

public final class ViewTouchListener implements View.OnTouchListener {
    // Selects which touch handler merged into this class runs.
    public final int kind;
    public final Object target;

    public ViewTouchListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0:
                CustomPhoneEditText customPhoneEditText = (CustomPhoneEditText) this.target;
                TextView textView = customPhoneEditText.etPhone;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etPhone");
                    throw null;
                }
                textView.postDelayed(new TaskDispatcher(customPhoneEditText, 1), 200L);
                // Returning true consumes the event, so the view's own onTouchEvent does not run.
                return true;
            default:
                PinInputController pinInputController = (PinInputController) this.target;
                pinInputController.getClass();
                // An action of 1 is MotionEvent.ACTION_UP; all other actions pass through without
                // changing the controller.
                if (event.getAction() == 1) {
                    long currentTimeMillis = System.currentTimeMillis() - pinInputController.lastTapTime;
                    // A tap outside 300 ms of the previous one is not a repeat.
                    if (currentTimeMillis < 0 || currentTimeMillis > 300) {
                        // For example, taps 250 ms apart keep isRepeatTap true from the previous
                        // tap. Taps 400 ms apart, or a negative gap after the clock moves back,
                        // reset it.
                        pinInputController.isRepeatTap = false;
                    }
                    pinInputController.handleTap();
                    // handleTap sees the flag as it stood before this tap. Setting it afterwards
                    // means only a following tap can count as a repeat.
                    pinInputController.isRepeatTap = true;
                    pinInputController.lastTapTime = System.currentTimeMillis();
                }
                // Returning false lets the view also handle the event.
                return false;
        }
    }
}
