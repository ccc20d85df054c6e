package tr.com.aldato.alper.professionalharp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts MainActivity as the app does and drives it with touches on its surface and frames. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    protected Scene scene;
    protected View surface;

    @Before
    public void startGame() {
        // Static state outlives an activity, and Robolectric keeps it between tests.
        ResourceManager.INSTANCE = null;
        GameResources.liste = new ArrayList<>();
        GameResources.recordStarted = false;
        GameResources.playTimerHandler = null;
        GameResources.xFloatList.clear();
        GameResources.yFloatList.clear();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        scene = GameResources.engine.getScene();
        surface = activity.findViewById(R.id.SurfaceViewId);
    }

    /** A one-finger MotionEvent at camera point (x, y), in the surface's pixels. */
    protected void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        surface.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                x * surface.getWidth() / 720f, y * surface.getHeight() / 1280f, 0));
    }

    protected void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /** Taps the middle of an entity where it shows now, through its parents' positions. */
    protected void tap(Entity entity) {
        float x = entity.getX() + entity.getWidth() / 2;
        float y = entity.getY() + entity.getHeight() / 2;
        for (Entity parent = entity.getParent(); parent != scene; parent = parent.getParent()) {
            x += parent.getX();
            y += parent.getY();
        }
        tap(x, y);
    }

    /** The first child of the scene of that type. */
    protected <T> T child(Class<T> type) {
        for (int i = 0; i < scene.getChildCount(); i++) {
            if (type.isInstance(scene.getChildByIndex(i))) {
                return type.cast(scene.getChildByIndex(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in the scene");
    }

    protected void frames(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** How often note sound n (0 to 21) was played. */
    protected long plays(int n) {
        return ShadowLog.getLogsForTag("Sound").stream()
                .filter(log -> log.msg.startsWith("played sfx/" + (n + 1) + ".ogg")).count();
    }
}
