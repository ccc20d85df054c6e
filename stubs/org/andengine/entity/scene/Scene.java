/* Stand-in for AndEngine (no registry serves it); draws nothing. See README. */
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

/**
 * The root of the scene tree. A touch goes first to the scene touch listener and, if that does not
 * take it, to the registered touch areas under the point until one returns true.
 */
public class Scene extends Entity {
    private final List<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
    private IOnSceneTouchListener mOnSceneTouchListener;
    private boolean mOnAreaTouchTraversalFrontToBack;
    /** Kept only: no area of this game acts on anything but a down, which binding leaves alone. */
    private boolean mTouchAreaBindingOnActionDownEnabled;
    private Background mBackground;
    private boolean mBackgroundEnabled;

    public void setOnSceneTouchListener(final IOnSceneTouchListener pOnSceneTouchListener) {
        mOnSceneTouchListener = pOnSceneTouchListener;
    }

    /** The area registered last is asked first. */
    public void setOnAreaTouchTraversalFrontToBack() {
        mOnAreaTouchTraversalFrontToBack = true;
    }

    public void setTouchAreaBindingOnActionDownEnabled(final boolean pEnabled) {
        mTouchAreaBindingOnActionDownEnabled = pEnabled;
    }

    public void setBackground(final Background pBackground) {
        mBackground = pBackground;
    }

    public void setBackgroundEnabled(final boolean pEnabled) {
        mBackgroundEnabled = pEnabled;
    }

    public void registerTouchArea(final ITouchArea pTouchArea) {
        mTouchAreas.add(pTouchArea);
    }

    public boolean unregisterTouchArea(final ITouchArea pTouchArea) {
        return mTouchAreas.remove(pTouchArea);
    }

    public List<ITouchArea> getTouchAreas() {
        return mTouchAreas;
    }

    public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
        if (mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent)) {
            return true;
        }
        final List<ITouchArea> touchAreas = new ArrayList<ITouchArea>(mTouchAreas);
        if (mOnAreaTouchTraversalFrontToBack) {
            Collections.reverse(touchAreas);
        }
        final float x = pSceneTouchEvent.getX();
        final float y = pSceneTouchEvent.getY();
        for (final ITouchArea touchArea : touchAreas) {
            if (touchArea.contains(x, y)) {
                final float[] local = touchArea.convertSceneToLocalCoordinates(x, y);
                if (touchArea.onAreaTouched(pSceneTouchEvent, local[0], local[1])) {
                    return true;
                }
            }
        }
        return false;
    }
}
