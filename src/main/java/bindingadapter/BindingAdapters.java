package bindingadapter;

import android.view.View;

/**
 * Binding adapter of the exchange layouts: a view bound to true is shown, one bound to false is
 * taken out of the layout.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void bindVisibility(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
