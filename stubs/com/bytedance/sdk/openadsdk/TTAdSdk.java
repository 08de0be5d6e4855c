// Stand-in for the ad SDK's entry point: the ad service is not rebuilt, it only lets the game's code run.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdManager adManager;

    public static void init(Context context, TTAdConfig config) {
        adManager = new TTAdManager();
    }

    // null until init, as nothing can be asked of an SDK that was not started.
    public static TTAdManager getAdManager() {
        return adManager;
    }
}
