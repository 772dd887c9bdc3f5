// Stand-in for the Baidu map SDK (com.baidu.mapapi), not served by Maven Central: a marker overlay; its position starts at the options' position and can be moved.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    private LatLng position;
    private boolean draggable;

    Marker(MarkerOptions options) {
        super(options);
        this.position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }
}
