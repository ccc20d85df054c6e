/*
 * Exercises the recorder buttons at fixed camera points along x 40: play 640, record 720, stop
 * 800, save 880 and list 960. It also exercises the DBProcesses storage behind them. Times are
 * checked in GameTimer ticks of 10 ms, so 100 ms of frames is about 10 ticks. Dialogs are driven
 * through Robolectric's shadows.
 */
package tr.com.aldato.alper.professionalharp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import tr.com.aldato.alper.professionalharp.db.DBProcesses;
import tr.com.aldato.alper.professionalharp.db.DatabaseHandler;
import tr.com.aldato.alper.professionalharp.recorder.NotaDomain;

/** Record, stop, play, save and list, and the stored tunes they rest on. */
public class RecorderTest extends GameTestBase {

    /** Records string 0, then string 3 about 0.2 s later, and stops. */
    private void recordTwoNotes() {
        tap(40, 720); // record
        // About 10 ticks pass before the first pluck.
        frames(100);
        tap(580, 700);
        // About 20 ticks pass between the two plucks.
        frames(200);
        tap(510, 700);
        frames(50);
        tap(40, 800); // stop
    }

    /**
     * Returns whichever dialog opened last: list, load/delete or save.
     */
    private AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    /** Clicks a button of the latest dialog; the dialog hands the click on through the looper. */
    private void click(int button) {
        dialog().getButton(button).performClick();
        frames(0);
    }

    private void save(String name) {
        // Opens the save dialog; its custom view is the EditText that SaveSprite puts in.
        tap(40, 880);
        ((EditText) shadowOf(dialog()).getView()).setText(name);
        click(DialogInterface.BUTTON_POSITIVE);
    }

    private NotaDomain note(int nota, boolean normal, long time) {
        NotaDomain note = new NotaDomain();
        note.setNota(nota);
        note.setNormal(normal);
        note.setTime(time);
        return note;
    }

    @Test
    public void recordKeepsEachPluckWithItsTimeUntilStop() {
        recordTwoNotes();
        assertFalse(GameResources.recordStarted);
        // Green back at 1 shows that stop reset the red record tint.
        assertEquals(1f, GameResources.recordSprite.getGreen(), 0);
        assertEquals(2, GameResources.liste.size());
        NotaDomain first = GameResources.liste.get(0);
        NotaDomain second = GameResources.liste.get(1);
        assertEquals(0, first.getNota());
        assertEquals(3, second.getNota());
        assertTrue(first.isNormal());
        // The first note lands near tick 10, from the 100 ms before it, and the second 20 ticks
        // later, from the 200 ms gap, each within 2.
        assertEquals(10, first.getTime(), 2);
        assertEquals(20, second.getTime() - first.getTime(), 2);

        // A pluck after stop is not added to the list.
        tap(580, 700);
        assertEquals(2, GameResources.liste.size());

        // A new take empties the list and turns the button red, with green at 0.
        tap(40, 720);
        assertTrue(GameResources.recordStarted);
        assertEquals(0f, GameResources.recordSprite.getGreen(), 0);
        assertTrue(GameResources.liste.isEmpty());
    }

    @Test
    public void playSoundsEachStringAtItsRecordedTime() {
        recordTwoNotes();
        // Ticks times 10 give milliseconds after play starts; a note at tick 10 is due at 100 ms.
        long firstAt = GameResources.liste.get(0).getTime() * 10;
        long secondAt = GameResources.liste.get(1).getTime() * 10;
        tap(40, 640); // play
        // Just before the first note's time, only the live pluck from recording has been counted.
        frames(firstAt - 20);
        assertEquals(1, plays(0));
        // Passing the first note's time adds a play of string 0, while string 3 still has only its
        // live pluck.
        frames(40);
        assertEquals(2, plays(0));
        assertEquals(1, plays(3));
        // Reaching the second note's time plays string 3; the list is then used up and playback
        // clears its handler.
        frames(secondAt - firstAt);
        assertEquals(2, plays(3));
        assertNull(GameResources.playTimerHandler);
    }

    @Test
    public void stopEndsPlayback() {
        recordTwoNotes();
        tap(40, 640);
        // Stop comes right after play, before the first note's tick, so only the live pluck is
        // counted.
        tap(40, 800);
        frames(500);
        assertEquals(1, plays(0));
    }

    @Test
    public void saveStoresTheTuneUnderANameAndRefusesAnEmptyOne() {
        recordTwoNotes();
        // A name of spaces is trimmed to empty, refused with a toast, and nothing is stored.
        save("   ");
        assertEquals("Please enter a name", ShadowToast.getTextOfLatestToast());
        assertTrue(DBProcesses.getMusicNamesList().isEmpty());

        save("tune");
        assertEquals(Arrays.asList("tune"), DBProcesses.getMusicNamesList());
        assertEquals(2, DBProcesses.getMusic("tune").size());
        // Two rows, one per note, under the single name.
        assertEquals(2, new DatabaseHandler(activity).getDataCount());
    }

    @Test
    public void listLoadsAChosenTuneForPlayOrDeletesIt() {
        // Writes through DBProcesses directly, setting up two tunes without recording.
        DBProcesses.record("a", new ArrayList<>(Arrays.asList(note(1, true, 0))));
        DBProcesses.record("b", new ArrayList<>(Arrays.asList(note(7, true, 3), note(8, true, 5))));

        tap(40, 960);
        // Item 1 is "b", whose first note is 7.
        shadowOf(dialog()).clickOnItem(1);
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, GameResources.liste.size());
        assertEquals(7, GameResources.liste.get(0).getNota());
        tap(40, 640);
        // Notes at ticks 3 and 5 are both due within the 100 ms of frames.
        frames(100);
        assertEquals(1, plays(7));
        assertEquals(1, plays(8));

        tap(40, 960);
        // Item 0 is "a"; Delete leaves only "b".
        shadowOf(dialog()).clickOnItem(0);
        click(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("b"), DBProcesses.getMusicNamesList());
    }

    @Test
    public void storedNotesKeepTheirNormalFlagAndCountAsRows() {
        // A false flag has to come back false after storage.
        DBProcesses.record("mix", new ArrayList<>(Arrays.asList(note(2, true, 4), note(5, false, 9))));
        ArrayList<NotaDomain> read = DBProcesses.getMusic("mix");
        assertTrue(read.get(0).isNormal());
        assertFalse(read.get(1).isNormal());
        assertEquals(5, read.get(1).getNota());
        assertEquals(9, read.get(1).getTime());
        assertEquals(2, new DatabaseHandler(activity).getDataCount());
    }

    @Test
    public void getMusicAndDeleteTakeTheExactName() {
        // Names that differ from "tune" only in case, or by an underscore, sit beside it to show
        // that matching is exact.
        DBProcesses.record("Tune", new ArrayList<>(Arrays.asList(note(1, true, 0))));
        DBProcesses.record("tune", new ArrayList<>(Arrays.asList(note(2, true, 0), note(3, true, 1))));
        DBProcesses.record("t_ne", new ArrayList<>(Arrays.asList(note(4, true, 0))));
        assertEquals(2, DBProcesses.getMusic("tune").size());
        assertEquals(1, DBProcesses.getMusic("t_ne").size());

        DBProcesses.deleteMusic("tune");
        assertEquals(Arrays.asList("Tune", "t_ne"), DBProcesses.getMusicNamesList());
        // Both rows of "tune" are removed, while "Tune" and "t_ne" keep one row each.
        assertEquals(2, new DatabaseHandler(activity).getDataCount());
    }
}
