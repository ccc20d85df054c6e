/*
 * A touch-down stops whatever runs, rewinds GameResources.index and registers a repeating
 * TimerHandler on the engine. Each tick plays every note whose recorded time has come. Once the
 * list is used up, StopSprite.stop unregisters the handler. Keeping the handler in
 * GameResources.playTimerHandler is what lets StopSprite end playback early.
 */
package tr.com.aldato.alper.professionalharp.recorder;

import android.app.Activity;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.professionalharp.GameResources;

/**
 * Plays GameResources.liste back through the strings, each note at its recorded time.
 */
public class PlaySprite extends Sprite {

    public PlaySprite(float pX, float pY, ITextureRegion pTextureRegion,
                      VertexBufferObjectManager pVertexBufferObjectManager, Activity activity) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            // Ends a running recording or an earlier playback first, so a second play handler is
            // never registered beside an old one.
            StopSprite.stop();
            GameResources.index = 0;
            GameResources.playTimerHandler = new TimerHandler(GameTimer.TICK, true, new ITimerCallback() {
                // Ticks since the start of the playback, in the unit of the recorded times.
                private long playCounter = 0;

                @Override
                public void onTimePassed(TimerHandler pTimerHandler) {
                    // A loop rather than a single check, so notes stamped with the same tick all
                    // sound on that tick. For example, two notes at time 10 both play when
                    // playCounter is 10.
                    while (GameResources.index < GameResources.liste.size()
                            && GameResources.liste.get(GameResources.index).getTime() <= playCounter) {
                        // The stored note value indexes GameResources.notaSprites directly, so it
                        // has to lie inside that array.
                        GameResources.notaSprites[GameResources.liste.get(GameResources.index).getNota()].cal();
                        GameResources.index++;
                    }
                    // An empty list ends playback on the very first tick.
                    if (GameResources.index >= GameResources.liste.size()) {
                        StopSprite.stop();
                    }
                    // Incremented after the checks, so a note at time 0 plays on the first tick
                    // and one at time 3 plays on the fourth.
                    playCounter++;
                }
            });
            GameResources.engine.registerUpdateHandler(GameResources.playTimerHandler);
            return true;
        }
        return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }
}
