// Stand-in for the androidx.databinding runtime, which no registry serves.
package androidx.databinding;

/** A value that notifies its callbacks when another value is set. */
public class ObservableField<T> extends BaseObservable {
    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
