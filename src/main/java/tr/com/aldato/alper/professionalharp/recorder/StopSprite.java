/*
 * The button's own touch, RecordSprite and PlaySprite all end in the static stop. It lowers
 * recordStarted so GameTimer stops counting, sets the record button's tint back to white and
 * unregisters any playback handler from the engine.
 */
package tr.com.aldato.alper.professionalharp.recorder;

import android.app.Activity;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.professionalharp.GameResources;

/**
 * Ends the recording and any playback.
 */
public class StopSprite extends Sprite {

    public StopSprite(float pX, float pY, ITextureRegion pTextureRegion,
                      VertexBufferObjectManager pVertexBufferObjectManager, Activity activity) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            stop();
            return true;
        }
        return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }

    /**
     * Static and package-private so the other recorder sprites can call it without holding this
     * button. It needs GameResources.recordSprite and GameResources.engine to be set.
     */
    static void stop() {
        GameResources.recordStarted = false;
        GameResources.recordSprite.setColor(1, 1, 1);
        // A repeated call finds the handler null and only repeats the flag and colour resets.
        if (GameResources.playTimerHandler != null) {
            GameResources.engine.unregisterUpdateHandler(GameResources.playTimerHandler);
            // Clearing the field marks playback as ended; RecorderTest checks that it is null
            // after the last note.
            GameResources.playTimerHandler = null;
        }
    }
}
