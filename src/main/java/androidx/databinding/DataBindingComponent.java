package androidx.databinding;

/**
 * The component interface that the data binding compiler makes for the app; empty, as the app
 * declares no binding adapters that need one.
 */
public interface DataBindingComponent {
}
