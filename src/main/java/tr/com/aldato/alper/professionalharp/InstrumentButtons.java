/*
 * A sprite button that plays one note sound when pressed and briefly flashes black. Its texture is
 * the shared normal-notes texture region at tilesPosition. The sound argument is the index into
 * ResourceManager's mNoteSound array of the sound it plays.
 */
package tr.com.aldato.alper.professionalharp;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class InstrumentButtons extends Sprite {
    private int mSound;

    public InstrumentButtons(float pX, float pY, int tilesPosition,
                             int sound, Engine engine) {

        super(pX, pY, ResourceManager.getInstance().mNormalNotesTextureRegion[tilesPosition],
                engine.getVertexBufferObjectManager());
        mSound = sound;
    }

    public void bas() {
        ColorModifier colorModifier = new ColorModifier(0.1f, Color.WHITE,
                Color.BLACK);
        ColorModifier colorModifier2 = new ColorModifier(0.1f, Color.BLACK,
                Color.WHITE);
        SequenceEntityModifier sequenceEntityModifier = new SequenceEntityModifier(colorModifier, colorModifier2);
        registerEntityModifier(sequenceEntityModifier);
    }

    /**
     * Stops sounds 0 to 7 before playing, so only one of those sounds plays at a time. The array
     * needs at least eight entries, and mSound must be a valid index into it.
     */
    private void cal() {
        for (int i = 0; i < 8; i++) {
            ResourceManager.getInstance().mNoteSound[i].stop();
        }

        ResourceManager.getInstance().mNoteSound[mSound].play();
    }


    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                 float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
            cal();
            bas();
            return true;
        } else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
            return true;
        } else {
            return false;
        }
    }
}
