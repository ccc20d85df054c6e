/*
 * A touch-down first ends any playback or earlier take through StopSprite.stop. It then empties
 * GameResources.liste and zeroes recordCounter before raising recordStarted. GameTimer's ticks
 * therefore count the new take from 0 into an empty list.
 */
package tr.com.aldato.alper.professionalharp.recorder;

import android.app.Activity;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.professionalharp.GameResources;

/**
 * Starts a new recording from time 0; the button turns red until StopSprite ends it.
 */
public class RecordSprite extends Sprite {

    public RecordSprite(float pX, float pY, ITextureRegion pTextureRegion,
                        VertexBufferObjectManager pVertexBufferObjectManager, Activity activity) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            StopSprite.stop();
            // Empties the shared list in place, so whatever it held, recorded or loaded, is gone
            // from memory.
            GameResources.liste.clear();
            GameResources.recordCounter = 0;
            GameResources.recordStarted = true;
            // Tints the button red. StopSprite.stop sets it back to white (1, 1, 1), which
            // RecorderTest checks through the green channel.
            setColor(1, 0, 0);
            return true;
        }
        return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }
}
