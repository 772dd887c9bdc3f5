/*
 * Base for home-area tests. Before each test it reruns SDK init, restores every backend table and
 * the valve list to their first-seen contents, clears orders, and signs in as admin once a token
 * exists. Helpers read backend records by id and find views in an activity or a view. Others force
 * a RecyclerView to lay out so rows can be read, or follow the next started screen.
 */
package com.example.smartirrigate;

import android.app.Activity;
import android.view.*;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.res.common.base.SessionUtil;
import com.example.res.utils.IrrApplication;
import com.google.gson.JsonObject;
import com.ralneno.toolkit.views.CountListView;

import org.junit.Before;
import org.robolectric.*;

import java.util.*;

import static android.view.View.MeasureSpec.*;
import static org.junit.Assert.assertTrue;

/** Home-area screen steps: seed data back, the splash's SDK init, admin signed in; rows, texts, taps. */
abstract class Screens extends AppTest {
    /**
     * Keyed by list identity because List equals and hashCode follow contents, which tests change.
     * The first snapshot taken of each list stays its seed for the whole run.
     */
    private static final Map<List<JsonObject>, List<JsonObject>> SEED = new IdentityHashMap<>();

    @Before
    public void fresh() throws Exception {
        initSdk();
        IrrApplication.initFields(RuntimeEnvironment.getApplication());
        quiet(600);
        var all = new ArrayList<>(backend.state().tables.values());
        all.add(backend.state().valves);
        for (var l : all) {
            // Deep copies go both into the seed and back into the list, so edits a test makes
            // never reach the seed.
            var seed = SEED.computeIfAbsent(l, k -> k.stream().map(JsonObject::deepCopy).toList());
            l.clear();
            seed.forEach(o -> l.add(o.deepCopy()));
        }
        backend.state().orders.clear();
        while (nextStarted() != null) ;
        signIn("admin");
        waitFor(() -> !SessionUtil.token().isEmpty());
        while (nextStarted() != null) ;
    }

    static JsonObject rec(String table, String id) {
        // valves is kept outside tables, so it is picked by name here; null means no record has
        // that id.
        for (var o : table.equals("valves") ? backend.state().valves : backend.state().table(table)) if (o.get("id").getAsString().equals(id)) return o;
        return null;
    }

    static String get(String table, String id, String f) {
        var o = rec(table, id);
        // Returns null for a missing record, "" for a missing field, the plain value for a
        // primitive, and JSON text otherwise, e.g. an array field comes back as "[...]".
        return o == null ? null : !o.has(f) ? "" : o.get(f).isJsonPrimitive() ? o.get(f).getAsString() : o.get(f).toString();
    }

    static View v(Object in, int id) {
        return in instanceof Activity a ? a.findViewById(id) : ((View) in).findViewById(id);
    }

    static String text(Object in, int id) {
        return in == null ? null : ((TextView) v(in, id)).getText().toString();
    }

    static String cell(View list, int i, int id) {
        return text(row(list, i), id);
    }

    static void tap(Object in, int id) {
        v(in, id).performClick();
    }

    static View dlg(int id) {
        return dialogButton(id);
    }

    static void put(View field, String s) {
        ((TextView) field).setText(s);
    }

    static void yes() {
        dlg(com.example.res.R.id.btnDialogPositive).performClick();
    }

    static boolean toast(String s) {
        return lastToast() != null && lastToast().startsWith(s);
    }

    static View row(View list, int i) {
        var rv = list instanceof CountListView c ? c.getRecyclerView() : (RecyclerView) list;
        // Measures and lays out a 1000×9000 area so the adapter binds holders. Returns null when
        // there is no adapter or i is past the item count.
        rv.measure(makeMeasureSpec(1000, EXACTLY), makeMeasureSpec(9000, EXACTLY));
        rv.layout(0, 0, 1000, 9000);
        return rv.getAdapter() != null && i < rv.getAdapter().getItemCount() ? rv.findViewHolderForAdapterPosition(i).itemView : null;
    }

    static View byText(View v, String t) {
        // Matches by text prefix, depth-first.
        if (v instanceof TextView tv && tv.getText().toString().startsWith(t)) return v;
        for (int i = 0; v instanceof ViewGroup g && i < g.getChildCount(); i++) if (byText(g.getChildAt(i), t) != null) return byText(g.getChildAt(i), t);
        return null;
    }

    static View popup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Checks the screen opened next by its class name and starts it with the intent it got. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(String name) {
        var next = new android.content.Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        var type = next[0].getComponent().getClassName();
        // Only the simple class name is compared, as the suffix after a dot.
        assertTrue(type, type.endsWith("." + name));
        try {
            return launch((Class<T>) Class.forName(type), next[0]);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
