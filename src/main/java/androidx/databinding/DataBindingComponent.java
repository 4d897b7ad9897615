package androidx.databinding;

/**
 * The component type the data-binding runtime hands to every binding. The app's binding adapters
 * are all static, so it declares nothing.
 */
public interface DataBindingComponent {
}
