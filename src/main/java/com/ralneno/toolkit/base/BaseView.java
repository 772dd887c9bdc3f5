package com.ralneno.toolkit.base;

import android.content.Context;

/**
 * MVP view contract: the context to work in and a busy indicator.
 */
public interface BaseView {

    Context getContext();

    void startWait();

    void stopWait();
}
