/*
 * Drives the harp through GameTestBase's camera-space touches. It checks sounds by counting the
 * Sound log lines that plays reads, along with sprite rotations, tile indexes and flags in
 * GameResources. The x ranges in the comments fix where each touch lands, so moving the strings
 * means updating these numbers.
 */
package tr.com.aldato.alper.professionalharp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.andengine.audio.sound.Sound;
import org.junit.Test;

/** Playing the strings, sound mode, note labels, mirror and InstrumentButtons. */
public class HarpTest extends GameTestBase {

    /**
     * Returns the Sound object itself, so isPlaying reads its live state rather than the log
     * count.
     */
    private Sound sound(int n) {
        return ResourceManager.getInstance().mNoteSound[n];
    }

    @Test
    public void slideSoundsEachStringOnceUntilTheFingerLeavesIt() {
        // Starts at x 600, right of string 0's 574 to 586, so only the moves below can sound it.
        touch(MotionEvent.ACTION_DOWN, 600, 700);
        frames(20);
        touch(MotionEvent.ACTION_MOVE, 580, 700); // string 0 spans x 574 to 586
        frames(20);
        // A second move still inside string 0's span must not sound it again.
        touch(MotionEvent.ACTION_MOVE, 582, 710);
        frames(20);
        assertEquals(1, plays(0));
        assertEquals(0, plays(1));

        // Sliding to string 1 and back re-arms string 0, which gives the second play of string 0
        // counted below.
        touch(MotionEvent.ACTION_MOVE, 559, 700); // string 1
        frames(20);
        touch(MotionEvent.ACTION_MOVE, 580, 700);
        frames(20);
        assertEquals(1, plays(1));
        assertEquals(2, plays(0));
        // String 2 was never crossed and keeps rotation 0, while string 0 is still turned after
        // its pluck.
        assertEquals(0f, GameResources.notaSprites[2].getRotation(), 0);
        assertTrue(GameResources.notaSprites[0].getRotation() != 0);
        touch(MotionEvent.ACTION_UP, 580, 700);
    }

    @Test
    public void directDownPlucksOnlyBelowTheTop143Pixels() {
        // String 5: x 460 to 472, top at y 175.
        touch(MotionEvent.ACTION_DOWN, 466, 175 + 100);
        // y 275 is only 100 below the string's top, inside the 143-pixel band named in the test,
        // so the down makes no sound.
        assertEquals(0, plays(5));
        touch(MotionEvent.ACTION_UP, 466, 175 + 100);
        // y 375 is 200 below the top, past the 143-pixel band, so this down plucks at once.
        touch(MotionEvent.ACTION_DOWN, 466, 175 + 200);
        assertEquals(1, plays(5));
    }

    @Test
    public void soundModeButtonFlipsMultiTouchAndSingleVoicePausesThePreviousNote() {
        LongPlayButton button = child(LongPlayButton.class);
        // Multi-touch play is on at start; one tap turns it off and shows the UNMUTE tile.
        assertTrue(GameResources.multiTouchPlay);
        tap(button);
        assertFalse(GameResources.multiTouchPlay);
        assertEquals(LongPlayButton.UNMUTE, button.getCurrentTileIndex());

        // In single-voice mode, playing string 1 pauses string 0's sound.
        tap(580, 700);
        tap(559, 700);
        assertFalse(sound(0).isPlaying());
        assertTrue(sound(1).isPlaying());

        tap(button);
        assertTrue(GameResources.multiTouchPlay);
        assertEquals(LongPlayButton.MUTE, button.getCurrentTileIndex());
        // Back in multi-touch mode, a pluck at x 536 leaves string 1 still sounding.
        tap(536, 700);
        assertTrue(sound(1).isPlaying());
    }

    @Test
    public void notesButtonShowsAndHidesTheLabels() {
        ShowNotesButton button = child(ShowNotesButton.class);
        tap(button);
        assertTrue(GameResources.notesEntity.isVisible());
        assertEquals(ShowNotesButton.SHOW, button.getCurrentTileIndex());
        tap(button);
        assertFalse(GameResources.notesEntity.isVisible());
        assertEquals(ShowNotesButton.DONTSHOW, button.getCurrentTileIndex());
    }

