/*
 * Serializable node of a menu permission tree. Each entry carries an id, name, path, display
 * metadata in Meta and child entries of the same type, so a full menu nests recursively.
 * getChildren creates and stores an empty list when none is set, so recursive walks need no null
 * checks and added children persist.
 */
package com.example.res.adapters.home.others.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MenuAuthority implements Serializable {
    private String id;
    private String name;
    private String path;
    /**
     * May be null, since it has no lazy default as children does.
     */
    private Meta meta;
    private List<MenuAuthority> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public Meta getMeta() {
        return meta;
    }

    public List<MenuAuthority> getChildren() {
        if (children == null) {
            children = new ArrayList<>();
        }
        return children;
    }

    /**
     * Display metadata for one menu entry: title, component name and icon, all plain strings.
     */
    public static class Meta implements Serializable {
        private String title;

        private String componentName;
        private String icon;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getComponentName() {
            return componentName;
        }

        public void setComponentName(String componentName) {
            this.componentName = componentName;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
