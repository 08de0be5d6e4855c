// Stand-in for the Cocos2d-x engine's bridge to the game's scripts: the engine is not rebuilt, so it logs each script.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String value) {
        Log.v("Cocos2dxJavascriptJavaBridge", value);
    }
}
