package ir.samanjafari.easycountdowntimer;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.util.Locale;

/**
 * Stand-in for the easycountdowntimer library's countdown view, which no registry serves. It shows
 * the time left as days, hours, minutes and seconds ("01 : 02 : 03 : 04") and counts down once a
 * second after startTimer, telling its CountDownInterface on each tick and at zero. setTime only
 * keeps the time; startTimer starts the count from it.
 */
public class EasyCountDownTextview extends LinearLayout {
    public int days;
    public int hours;
    public int minutes;
    public int seconds;

    private final TextView text;
    private CountDownInterface countDownInterface;
    private CountDownTimer timer;

    public EasyCountDownTextview(Context context) {
        this(context, null);
    }

    public EasyCountDownTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        addView(text);
        show(0L);
    }

    /** The digits take the font once it is loaded; a font that cannot be loaded leaves them as they are. */
    public void setDigitFont(int fontRes) {
        ResourcesCompat.getFont(getContext(), fontRes, new ResourcesCompat.FontCallback() {
            @Override
            public void onFontRetrieved(Typeface typeface) {
                text.setTypeface(typeface);
            }

            @Override
            public void onFontRetrievalFailed(int reason) {
            }
        }, null);
    }

    public void setOnTick(CountDownInterface countDownInterface) {
        this.countDownInterface = countDownInterface;
    }

    public void setTime(int days, int hours, int minutes, int seconds) {
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    public void startTimer() {
        stopTimer();
        long millis = ((days * 24L + hours) * 60L + minutes) * 60_000L + seconds * 1000L;
        show(millis);
        if (millis <= 0) {
            return;
        }
        timer = new CountDownTimer(millis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
                if (countDownInterface != null) {
                    countDownInterface.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                show(0L);
                if (countDownInterface != null) {
                    countDownInterface.onFinish();
                }
            }
        };
        timer.start();
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void show(long millis) {
        long totalSeconds = Math.max(0L, millis) / 1000L;
        text.setText(String.format(Locale.ENGLISH, "%02d : %02d : %02d : %02d",
                totalSeconds / 86400L, totalSeconds / 3600L % 24L, totalSeconds / 60L % 60L, totalSeconds % 60L));
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTimer();
        super.onDetachedFromWindow();
    }
}
