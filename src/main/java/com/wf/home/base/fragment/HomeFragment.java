package com.wf.home.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.res.adapters.home.others.FunAdapter;
import com.example.res.adapters.home.others.models.FunItem;
import com.example.res.adapters.home.others.models.Tenant;
import com.example.res.common.base.SessionUtil;
import com.example.res.databinding.FragmentHomeBinding;
import com.example.res.staticField.Function;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {
    private static final String[] FUNCTIONS = {Function.PUMP, Function.VALVE, Function.GATE, Function.IRRIGATION,
            Function.EQUIPMENT, Function.VIDEO, Function.SLUICE, Function.WELL_PUMPS, Function.DARK_TUBES,
            Function.FERTILIZATION};

    private FragmentHomeBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<FunItem> items = new ArrayList<>();
        for (String name : FUNCTIONS) {
            items.add(Function.getFunctionItem(name, requireContext()));
        }
        GridLayoutManager manager = new GridLayoutManager(requireContext(), 4);
        binding.rvFunctions.setLayoutManager(manager);
        binding.rvFunctions.setAdapter(new FunAdapter(items, requireContext()).setManager(manager));
    }

    @Override
    public void onResume() {
        super.onResume();

        Tenant tenant = SessionUtil.getTenant();
        binding.tvProject.setText(tenant == null ? "" : tenant.getName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
