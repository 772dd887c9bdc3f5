/*
 * Home tab of the app. It builds a four-column grid of function shortcuts from a fixed list and
 * links the notice and weather texts to their screens. On every resume it refreshes the project
 * name and current weather from the session. Because these values are read in onResume, changes
 * stored elsewhere appear when the user returns to the tab. The view binding exists only from
 * onCreateView to onDestroyView.
 */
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
import com.example.res.adapters.home.others.models.WeatherForecast;
import com.example.res.common.base.SessionUtil;
import com.example.res.databinding.FragmentHomeBinding;
import com.example.res.staticField.Function;
import com.example.res.utils.router.ActLibs;
import com.example.res.utils.router.ActRouter;
import com.google.gson.Gson;
import com.wf.home.activities.others.notice.NoticeActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {
    /**
     * The order of this array is the order of the tiles in the grid.
     */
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
            // Function.getFunctionItem turns each name into a tile.
            items.add(Function.getFunctionItem(name, requireContext()));
        }
        // With 4 columns, the ten entries fill two full rows and leave two tiles in a third row.
        GridLayoutManager manager = new GridLayoutManager(requireContext(), 4);
        binding.rvFunctions.setLayoutManager(manager);
        // setManager gives the adapter the same layout manager that the list uses.
        binding.rvFunctions.setAdapter(new FunAdapter(items, requireContext()).setManager(manager));
        binding.tvNotice.setOnClickListener(v -> NoticeActivity.start(requireContext()));
        binding.tvWeather.setOnClickListener(v -> ActRouter.startAct(ActLibs.WEATHER_ACTIVITY));
    }

    @Override
    public void onResume() {
        super.onResume();

        Tenant tenant = SessionUtil.getTenant();
        // An empty project name is shown when no tenant is stored.
        binding.tvProject.setText(tenant == null ? "" : tenant.getName());
        // The weather is kept in the session as JSON text. Gson returns null when that text is
        // null, and in that case the default weather label is shown.
        WeatherForecast.Now now = new Gson().fromJson(SessionUtil.getSession(SessionUtil.WEATHER_NOW), WeatherForecast.Now.class);
        // Example: temp "25" and text "晴" display as "25℃  晴".
        binding.tvWeather.setText(now == null ? getString(com.example.res.R.string.weather_forecast) : now.temp + "℃  " + now.text);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing binding drops the fragment's references to the destroyed views, since the
        // fragment itself can outlive its view.
        binding = null;
    }
}
