/* Stand-in for AndEngine (no registry serves it); draws nothing. See README. */
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {
    private final Camera mCamera;
    private final AudioOptions mAudioOptions = new AudioOptions();
    private final TouchOptions mTouchOptions = new TouchOptions();
    private final RenderOptions mRenderOptions = new RenderOptions();
    private WakeLockOptions mWakeLockOptions;

    /**
     * Only the camera is kept; AndEngine also stores the fullscreen flag, orientation and
     * resolution policy.
     */
    public EngineOptions(final boolean pFullscreen, final ScreenOrientation pScreenOrientation,
            final FillResolutionPolicy pResolutionPolicy, final Camera pCamera) {
        mCamera = pCamera;
    }

    public Camera getCamera() {
        return mCamera;
    }

    public AudioOptions getAudioOptions() {
        return mAudioOptions;
    }

    public TouchOptions getTouchOptions() {
        return mTouchOptions;
    }

    public RenderOptions getRenderOptions() {
        return mRenderOptions;
    }

    public EngineOptions setWakeLockOptions(final WakeLockOptions pWakeLockOptions) {
        mWakeLockOptions = pWakeLockOptions;
        return this;
    }
}
