/*
 * A tree node with a key, a display value and a child list, used here as a group and its
 * selectable entries.
 */
package com.ralneno.toolkit.classes.dialogs.TwoGradeListDialog;

import java.util.ArrayList;
import java.util.List;

public class GradeItem {
    private final String key;
    private final String value;
    /**
     * Created empty and handed out live, so callers add children through getChildren().
     */
    private final List<GradeItem> children = new ArrayList<>();

    public GradeItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public List<GradeItem> getChildren() {
        return children;
    }
}
