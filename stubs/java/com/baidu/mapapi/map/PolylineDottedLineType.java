// Stand-in for the Baidu map SDK (com.baidu.mapapi), not served by Maven Central: dash styles of a dotted polyline.
package com.baidu.mapapi.map;

public enum PolylineDottedLineType {
    DOTTED_LINE_SQUARE
}