    @Test
    public void changeButtonMirrorsTheSceneAndTheStringTouches() {
        LongPlayButton soundButton = child(LongPlayButton.class);
        ChangeScreenSprite change = child(ChangeScreenSprite.class);
        // Lets 400 ms of frames pass so the change has finished before it is read.
        tap(change);
        frames(400);
        assertTrue(GameResources.turned);
        // The mirror is scaleX -1 with the scene moved right by the camera width 720, so a scene x
        // shows at 720 - x.
        assertEquals(-1f, scene.getScaleX(), 0);
        assertEquals(720f, scene.getX(), 0);
        assertTrue(GameResources.notaSprites[0].isFlippedHorizontal());
        // Both buttons sit at x 640 in the scene while mirrored. The tap at x 40 below relies on
        // the change button still showing where it was.
        assertEquals(640f, soundButton.getX(), 0);
        assertEquals(640f, change.getX(), 0);

        // String 0 (x 574 to 586) now shows at 720 - 580 = 140.
        touch(MotionEvent.ACTION_DOWN, 140, 700);
        frames(20);
        assertEquals(1, plays(0));
        touch(MotionEvent.ACTION_UP, 140, 700);

        tap(40, 1200); // the change button shows where it was
        frames(400);
        assertFalse(GameResources.turned);
        assertEquals(1f, scene.getScaleX(), 0);
        assertEquals(0f, scene.getX(), 0);
        assertEquals(0f, soundButton.getX(), 0);
    }

    @Test
    public void instrumentButtonStopsSoundsZeroToSevenAndPlaysItsOwn() {
        // Built by hand and registered as a touch area. Its fourth argument, 9, is the sound the
        // assertion below expects it to play.
        InstrumentButtons button = new InstrumentButtons(300, 1100, 0, 9, GameResources.engine);
        scene.attachChild(button);
        scene.registerTouchArea(button);
        tap(580, 700);
        assertTrue(sound(0).isPlaying());

        // Hits the button at (300, 1100) from inside its area. This stops sound 0 and plays sound
        // 9.
        tap(306, 1200);
        assertFalse(sound(0).isPlaying());
        assertEquals(1, plays(9));
        // After 100 ms the red channel is below 0.5; by 300 ms in all it is back to 1, so the tint
        // is brief.
        frames(100);
        assertTrue(button.getRed() < 0.5f);
        frames(200);
        assertEquals(1f, button.getRed(), 0);
    }

    @Test
    public void sceneTouchRescalesEveryPointerAndOnlyAFullUpClearsThem() {
        // Builds a two-finger event by hand because touch only makes one-finger events. The camera
        // points (300, 700) and (400, 800) are converted to the surface's raw pixels.
        long now = SystemClock.uptimeMillis();
        float toRawX = surface.getWidth() / 720f;
        float toRawY = surface.getHeight() / 1280f;
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = (300 + 100 * i) * toRawX;
            at[i].y = (700 + 100 * i) * toRawY;
        }
        touch(MotionEvent.ACTION_DOWN, 300, 700);
        // The pointer index 1 is packed into the action with ACTION_POINTER_INDEX_SHIFT, so the
        // second finger is the one going down.
        surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_POINTER_DOWN
                | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        assertEquals(2, GameResources.xFloatList.size());
        // The second pointer comes back rescaled from raw pixels to camera space, 400 by 800.
        assertEquals(400f, GameResources.xFloatList.get(1), 0.01f);
        assertEquals(800f, GameResources.yFloatList.get(1), 0.01f);

        surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_POINTER_UP
                | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        // Lifting one finger of two leaves both entries in place.
        assertEquals(2, GameResources.xFloatList.size());
        touch(MotionEvent.ACTION_UP, 300, 700);
        assertEquals(0, GameResources.xFloatList.size());
        assertEquals(0, GameResources.yFloatList.size());
    }
}
