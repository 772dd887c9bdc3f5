// Stand-in for the Baidu map SDK (com.baidu.mapapi), not served by Maven Central: the description of something to draw; BaiduMap.addOverlay turns it into an Overlay.
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class OverlayOptions {
    Bundle extraInfo;

    Overlay createOverlay() {
        return new Overlay(this);
    }
}
