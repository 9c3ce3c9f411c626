/*
 * Tracks which page of a list to request. BargainViewModel resets it on refresh and advances it
 * before loading more, and isFirstPage tells whether an answer belongs to page 1.
 */
package com.example.administrator.yiqilianyogaapplication.other;

/**
 * 分页信息：页码从 1 开始，刷新时重置，加载更多时先翻到下一页再请求
 */
public class PageInfo {

    private static final int FIRST_PAGE = 1;

    private int page = FIRST_PAGE;

    public int getPage() {
        return page;
    }

    /**
     * 当前页是否为第一页
     */
    public boolean isFirstPage() {
        return page == FIRST_PAGE;
    }

    /**
     * 翻到下一页
     */
    public void nextPage() {
        page++;
    }

    /**
     * 回到第一页
     */
    public void reset() {
        page = FIRST_PAGE;
    }
}
