/*
 * A touch-down posts a dialog with a text field to the UI thread. Save trims the text. If anything
 * remains, it hands the name and the current GameResources.liste to DBProcesses.record; otherwise
 * it shows a toast and stores nothing. Cancel passes a null listener, so it only closes the
 * dialog.
 */
package tr.com.aldato.alper.professionalharp.recorder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.professionalharp.GameResources;
import tr.com.aldato.alper.professionalharp.db.DBProcesses;

/**
 * Asks for a name and stores the recorded tune under it; an empty name is refused.
 */
public class SaveSprite extends Sprite {

    /**
     * Serves as context for the dialog, the text field and the toast, and as the target of
     * runOnUiThread.
     */
    private Activity mActivity;

    public SaveSprite(float pX, float pY, ITextureRegion pTextureRegion,
                      VertexBufferObjectManager pVertexBufferObjectManager, Activity activity) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.mActivity = activity;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            // Dialogs and toasts have to be shown on the UI thread.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A new field is made on each touch, so every dialog starts empty.
                    final EditText nameText = new EditText(mActivity);
                    new AlertDialog.Builder(mActivity)
                            .setTitle("Save")
                            .setView(nameText)
                            .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Trimmed first, so a name of only spaces counts as empty: "
                                    // " becomes "" and is refused.
                                    String name = nameText.getText().toString().trim();
                                    if (name.isEmpty()) {
                                        // An AlertDialog button closes the dialog even on this
                                        // path, so a retry needs a new touch.
                                        Toast.makeText(mActivity, "Please enter a name", Toast.LENGTH_LONG).show();
                                    } else {
                                        // Saves whatever GameResources.liste holds when Save is
                                        // clicked, which may differ from its contents when the
                                        // dialog opened.
                                        DBProcesses.record(name, GameResources.liste);
                                    }
                                }
                            })
                            .setNegativeButton("Cancel", null)
                            .show();
                }
            });
            return true;
        }
        return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }
}
