/* Stand-in for AndEngine (no registry serves it); draws nothing. See README. */
package org.andengine.engine.handler.timer;

/** Calls back each time pTimerSeconds of frame time have passed; only once unless auto-reset. */
public class TimerHandler {
    private final float mTimerSeconds;
    private final boolean mAutoReset;
    private final ITimerCallback mTimerCallback;
    private float mSecondsElapsed;
    private boolean mTimerCallbackTriggered;

    public TimerHandler(final float pTimerSeconds, final boolean pAutoReset, final ITimerCallback pTimerCallback) {
        mTimerSeconds = pTimerSeconds;
        mAutoReset = pAutoReset;
        mTimerCallback = pTimerCallback;
    }

    public void onUpdate(final float pSecondsElapsed) {
        mSecondsElapsed += pSecondsElapsed;
        while (!mTimerCallbackTriggered && mSecondsElapsed >= mTimerSeconds) {
            mSecondsElapsed -= mTimerSeconds;
            mTimerCallbackTriggered = !mAutoReset;
            mTimerCallback.onTimePassed(this);
        }
    }
}
