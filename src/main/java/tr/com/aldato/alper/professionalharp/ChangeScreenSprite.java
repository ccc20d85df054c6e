/*
 * A button sprite that mirrors the whole scene horizontally on each tap and toggles
 * GameResources.turned to record which way it faces. The scene is scaled on X between 1 and -1
 * while its X moves between 0 and 720, which keeps the mirrored image inside a 720-unit-wide view.
 * Each tap also sets the flip state of the sprites in the shared list and mirrors the positions of
 * the last ten entries.
 */
package tr.com.aldato.alper.professionalharp;

import android.app.Activity;

import java.util.List;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ChangeScreenSprite extends Sprite {
    private Activity mActivity;
    private Scene mScene;
    private List<Sprite> mFlipSpriteList;

    public ChangeScreenSprite(float pX, float pY, ITextureRegion pTextureRegion,
                              VertexBufferObjectManager pVertexBufferObjectManager, Activity mActivity, Scene mScene, List<Sprite> mFlipSpriteList) {

        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.mActivity = mActivity;
        this.mScene = mScene;
        this.mFlipSpriteList = mFlipSpriteList;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                 float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            if (!GameResources.turned) {
                mScene.registerEntityModifier(new ParallelEntityModifier(
                        new ScaleModifier(0.3f, 1, -1, 1, 1),
                        new MoveModifier(0.3f, 0, 720, 0, 0)));
                GameResources.turned = true;
            } else {
                mScene.registerEntityModifier(new ParallelEntityModifier(
                        new ScaleModifier(0.3f, -1, 1, 1, 1),
                        new MoveModifier(0.3f, 720, 0, 0, 0)));

                GameResources.turned = false;
            }
            for (int i = 0; i < mFlipSpriteList.size(); i++) {
                // The entry at index 22 keeps its flip state unchanged.
                if (i != 22) {
                    mFlipSpriteList.get(i).setFlippedHorizontal(GameResources.turned);
                }
            }

            for (int i = 0; i < 10; i++) {
                // Mirrors each of the last ten sprites across the 720-unit width, so x becomes 720
                // - (x + width). For example, x=100 with width=50 moves to 570, and a second tap
                // brings it back to 100. The list needs at least ten entries.
                Sprite s = mFlipSpriteList.get(mFlipSpriteList.size() + i - 10);
                s.setPosition(720 - (s.getX() + s.getWidth()), s.getY());
            }
            return true;
        } else {
            return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        }
    }

}
