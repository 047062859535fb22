package androidx.databinding;

/**
 * Gives bindings the instances of non-static binding adapters; the app's adapters are all static,
 * so it has no members.
 */
public interface DataBindingComponent {
}
