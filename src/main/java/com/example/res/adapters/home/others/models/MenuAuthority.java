package com.example.res.adapters.home.others.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 权限菜单, 树形结构。
 */
public class MenuAuthority implements Serializable {
    private String id;
    private String name;
    private String path;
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

    public void setPath(String path) {
        this.path = path;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public List<MenuAuthority> getChildren() {
        if (children == null) {
            children = new ArrayList<>();
        }
        return children;
    }

    public void setChildren(List<MenuAuthority> children) {
        this.children = children;
    }

    public static class Meta implements Serializable {
        private String title;
        /** 对应界面的 Intent action */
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
