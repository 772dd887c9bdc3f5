/*
 * Inflates the same cost layout, sets the tip to uc_pay_tip and hides the amount field. The pay
 * button stays, but tapping it only toasts uc_pay_unavailable.
 */
package com.example.user.cost.pay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.res.R;
import com.ralneno.toolkit.classes.CustomToast;

public class PayFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.uc_fragment_cost, container, false);
        ((TextView) view.findViewById(R.id.tvTip)).setText(R.string.uc_pay_tip);
        // GONE rather than INVISIBLE, so the hidden amount field takes no space in the layout.
        view.findViewById(R.id.etAmount).setVisibility(View.GONE);
        view.findViewById(R.id.btnPay).setOnClickListener(v -> CustomToast.build(requireContext()).showMsg(R.string.uc_pay_unavailable));
        return view;
    }
}
