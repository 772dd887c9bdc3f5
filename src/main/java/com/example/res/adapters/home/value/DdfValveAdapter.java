/*
 * Valve list adapter for the butterfly-valve type. It hides the read button, shows the piles
 * button, and can switch every row between the full and compact layouts.
 */
package com.example.res.adapters.home.value;

import android.content.Context;

import com.example.res.adapters.home.value.models.FabrDevice;

public class DdfValveAdapter extends ValveAdapter {
    public DdfValveAdapter(Context context) {
        super(context);
    }

    /**
     * Flips compact and redraws every row, so each call toggles all detail sections between shown
     * and hidden.
     */
    public void refreshViewType() {
        compact = !compact;
        notifyDataSetChanged();
    }

    @Override
    protected String getExtraInfo(FabrDevice device) {
        // A handOp of "1" gives the manual label; any other value, including null, gives the
        // electric label.
        return "1".equals(device.getHandOp()) ? "  手动" : "  电动";
    }

    @Override
    protected boolean canRead() {
        return false;
    }

    @Override
    protected boolean hasPiles() {
        return true;
    }
}
