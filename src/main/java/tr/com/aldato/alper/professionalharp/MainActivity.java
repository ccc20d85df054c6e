/*
 * Sets up an AndEngine activity with a 720x1280 portrait camera. It loads textures and sounds
 * through the ResourceManager singletons and builds one scene holding 22 NotaSprite note strips
 * plus recorder, menu and display buttons. Touch input arrives two ways: registered touch areas
 * get area touches directly, and onSceneTouchEvent rescales every raw pointer into camera
 * coordinates. Those coordinates go into the shared GameResources.xFloatList and yFloatList, which
 * each NotaSprite scans on every frame. Shared state lives in static GameResources fields, so the
 * scale ratios from initDisplay and GameResources.engine must be set before the populate step and
 * touch handling read them.
 */
package tr.com.aldato.alper.professionalharp;

import android.graphics.Point;
import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.activity.LayoutGameActivity;
import org.andengine.util.color.Color;

import tr.com.aldato.alper.professionalharp.moregames.MoreGameEntity;
import tr.com.aldato.alper.professionalharp.moregames.MoreGameSprite;
import tr.com.aldato.alper.professionalharp.moregames.ResourceManagerMoreGames;
import tr.com.aldato.alper.professionalharp.recorder.GameTimer;
import tr.com.aldato.alper.professionalharp.recorder.ListSprite;
import tr.com.aldato.alper.professionalharp.recorder.PlaySprite;
import tr.com.aldato.alper.professionalharp.recorder.RecordSprite;
import tr.com.aldato.alper.professionalharp.recorder.SaveSprite;
import tr.com.aldato.alper.professionalharp.recorder.StopSprite;

/**
 * Acts as its own scene touch listener; WIDTH and HEIGHT give the camera size that raw touch
 * coordinates are scaled into.
 */
public class MainActivity extends LayoutGameActivity implements IOnSceneTouchListener{
	private Camera mCamera;
	private static final int WIDTH = 720;
	private static final int HEIGHT = 1280;
	private Scene mScene;
	private static final int ON = 0;
	private static final int OFF = 1;
	/**
	 * Attach order in onPopulateScene is draw order: frontEntity, which holds the note strips,
	 * goes in after backEntity and before notesEntity and the foreground, so those later children
	 * draw above it.
	 */
	Entity backEntity = new Entity();
	Entity frontEntity = new Entity();
	private Sprite mMoreSprite,mAdsFreeSprite,mPlaySprite,mStopSprite,mSaveSprite,mListSprite;
	/**
	 * Milliseconds of the last back press that showed the exit toast; it starts at 0, so the very
	 * first press always counts as a first press.
	 */
	private long lastPress;

	@Override
	protected int getLayoutID() {
		return R.layout.activity_main;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.SurfaceViewId;
	}

