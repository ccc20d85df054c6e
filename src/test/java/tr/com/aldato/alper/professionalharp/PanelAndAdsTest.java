/*
 * Taps camera points for the panel's more button, icons and back button, and for the ads-free
 * button. It then checks started intents, toasts, sound volumes, touch areas and counts of Ads log
 * lines. The frames(300) after each panel tap let its slide or icon bounce end before results are
 * read.
 */
package tr.com.aldato.alper.professionalharp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.google.android.gms.ads.AdView;

import org.andengine.audio.sound.Sound;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import tr.com.aldato.alper.professionalharp.moregames.MoreGameEntity;

/**
 * The more-games panel and its icons, ads-free, Back, and the ads. The app's classes are
 * instrumented so that their System.currentTimeMillis() follows the looper's clock, which starts
 * near 0; the 3 s tests let it pass 3 s first, as a real clock has.
 */
@Config(instrumentedPackages = "tr.com.aldato.alper.professionalharp")
public class PanelAndAdsTest extends GameTestBase {

    /**
     * Pops the next started intent from the shadow, so each call consumes one, and a later call
     * returns null unless something else has started.
     */
    private Intent startedActivity() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Counts Ads log lines that begin with interstitial, one per interstitial the app showed.
     */
    private long interstitialsShown() {
        return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.startsWith("interstitial")).count();
    }

    @Test
    public void morePanelComesInMutedAndBackTakesItOut() {
        MoreGameEntity panel = child(MoreGameEntity.class);
        // While the panel is open, every note sound is muted and the record button leaves the
        // touch areas, so the harp behind it cannot be used.
        tap(120, 40); // more
        frames(300);
        assertTrue(panel.isVisible());
        assertEquals(0f, panel.getX(), 0);
        for (Sound sound : ResourceManager.getInstance().mNoteSound) {
            assertEquals(0f, sound.getVolume(), 0);
        }
        assertFalse(scene.getTouchAreas().contains(GameResources.recordSprite));
        // Back with the panel open shows no exit toast and keeps the activity, unlike the plain
        // Back tested below.
        activity.onBackPressed();
        assertNull(ShadowToast.getLatestToast());
        assertFalse(activity.isFinishing());

        tap(692, 25); // the panel's back button
        frames(300);
        assertFalse(panel.isVisible());
        // Closing parks the panel at -720 and restores volume 1 and the record button's touch
        // area.
        assertEquals(-720f, panel.getX(), 0);
        assertEquals(1f, ResourceManager.getInstance().mNoteSound[4].getVolume(), 0);
        assertTrue(scene.getTouchAreas().contains(GameResources.recordSprite));
    }

    @Test
    public void iconOpensItsStorePageAfterItsBounceOnlyWithANetwork() {
        tap(120, 40);
        frames(300);
        // The store intent starts only after the icon's bounce, 300 ms later, never on the tap
        // itself.
        tap(500, 470); // icon 3
        assertNull(startedActivity());
        frames(300);
        assertEquals("market://details?id=com.example.musicapps.professionalviolin",
                startedActivity().getDataString());

        // Where no market app answers, the web page opens.
        String web = "http://play.google.com/store/apps/details?id=com.example.musicapps.professionalmandolin";
        // Gives the web address a handler and makes the shadow check for activities. The market
        // intent then finds none, and the icon falls back to the web page.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(activity.getApplication()).checkActivities(true);
        tap(180, 160); // icon 0
        frames(300);
        assertEquals(web, startedActivity().getDataString());

        // With no active network, tapping the icon starts nothing at all.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        tap(180, 160);
        frames(300);
        assertNull(startedActivity());
    }

    @Test
    public void adsFreeOpensTheStoreOnASecondTapWithinThreeSeconds() {
        frames(3100);
        // The first tap only warns with a toast.
        tap(40, 40);
        assertEquals("Press again for adsfree version", ShadowToast.getTextOfLatestToast());
        assertNull(startedActivity());
        // A tap 3.1 s after the first is outside the window, so it opens nothing and only counts
        // as a new first tap. The tap 1 s later then opens the store.
        frames(3100);
        tap(40, 40);
        assertNull(startedActivity());
        frames(1000);
        tap(40, 40);
        assertEquals("market://details?id=tr.com.aldato.alper.professionalharpelite",
                startedActivity().getDataString());
    }

    @Test
    public void backExitsOnlyOnASecondPressWithinThreeSeconds() {
        // The same three-second pattern for Back: the press 3.1 s after the toast does not finish
        // the activity, and the next press, 1 s later, does.
        frames(3100);
        activity.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        frames(3100);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        frames(1000);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerSitsInItsContainerAndTheInterstitialShowsOnReturn() {
        AdView banner = (AdView) ((android.view.ViewGroup) activity.findViewById(R.id.adView_container)).getChildAt(0);
        assertEquals("ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_UNIT_ID", banner.getAdUnitId());
        // The banner width in dp is the surface width in pixels divided by the display density,
        // within 1.
        assertEquals(surface.getWidth() / activity.getResources().getDisplayMetrics().density,
                banner.getAdSize().getWidth(), 1);

        long shown = interstitialsShown();
        // Leaving and coming back fires the process ON_START that MyApplication observes, adding
        // one interstitial line.
        controller.pause().stop();
        controller.start().resume();
        assertEquals(shown + 1, interstitialsShown());

        // With no interstitial held, the return adds no line.
        ResourceManager.getInstance().mInterstitialAd = null;
        controller.pause().stop();
        controller.start().resume();
        assertEquals(shown + 1, interstitialsShown());
    }
}
