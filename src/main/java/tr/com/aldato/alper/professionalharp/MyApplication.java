/*
 * Adds itself as an observer of the process lifecycle in onCreate. ON_START then fires when the
 * whole app returns to the foreground, not on each activity switch inside it.
 */
package tr.com.aldato.alper.professionalharp;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Shows the loaded interstitial each time the app comes to the foreground.
 */
public class MyApplication extends Application implements LifecycleObserver {

    @Override
    public void onCreate() {
        super.onCreate();
        // Observing ProcessLifecycleOwner rather than an activity makes onMoveToForeground run
        // once per return from the background.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        AdManager.showInterstitialAd(GameResources.activity);
    }
}
