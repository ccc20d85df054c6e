/* Stand-in for AndEngine (no registry serves it); draws nothing. See README. */
package org.andengine.opengl.texture.region;

/** An image split into pTileColumns by pTileRows equal tiles. */
public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
    public TiledTextureRegion(final float pWidth, final float pHeight, final int pTileColumns, final int pTileRows) {
        super(pWidth / pTileColumns, pHeight / pTileRows);
    }
}
