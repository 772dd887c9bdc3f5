package com.example.res.common.model;

/**
 * 搜索条件: 显示名和查询字段。
 */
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

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public String getSearchCode() {
        return searchCode;
    }

    public void setSearchCode(String searchCode) {
        this.searchCode = searchCode;
    }
}
