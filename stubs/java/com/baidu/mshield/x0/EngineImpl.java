// Stand-in for the Baidu security SDK class com.baidu.mshield.x0.EngineImpl, not served by Maven
// Central: only its static application context, set where the SDKs are initialised
// (IrrApplication.initSdk) and read by two adapters as Glide's context.
package com.baidu.mshield.x0;

import android.content.Context;

public class EngineImpl {
    public static Context mContext;
}
