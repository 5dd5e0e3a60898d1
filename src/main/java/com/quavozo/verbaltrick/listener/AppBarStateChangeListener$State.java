package com.quavozo.verbaltrick.listener;

public enum AppBarStateChangeListener$State {
    EXPANDED,
    COLLAPSED,
    IDLE;

    private AppBarStateChangeListener$State() {
    }
}
