/*
 * Makes a two-frame sprite act as a toggle that shows or hides the shared notes entity on each
 * press, with frame 0 or 1 marking the current state.
 */
package tr.com.aldato.alper.professionalharp;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ShowNotesButton extends TiledSprite {

    public static final int SHOW = 0;
    public static final int DONTSHOW = 1;

    public ShowNotesButton(float pX, float pY,
            ITiledTextureRegion pTextureRegion,
            VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Only the press acts, so one tap toggles once; returning true consumes it, while other
        // actions fall through to the default handling.
        if(pSceneTouchEvent.isActionDown()) {

            GameResources.notesEntity.setVisible(!GameResources.notesEntity.isVisible());

            // Flips between the two frames; any index other than SHOW becomes SHOW.
            if(getCurrentTileIndex() == SHOW) setCurrentTileIndex(DONTSHOW);
            else setCurrentTileIndex(SHOW);

            return true;
        } 
        return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }

}
