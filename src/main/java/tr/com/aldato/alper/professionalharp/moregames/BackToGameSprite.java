/*
 * Closes the more-games panel. A press pulses this button, clears GameResources.adScene and slides
 * the panel off to the left. Only after the slide ends are note volumes restored, the main
 * buttons' touch areas re-registered and the panel hidden, undoing what MoreGameSprite does on
 * open.
 */
package tr.com.aldato.alper.professionalharp.moregames;

import java.util.List;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.professionalharp.GameResources;
import tr.com.aldato.alper.professionalharp.ResourceManager;

public class BackToGameSprite extends Sprite {
	private SequenceEntityModifier sequenceEntityModifier;

	private MoreGameEntity mMoreGameEntity;

	/**
	 * Main game buttons shared with MoreGameSprite, which unregisters them while the panel is
	 * shown.
	 */
	private List<Sprite> mButtonList;

	private Scene mScene;

	public BackToGameSprite(final float pX, final float pY,
			final VertexBufferObjectManager vbom,
			MoreGameEntity moreGameEntity, Scene theScene,
			List<Sprite> buttonList) {
		super(pX, pY, ResourceManagerMoreGames.getInstance().mBackToGameButtonRegion, vbom);

		this.mScene = theScene;
		this.mButtonList = buttonList;
		this.mMoreGameEntity = moreGameEntity;
		this.sequenceEntityModifier = null;
		
		this.setFlippedVertical(true);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			
			GameResources.adScene = false;
			
			this.sequenceEntityModifier = new SequenceEntityModifier(
					new ScaleModifier(0.1f, 1, 1.1f), new ScaleModifier(0.1f,
							1.1f, 1));

			this.registerEntityModifier(sequenceEntityModifier);

			// Moves the panel from x 0 to -720 over 0.2 s. The restore steps sit in
			// onModifierFinished, so the buttons stay inert until the panel is out of the way.
			MoveXModifier modifier = new MoveXModifier(0.2f, 0, -720) {
				@Override
				protected void onModifierFinished(IEntity pItem) {
					super.onModifierFinished(pItem);
					
					volumeOn();

					for (Sprite mSprite : mButtonList) {
						mScene.registerTouchArea(mSprite);
					}

					mMoreGameEntity.setVisible(false);
				}
			};
			mMoreGameEntity.registerEntityModifier(modifier);
			return true;
		} else
			return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
					pTouchAreaLocalY);
	}
	
	/**
	 * Sets every note sound back to full volume 1.0, the value that MoreGameSprite.volumeOff drops
	 * to 0.
	 */
	private void volumeOn(){
		for(int i = 0; i < ResourceManager.getInstance().mNoteSound.length; i++){
			ResourceManager.getInstance().mNoteSound[i].setVolume(1.0F);
		}
	}
}
