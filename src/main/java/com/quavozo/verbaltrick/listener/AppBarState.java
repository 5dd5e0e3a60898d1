/*
 * Three named app bar states, with no behavior of their own.
 */
package com.quavozo.verbaltrick.listener;

public enum AppBarState {
    EXPANDED,
    COLLAPSED,
    IDLE
}
