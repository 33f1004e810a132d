package androidx.databinding;

/**
 * The component interface that Android's data-binding compiler generates for an app, with one
 * getter per class holding instance binding adapters. This app's binding adapters are all static,
 * so it has no members; the binding classes take it in their inflate/bind overloads.
 */
public interface DataBindingComponent {
}
