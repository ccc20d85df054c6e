/* Stand-in for AndEngine (no registry serves it); draws nothing. See README. */
package org.andengine.audio.sound;

public class SoundManager {
}
