/*
 * Pair of search name and search code fixed at construction, with no setters.
 */
package com.example.res.common.model;

public class SearchEntity {
    private String searchName;
    private String searchCode;

    public SearchEntity(String searchName, String searchCode) {
        this.searchName = searchName;
        this.searchCode = searchCode;
    }

    public String getSearchName() {
        return searchName;
    }

    public String getSearchCode() {
        return searchCode;
    }

}
