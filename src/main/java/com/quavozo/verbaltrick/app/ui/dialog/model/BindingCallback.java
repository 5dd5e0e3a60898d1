package com.quavozo.verbaltrick.app.ui.dialog.model;

/**
 * The click target a dialog hands to its binding.
 */
public interface BindingCallback {
}
