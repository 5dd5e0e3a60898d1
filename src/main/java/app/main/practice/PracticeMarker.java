/*
 * Empty interface in the practice package; it declares no members.
 */
package app.main.practice;

public interface PracticeMarker {
}
