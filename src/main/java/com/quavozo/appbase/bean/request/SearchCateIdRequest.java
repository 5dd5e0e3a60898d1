package com.quavozo.appbase.bean.request;

/**
 * Search by category body. type is the search type the results screen was opened with (1 a
 * category, 2 a scene), cate_id the id of that category or scene; page starts at 1.
 */
public class SearchCateIdRequest {

    public int type;
    public int cate_id;
    public int page;
    public int page_size;

    public SearchCateIdRequest(int type, int cate_id, int page, int page_size) {
        this.type = type;
        this.cate_id = cate_id;
        this.page = page;
        this.page_size = page_size;
    }
}
