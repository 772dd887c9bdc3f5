/*
 * Drives the crop protection screens end to end against the backend replacement. Tiles on the
 * admin home's monitor tab are opened by position. Lists are waited on until their adapter sizes
 * match backend data, and paging, date and device filters, searches and knowledge add/delete are
 * checked against those sizes and the backend tables. The helpers wrap that waiting, because
 * answers arrive on other threads and only show once the main looper runs.
 */
package com.example.smartirrigate;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.example.res.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wf.monitors.acts.insect.InsectSentimentActivity;
import com.wf.monitors.acts.insect.device.InsectDeviceActivity;
import com.wf.monitors.acts.insect.history.InsectHistoryActivity;
import com.wf.monitors.acts.insect.lamp.InsectLampActivity;
import com.wf.monitors.acts.knowledge.KnowledgeBaseActivity;
import com.wf.monitors.acts.knowledge.detail.KnowledgeIllnessDetailActivity;
import com.wf.monitors.acts.knowledge.detail.KnowledgeInsectDetailActivity;
import com.wf.monitors.acts.knowledge.edit.Insect.KnowledgeInsectEditActivity;
import com.wf.monitors.acts.knowledge.edit.illness.KnowledgeIllnessEditActivity;
import com.wf.monitors.acts.spore.SporeActivity;
import com.wf.monitors.acts.spore.history.SporeHistoryActivity;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.*;

/** Monitor tab, crop protection: spore traps, insect traps and lamps, pest and disease knowledge base. */
public class CropTest extends ScreenSteps {

    /**
     * Opens tab index 2 of the admin home and waits until the monitor grid has laid out more than
     * pos children, then opens the tile at pos. Positions follow MonitorFragment's add order: 7
     * spore, 8 insect, 9 insect lamp, 10 knowledge base.
     */
    private static <T extends Activity> T tile(int pos, Class<T> type) {
        RecyclerView tiles = (RecyclerView) homeTab("admin", 2, R.id.rvMonitors);
        waitFor(() -> tiles.getChildCount() > pos);
        return open(tiles.getChildAt(pos), type);
    }

    /**
     * Counts the adapter's items rather than the RecyclerView's children, so rows that are not
     * laid out are still counted.
     */
    private static int items(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItems().size();
    }

    private static View page(FragmentActivity a, int i) {
        // Takes the i-th fragment in the activity's fragment manager list and returns its view;
        // requireView throws if that fragment has no view yet.
        return a.getSupportFragmentManager().getFragments().get(i).requireView();
    }

    /**
     * Opens a chooser and waits for an entry with the given text to appear anywhere in the window,
     * then clicks it. The lookup runs a second time because the first one only serves as the wait
     * condition.
     */
    private static void choose(Activity a, View chooser, String name) {
        chooser.performClick();
        waitFor(() -> find(a.getWindow().getDecorView(), name) != null);
        ((View) find(a.getWindow().getDecorView(), name)).performClick();
    }

