/*
 * Static fields shared across the game, used in place of passing objects between classes. They
 * hold the activity and engine, the screen scaling ratios, recording state, note sprites and the
 * toggles that buttons elsewhere set. Because they are static, the values last for the whole
 * process and every class can see them.
 */
package tr.com.aldato.alper.professionalharp;

import android.app.Activity;

import java.util.ArrayList;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.util.adt.list.FloatArrayList;
import org.andengine.util.adt.list.IFloatList;

import tr.com.aldato.alper.professionalharp.recorder.GameTimer;
import tr.com.aldato.alper.professionalharp.recorder.NotaDomain;
import tr.com.aldato.alper.professionalharp.recorder.RecordSprite;

public class GameResources {
    public static Activity activity;
    public static Engine engine;
    public static float WIDTH_ORAN;
    public static float HEIGHT_ORAN;
    public static boolean recordStarted = false;
    public static long recordCounter = 0;
    public static GameTimer gameTimer;
    public static RecordSprite recordSprite;
    public static boolean multiTouchPlay;
    /**
     * ChangeScreenSprite toggles this on each tap, and it is true while the scene is shown
     * mirrored.
     */
    public static boolean turned;
    public static Entity notesEntity;
    public static int index;
    public static IFloatList xFloatList = new FloatArrayList(10);
    public static IFloatList yFloatList = new FloatArrayList(10);
    public static ArrayList<NotaDomain> liste = new ArrayList<>();
    public static TimerHandler playTimerHandler = null;

    /**
     * Holds 22 note sprite slots, all null until they are assigned.
     */
    public static NotaSprite notaSprites[] = new NotaSprite[22];

    public static int playingNote;
    public static int playingDiesNote;

    public static boolean adScene;
}
