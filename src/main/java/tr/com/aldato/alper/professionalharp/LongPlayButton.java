/*
 * A two-tile toggle button that flips GameResources.multiTouchPlay on every touch down and swaps
 * its image between tile 0 and tile 1.
 */
package tr.com.aldato.alper.professionalharp;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class LongPlayButton extends TiledSprite {

    public static final int MUTE = 0;
    public static final int UNMUTE = 1;

    public LongPlayButton(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
                          VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                 float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            GameResources.multiTouchPlay = !GameResources.multiTouchPlay;
            // The tile and the flag are each inverted once per tap, so they stay in whatever
            // pairing they started from, and this class does not set that starting pairing.
            if (getCurrentTileIndex() == MUTE) {
                setCurrentTileIndex(UNMUTE);
            } else {
                setCurrentTileIndex(MUTE);
            }
            return true;
        } else {
            // Events other than down go to the superclass handler.
            return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        }
    }
}
