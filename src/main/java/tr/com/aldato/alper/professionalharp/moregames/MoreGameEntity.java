/*
 * Builds the more-games panel as one entity: a background sprite, a back button at (670, 3) and
 * eight app icons in a two-column, four-row grid. Each child is attached here and also registered
 * as a touch area on the given scene, because attaching alone does not route touches to it. The
 * entity passes itself to the back button so that button can slide and hide it.
 * ResourceManagerMoreGames textures must be loaded first, since every child reads its region in
 * its constructor.
 */
package tr.com.aldato.alper.professionalharp.moregames;

import android.app.Activity;

import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class MoreGameEntity extends Entity {

	private VertexBufferObjectManager vbom;

	private Scene mScene;

	private Activity mActivity;

	public MoreGameEntity(VertexBufferObjectManager vbom, Scene theScene,
			List<Sprite> mButtonList, Activity activity) {
		super();

		this.vbom = vbom;

		this.mScene = theScene;

		this.mActivity = activity;

		Sprite moreGamesBackground = new Sprite(0, 0,
				ResourceManagerMoreGames.getInstance().mMoreGamesEntityBackgroundTextureRegion, this.vbom);

		// Attached first so it is drawn beneath the button and the icons.
		this.attachChild(moreGamesBackground);

		BackToGameSprite backToGameSprite = new BackToGameSprite(670, 3,
				this.vbom, this, mScene, mButtonList);
		this.attachChild(backToGameSprite);
		mScene.registerTouchArea(backToGameSprite);

		// APP ICONS:

		AppIconSprites[] mAppIconSprites = new AppIconSprites[8];

		// Icons sit at x 40 or 360 and at y 20, 330, 640 or 950, a step of 310 per row. The third
		// argument is the index that picks the texture and the store target.
		mAppIconSprites[0] = new AppIconSprites(40, 20, 0, this.vbom,
				this.mActivity);
		this.attachChild(mAppIconSprites[0]);
		mScene.registerTouchArea(mAppIconSprites[0]);

		mAppIconSprites[1] = new AppIconSprites(360, 20, 1, this.vbom,
				this.mActivity);
		this.attachChild(mAppIconSprites[1]);
		mScene.registerTouchArea(mAppIconSprites[1]);

		mAppIconSprites[2] = new AppIconSprites(40, 330, 2, this.vbom,
				this.mActivity);
		this.attachChild(mAppIconSprites[2]);
		mScene.registerTouchArea(mAppIconSprites[2]);

		mAppIconSprites[3] = new AppIconSprites(360, 330, 3, this.vbom,
				this.mActivity);
		this.attachChild(mAppIconSprites[3]);
		mScene.registerTouchArea(mAppIconSprites[3]);

		mAppIconSprites[4] = new AppIconSprites(40, 640, 4, this.vbom,
				this.mActivity);
		this.attachChild(mAppIconSprites[4]);
		mScene.registerTouchArea(mAppIconSprites[4]);

		mAppIconSprites[5] = new AppIconSprites(360, 640, 5, this.vbom,
				this.mActivity);
		this.attachChild(mAppIconSprites[5]);
		mScene.registerTouchArea(mAppIconSprites[5]);

		mAppIconSprites[6] = new AppIconSprites(40, 950, 6, this.vbom,
				this.mActivity);
		this.attachChild(mAppIconSprites[6]);
		mScene.registerTouchArea(mAppIconSprites[6]);

		mAppIconSprites[7] = new AppIconSprites(360, 950, 7, this.vbom,
				this.mActivity);
		this.attachChild(mAppIconSprites[7]);
		mScene.registerTouchArea(mAppIconSprites[7]);

	}

}
