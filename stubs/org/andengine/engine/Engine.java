/* Stand-in for AndEngine (no registry serves it); draws nothing. See README. */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Runs frames on the main looper while started: each frame runs the update handlers, then the
 * scene tree. Touches on the surface view reach the scene in camera units.
 */
public class Engine implements View.OnTouchListener {
    private static final long FRAME_MILLIS = 16;

    private final EngineOptions mEngineOptions;
    private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
    private final TextureManager mTextureManager = new TextureManager();
    private final SoundManager mSoundManager = new SoundManager();
    private final List<TimerHandler> mUpdateHandlers = new ArrayList<TimerHandler>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Scene mScene;
    private long mLastTick;

    /**
     * Frames run on the main looper, each posted 16 ms after the last one ends, whereas AndEngine
     * runs its updates on a separate update thread.
     */
    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            final long now = SystemClock.uptimeMillis();
            onUpdate((now - mLastTick) / 1000f);
            mLastTick = now;
            mHandler.postDelayed(this, FRAME_MILLIS);
        }
    };

    public Engine(final EngineOptions pEngineOptions) {
        mEngineOptions = pEngineOptions;
    }

    public Camera getCamera() {
        return mEngineOptions.getCamera();
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return mVertexBufferObjectManager;
    }

    public TextureManager getTextureManager() {
        return mTextureManager;
    }

    public SoundManager getSoundManager() {
        return mSoundManager;
    }

    public Scene getScene() {
        return mScene;
    }

    public void setScene(final Scene pScene) {
        mScene = pScene;
    }

    public void registerUpdateHandler(final TimerHandler pUpdateHandler) {
        mUpdateHandlers.add(pUpdateHandler);
    }

    public boolean unregisterUpdateHandler(final TimerHandler pUpdateHandler) {
        return mUpdateHandlers.remove(pUpdateHandler);
    }

    public void start() {
        mHandler.removeCallbacks(mFrame);
        mLastTick = SystemClock.uptimeMillis();
        mHandler.post(mFrame);
    }

    public void stop() {
        mHandler.removeCallbacks(mFrame);
    }

    private void onUpdate(final float pSecondsElapsed) {
        for (final TimerHandler updateHandler : new ArrayList<TimerHandler>(mUpdateHandlers)) {
            updateHandler.onUpdate(pSecondsElapsed);
        }
        if (mScene != null) {
            mScene.onUpdate(pSecondsElapsed);
        }
    }

    /** Pointer downs and ups count as downs and ups of the pointer they name. */
    @Override
    public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
        if (mScene == null) {
            return false;
        }
        final int pointerIndex = pMotionEvent.getActionIndex();
        int action = pMotionEvent.getActionMasked();
        if (action == MotionEvent.ACTION_POINTER_DOWN) {
            action = TouchEvent.ACTION_DOWN;
        } else if (action == MotionEvent.ACTION_POINTER_UP) {
            action = TouchEvent.ACTION_UP;
        }
        final float x = pMotionEvent.getX(pointerIndex) * getCamera().getWidth() / pView.getWidth();
        final float y = pMotionEvent.getY(pointerIndex) * getCamera().getHeight() / pView.getHeight();
        mScene.onSceneTouchEvent(new TouchEvent(x, y, action, pMotionEvent));
        return true;
    }
}
