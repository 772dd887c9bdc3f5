/*
 * Reusable paged list screen with pull-to-refresh and load-more, working in two modes. When
 * deviceType() is non-null, a device picker drives the list: devices are loaded, the first is
 * picked automatically, and its imei becomes the query key. Otherwise a field picker and search
 * box drive it, and the list reloads on each resume. Subclasses supply the query, row texts and
 * optional click and delete handling. CropListPresenter and CropListModel run the requests and
 * call back into showList, showDeviceList and onDeleted.
 */
package com.wf.monitors.base.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.res.adapters.monitors.insect.DeviceEntity;
import com.example.res.common.base.PageResult;
import com.example.res.common.model.SearchEntity;
import com.example.res.databinding.FragmentCropListBinding;
import com.example.res.network.BaseEntity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.ralneno.toolkit.base.BaseActivity;
import com.ralneno.toolkit.classes.CustomToast;
import com.wf.monitors.acts.knowledge.SearchCustomPopupView;
import com.wf.monitors.acts.spore.fragments.SporeCustomPopupView;
import com.wf.monitors.adapter.CropRecordAdapter;
import com.wf.monitors.base.ListPopupView;

import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;

public abstract class CropListFragment<T> extends Fragment implements CropListInterface.V<T> {
    private FragmentCropListBinding binding;
    private CropListPresenter<T> presenter;
    private CropListModel<T> model;
    /**
     * Created with the fragment, the adapter renders each item through the subclass's row method.
     */
    private final CropRecordAdapter<T> adapter = new CropRecordAdapter<>(this::row);
    private SporeCustomPopupView devicePopup;
    /**
     * The current query key: the selected device imei in device mode, or the selected search field
     * code in search mode.
     */
    private String key = "";

    protected abstract String deviceType();

    protected abstract String[] row(T item);

    /**
     * key is the device imei or search field code, and text is the search box contents. The
     * subclass builds the request for one page.
     */
    protected abstract Observable<BaseEntity<PageResult<T, Object>>> query(String key, String text, int page, int size);

    /**
     * Override to react to taps. Does nothing by default.
     */
    protected void onItemClick(T item) {
    }

    /**
     * Returning null, the default, turns off long-press deletion. A non-null call runs only after
     * the user confirms.
     */
    protected Observable<BaseEntity<String>> delete(T item) {
        return null;
    }

    /**
     * Returns text only when key matches field, letting a subclass send the search text to just
     * one parameter. For example, filter("name", "rice", "name") gives "rice", while
     * filter("harmCrops", "rice", "name") gives "".
     */
    protected static String filter(String key, String text, String field) {
        return field.equals(key) ? text : "";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCropListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must exist before the model, which is constructed with it.
        presenter = new CropListPresenter<>(this);
        model = new CropListModel<>(presenter, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        // Shows the empty-list layout while the adapter holds no items.
        adapter.setStateViewEnable(true);
        adapter.setStateViewLayout(requireContext(), com.ralneno.toolkit.R.layout.view_list_empty);
        adapter.setOnItemClickListener((a, v, p) -> onItemClick(a.getItem(p)));
        // The long press is consumed only when deletion is offered.
        adapter.setOnItemLongClickListener((a, v, p) -> {
            Observable<BaseEntity<String>> call = delete(a.getItem(p));
            if (call != null) {
                new XPopup.Builder(requireContext()).asConfirm("提示", "确定删除这条记录吗？", "取消", "确定",
                        () -> model.delete(call), null, false).show();
            }
            return call != null;
        });
        // Pull-to-refresh reloads from the first page, and load-more asks the presenter for the
        // next page.
        binding.refreshView.setOnRefreshListener(layout -> refresh(false));
        binding.refreshView.setOnLoadMoreListener(layout -> refresh(true));

        // In device mode the search box is hidden, and the list stays empty until showDeviceList
        // picks the first device.
        if (deviceType() != null) {
            binding.etSearch.setVisibility(View.GONE);
            devicePopup = new SporeCustomPopupView(requireContext());
            devicePopup.setOnPickListener(this::choose);
            binding.chooseLayout.setOnClickListener(v -> showPopup(devicePopup));
            model.getDeviceList(deviceType());
        } else {
            SearchCustomPopupView searchPopup = new SearchCustomPopupView(requireContext());
            searchPopup.setList(Arrays.asList(new SearchEntity("名称", "name"),
                    new SearchEntity("危害作物", "harmCrops"), new SearchEntity("分布区域", "distribution")));
            // Picking a field only changes the key. The list reloads on the next search action or
            // resume.
            searchPopup.setOnPickListener(entity -> {
                binding.tvName.setText(entity.getSearchName());
                key = entity.getSearchCode();
            });
            // Search mode starts on the name field.
            binding.tvName.setText("名称");
            key = "name";
            binding.chooseLayout.setOnClickListener(v -> showPopup(searchPopup));
            binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
                // Only the keyboard search action triggers a reload. Other actions are left
                // unhandled.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
                refresh(false);
                return true;
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Search mode reloads on every resume. Device mode reloads when a device is chosen.
        if (deviceType() == null) refresh(false);
    }

    private void showPopup(ListPopupView<?> popup) {
        // Popups open below chooseLayout with their height capped at 600.
        new XPopup.Builder(requireContext()).atView(binding.chooseLayout).isViewMode(true).maxHeight(600)
                .popupPosition(PopupPosition.Bottom).asCustom(popup).show();
    }

    /**
     * Shows the device name, uses its imei as the key and reloads from the first page.
     */
    private void choose(DeviceEntity device) {
        binding.tvName.setText(device.getEquName());
        key = device.getImei();
        refresh(false);
    }

    private void refresh(boolean loadMore) {
        // The subclass's query method is passed as a function, so the presenter can build each
        // page's request with the current key and search text.
        presenter.getContract().refreshList(this::query, key, binding.etSearch.getText().toString(), loadMore);
    }

    @Override
    public void showDeviceList(List<DeviceEntity> list) {
        devicePopup.setList(list);
        // Picking the first device automatically triggers the first load. An empty device list
        // leaves the list unloaded.
        if (!list.isEmpty()) choose(list.get(0));
    }

    @Override
    public void showList(List<T> list, boolean loadMore) {
        // A refresh replaces the list. A load-more that returns no items toasts that there is no
        // more data, and otherwise the items are appended.
        if (!loadMore) {
            adapter.submitList(list);
        } else if (list.isEmpty()) {
            CustomToast.build(requireContext()).showMsg(com.ralneno.toolkit.R.string.no_more_data);
        } else {
            adapter.addAll(list);
        }
    }

    @Override
    public void onDeleted() {
        CustomToast.build(requireContext()).showMsg("删除成功");
        // After a successful delete, the list reloads from the first page.
        refresh(false);
    }

    @Override
    public void startWait() {
        // The progress bar appears only when the fragment is hosted in a BaseActivity.
        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).showProgressBar();
    }

    @Override
    public void stopWait() {
        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).hideProgressBar();
        // After every request, both the refresh and the load-more animations are ended, whichever
        // one started it.
        binding.refreshView.finishRefresh();
        binding.refreshView.finishLoadMore();
    }
}
