package androidx.databinding;

/**
 * The component that DataBindingUtil hands to every binding. The app's binding adapters are
 * static (app.binding.BindingAdapters), so it provides no adapter instances.
 */
public interface DataBindingComponent {
}
