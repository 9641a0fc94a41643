package ir.samanjafari.easycountdowntimer;

/**
 * Stand-in for the easycountdowntimer library's callback, which no registry serves: told on each
 * tick (with the time left in milliseconds) and when the count reaches zero.
 */
public interface CountDownInterface {
    void onTick(long time);

    void onFinish();
}