    /**
     * Checks paging in three steps. The first page must hold first items, a load-more must grow
     * the list to all, and a further load-more must leave it at all and raise the no-more-data
     * toast. With 10 and 12, the second page adds two items and the third adds none.
     */
    private static void loadAll(Activity a, int first, int all) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = a.findViewById(R.id.refreshView);
        waitFor(() -> items(list) == first);
        // autoLoadMore returns whether it started a load, so waitFor keeps retrying it until the
        // layout accepts.
        waitFor(refresh::autoLoadMore);
        waitFor(() -> items(list) == all);
        waitFor(refresh::autoLoadMore);
        waitFor(() -> a.getString(com.ralneno.toolkit.R.string.no_more_data).equals(lastToast()) && items(list) == all);
    }

    /**
     * Fires the search editor action directly, as the keyboard's search key would, instead of
     * relying on text changes.
     */
    private static void search(EditText box, String text) {
        box.setText(text);
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Works from the current local date, so date filters move with the day the tests run;
     * daysAgo(0) is today.
     */
    private static Calendar daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -days);
        return c;
    }

    /**
     * Waits until the RecyclerView found on page 0 holds data items and the one on page 1 holds
     * photos items, then switches to the second tab.
     */
    private static void tabs(FragmentActivity a, int data, int photos) {
        RecyclerView first = find(page(a, 0), null), second = find(page(a, 1), null);
        waitFor(() -> items(first) == data && items(second) == photos);
        secondTab(a);
    }

    private static void secondTab(FragmentActivity a) {
        BottomNavigationView nav = a.findViewById(R.id.navigationView);
        // Selects through the bottom navigation rather than the pager, so the assertion checks
        // that the menu drives the ViewPager2.
        nav.setSelectedItemId(nav.getMenu().getItem(1).getItemId());
        assertEquals(1, ((ViewPager2) a.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void sporeDevicesPhotosAndHistory() {
        SporeActivity spore = tile(7, SporeActivity.class);
        tabs(spore, 3, 2);
        choose(spore, page(spore, 0).findViewById(R.id.chooseLayout), "2号孢子仪");
        // Choosing the second device narrows the data page from 3 rows to 1.
        waitFor(() -> items(find(page(spore, 0), null)) == 1);
        click(spore, R.id.tvRight);
        SporeHistoryActivity h = launch(SporeHistoryActivity.class, started(SporeHistoryActivity.class));
        loadAll(h, 10, 12);
        pickDates(h, R.id.tvSporeDate, daysAgo(1), daysAgo(1));
        RecyclerView list = h.findViewById(R.id.recyclerView);
        // A range of yesterday alone leaves 2 of the 12 history records.
        waitFor(() -> items(list) == 2);
        choose(h, h.findViewById(R.id.sporeChooseLayout), "2号孢子仪");
        waitFor(() -> items(list) == 0);
        // The same device over yesterday to today finds 2 again, and the header must show the
        // chosen device's name.
        pickDates(h, R.id.tvSporeDate, daysAgo(1), daysAgo(0));
        waitFor(() -> items(list) == 2 && text(h, R.id.tvSporeName).equals("2号孢子仪"));
    }

    @Test
    public void insectDataPhotosAndHistory() {
        InsectSentimentActivity insect = tile(8, InsectSentimentActivity.class);
        tabs(insect, 3, 2);
        click(insect, R.id.tvRight);
        InsectHistoryActivity h = launch(InsectHistoryActivity.class, started(InsectHistoryActivity.class));
        loadAll(h, 10, 12);
        // A range from three days ago to yesterday leaves 1 record; choosing the named device then
        // leaves none.
        pickDates(h, R.id.tvInsectDate, daysAgo(3), daysAgo(1));
        RecyclerView list = h.findViewById(R.id.recyclerView);
        waitFor(() -> items(list) == 1);
        choose(h, h.findViewById(R.id.insectChooseLayout), "旗舰虫情测报仪");
        waitFor(() -> items(list) == 0 && text(h, R.id.tvInsectName).equals("旗舰虫情测报仪"));
    }

    @Test
    public void historiesWithoutADeviceKeepWorking() {
        // With the base URL on a closed port, each history screen must still accept a date range,
        // a reset and a load-more after the network-failure toast. It passes only if the refresh
        // layout ends up idle.
        offline(true);
        int[] dates = {R.id.tvSporeDate, R.id.tvInsectDate};
        Class<?>[] screens = {SporeHistoryActivity.class, InsectHistoryActivity.class};
        for (int i = 0; i < 2; i++) {
            Activity h = launch((Class<Activity>) screens[i], null);
            waitFor(() -> NO_NETWORK.equals(lastToast()));
            pickDates(h, dates[i], daysAgo(1), daysAgo(0));
            click(h, dates[i]);
            click(h, R.id.btnReset);
            SmartRefreshLayout refresh = h.findViewById(R.id.refreshView);
            waitFor(refresh::autoLoadMore);
            waitFor(() -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        }
    }

    @Test
    public void lampRecordsAndDeviceSearch() {
        InsectLampActivity lamp = tile(9, InsectLampActivity.class);
        loadAll(lamp, 10, 12);
        // Picking the second lamp filters the 12 records down to 2.
        choose(lamp, lamp.findViewById(R.id.sporeChooseLayout), "2号杀虫灯");
        waitFor(() -> items(lamp.findViewById(R.id.recyclerView)) == 2);
        click(lamp, R.id.tvRight);
        InsectDeviceActivity devices = launch(InsectDeviceActivity.class, started(InsectDeviceActivity.class));
        loadAll(devices, 10, 12);
        EditText search = devices.findViewById(R.id.tvSearch);
        // The first search uses the field the screen starts with. After the device-number field is
        // picked from the search button's menu, the code LP012 matches exactly one device.
        search(search, "1号");
        waitFor(() -> items(devices.findViewById(R.id.recyclerView)) == 2);
        choose(devices, devices.findViewById(R.id.btnSearch), "设备编号");
        search(search, "LP012");
        waitFor(() -> items(devices.findViewById(R.id.recyclerView)) == 1);
    }

    @Test
    public void knowledgeListReadAddDelete() {
        KnowledgeBaseActivity k = tile(10, KnowledgeBaseActivity.class);
        RecyclerView pests = find(page(k, 0), null), diseases = find(page(k, 1), null);
        // Laid-out children are counted here because the rows are clicked next; three rows are
        // expected on each page.
        waitFor(() -> pests.getChildCount() == 3);
        pests.getChildAt(0).performClick();
        assertEquals("稻飞虱", text(launch(KnowledgeInsectDetailActivity.class, started(KnowledgeInsectDetailActivity.class)), R.id.tvName));
        secondTab(k);
        waitFor(() -> diseases.getChildCount() == 3);
        diseases.getChildAt(0).performClick();
        Activity d = launch(KnowledgeIllnessDetailActivity.class, started(KnowledgeIllnessDetailActivity.class));
        assertEquals("稻瘟病粮食作物", text(d, R.id.tvName) + text(d, R.id.tvArea));

        String[] names = {"稻蓟马", "纹枯病"}, tables = {"knowledgePest", "knowledgeDisease"};
        Class<?>[] editors = {KnowledgeInsectEditActivity.class, KnowledgeIllnessEditActivity.class};
        for (int i = 0; i < 2; i++) {
            click(k, R.id.btnAdd);
            click(k, i == 0 ? R.id.btnInsect : R.id.btnIllness);
            Activity e = launch((Class<Activity>) editors[i], started(editors[i]));
            // An empty form must be refused with the name prompt before any field is typed.
            click(e, R.id.btnSave);
            assertEquals("请输入名称", lastToast());
            type(e, R.id.etName, names[i]);
            type(e, R.id.etHarm, "水稻");
            click(e, R.id.btnSave);
            waitFor(e::isFinishing);
            // The backend table's first row must carry the newly saved name.
            assertEquals(names[i], backend.state().table(tables[i]).get(0).get("name").getAsString());

            search(page(k, i).findViewById(R.id.etSearch), names[i]);
            RecyclerView list = i == 0 ? pests : diseases;
            waitFor(() -> items(list) == 1 && list.getChildCount() == 1);
            // A long press opens a confirm dialog. After confirming, the list is empty and the
            // table is back to three rows: 3 + 1 added − 1 deleted.
            list.getChildAt(0).performLongClick();
            ((View) find(k.getWindow().getDecorView(), "确定")).performClick();
            waitFor(() -> "删除成功".equals(lastToast()) && items(list) == 0);
            assertEquals(3, backend.state().table(tables[i]).size());
        }
    }
}
