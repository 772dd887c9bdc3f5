// Stand-in for the Baidu location SDK (com.baidu.location), not served by Maven Central: receives the fixes of a LocationClient.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