	/**
	 * FillResolutionPolicy stretches the camera over the whole render surface, so the x and y
	 * scale factors can differ; initDisplay computes them separately.
	 */
	@Override
	public EngineOptions onCreateEngineOptions() {
		// The camera width must match the 720 that ChangeScreenSprite mirrors across, or touches miss
		// the strings.
		mCamera = new Camera(0,0,WIDTH,HEIGHT);
		// The first argument turns on full-screen mode.
		final EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.PORTRAIT_SENSOR, new FillResolutionPolicy(),
				mCamera);
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getAudioOptions().setNeedsSound(true);
		// Multi-touch lets several pointers reach onSceneTouchEvent together, so several strings
		// can sound at once.
		engineOptions.getTouchOptions().setNeedsMultiTouch(true);
		engineOptions.getRenderOptions().setDithering(true);
		return engineOptions;
	}

	@Override
	public void onCreateResources(
			OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {
		// The activity and engine are published to GameResources before anything else, because
		// onPopulateScene later reads GameResources.engine; notesEntity is created hidden here so
		// it already exists when the scene is populated.
		GameResources.activity = this;
		GameResources.engine = mEngine;
		GameResources.notesEntity = new Entity();
		GameResources.notesEntity.setVisible(false);
		ResourceManager.getInstance().loadBackgroundTextures(mEngine, this);
		ResourceManager.getInstance().loadButtonTextures(mEngine, this);
        ResourceManager.getInstance().loadSounds(mEngine, this);
        ResourceManager.getInstance().loadGameButtonTextures(mEngine, this);
        ResourceManagerMoreGames.getInstance().loadAppIconTextures(mEngine, this);
		ResourceManagerMoreGames.getInstance().loadBackgroundTextures(mEngine, this);
		
        // Tells AndEngine to go on to onCreateScene, so it has to come after every load call.
        pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {
		// Resets shared flags each time the scene is built: x is not mirrored, earlier notes are
		// not paused when a new one plays, and back presses are handled.
		GameResources.turned = false;
		GameResources.multiTouchPlay = true;
		GameResources.adScene = false;
		mScene = new Scene();
		// Front-to-back traversal checks the topmost touch areas first.
		mScene.setOnAreaTouchTraversalFrontToBack();
		mScene.setOnSceneTouchListener(this);
		mScene.setBackground(new Background(Color.BLACK));
		mScene.setBackgroundEnabled(true);
		// Attached first at 0,0, so every later child draws over it.
		Sprite mBackground = new Sprite(0, 0,
				ResourceManager.getInstance().mBackgroundTextureRegion,
				mEngine.getVertexBufferObjectManager());
		mScene.attachChild(mBackground);
		pOnCreateSceneCallback.onCreateSceneFinished(mScene);

	}

	@Override
	public void onPopulateScene(Scene pScene,
			final OnPopulateSceneCallback pOnPopulateSceneCallback)
			throws Exception {
		mScene.attachChild(backEntity);
		mScene.attachChild(frontEntity);
		mScene.attachChild(GameResources.notesEntity);
		// With binding on action down, the move and up events of a pointer keep going to the area
		// it first pressed, even after it slides off.
		mScene.setTouchAreaBindingOnActionDownEnabled(true);
		
		
		// Each strip gets its own position and the same index for texture and sound; x falls by
		// about 23 per strip from 574 to 113, then jumps to 70 for the last, and y differs per
		// strip.
		GameResources.notaSprites[0] = new NotaSprite(574, 150, 0, 0, mEngine);
		GameResources.notaSprites[1] = new NotaSprite(553, 140, 1, 1, mEngine);
		GameResources.notaSprites[2] = new NotaSprite(530, 146, 2, 2, mEngine);
		GameResources.notaSprites[3] = new NotaSprite(507, 149, 3, 3, mEngine);
		GameResources.notaSprites[4] = new NotaSprite(483, 165, 4, 4, mEngine);
		GameResources.notaSprites[5] = new NotaSprite(460, 175, 5, 5, mEngine);
		GameResources.notaSprites[6] = new NotaSprite(437, 211, 6, 6, mEngine);
		GameResources.notaSprites[7] = new NotaSprite(414, 254, 7, 7, mEngine);
		GameResources.notaSprites[8] = new NotaSprite(391, 302, 8, 8, mEngine);
		GameResources.notaSprites[9] = new NotaSprite(367, 352, 9, 9, mEngine);
		GameResources.notaSprites[10] = new NotaSprite(344, 374, 10, 10, mEngine);
		GameResources.notaSprites[11] = new NotaSprite(321, 401, 11, 11, mEngine);
		GameResources.notaSprites[12] = new NotaSprite(298, 411, 12, 12, mEngine);
		GameResources.notaSprites[13] = new NotaSprite(275, 416, 13, 13, mEngine);
		GameResources.notaSprites[14] = new NotaSprite(252, 420, 14, 14, mEngine);
		GameResources.notaSprites[15] = new NotaSprite(228, 423, 15, 15, mEngine);
		GameResources.notaSprites[16] = new NotaSprite(205, 422, 16, 16, mEngine);
		GameResources.notaSprites[17] = new NotaSprite(182, 423, 17, 17, mEngine);
		GameResources.notaSprites[18] = new NotaSprite(159, 423, 18, 18, mEngine);
		GameResources.notaSprites[19] = new NotaSprite(136, 420, 19, 19, mEngine);
		GameResources.notaSprites[20] = new NotaSprite(113, 417, 20, 20, mEngine);
		GameResources.notaSprites[21] = new NotaSprite(70, 411, 21, 21, mEngine);
		
		// mTouchAreas collects every sprite handed to ChangeScreenSprite, including note-name
		// sprites that are never registered as touch areas here; mMoreSpriteList collects those
		// handed to MoreGameEntity and MoreGameSprite.
		List<Sprite> mTouchAreas = new ArrayList<Sprite>();
		List<Sprite> mMoreSpriteList = new ArrayList<Sprite>();
		
		for(int i=0; i< GameResources.notaSprites.length; i++){
			frontEntity.attachChild(GameResources.notaSprites[i]);
			mScene.registerTouchArea(GameResources.notaSprites[i]);
			mTouchAreas.add(GameResources.notaSprites[i]);
		}
		


		// Attached after frontEntity and notesEntity, so it draws over both.
		Sprite mForeground = new Sprite(0, 0,
				ResourceManager.getInstance().mForegroundTextureRegion,
				mEngine.getVertexBufferObjectManager());
		mScene.attachChild(mForeground);
		
		// Note-name label i sits at x = 562 - 23.2*i and y 446; for example, i = 10 gives 330. The
		// labels live in the hidden notesEntity.
		Sprite notalar[] = new Sprite[22];
		for(int i=0; i<22; i++){

			notalar[i] = new Sprite(562f-(i*23.2f),446,ResourceManager.getInstance().yRegion[i],GameResources.engine.getVertexBufferObjectManager());
			GameResources.notesEntity.attachChild(notalar[i]);
			mTouchAreas.add(notalar[i]);
		}
		
		
		// Button tiles are picked by index: 0 for this button and 1 for the notes button.
		LongPlayButton mBodyPlayButton = new LongPlayButton(0,1000, ResourceManager.getInstance().mButtonTextureRegion, mEngine.getVertexBufferObjectManager());
		mBodyPlayButton.setCurrentTileIndex(0);
		mBodyPlayButton.setScale(0.75f);
		mScene.registerTouchArea(mBodyPlayButton);
		mScene.attachChild(mBodyPlayButton);
		
		ShowNotesButton mNotesButton = new ShowNotesButton(0, 1080, ResourceManager.getInstance().mNoteButtonTextureRegion, mEngine.getVertexBufferObjectManager());
		mNotesButton.setScale(0.75f);
		mNotesButton.setCurrentTileIndex(1);
		mScene.registerTouchArea(mNotesButton);
		mScene.attachChild(mNotesButton);

		ChangeScreenSprite mChangeScreenSprite = new ChangeScreenSprite(0, 1160, ResourceManager.getInstance().mChangeScreenRegion, mEngine.getVertexBufferObjectManager(), this, mScene, mTouchAreas);
		mChangeScreenSprite.setScale(0.75f);
		mScene.registerTouchArea(mChangeScreenSprite);
		mScene.attachChild(mChangeScreenSprite);

		
		
		// mMoreSpriteList is passed here and to MoreGameSprite while still empty; it is only
		// filled further down.
		MoreGameEntity mMoreGameEntity = new MoreGameEntity(getVertexBufferObjectManager(), mScene, mMoreSpriteList,this);
		mAdsFreeSprite = new AdsFreeSprite(0,0, ResourceManager.getInstance().mAdsFreeRegion, mEngine.getVertexBufferObjectManager(),this);
		mAdsFreeSprite.setScale(0.75f);
		
		mMoreSprite = new MoreGameSprite(80, 0, getVertexBufferObjectManager(), mMoreGameEntity, mScene, mMoreSpriteList);
		mMoreSprite.setScale(0.75f);
		
		// The recorder buttons form a column at x 0, 80 apart from y 600 to 920, and the column
		// continues at 1000, 1080 and 1160 with the body play, notes and change-screen buttons.
		mPlaySprite = new PlaySprite(0, 600, ResourceManager.getInstance().mPlayRegion, getVertexBufferObjectManager(),this);
		mPlaySprite.setScale(0.75f);
		
		// Held statically in GameResources instead of in a field of this class.
		GameResources.recordSprite = new RecordSprite(0, 680, ResourceManager.getInstance().mRecordRegion, getVertexBufferObjectManager(),this);
		GameResources.recordSprite.setScale(0.75f);

		mStopSprite = new StopSprite(0, 760, ResourceManager.getInstance().mStopRegion, getVertexBufferObjectManager(),this);
		mStopSprite.setScale(0.75f);

		mSaveSprite = new SaveSprite(0, 840, ResourceManager.getInstance().mSaveRegion, getVertexBufferObjectManager(),this);
		mSaveSprite.setScale(0.75f);

		mListSprite = new ListSprite(0, 920, ResourceManager.getInstance().mListRegion, getVertexBufferObjectManager(),this);
		mListSprite.setScale(0.75f);

		mTouchAreas.add(mMoreSprite);
		mTouchAreas.add(mAdsFreeSprite);
		mTouchAreas.add(mBodyPlayButton);
		mTouchAreas.add(mNotesButton);
		mTouchAreas.add(mPlaySprite);
		mTouchAreas.add(GameResources.recordSprite);
		mTouchAreas.add(mStopSprite);
		mTouchAreas.add(mSaveSprite);
		mTouchAreas.add(mListSprite);
		mTouchAreas.add(mChangeScreenSprite);
		
		mMoreSpriteList.add(mAdsFreeSprite);
		mMoreSpriteList.add(mMoreSprite);
		mMoreSpriteList.add(mBodyPlayButton);
		mMoreSpriteList.add(mPlaySprite);
		mMoreSpriteList.add(mStopSprite);
		mMoreSpriteList.add(mSaveSprite);
		mMoreSpriteList.add(mListSprite);
		mMoreSpriteList.add(GameResources.recordSprite);
		
		// These are attached after the buttons above, so they draw over them.
		mScene.registerTouchArea(mAdsFreeSprite);
		mScene.attachChild(mAdsFreeSprite);
		
		mScene.registerTouchArea(mMoreSprite);
		mScene.attachChild(mMoreSprite);
		
		mScene.registerTouchArea(mPlaySprite);
		mScene.attachChild(mPlaySprite);
		
		mScene.registerTouchArea(GameResources.recordSprite);
		mScene.attachChild(GameResources.recordSprite);
		
		mScene.registerTouchArea(mStopSprite);
		mScene.attachChild(mStopSprite);
		
		mScene.registerTouchArea(mSaveSprite);
		mScene.attachChild(mSaveSprite);
		
		mScene.registerTouchArea(mListSprite);
		mScene.attachChild(mListSprite);
		
		// Starts hidden and 800 to the left of the screen; attached last, so it draws above
		// everything else when shown.
		mMoreGameEntity.setPosition(-800, 0);
		mMoreGameEntity.setVisible(false);
		mScene.attachChild(mMoreGameEntity);

		// Created once the scene exists and stored in GameResources.
		GameResources.gameTimer = new GameTimer(mEngine);
		
		// Hands control back to AndEngine after every child and touch area is in place.
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}


	/**
	 * Two presses within 3000 ms exit: presses at 10000 and 11500 are 1500 apart, so the second
	 * one closes the activity. A press more than 3000 ms after the last toast only shows the toast
	 * again and resets the window. While GameResources.adScene is true, back is ignored
	 * completely.
	 */
	@Override
	public void onBackPressed() {
		if(GameResources.adScene) return;
		final long now = System.currentTimeMillis();
		final boolean firstPress = now - lastPress > 3000;
		if (firstPress) {
			Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_LONG)
					.show();
			lastPress = now;

		} else {
			super.onBackPressed();
			
		}
	}
	
	
	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		// The ratios are computed once here, before any touch can reach onSceneTouchEvent.
		super.onCreate(pSavedInstanceState);
		initDisplay();
		AdManager.showAds(this);
	}
	
	/**
	 * On down or move, both lists are rebuilt from scratch with one entry per active pointer, so
	 * lifted pointers drop out and index i of xFloatList pairs with index i of yFloatList.
	 * Coordinates are scaled into camera space, and when turned is true x is mirrored as 720 minus
	 * the scaled x: raw x 100 with WIDTH_ORAN 0.5 gives 50, or 670 when turned. The method always
	 * returns false, leaving the event unconsumed.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		if(pSceneTouchEvent.isActionMove() || pSceneTouchEvent.isActionDown()){
			GameResources.xFloatList.clear();
			GameResources.yFloatList.clear();
			for(int elements= 0; elements<pSceneTouchEvent.getMotionEvent().getPointerCount();elements++){
				float x,y;
				if(GameResources.turned == false){
					x=pSceneTouchEvent.getMotionEvent().getX(elements)*GameResources.WIDTH_ORAN;
					y=pSceneTouchEvent.getMotionEvent().getY(elements)*GameResources.HEIGHT_ORAN;
				}else{
					x=WIDTH-pSceneTouchEvent.getMotionEvent().getX(elements)*GameResources.WIDTH_ORAN;
					y=pSceneTouchEvent.getMotionEvent().getY(elements)*GameResources.HEIGHT_ORAN;
				}
				GameResources.xFloatList.add(elements,x);
				GameResources.yFloatList.add(elements,y);
			}
		}
			// Emptying the lists on up leaves NotaSprite with no pointer, so every strip clears
			// its press flag on the next frame.
			if(pSceneTouchEvent.getMotionEvent().getAction() == TouchEvent.ACTION_UP)
			{
				GameResources.xFloatList.clear();
				GameResources.yFloatList.clear();
			}
				return false;
	}
	
	
	
	/**
	 * WIDTH_ORAN maps device pixels to camera units, e.g. a 1080-wide screen gives 720/1080, about
	 * 0.667. The height ratio divides 1280 by the screen height minus 50 times the density: 1920 -
	 * 50*3 = 1770 gives about 0.723.
	 */
	private void initDisplay(){
		Point screenSize = ScreenUtils.getScreenSize(this);
		GameResources.WIDTH_ORAN = (float) WIDTH/screenSize.x;
		GameResources.HEIGHT_ORAN = HEIGHT/(screenSize.y-(50*ScreenUtils.getDensity()));
	}
	

}
