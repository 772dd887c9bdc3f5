/*
 * Calls a presenter makes on its view: a context, plus a pair to start and stop a waiting
 * indicator.
 */
package com.ralneno.toolkit.base;

import android.content.Context;

public interface BaseView {
    Context getContext();

    void startWait();

    void stopWait();
}
