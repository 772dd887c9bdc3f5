// Stand-in for the Baidu map SDK (com.baidu.mapapi), not served by Maven Central: one thing drawn on a BaiduMap.

package com.baidu.mapapi.map;

import android.os.Bundle;

public class Overlay {
    final OverlayOptions options;
    final Bundle extraInfo;
    BaiduMap map;

    Overlay(OverlayOptions options) {
        this.options = options;
        this.extraInfo = options.extraInfo;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    /**
     * Stand-in accessor: the options this overlay was added from.
     */
    public OverlayOptions getOptions() {
        return options;
    }

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
        }
    }
}
