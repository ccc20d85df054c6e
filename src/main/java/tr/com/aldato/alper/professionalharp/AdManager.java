/*
 * Sets up AdMob advertising for an activity. showAds initializes the Mobile Ads SDK, starts
 * loading an interstitial and builds an adaptive banner inside the layout's ad container.
 * Interstitials load asynchronously and are stored in the ResourceManager singleton.
 * showInterstitialAd later checks that field before showing one. The banner view, its container
 * and the last interstitial request are kept in static fields, and loadBanner relies on showAds
 * having already created adView.
 */
package tr.com.aldato.alper.professionalharp;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdManager {
    private static final String BANNER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_UNIT_ID";
    private static final String INTERSTITIAL_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_UNIT_ID";
    public static AdView adView;
    public static FrameLayout adContainerView;
    public static AdRequest adRequest;

    /**
     * Order matters here. The AdView must be created, attached and given its unit ID before
     * loadBanner sets its size and loads it. The initialization listener is empty, so loading
     * starts without waiting for initialization to finish.
     */
    public static void showAds(Activity activity) {
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        loadInterstitial(activity);

        // Banner
        adContainerView = activity.findViewById(R.id.adView_container);
        adView = new AdView(activity);
        adContainerView.addView(adView);
        adView.setAdUnitId(BANNER_ID);

        loadBanner(activity);
    }

    /**
     * Converts the display width from pixels to density-independent units, because the adaptive
     * size API takes a width in dp. For example, 1080 px at density 3.0 gives 360, and the int
     * cast truncates any fraction.
     */
    private static AdSize getAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    private static void loadBanner(Activity activity) {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Get the adaptive ad size.
        AdSize adSize = getAdSize(activity);
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    public static void loadInterstitial(Activity activity) {
        adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(activity,INTERSTITIAL_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // A successful load replaces any ad the singleton held before.
                        ResourceManager.getInstance().mInterstitialAd = interstitialAd;
                        Log.i("Reklam", "Yeni Interstitial reklam yuklendi");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("Reklam", loadAdError.toString());
                        // Clearing the field on failure makes showInterstitialAd skip showing and
                        // only write a log line.
                        ResourceManager.getInstance().mInterstitialAd = null;
                    }
                });
    }

    public static void showInterstitialAd(Activity activity) {
        if (ResourceManager.getInstance().mInterstitialAd != null) {
            ResourceManager.getInstance().mInterstitialAd.show(activity);
        } else {
            Log.d("Reklam", "Interstitial reklam henuz hazir degil.");
        }
    }
}
