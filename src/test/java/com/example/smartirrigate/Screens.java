package com.example.smartirrigate;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.res.R;
import com.example.res.common.base.SessionUtil;
import com.example.res.utils.IrrApplication;
import com.google.gson.JsonObject;
import com.ralneno.toolkit.views.CountListView;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.util.*;
import java.util.stream.Collectors;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;

/** Shared steps of the Home-area screen tests: fresh seed data per test, the SDK init the splash does, list rows. */
abstract class Screens extends AppTest {
    private static final Map<List<JsonObject>, List<JsonObject>> SEED = new IdentityHashMap<>();

    @Before
    public void fresh() throws Exception {
        IrrApplication.initSdk(RuntimeEnvironment.getApplication());
        IrrApplication.initFields(RuntimeEnvironment.getApplication());
        Field router = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        router.setAccessible(true);
        router.set(null, RuntimeEnvironment.getApplication());
        List<List<JsonObject>> all = new ArrayList<>(backend.state().tables.values());
        all.add(backend.state().valves);
        all.add(backend.state().gateways);
        for (List<JsonObject> l : all) {
            List<JsonObject> seed = SEED.computeIfAbsent(l, Screens::copy);
            l.clear();
            l.addAll(copy(seed));
        }
        backend.state().orders.clear();
        long quiet = System.currentTimeMillis() + 600;
        waitFor(() -> System.currentTimeMillis() > quiet);
        while (nextStarted() != null) ;
        signIn("admin");
        waitFor(() -> !SessionUtil.token().isEmpty());
        while (nextStarted() != null) ;
    }

    private static List<JsonObject> copy(List<JsonObject> l) {
        return l.stream().map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    /** The stored record with this id ("valves" or a seed table), null when none. */
    static JsonObject rec(String table, String id) {
        for (JsonObject o : table.equals("valves") ? backend.state().valves : backend.state().table(table)) {
            if (o.get("id").getAsString().equals(id)) return o;
        }
        return null;
    }

    static String get(String table, String id, String field) {
        JsonObject o = rec(table, id);
        return o == null ? null : !o.has(field) ? "" : o.get(field).isJsonPrimitive() ? o.get(field).getAsString() : o.get(field).toString();
    }

    static View row(View list, int i) {
        RecyclerView rv = list instanceof CountListView ? ((CountListView) list).getRecyclerView() : (RecyclerView) list;
        rv.measure(makeMeasureSpec(1000, EXACTLY), makeMeasureSpec(9000, EXACTLY));
        rv.layout(0, 0, 1000, 9000);
        return rv.getAdapter() != null && i < rv.getAdapter().getItemCount() ? rv.findViewHolderForAdapterPosition(i).itemView : null;
    }

    static String text(View v, int id) {
        return v == null ? null : ((TextView) v.findViewById(id)).getText().toString();
    }

    static void tap(View v, int id) {
        v.findViewById(id).performClick();
    }

    static View byText(View v, String t) {
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(t)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = byText(((ViewGroup) v).getChildAt(i), t);
            if (found != null) return found;
        }
        return null;
    }

    static void yes() {
        dialogButton(R.id.btnDialogPositive).performClick();
    }

    static View popup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Checks that the screen opened next is of this class and starts it with the intent it got. */
    static <T extends Activity> T next(Class<T> type) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return launch(type, next[0]);
    }
}
