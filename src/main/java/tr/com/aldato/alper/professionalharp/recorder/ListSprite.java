/*
 * A touch-down hops to the UI thread, reads the stored tune names and shows them as a list dialog.
 * Picking a name opens a second dialog: Load replaces GameResources.liste with that tune's notes,
 * and Delete removes the tune from storage. Nothing changes until a button of the second dialog is
 * clicked.
 */
package tr.com.aldato.alper.professionalharp.recorder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.ArrayList;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.professionalharp.GameResources;
import tr.com.aldato.alper.professionalharp.db.DBProcesses;

/**
 * Lists the saved tunes; the chosen one is loaded for PlaySprite or deleted.
 */
public class ListSprite extends Sprite {

    /**
     * Both the target of runOnUiThread and the context of each dialog.
     */
    private Activity mActivity;

    public ListSprite(float pX, float pY, ITextureRegion pTextureRegion,
                      VertexBufferObjectManager pVertexBufferObjectManager, Activity activity) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.mActivity = activity;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Only the down event opens the list; the move and up events of the same touch fall
        // through to super.
        if (pSceneTouchEvent.isActionDown()) {
            // Dialogs have to be shown on the UI thread.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Read again on every touch, so names saved or deleted since the last one
                    // appear. The same list object backs the click lookup below, so which maps
                    // straight to a name.
                    final ArrayList<String> names = DBProcesses.getMusicNamesList();
                    new AlertDialog.Builder(mActivity)
                            .setTitle("Saved tunes")
                            .setItems(names.toArray(new String[0]), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The dialog delivers item clicks on the UI thread, so choose
                                    // builds its dialog there too.
                                    choose(names.get(which));
                                }
                            })
                            .show();
                }
            });
            // Reports the down event to the scene as handled.
            return true;
        }
        return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }

    private void choose(final String name) {
        new AlertDialog.Builder(mActivity)
                .setTitle(name)
                .setPositiveButton("Load", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Swaps the reference instead of filling the old list. PlaySprite reads
                        // GameResources.liste on every tick, so its next start plays the loaded
                        // tune.
                        GameResources.liste = DBProcesses.getMusic(name);
                    }
                })
                .setNegativeButton("Delete", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Matches the exact name. RecorderTest shows that "Tune" and "t_ne"
                        // survive deleting "tune".
                        DBProcesses.deleteMusic(name);
                    }
                })
                .show();
    }
}
