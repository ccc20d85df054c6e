/* Stand-in for AndEngine (no registry serves it); draws nothing. See README. */
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.andengine.engine.Engine;

/** The layout view the engine would render to; it hands its touches to the engine. */
public class RenderSurfaceView extends View {
    public RenderSurfaceView(final Context pContext, final AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }

    public void setRenderer(final Engine pEngine) {
        setOnTouchListener(pEngine);
    }
}
