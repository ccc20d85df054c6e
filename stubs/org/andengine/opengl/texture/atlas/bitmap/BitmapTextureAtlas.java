/* Stand-in for AndEngine (no registry serves it); draws nothing. See README. */
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

/** Loading would upload the atlas to the GPU; nothing is drawn here. */
public class BitmapTextureAtlas {
    public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight,
            final TextureOptions pTextureOptions) {
    }

    public void load() {
    }
}
