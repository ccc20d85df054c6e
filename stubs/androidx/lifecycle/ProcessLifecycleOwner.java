/* Stand-in for androidx.lifecycle:lifecycle-process, served only as an AAR that needs androidx.startup. See README. */
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's lifecycle: STARTED while any of its activities is started, CREATED otherwise. Events go
 * through Lifecycling, so an observer's generated *_LifecycleAdapter is what gets called.
 */
public final class ProcessLifecycleOwner implements LifecycleOwner {
    private static ProcessLifecycleOwner sInstance;

    private final Application mApplication;
    private final Map<LifecycleObserver, LifecycleEventObserver> mObservers = new LinkedHashMap<>();
    private Lifecycle.State mState = Lifecycle.State.CREATED;
    private int mStartedCounter;

    private final Lifecycle mLifecycle = new Lifecycle() {
        @Override
        public void addObserver(LifecycleObserver observer) {
            LifecycleEventObserver eventObserver = Lifecycling.lifecycleEventObserver(observer);
            mObservers.put(observer, eventObserver);
            eventObserver.onStateChanged(ProcessLifecycleOwner.this, Event.ON_CREATE);
            if (mState == State.STARTED) {
                eventObserver.onStateChanged(ProcessLifecycleOwner.this, Event.ON_START);
            }
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            mObservers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return mState;
        }
    };

    private ProcessLifecycleOwner(Application application) {
        mApplication = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // Unlike androidx, this stub never reaches RESUMED: it sends no ON_RESUME or
                // ON_PAUSE, and it sends ON_STOP as soon as the last activity stops, where
                // androidx waits a short delay first.
                if (mStartedCounter++ == 0) {
                    moveTo(Lifecycle.State.STARTED, Lifecycle.Event.ON_START);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--mStartedCounter == 0) {
                    moveTo(Lifecycle.State.CREATED, Lifecycle.Event.ON_STOP);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** The owner of the running application. */
    public static ProcessLifecycleOwner get() {
        Application application = ActivityThread.currentApplication();
        // androidx keeps one owner per process; this stub makes a fresh owner with no observers
        // whenever the current application differs.
        if (sInstance == null || sInstance.mApplication != application) {
            sInstance = new ProcessLifecycleOwner(application);
        }
        return sInstance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    private void moveTo(Lifecycle.State state, Lifecycle.Event event) {
        mState = state;
        for (LifecycleEventObserver observer : new ArrayList<>(mObservers.values())) {
            observer.onStateChanged(this, event);
        }
    }
}
