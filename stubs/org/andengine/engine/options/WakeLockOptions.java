/* Stand-in for AndEngine (no registry serves it); draws nothing. See README. */
package org.andengine.engine.options;

public enum WakeLockOptions {
    SCREEN_ON
}
