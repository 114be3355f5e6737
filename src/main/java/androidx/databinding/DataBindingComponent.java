package androidx.databinding;

/**
 * The app's binding component. All binding adapters in this app are static, so it declares no
 * adapter getters; DataBindingUtil and the bindings only pass it through.
 */
public interface DataBindingComponent {
}
