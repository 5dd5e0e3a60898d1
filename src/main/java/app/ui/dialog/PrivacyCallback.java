/*
 * Marker interface with no methods; PrivacyDialog casts instances of it to
 * LaunchActivity.PrivacyListener.
 */
package app.ui.dialog;

public interface PrivacyCallback {
}
