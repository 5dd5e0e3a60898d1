package com.quavozo.appbase.bean.request;

/**
 * Keyword search body; page starts at 1.
 */
public class SearchRequest {

    public String keyword;
    public int page;
    public int page_size;

    /**
     * Stores the values as given, so callers must keep page at 1 or above.
     */
    public SearchRequest(String keyword, int page, int page_size) {
        this.keyword = keyword;
        this.page = page;
        this.page_size = page_size;
    }
}
