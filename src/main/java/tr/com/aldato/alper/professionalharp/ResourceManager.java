/*
 * Holds the game's shared textures, note sounds and interstitial ad as public fields of one lazily
 * created instance. Callers get the instance through getInstance and then run the loaders. Each
 * texture loader packs image assets into an AndEngine atlas, builds it and hands it to the
 * engine's texture manager, leaving the regions in fields that other code reads directly. Array
 * slot i maps to asset file number i+1. Asset base paths on the region and sound factories are
 * static settings, so a loader that sets none resolves against whatever path was set last.
 */
package tr.com.aldato.alper.professionalharp;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class ResourceManager {
	/**
	 * Set on the first getInstance call and reused afterwards; being public, it can also be
	 * assigned directly.
	 */
	public static ResourceManager INSTANCE;

	public ITiledTextureRegion mButtonTextureRegion;
	public ITiledTextureRegion mNoteButtonTextureRegion;
	/**
	 * loadButtonTextures fills slot i from notebuttons/x(i+1).png, so the length of 22 fixes how
	 * many files are read.
	 */
	public ITextureRegion[] mNormalNotesTextureRegion=new ITextureRegion[22];
	public ITextureRegion[] yRegion = new ITextureRegion[22];
	public ITextureRegion mBackgroundTextureRegion;
	public ITextureRegion mForegroundTextureRegion;
	public ITextureRegion mChangeScreenRegion;
	public ITextureRegion mMoreRegion;
	public ITextureRegion mBackRegion;
	public ITextureRegion mPlayRegion;
	public ITextureRegion mStopRegion;
	public ITextureRegion mRecordRegion;
	public ITextureRegion mSaveRegion;
	public ITextureRegion mListRegion;
	public ITextureRegion mAdsFreeRegion;
	/**
	 * Once loadSounds runs, slot i holds sfx/(i+1).ogg, e.g. slot 0 plays 1.ogg; slots stay null
	 * until then.
	 */
	public Sound[] mNoteSound = new Sound[22];
	public InterstitialAd mInterstitialAd;

	
	private ResourceManager() {
		
	}
	
	/**
	 * Only the first call creates the instance; every later call returns that same object.
	 */
	public static ResourceManager getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new ResourceManager();
		}
		return INSTANCE;
	}
	
	/**
	 * Loads two images sliced 2 columns by 1 row, each into its own 200x100 atlas, so each tile is
	 * half the image's width. No base path is set here, so these paths resolve against the
	 * factory's current base path.
	 */
	public synchronized void loadGameButtonTextures(Engine engine,Context context) {
		BuildableBitmapTextureAtlas buttonTextureAtlas = new BuildableBitmapTextureAtlas(engine.getTextureManager(),200, 100, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(buttonTextureAtlas, context.getAssets(), "hudbuttons/snd.png", 2, 1);
		BuildableBitmapTextureAtlas noteTextureAtlas = new BuildableBitmapTextureAtlas(engine.getTextureManager(),200, 100, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mNoteButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(noteTextureAtlas, context.getAssets(), "hudbuttons/note.png", 2, 1);
		
		try {
			// Zero border, spacing and padding; each atlas holds a single image, so spacing
			// between sources has no effect.
			buttonTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 0));
			noteTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 0));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
		
		// A build failure is only printed, so load runs whether or not build succeeded.
		buttonTextureAtlas.load();
		noteTextureAtlas.load();
	}
	
	public synchronized void loadBackgroundTextures(Engine engine,Context context){
		// Sets the static base path, so every path below resolves under gfx/, e.g.
		// gfx/gamedesign/background.png.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		BuildableBitmapTextureAtlas backgroundTextureAtlas;
		// All ten images share one 2048x2048 atlas, and the black-pawn builder must fit them all
		// in it or build throws.
		backgroundTextureAtlas = new BuildableBitmapTextureAtlas(engine.getTextureManager(), 2048, 2048, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mAdsFreeRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTextureAtlas, context,"hudbuttons/adsfree.png");
		mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTextureAtlas, context,"gamedesign/background.png");
		mForegroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTextureAtlas, context,"gamedesign/foreground.png");
		mMoreRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTextureAtlas, context,"hudbuttons/more.png");
		mChangeScreenRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTextureAtlas, context,"hudbuttons/change.png");
		mPlayRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTextureAtlas, context,"mediabuttons/play.png");
		mStopRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTextureAtlas, context,"mediabuttons/stop.png");
		mRecordRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTextureAtlas, context,"mediabuttons/record.png");
		mSaveRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTextureAtlas, context,"mediabuttons/save.png");
		mListRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTextureAtlas, context,"mediabuttons/list.png");
		try {
	        // One pixel of border, spacing and padding around each packed image.
	        backgroundTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
	} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
	        e.printStackTrace();
	}
		backgroundTextureAtlas.load();
	}
	public synchronized void loadButtonTextures(Engine engine,Context context){
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		BuildableBitmapTextureAtlas buttonTextureAtlas = new BuildableBitmapTextureAtlas(engine.getTextureManager(), 2048, 2048, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Region i comes from notebuttons/x(i+1).png under gfx/, e.g. index 0 reads
		// gfx/notebuttons/x1.png.
		for(int i=0;i<mNormalNotesTextureRegion.length;i++){
			mNormalNotesTextureRegion[i]=BitmapTextureAtlasTextureRegionFactory.createFromAsset(buttonTextureAtlas, context, "notebuttons/x"+(i+1)+".png");
		}

		// The 22 letter images go into the same atlas as the 22 note images, so all 44 must fit
		// within 2048x2048.
		for(int i=0;i<yRegion.length;i++){
			yRegion[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buttonTextureAtlas, context, "buttonletters/y"+(i+1)+".png");
		}
		try {
	        buttonTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
	} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
	        e.printStackTrace();
	}
		buttonTextureAtlas.load();
	}
	public synchronized void loadSounds(Engine engine, Context context){
		// Sounds resolve under sfx/, so slot 4 loads sfx/5.ogg.
		SoundFactory.setAssetBasePath("sfx/");
		// The try wraps the whole loop, so a file that fails to load stops it: that slot and every
		// later one stay null while earlier slots keep their sounds.
		try {
			for(int i=0;i<mNoteSound.length;i++){
	        	mNoteSound[i]=SoundFactory.createSoundFromAsset(engine.getSoundManager(), context, (i+1)+".ogg");
	        }
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
