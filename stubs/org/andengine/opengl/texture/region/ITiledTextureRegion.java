/* Stand-in for AndEngine (no registry serves it); draws nothing. See README. */
package org.andengine.opengl.texture.region;

/** Its width and height are those of one tile. */
public interface ITiledTextureRegion extends ITextureRegion {
}
