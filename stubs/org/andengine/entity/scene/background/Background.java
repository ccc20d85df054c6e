/* Stand-in for AndEngine (no registry serves it); draws nothing. See README. */
package org.andengine.entity.scene.background;

import org.andengine.util.color.Color;

public class Background {
    private final Color mColor;

    public Background(final Color pColor) {
        mColor = pColor;
    }
}
