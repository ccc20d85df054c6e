/* Stand-in for AndEngine (no registry serves it); draws nothing. See README. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveModifier extends ValueSpanEntityModifier {
    public MoveModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY,
            final float pToY) {
        super(pDuration, new float[] {pFromX, pFromY}, new float[] {pToX, pToY});
    }

    @Override
    protected void onSetValues(final IEntity pItem, final float[] pValues) {
        pItem.setPosition(pValues[0], pValues[1]);
    }
}
