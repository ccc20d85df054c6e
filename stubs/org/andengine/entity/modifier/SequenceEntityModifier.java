/* Stand-in for AndEngine (no registry serves it); draws nothing. See README. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Runs its modifiers one after the other; time left over by one goes on to the next. */
public class SequenceEntityModifier extends EntityModifier {
    private final EntityModifier[] mEntityModifiers;
    private int mCurrentIndex;

    public SequenceEntityModifier(final EntityModifier... pEntityModifiers) {
        mEntityModifiers = pEntityModifiers;
    }

    @Override
    public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
        if (isFinished()) {
            return 0;
        }
        float used = 0;
        while (mCurrentIndex < mEntityModifiers.length) {
            used += mEntityModifiers[mCurrentIndex].onUpdate(pSecondsElapsed - used, pItem);
            if (!mEntityModifiers[mCurrentIndex].isFinished()) {
                return used;
            }
            mCurrentIndex++;
        }
        finish(pItem);
        return used;
    }
}
