/* Stand-in for AndEngine (no registry serves it); draws nothing. See README. */
package org.andengine.opengl.texture.atlas.buildable.builder;

/** Packing only places the regions for drawing, which this stand-in does not do. */
public class BlackPawnTextureAtlasBuilder<S, T> implements ITextureAtlasBuilder<S, T> {
    public BlackPawnTextureAtlasBuilder(final int pTextureAtlasBorderSpacing, final int pTextureAtlasSourceSpacing,
            final int pTextureAtlasSourcePadding) {
    }
}
