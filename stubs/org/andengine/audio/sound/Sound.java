/* Stand-in for AndEngine (no registry serves it); draws nothing. See README. */
package org.andengine.audio.sound;

import android.util.Log;

/** Keeps its playing state and volume and logs what it is asked to do; no audio plays. */
public class Sound {
    private final String mAssetPath;
    private boolean mPlaying;
    private float mVolume = 1;

    Sound(final String pAssetPath) {
        mAssetPath = pAssetPath;
    }

    public void play() {
        mPlaying = true;
        Log.d("Sound", "played " + mAssetPath + " at volume " + mVolume);
    }

    public void pause() {
        mPlaying = false;
        Log.d("Sound", "paused " + mAssetPath);
    }

    public void stop() {
        mPlaying = false;
        Log.d("Sound", "stopped " + mAssetPath);
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public float getVolume() {
        return mVolume;
    }

    public void setVolume(final float pVolume) {
        mVolume = pVolume;
    }
}
