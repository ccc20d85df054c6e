/* Stand-in for AndEngine (no registry serves it); draws nothing. See README. */
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Builds the engine, sets the layout with its render surface, creates resources, scene and its
 * population through their callbacks, and runs frames while resumed.
 */
public abstract class LayoutGameActivity extends Activity {
    public interface OnCreateResourcesCallback {
        void onCreateResourcesFinished();
    }

    public interface OnCreateSceneCallback {
        void onCreateSceneFinished(Scene pScene);
    }

    public interface OnPopulateSceneCallback {
        void onPopulateSceneFinished();
    }

    private interface Step {
        void run() throws Exception;
    }

    protected Engine mEngine;

    protected abstract int getLayoutID();

    protected abstract int getRenderSurfaceViewID();

    public abstract EngineOptions onCreateEngineOptions();

    public abstract void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception;

    public abstract void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws Exception;

    public abstract void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback)
            throws Exception;

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return mEngine.getVertexBufferObjectManager();
    }

    @Override
    protected void onCreate(final Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        mEngine = new Engine(onCreateEngineOptions());
        setContentView(getLayoutID());
        ((RenderSurfaceView) findViewById(getRenderSurfaceViewID())).setRenderer(mEngine);
        // Runs at once inside onCreate here; AndEngine starts these steps only after its render
        // surface is created, off the main thread.
        run(() -> onCreateResources(() -> run(() -> onCreateScene(pScene -> {
            mEngine.setScene(pScene);
            run(() -> onPopulateScene(pScene, () -> { }));
        }))));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mEngine.start();
    }

    @Override
    protected void onPause() {
        mEngine.stop();
        super.onPause();
    }

    private static void run(final Step pStep) {
        try {
            pStep.run();
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
}
