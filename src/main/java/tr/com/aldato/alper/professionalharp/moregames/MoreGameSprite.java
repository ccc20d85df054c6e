/*
 * Opens the more-games panel from a button in the main game. A press sets GameResources.adScene,
 * flashes this button red, shows the panel and mutes all note sounds. It then unregisters the main
 * buttons' touch areas and slides the panel in; BackToGameSprite reverses each of these steps.
 */
package tr.com.aldato.alper.professionalharp.moregames;

import java.util.List;

import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

import tr.com.aldato.alper.professionalharp.GameResources;
import tr.com.aldato.alper.professionalharp.ResourceManager;

public class MoreGameSprite extends Sprite {

	private List<Sprite> mSpriteList;

	private MoreGameEntity mMoreGameEntity;

	private Scene mScene;

	public MoreGameSprite(final float pX, final float pY,
			final VertexBufferObjectManager vbom,
			MoreGameEntity moreGameEntity, Scene theScene,
			List<Sprite> mButtonList) {
		super(pX, pY, ResourceManager.getInstance().mMoreRegion, vbom);

		this.mMoreGameEntity = moreGameEntity;

		this.mSpriteList = mButtonList;

		this.mScene = theScene;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Only the down event acts; any other action returns false, leaving the event unhandled by
		// this sprite.
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

			GameResources.adScene = true;

			// White to red over 0.25 s, then back to white over 0.25 s, a 0.5 s flash.
			ColorModifier colorModifier = new ColorModifier(0.25f, Color.WHITE,
					Color.RED);
			ColorModifier colorModifier2 = new ColorModifier(0.25f, Color.RED,
					Color.WHITE);

			SequenceEntityModifier sequenceEntityModifier = new SequenceEntityModifier(
					colorModifier, colorModifier2);

			this.registerEntityModifier(sequenceEntityModifier);

			mMoreGameEntity.setVisible(true);

			volumeOff();

			for (Sprite mSprite : mSpriteList) {
				mScene.unregisterTouchArea(mSprite);
			}

			// Slides the panel from x -800 to 0 over 0.2 s; it is made visible just before, so the
			// slide is seen.
			MoveXModifier modifier = new MoveXModifier(0.2f, -800, 0);
			mMoreGameEntity.registerEntityModifier(modifier);

			return true;
		} else
			return false;
	}

	/**
	 * Sets every note sound's volume to 0; volumeOn in BackToGameSprite restores 1.0.
	 */
	private void volumeOff() {
		for (int i = 0; i < ResourceManager.getInstance().mNoteSound.length; i++) {
			ResourceManager.getInstance().mNoteSound[i].setVolume(0);
		}
	}
}
