/* Stand-in for AndEngine (no registry serves it); draws nothing. See README. */
package org.andengine.input.touch;

import android.view.MotionEvent;

/** A touch in camera units; it keeps the MotionEvent it came from. */
public class TouchEvent {
    public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
    public static final int ACTION_UP = MotionEvent.ACTION_UP;
    public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;

    private final float mX;
    private final float mY;
    private final int mAction;
    private final MotionEvent mMotionEvent;

    public TouchEvent(final float pX, final float pY, final int pAction, final MotionEvent pMotionEvent) {
        mX = pX;
        mY = pY;
        mAction = pAction;
        mMotionEvent = pMotionEvent;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public int getAction() {
        return mAction;
    }

    public boolean isActionDown() {
        return mAction == ACTION_DOWN;
    }

    public boolean isActionMove() {
        return mAction == ACTION_MOVE;
    }

    public MotionEvent getMotionEvent() {
        return mMotionEvent;
    }
}
