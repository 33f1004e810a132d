/*
 * Maps layout resource ids to data binding classes for two settings layouts. A layout id is first
 * translated to a local constant through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks that
 * the root view's tag equals the expected string before building the binding. getLayoutId goes the
 * other way, from a tag to a layout id. convertBrIdToString turns a binding variable id into its
 * name. collectDependencies returns the mappers of six other modules and libraries.
 */
package com.welvevan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvevan.databinding.ActivityCryptoSettingsBindingImpl;
import com.welvevan.databinding.ActivityStockSettingsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as a layout this mapper does not own.
     */
    private static final int LAYOUT_ACTIVITYCRYPTOSETTINGS = 1;

    private static final int LAYOUT_ACTIVITYSTOCKSETTINGS = 2;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crypto_settings, LAYOUT_ACTIVITYCRYPTOSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_settings, LAYOUT_ACTIVITYSTOCKSETTINGS);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The binding is matched to its layout through the tag on the root view, so a view
            // without a tag cannot be bound.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCRYPTOSETTINGS: {
                    // Only the exact _0 tag is accepted. Any other tag on a view of this layout
                    // throws instead of returning null.
                    if ("layout/activity_crypto_settings_0".equals(tag)) {
                        return new ActivityCryptoSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_crypto_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSTOCKSETTINGS: {
                    if ("layout/activity_stock_settings_0".equals(tag)) {
                        return new ActivityStockSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_stock_settings is invalid. Received: " + tag);
                }
            }
        }
        // null here means the layout id is not one of the two handled above.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This overload always returns null. For a known layout it still throws if the first view
        // has no tag.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 stands for an unknown tag, the same value the lookup above uses for a missing key.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdKeys.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id outside 0..4.
        return BrIdKeys.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 6 matches the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.welvevan.ataix.DataBinderMapperImpl());
        result.add(new com.welvevan.bid.DataBinderMapperImpl());
        result.add(new com.welvevan.crypto_exchange.DataBinderMapperImpl());
        result.add(new com.welvevan.stock_exchange.DataBinderMapperImpl());
        result.add(new com.welvevan.transcard.DataBinderMapperImpl());
        return result;
    }

    private static class BrIdKeys {
        /**
         * Binding variable names indexed by their BR id, where 0 is the _all entry.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "currency");
            sKeys.put(2, "transaction");
            sKeys.put(3, "viewModel");
            sKeys.put(4, "wallet");
        }
    }

    private static class LayoutIdKeys {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/activity_crypto_settings_0", R.layout.activity_crypto_settings);
            sKeys.put("layout/activity_stock_settings_0", R.layout.activity_stock_settings);
        }
    }
}
