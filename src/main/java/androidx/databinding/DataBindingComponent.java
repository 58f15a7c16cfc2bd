package androidx.databinding;

/**
 * The app's binding component type, which data binding generates per app. No layout here uses
 * binding adapters that need an instance, so it declares nothing; the runtime and the Impl
 * constructors only name the type.
 */
public interface DataBindingComponent {
}
