/* Stand-in for AndEngine (no registry serves it); draws nothing. See README. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveXModifier extends ValueSpanEntityModifier {
    public MoveXModifier(final float pDuration, final float pFromX, final float pToX) {
        super(pDuration, new float[] {pFromX}, new float[] {pToX});
    }

    @Override
    protected void onSetValues(final IEntity pItem, final float[] pValues) {
        pItem.setX(pValues[0]);
    }
}
