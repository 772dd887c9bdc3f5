package com.example.res.adapters.home.others.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 当前用户的权限。
 */
public class UseAuthority implements Serializable {
    private List<MenuAuthority> menu;

    public List<MenuAuthority> getMenu() {
        if (menu == null) {
            menu = new ArrayList<>();
        }
        return menu;
    }

    public void setMenu(List<MenuAuthority> menu) {
        this.menu = menu;
    }
}
