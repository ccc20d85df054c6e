package tr.com.aldato.alper.professionalharp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;

import tr.com.aldato.alper.professionalharp.moregames.MoreGameEntity;

/**
 * Checks the state a fresh MainActivity reaches through setup before any input: the app's own
 * Application, a 720-wide camera, each string registered for touch, 22 hidden note labels, the
 * more-games panel parked off screen, the banner in its container and a loaded interstitial.
 */
public class MainActivityTest extends GameTestBase {

    @Test
    public void startsWithHarpButtonsHiddenPanelAndAds() {
        assertTrue(activity.getApplication() instanceof MyApplication);
        assertEquals(720f, GameResources.engine.getCamera().getWidth(), 0);
        for (NotaSprite string : GameResources.notaSprites) {
            assertTrue(scene.getTouchAreas().contains(string));
        }
        // One label per note sound, 0 to 21 as plays counts them.
        assertEquals(22, GameResources.notesEntity.getChildCount());
        assertFalse(GameResources.notesEntity.isVisible());
        assertTrue(scene.getTouchAreas().contains(GameResources.recordSprite));

        // The panel is the scene's last child, so it is drawn after and over everything else.
        Entity panel = scene.getChildByIndex(scene.getChildCount() - 1);
        assertTrue(panel instanceof MoreGameEntity);
        // It starts at -800, while PanelAndAdsTest finds it at -720 after being closed.
        assertEquals(-800f, panel.getX(), 0);
        assertFalse(panel.isVisible());

        FrameLayout container = activity.findViewById(R.id.adView_container);
        assertSame(AdManager.adView, container.getChildAt(0));
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertNotNull(ResourceManager.getInstance().mInterstitialAd);
        // The scene's first child is a sprite as wide as the camera.
        assertEquals(720f, ((Sprite) scene.getChildByIndex(0)).getWidth(), 0);
    }
}
