/*
 * A touchable sprite that flashes red when tapped and opens the store page of a separate app
 * package on a second tap within three seconds. The first tap, or any tap after a longer pause,
 * only shows a toast asking the user to press again and records its time in lastPress.
 */
package tr.com.aldato.alper.professionalharp;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

public class AdsFreeSprite extends Sprite {

    private Activity mActivity;

    /**
     * Time in milliseconds of the last tap that showed the toast. Because it starts at 0, the very
     * first tap always counts as more than 3000 ms apart.
     */
    private long lastPress;

    public AdsFreeSprite(float pX, float pY, ITextureRegion pTextureRegion,
                         VertexBufferObjectManager pVertexBufferObjectManager, Activity act) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.mActivity = act;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
            ColorModifier colorModifier = new ColorModifier(0.25f, Color.WHITE, Color.RED);
            ColorModifier colorModifier2 = new ColorModifier(0.25f, Color.RED, Color.WHITE);
            SequenceEntityModifier sequenceEntityModifier = new SequenceEntityModifier(colorModifier, colorModifier2);
            // On every down event the sprite flashes white to red and back, taking 0.5 s in total,
            // whichever branch follows.
            registerEntityModifier(sequenceEntityModifier);


            long curTime = System.currentTimeMillis();
            long interval = (curTime - lastPress);
            if (interval > 3000) {
                // The toast is posted through runOnUiThread because a Toast has to be shown from
                // the UI thread.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mActivity, "Press again for adsfree version", Toast.LENGTH_LONG).show();
                    }
                });
                lastPress = curTime;
            } else {
                // lastPress is not updated here, so further taps that are still within three
                // seconds of the toast also open the store.
                goToMarket();
            }

            return true;
        } else {
            return false;
        }
    }

    private void goToMarket() {
        // When there is no active network, nothing happens and no message is shown.
        if (isNetworkAvailable(mActivity)) {
            String packageName = "tr.com.aldato.alper.professionalharpelite";
            Uri marketUri = Uri.parse("market://details?id=" + packageName);
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            // If no app handles the market: scheme, the same details page is opened over HTTP
            // instead.
            try {
                mActivity.startActivity(marketIntent);
            } catch (ActivityNotFoundException e) {
                mActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
            }
        }

    }

    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        return (networkInfo != null);
    }


}
