package androidx.databinding;

/**
 * The component interface that the data-binding compiler writes for an app. This app's binding
 * adapters are all static, so it declares no getters; bindings receive it as null.
 */
public interface DataBindingComponent {
}
