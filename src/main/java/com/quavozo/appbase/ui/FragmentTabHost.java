package com.quavozo.appbase.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * TabHost whose tabs are fragments: the fragment of the current tab is attached to the container,
 * the others are detached. Tabs are registered in tabs (TabInfo) before TabHost.addTab.
 */
public class FragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {
    public final ArrayList<TabInfo> tabs = new ArrayList<>();
    public Context context;
    public FragmentManager fragmentManager;
    public int containerId;
    public TabInfo lastTab;
    public boolean attached;

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(Context context, FragmentManager manager, int containerId) {
        // finds the tab widget and android:id/tabcontent
        super.setup();
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
        setOnTabChangedListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // tabs added before the host was attached get their fragment now
        FragmentTransaction transaction = switchTab(getCurrentTabTag());
        if (transaction != null) {
            transaction.commit();
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    @Override
    public void onTabChanged(String tabId) {
        if (attached) {
            FragmentTransaction transaction = switchTab(tabId);
            if (transaction != null) {
                // at once, so the new tab's page is there for what follows the switch
                transaction.commit();
                fragmentManager.executePendingTransactions();
            }
        }
    }

    /**
     * Detaches the last tab's fragment and adds or attaches the one of tag; null when nothing
     * changes.
     */
    public FragmentTransaction switchTab(String tag) {
        TabInfo newTab = null;
        for (TabInfo tab : tabs) {
            if (tab.tag.equals(tag)) {
                newTab = tab;
            }
        }
        if (newTab == null || lastTab == newTab) {
            return null;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (lastTab != null && lastTab.fragment != null) {
            transaction.detach(lastTab.fragment);
        }
        if (newTab.fragment == null) {
            // a page the fragment manager restored with the activity
            newTab.fragment = fragmentManager.findFragmentByTag(newTab.tag);
        }
        if (newTab.fragment == null) {
            newTab.fragment = fragmentManager.getFragmentFactory().instantiate(context.getClassLoader(), newTab.clss.getName());
            newTab.fragment.setArguments(newTab.args);
            transaction.add(containerId, newTab.fragment, newTab.tag);
        } else {
            transaction.attach(newTab.fragment);
        }
        lastTab = newTab;
        return transaction;
    }

    public static class TabInfo {
        public final String tag;
        public final Class<?> clss;
        public final Bundle args;
        public Fragment fragment;

        public TabInfo(String tag, Class<?> clss, Bundle args) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }

    /**
     * Empty content of a tab: the fragment takes the container's place.
     */
    public static class DummyTabFactory implements TabHost.TabContentFactory {
        public final Context context;

        public DummyTabFactory(Context context) {
            this.context = context;
        }

        @Override
        public View createTabContent(String tag) {
            View view = new View(context);
            view.setMinimumWidth(0);
            view.setMinimumHeight(0);
            return view;
        }
    }
}
