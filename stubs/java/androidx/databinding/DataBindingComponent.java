// Stand-in for the androidx.databinding runtime, which no registry serves.
package androidx.databinding;

/** Holder of binding adapters; the app's bindings need none, so it is always null. */
public interface DataBindingComponent {
}
