// Stand-in for the Baidu map SDK (com.baidu.mapapi), not served by Maven Central: a camera change handed to BaiduMap.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
