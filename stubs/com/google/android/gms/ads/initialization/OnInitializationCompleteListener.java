/* Stand-in for Google Mobile Ads (an ad service, not rebuilt here); no ads are fetched. See README. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
