// Stand-in for the Baidu security SDK class com.baidu.mshield.x0.EngineImpl, not served by Maven Central.

package com.baidu.mshield.x0;

import android.content.Context;

public class EngineImpl {
    public static Context mContext;
}
