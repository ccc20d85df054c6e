/*
 * Makes one tappable icon in the more-games panel. A press pulses the icon and then opens a store
 * listing for another app. The index picks both the texture from
 * ResourceManagerMoreGames.mAppIcons, which must be loaded before construction, and the package id
 * used after the pulse. The store opens only while the device reports an active network; otherwise
 * the tap only animates.
 */
package tr.com.aldato.alper.professionalharp.moregames;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AppIconSprites extends Sprite {

	private SequenceEntityModifier sequenceEntityModifier;

	private Activity mActivity;

	/**
	 * Position of this icon, 0 to 7. It matches both its texture slot and one of the package ids
	 * below.
	 */
	private int mIndex;

	public AppIconSprites(final float pX, final float pY, int i,
			final VertexBufferObjectManager vbom, Activity activity) {
		super(pX, pY, ResourceManagerMoreGames.getInstance().mAppIcons[i], vbom);
		this.mActivity = activity;
		this.sequenceEntityModifier = null;
		mIndex = i;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			// Grows to 1.1x over 0.1 s and shrinks back over 0.1 s. The store opens only once this
			// 0.2 s pulse finishes, so the press feedback is seen first.
			this.sequenceEntityModifier = new SequenceEntityModifier(
					new ScaleModifier(0.1f, 1, 1.1f), new ScaleModifier(0.1f,
							1.1f, 1)) {
				@Override
				protected void onModifierFinished(IEntity pItem) {
					super.onModifierFinished(pItem);

					String bundleId = "";
					// The index picks the package id; an index outside 0 to 7 matches none of
					// these branches.
					if (mIndex == 0)
						bundleId = "com.example.musicapps.professionalmandolin";
					if (mIndex == 1)
						bundleId = "com.example.musicapps.professionalqanun";
					if (mIndex == 2)
						bundleId = "com.example.musicapps.professionalkemenche";
					if (mIndex == 3)
						bundleId = "com.example.musicapps.professionalviolin";
					if (mIndex == 4)
						bundleId = "com.example.musicapps.professionaloud";
					if (mIndex == 5)
						bundleId = "com.example.musicapps.ney";
					if (mIndex == 6)
						bundleId = "com.example.musicapps.professionalbanjo";
					if (mIndex == 7)
						bundleId = "com.example.musicapps.professionalcello";

					goToMarket(bundleId);
				}
			};

			this.registerEntityModifier(sequenceEntityModifier);
			return true;
		} else
			return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
					pTouchAreaLocalY);
	}

	private void goToMarket(String bundleId) {
		if (isNetworkAvailable(mActivity)) {
			// The market scheme targets an installed store app. If no activity handles it, the
			// catch falls back to the web listing with the same id.
			Uri uri = Uri.parse("market://details?id=" + bundleId);
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			// No-history drops the store screen from the back stack once the user leaves it.
			goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
					| Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET
					| Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
			try {
				mActivity.startActivity(goToMarket);
			} catch (ActivityNotFoundException e) {
				mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("http://play.google.com/store/apps/details?id="
								+ bundleId)));
			}
		}
	}

	private boolean isNetworkAvailable(final Context context) {
		final ConnectivityManager connectivityManager = ((ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE));
		// Counts any active network as available.
		return connectivityManager.getActiveNetworkInfo() != null;
	}

}
