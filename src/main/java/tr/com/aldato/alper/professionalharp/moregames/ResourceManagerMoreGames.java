/*
 * Holds the texture regions for the more-games panel in a lazily created single instance.
 * loadBackgroundTextures fills the background and back-button regions, and loadAppIconTextures
 * fills the eight icon regions. Each packs its images into its own 2048x2048 atlas, builds the
 * atlas and loads it into the engine. Both must run before MoreGameEntity is built, since the
 * panel sprites read these public fields in their constructors.
 */
package tr.com.aldato.alper.professionalharp.moregames;

import android.content.Context;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.ITextureRegion;

public class ResourceManagerMoreGames {
	public static ResourceManagerMoreGames INSTANCE;

	/**
	 * Filled from assets 0.png through 7.png. The length 8 must match the icon indices 0 to 7 used
	 * by AppIconSprites.
	 */
	public ITextureRegion[] mAppIcons = new ITextureRegion[8];

	public ITextureRegion mMoreGamesEntityBackgroundTextureRegion,
			mBackToGameButtonRegion;

	private ResourceManagerMoreGames() {

	}

	public static ResourceManagerMoreGames getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new ResourceManagerMoreGames();
		}

		return INSTANCE;
	}

	public synchronized void loadBackgroundTextures(Engine mEngine, Context c) {
		// The base path is static state on the factory, shared with any other loader, so each load
		// sets it again before reading assets.
		BitmapTextureAtlasTextureRegionFactory
				.setAssetBasePath("gfx/moregames/");

		BuildableBitmapTextureAtlas moreGamesEntityTextureAtlas = new BuildableBitmapTextureAtlas(
				mEngine.getTextureManager(), 2048, 2048,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		mMoreGamesEntityBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(moreGamesEntityTextureAtlas, c,
						"morebackground.png");
		mBackToGameButtonRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(moreGamesEntityTextureAtlas, c,
						"backbutton.png");

		try {
			// Packs the sources with one pixel of border spacing, source spacing and padding. A
			// build failure is only printed, and load still runs.
			moreGamesEntityTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
					1, 1, 1));
		} catch (TextureAtlasBuilderException e) {
			e.printStackTrace();
		}

		moreGamesEntityTextureAtlas.load();
	}

	public synchronized void loadAppIconTextures(Engine mEngine, Context c) {
		BitmapTextureAtlasTextureRegionFactory
				.setAssetBasePath("gfx/moregames/");

		BuildableBitmapTextureAtlas appIconTextureAtlas = new BuildableBitmapTextureAtlas(
				mEngine.getTextureManager(), 2048, 2048,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		for (int i = 0; i < mAppIcons.length; i++) {

			// Index i becomes the file name, so slot 3 reads gfx/moregames/3.png.
			mAppIcons[i] = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(appIconTextureAtlas, c, i + ".png");
		}

		try {
			appIconTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
		} catch (TextureAtlasBuilderException e) {
			e.printStackTrace();
		}

		appIconTextureAtlas.load();
	}
}
