/* Stand-in for AndEngine (no registry serves it); draws nothing. See README. */
package org.andengine.engine.options;

public class RenderOptions {
    private boolean mDithering;

    public RenderOptions setDithering(final boolean pDithering) {
        mDithering = pDithering;
        return this;
    }
}
