package com.example.res.common.base;

/**
 * 分页位置。刷新取第一页 (firstSize 条), 加载更多每次再取 loadSize 条;
 * firstSize 须是 loadSize 的整数倍, 这样加载的页码正好接在已取的条数之后。
 * 例如 (10, 5): 刷新取第 1 页 10 条, 之后依次取每页 5 条的第 3、4、5... 页。
 */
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
        if (loaded == 0) {
            return refresh();
        }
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
