/* Stand-in for AndEngine (no registry serves it); draws nothing. See README. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Changes an entity over time; calls onModifierFinished(item) once when done. */
public abstract class EntityModifier {
    private boolean mFinished;

    public boolean isFinished() {
        return mFinished;
    }

    /** Runs up to pSecondsElapsed of this modifier on pItem and returns the seconds it used. */
    public abstract float onUpdate(float pSecondsElapsed, IEntity pItem);

    protected void onModifierFinished(final IEntity pItem) {
    }

    protected void finish(final IEntity pItem) {
        mFinished = true;
        onModifierFinished(pItem);
    }
}
