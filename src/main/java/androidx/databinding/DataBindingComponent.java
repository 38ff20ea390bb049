package androidx.databinding;

/** The binding component interface a data-binding build generates; the app has no instance adapters. */
public interface DataBindingComponent {
}
