/*
 * Observable state for a data-bound add item: its title, add button label, visibility, editing and
 * selected flags.
 */
package app.home.menu;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class AddItemState {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> addLabel = new ObservableField<>("添加");
    /**
     * The item starts visible, not editing and not selected.
     */
    public ObservableBoolean visible = new ObservableBoolean(true);
    public ObservableBoolean editing = new ObservableBoolean(false);
    public ObservableBoolean selected = new ObservableBoolean(false);
}
