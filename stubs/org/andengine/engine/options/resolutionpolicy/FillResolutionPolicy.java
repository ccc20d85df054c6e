/* Stand-in for AndEngine (no registry serves it); draws nothing. See README. */
package org.andengine.engine.options.resolutionpolicy;

/** The surface is filled whole: touches scale by the camera size over the view size (Engine.onTouch). */
public class FillResolutionPolicy {
}
