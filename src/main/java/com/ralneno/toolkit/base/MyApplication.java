/*
 * Application subclass that exposes itself through a static instance set in onCreate. It also
 * provides a lazily created SessionManager, the device's first non-loopback IPv4 address, the
 * package info and a process-wide updating flag. The static getters depend on onCreate having run.
 */
package com.ralneno.toolkit.base;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ralneno.toolkit.manager.SessionManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;

public class MyApplication extends Application {
    private static MyApplication instance;
    /**
     * Static, so it lasts as long as the process and is not stored anywhere.
     */
    private static boolean isUpdating = false;
    private SessionManager session;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public SessionManager getSession() {
        // Created on first use and reused afterwards.
        if (session == null) session = new SessionManager(this);
        return session;
    }

    /**
     * Walks interfaces and their addresses in enumeration order and returns the first IPv4 address
     * that is not loopback, as dotted text. IPv6 addresses are skipped. Returns null when there
     * are no interfaces, none match, or the lookup throws SocketException.
     */
    public String getIpAddress() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            if (interfaces == null) return null;
            for (NetworkInterface ni : Collections.list(interfaces)) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            return null;
        }
        return null;
    }

    /**
     * Flags of 0 request the basic package info only. Returns null if the package is not found.
     */
    public static PackageInfo getVersion() {
        try {
            return instance.getPackageManager().getPackageInfo(instance.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static void setIsUpdating(boolean updating) {
        isUpdating = updating;
    }

    public static boolean isUpdating() {
        return isUpdating;
    }
}
