/* Stand-in for AndEngine (no registry serves it); draws nothing. See README. */
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.modifier.EntityModifier;

/**
 * A node of the scene tree: position (its top left in the parent), scale about its centre,
 * rotation, colour, visibility, children and entity modifiers, which run on every frame.
 */
public class Entity implements IEntity {
    private float mX;
    private float mY;
    private float mScaleX = 1;
    private float mScaleY = 1;
    private float mRotation;
    private float mRed = 1;
    private float mGreen = 1;
    private float mBlue = 1;
    private boolean mVisible = true;
    private Entity mParent;
    private final List<Entity> mChildren = new ArrayList<Entity>();
    private final List<EntityModifier> mEntityModifiers = new ArrayList<EntityModifier>();

    public Entity() {
    }

    public Entity(final float pX, final float pY) {
        mX = pX;
        mY = pY;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    @Override
    public void setX(final float pX) {
        mX = pX;
    }

    @Override
    public void setPosition(final float pX, final float pY) {
        mX = pX;
        mY = pY;
    }

    public float getWidth() {
        return 0;
    }

    public float getHeight() {
        return 0;
    }

    public float getScaleX() {
        return mScaleX;
    }

    public void setScale(final float pScale) {
        setScale(pScale, pScale);
    }

    @Override
    public void setScale(final float pScaleX, final float pScaleY) {
        mScaleX = pScaleX;
        mScaleY = pScaleY;
    }

    public float getRotation() {
        return mRotation;
    }

    @Override
    public void setRotation(final float pRotation) {
        mRotation = pRotation;
    }

    public float getRed() {
        return mRed;
    }

    public float getGreen() {
        return mGreen;
    }

    @Override
    public void setColor(final float pRed, final float pGreen, final float pBlue) {
        mRed = pRed;
        mGreen = pGreen;
        mBlue = pBlue;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(final boolean pVisible) {
        mVisible = pVisible;
    }

    public Entity getParent() {
        return mParent;
    }

    public int getChildCount() {
        return mChildren.size();
    }

    public Entity getChildByIndex(final int pIndex) {
        return mChildren.get(pIndex);
    }

    public void attachChild(final Entity pEntity) {
        // There is no check for an existing parent, unlike AndEngine, which throws
        // IllegalStateException; here a child could end up in two child lists.
        pEntity.mParent = this;
        mChildren.add(pEntity);
    }

    public void registerEntityModifier(final EntityModifier pEntityModifier) {
        mEntityModifiers.add(pEntityModifier);
    }

    public boolean unregisterEntityModifier(final EntityModifier pEntityModifier) {
        return mEntityModifiers.remove(pEntityModifier);
    }

    /** One frame: this entity, then its children in attach order. */
    public final void onUpdate(final float pSecondsElapsed) {
        onManagedUpdate(pSecondsElapsed);
    }

    protected void onManagedUpdate(final float pSecondsElapsed) {
        for (final EntityModifier modifier : new ArrayList<EntityModifier>(mEntityModifiers)) {
            modifier.onUpdate(pSecondsElapsed, this);
            if (modifier.isFinished()) {
                mEntityModifiers.remove(modifier);
            }
        }
        for (final Entity child : new ArrayList<Entity>(mChildren)) {
            child.onUpdate(pSecondsElapsed);
        }
    }

    /** Undoes the positions and scales of the parents, then of this entity, as drawn. */
    public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
        // Rotation is ignored, whereas AndEngine's conversion also undoes each entity's rotation.
        final float[] parent = mParent == null ? new float[] {pX, pY}
                : mParent.convertSceneToLocalCoordinates(pX, pY);
        final float centerX = getWidth() / 2;
        final float centerY = getHeight() / 2;
        return new float[] {(parent[0] - mX - centerX) / mScaleX + centerX,
                (parent[1] - mY - centerY) / mScaleY + centerY};
    }
}
