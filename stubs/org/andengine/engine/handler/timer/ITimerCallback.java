/* Stand-in for AndEngine (no registry serves it); draws nothing. See README. */
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
    void onTimePassed(TimerHandler pTimerHandler);
}
