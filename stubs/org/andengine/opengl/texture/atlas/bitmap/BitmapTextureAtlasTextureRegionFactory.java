/* Stand-in for AndEngine (no registry serves it); draws nothing. See README. */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/** Regions take the size of their image, read from the asset under the current base path. */
public class BitmapTextureAtlasTextureRegionFactory {
    private static String sAssetBasePath = "";

    /**
     * No check here; AndEngine throws unless the path is empty or ends with a slash.
     */
    public static void setAssetBasePath(final String pAssetBasePath) {
        sAssetBasePath = pAssetBasePath;
    }

    /**
     * The atlas argument is ignored here; AndEngine adds the image to it for packing when it is
     * built.
     */
    public static ITextureRegion createFromAsset(final BuildableBitmapTextureAtlas pTextureAtlas,
            final Context pContext, final String pAssetPath) {
        final BitmapFactory.Options size = readSize(pContext.getAssets(), pAssetPath);
        return new TextureRegion(size.outWidth, size.outHeight);
    }

    public static ITiledTextureRegion createTiledFromAsset(final BuildableBitmapTextureAtlas pTextureAtlas,
            final AssetManager pAssetManager, final String pAssetPath, final int pTileColumns, final int pTileRows) {
        final BitmapFactory.Options size = readSize(pAssetManager, pAssetPath);
        return new TiledTextureRegion(size.outWidth, size.outHeight, pTileColumns, pTileRows);
    }

    private static BitmapFactory.Options readSize(final AssetManager pAssetManager, final String pAssetPath) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = pAssetManager.open(sAssetBasePath + pAssetPath)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (final IOException e) {
            throw new IllegalArgumentException("Failed loading asset " + sAssetBasePath + pAssetPath, e);
        }
        return options;
    }
}
