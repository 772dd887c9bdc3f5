/*
 * Works out page number and page size for a list that refreshes and then loads more, counting the
 * rows already asked for in loaded.
 */
package com.example.res.common.base;

public class PageRequestHelper {
    private final int firstSize;
    private final int loadSize;
    private int loaded;

    public PageRequestHelper(int firstSize, int loadSize) {
        this.firstSize = firstSize;
        this.loadSize = loadSize;
    }

    public Pager refresh() {
        loaded = firstSize;
        return new Pager(1, firstSize);
    }

    public Pager load() {
        // A load before any refresh falls back to refresh.
        if (loaded == 0) {
            return refresh();
        }
        // With firstSize 20 and loadSize 10, refresh gives page 1 of 20, the first load gives
        // 20/10+1 = page 3 of 10, then page 4; a loadSize of 0 throws ArithmeticException here.
        Pager pager = new Pager(loaded / loadSize + 1, loadSize);
        loaded += loadSize;
        return pager;
    }

    public static class Pager {
        public int page;
        public int pageSize;

        public Pager(int page, int pageSize) {
            this.page = page;
            this.pageSize = pageSize;
        }
    }
}
