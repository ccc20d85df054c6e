/* Stand-in for AndEngine (no registry serves it); draws nothing. See README. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Unlike AndEngine's ScaleModifier, this takes no ease function or modifier listener.
 */
public class ScaleModifier extends ValueSpanEntityModifier {
    public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale) {
        this(pDuration, pFromScale, pToScale, pFromScale, pToScale);
    }

    public ScaleModifier(final float pDuration, final float pFromScaleX, final float pToScaleX,
            final float pFromScaleY, final float pToScaleY) {
        super(pDuration, new float[] {pFromScaleX, pFromScaleY}, new float[] {pToScaleX, pToScaleY});
    }

    @Override
    protected void onSetValues(final IEntity pItem, final float[] pValues) {
        pItem.setScale(pValues[0], pValues[1]);
    }
}
