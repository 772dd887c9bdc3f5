/*
 * Holder for a function tile made of an icon and a name. When built for the monitors grid, it
 * shrinks the icon to three quarters of its layout width.
 */
package com.example.res.adapters.home.others;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.res.R;

public class FunViewHolder extends RecyclerView.ViewHolder {
    public final ImageView funIcon;
    public final TextView funName;

    public FunViewHolder(@NonNull View itemView, boolean isMonitors) {
        super(itemView);
        funIcon = itemView.findViewById(R.id.fun_icon);
        funName = itemView.findViewById(R.id.fun_name);
        if (isMonitors) {
            ViewGroup.LayoutParams params = funIcon.getLayoutParams();
            // Width and height are both set from the original width, making the icon square. For
            // example, 80 px becomes 60 by 60, and integer division drops any remainder.
            params.width = params.height = params.width * 3 / 4;
        }
    }
}
