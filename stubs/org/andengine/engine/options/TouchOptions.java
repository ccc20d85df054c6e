/* Stand-in for AndEngine (no registry serves it); draws nothing. See README. */
package org.andengine.engine.options;

public class TouchOptions {
    private boolean mNeedsMultiTouch;

    public TouchOptions setNeedsMultiTouch(final boolean pNeedsMultiTouch) {
        mNeedsMultiTouch = pNeedsMultiTouch;
        return this;
    }
}
