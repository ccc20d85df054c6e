/* Stand-in for AndEngine (no registry serves it); draws nothing. See README. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Moves its values from their start to their end over its duration, linearly. */
public abstract class ValueSpanEntityModifier extends EntityModifier {
    private final float mDuration;
    private final float[] mFrom;
    private final float[] mTo;
    private float mSecondsElapsed;

    protected ValueSpanEntityModifier(final float pDuration, final float[] pFrom, final float[] pTo) {
        mDuration = pDuration;
        mFrom = pFrom;
        mTo = pTo;
    }

    @Override
    public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
        if (isFinished()) {
            return 0;
        }
        final float left = mDuration - mSecondsElapsed;
        final float used = Math.min(pSecondsElapsed, left);
        mSecondsElapsed = pSecondsElapsed >= left ? mDuration : mSecondsElapsed + used;
        // The value always moves linearly with time. AndEngine's value-span modifiers can take an
        // ease function and are linear only by default; this stub has no way to pass one.
        final float percentage = mDuration == 0 ? 1 : mSecondsElapsed / mDuration;
        final float[] values = new float[mFrom.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = mFrom[i] + (mTo[i] - mFrom[i]) * percentage;
        }
        onSetValues(pItem, values);
        if (mSecondsElapsed == mDuration) {
            finish(pItem);
        }
        return used;
    }

    protected abstract void onSetValues(IEntity pItem, float[] pValues);
}
