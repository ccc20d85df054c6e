/* Stand-in for AndEngine (no registry serves it); draws nothing. See README. */
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public class SoundFactory {
    private static String sAssetBasePath = "";

    public static void setAssetBasePath(final String pAssetBasePath) {
        sAssetBasePath = pAssetBasePath;
    }

    /** Opens the asset, which throws IOException when it is missing. */
    public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext,
            final String pAssetPath) throws IOException {
        pContext.getAssets().open(sAssetBasePath + pAssetPath).close();
        return new Sound(sAssetBasePath + pAssetPath);
    }
}
