/*
 * The constructor only registers a repeating TimerHandler on the engine. The engine's update loop
 * then calls back every TICK seconds, and the count grows only while GameResources.recordStarted
 * is true. Recorded note times are therefore in 10 ms units.
 */
package tr.com.aldato.alper.professionalharp.recorder;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.handler.timer.ITimerCallback;

import tr.com.aldato.alper.professionalharp.GameResources;

/**
 * Counts GameResources.recordCounter up by one each TICK seconds while a recording runs.
 */
public class GameTimer {
    /**
     * 0.01 s, so 100 ticks make one second. PlaySprite uses the same value so that playback counts
     * in the unit recordings were stamped with.
     */
    public static final float TICK = 0.01f;

    public GameTimer(Engine engine) {
        engine.registerUpdateHandler(new TimerHandler(TICK, true, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                if (GameResources.recordStarted) {
                    GameResources.recordCounter++;
                }
            }
        }));
    }
}
