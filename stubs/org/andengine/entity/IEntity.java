/* Stand-in for AndEngine (no registry serves it); draws nothing. See README. */
package org.andengine.entity;

/** What the modifiers change on the entity they are registered on. */
public interface IEntity {
    void setX(float pX);

    void setPosition(float pX, float pY);

    void setScale(float pScaleX, float pScaleY);

    void setRotation(float pRotation);

    void setColor(float pRed, float pGreen, float pBlue);
}
