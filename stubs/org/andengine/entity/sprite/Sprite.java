/* Stand-in for AndEngine (no registry serves it); draws nothing. See README. */
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** An entity the size of its texture region, which can be a touch area. */
public class Sprite extends Entity implements ITouchArea {
    private final ITextureRegion mTextureRegion;
    private boolean mFlippedHorizontal;
    private boolean mFlippedVertical;

    public Sprite(final float pX, final float pY, final ITextureRegion pTextureRegion,
            final VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY);
        // The buffer manager is ignored here; AndEngine's Sprite builds its vertex buffer with it.
        mTextureRegion = pTextureRegion;
    }

    @Override
    public float getWidth() {
        return mTextureRegion.getWidth();
    }

    @Override
    public float getHeight() {
        return mTextureRegion.getHeight();
    }

    public boolean isFlippedHorizontal() {
        return mFlippedHorizontal;
    }

    public void setFlippedHorizontal(final boolean pFlippedHorizontal) {
        // Only stored here; AndEngine mirrors the drawn texture by this flag.
        mFlippedHorizontal = pFlippedHorizontal;
    }

    public void setFlippedVertical(final boolean pFlippedVertical) {
        mFlippedVertical = pFlippedVertical;
    }

    @Override
    public boolean contains(final float pX, final float pY) {
        final float[] local = convertSceneToLocalCoordinates(pX, pY);
        return local[0] >= 0 && local[0] < getWidth() && local[1] >= 0 && local[1] < getHeight();
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
            final float pTouchAreaLocalY) {
        return false;
    }
}
