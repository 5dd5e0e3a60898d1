/*
 * Defines the main screen's three tabs in display order, each with an id, label, text color
 * selector, icon and a fragment instance created once when the enum class is loaded. MainActivity
 * iterates values() to build the tabs, using the label as the tab tag and taking only the
 * fragment's class.
 */
package com.quavozo.verbaltrick.app.main;

import com.yxxinglin.xzid156099.R;

import d.f.view.feature.base.BaseFragment;
import app.home.page.HomeFragment;
import app.home.page.MeFragment;
import app.home.page.TypeFragment;

/**
 * 主页面 分页标签
 */

public enum MainTab {
    Library(0, "宝典库", R.color.selector_main_tab_tx, R.drawable.main_library_icon, new HomeFragment()),
    TYPE(1, "分类", R.color.selector_main_tab_tx, R.drawable.main_type_icon, new TypeFragment()),
    ME(2, "我的", R.color.selector_main_tab_tx, R.drawable.main_me_icon, new MeFragment());
    /**
     * In the shown constants id equals the ordinal, 0 to 2.
     */
    public int id;
    public String tabTx;
    public int tabColorId;
    public int tabImgId;
    public BaseFragment fragment;

    MainTab(int id, String tabTx, int tabColorId, int tabImgId, BaseFragment fragment) {
        this.id = id;
        this.tabTx = tabTx;
        this.tabColorId = tabColorId;
        this.tabImgId = tabImgId;
        this.fragment = fragment;
    }

    public String getTabTx() {
        return tabTx;
    }

    public int getTabColorId() {
        return tabColorId;
    }

    public int getId() {
        return id;
    }

    public int getTabImgId() {
        return tabImgId;
    }

    public BaseFragment getFragment() {
        return fragment;
    }

}
