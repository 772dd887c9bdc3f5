/*
 * Same paging shape as IPageResult, with a second type parameter E for an orders list that has no
 * accessor here.
 */
package com.example.res.common.base;

import java.util.ArrayList;
import java.util.List;

public class PageResult<T, E> {
    private List<T> records;
    private int total;
    private int size;
    private int current;
    private int pages;
    private List<E> orders;

    public List<T> getRecords() {
        // Lazily creates an empty list so callers can iterate without a null check.
        if (records == null) {
            records = new ArrayList<>();
        }
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

}
