/*
 * Wraps the menu permissions granted to a user as a list of MenuAuthority entries.
 */
package com.example.res.adapters.home.others.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UseAuthority implements Serializable {
    private List<MenuAuthority> menu;

    /**
     * Creates and stores an empty list on first access, so callers may add to the returned list
     * and never get null.
     */
    public List<MenuAuthority> getMenu() {
        if (menu == null) {
            menu = new ArrayList<>();
        }
        return menu;
    }

}
