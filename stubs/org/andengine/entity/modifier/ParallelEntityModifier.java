/* Stand-in for AndEngine (no registry serves it); draws nothing. See README. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Runs its modifiers together; finished when all of them are. */
public class ParallelEntityModifier extends EntityModifier {
    private final EntityModifier[] mEntityModifiers;

    public ParallelEntityModifier(final EntityModifier... pEntityModifiers) {
        mEntityModifiers = pEntityModifiers;
    }

    @Override
    public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
        if (isFinished()) {
            return 0;
        }
        float used = 0;
        boolean allFinished = true;
        for (final EntityModifier modifier : mEntityModifiers) {
            used = Math.max(used, modifier.onUpdate(pSecondsElapsed, pItem));
            allFinished &= modifier.isFinished();
        }
        if (allFinished) {
            finish(pItem);
        }
        return used;
    }
}
