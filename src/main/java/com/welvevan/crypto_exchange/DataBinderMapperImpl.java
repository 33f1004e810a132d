/*
 * Resolves Android data binding lookups for this module's 18 layouts. getDataBinder first
 * translates a layout resource id through INTERNAL_LAYOUT_ID_LOOKUP into a local index from 1 to
 * 18. It then checks the root view's tag against one exact string, such as
 * layout/fragment_assets_0, and builds the binding object only on a match. getLayoutId goes the
 * other way, turning such a tag string back into a resource id via LayoutIdLookup, while
 * convertBrIdToString turns a binding variable id into its name via BrIdLookup. All three tables
 * are filled once in static initializers and only read afterwards; layouts outside them yield null
 * or 0.
 */
package com.welvevan.crypto_exchange;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvevan.crypto_exchange.databinding.ActivityCryptoExchangeBindingImpl;
import com.welvevan.crypto_exchange.databinding.ActivityCryptoPushSettingsBinding;
import com.welvevan.crypto_exchange.databinding.ActivityCryptoTradeSuccessBindingImpl;
import com.welvevan.crypto_exchange.databinding.ActivityHistoryCryptoBinding;
import com.welvevan.crypto_exchange.databinding.CoinDetailBinding;
import com.welvevan.crypto_exchange.databinding.FragmentCryptocurrenciesBindingImpl;
import com.welvevan.crypto_exchange.databinding.FragmentDialogGetStartedCryptoBinding;
import com.welvevan.crypto_exchange.databinding.FragmentDialogStartTaskCryptoBinding;
import com.welvevan.crypto_exchange.databinding.FragmentSupportCryptoDialogBindingImpl;
import com.welvevan.crypto_exchange.databinding.TransactionItemBindingImpl;
import com.welvevan.crypto_exchange.databinding.ItemCryptoTransactionShimmerBindingImpl;
import com.welvevan.crypto_exchange.databinding.TradeBindingImpl;
import com.welvevan.crypto_exchange.databinding.CurrencyCryptoItemBindingImpl;
import com.welvevan.crypto_exchange.databinding.FragmentAssetsBinding;
import com.welvevan.crypto_exchange.databinding.ItemCurrencyShimmerBinding;
import com.welvevan.crypto_exchange.databinding.FragmentCashoutDialogCryptoBinding;
import com.welvevan.crypto_exchange.databinding.FragmentCashoutErrorCryptoBinding;
import com.welvevan.crypto_exchange.databinding.FragmentCashoutSuccessCryptoBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These local indices, 1 to 18, serve as the switch labels in getDataBinder. They must stay
   * above 0, because 0 is what the lookup returns for a resource id it does not hold.
   */
  private static final int LAYOUT_ACTIVITYCRYPTOCURRENCYINFO = 1;

  private static final int LAYOUT_ACTIVITYCRYPTOEXCHANGE = 2;

  private static final int LAYOUT_ACTIVITYCRYPTOPUSHSETTINGS = 3;

  private static final int LAYOUT_ACTIVITYCRYPTOTRADESUCCESS = 4;

  private static final int LAYOUT_ACTIVITYHISTORYCRYPTO = 5;

  private static final int LAYOUT_BOTTOMSHEETTRADECRYPTO = 6;

  private static final int LAYOUT_FRAGMENTASSETS = 7;

  private static final int LAYOUT_FRAGMENTCASHOUTDIALOGCRYPTO = 8;

  private static final int LAYOUT_FRAGMENTCASHOUTERRORCRYPTO = 9;

  private static final int LAYOUT_FRAGMENTCASHOUTSUCCESSCRYPTO = 10;

  private static final int LAYOUT_FRAGMENTCRYPTOCURRENCIES = 11;

  private static final int LAYOUT_FRAGMENTDIALOGGETSTARTEDCRYPTO = 12;

  private static final int LAYOUT_FRAGMENTDIALOGSTARTTASKCRYPTO = 13;

  private static final int LAYOUT_FRAGMENTSUPPORTCRYPTODIALOG = 14;

  private static final int LAYOUT_ITEMCRYPTOTRANSACTION = 15;

  private static final int LAYOUT_ITEMCRYPTOTRANSACTIONSHIMMER = 16;

  private static final int LAYOUT_ITEMCURRENCYCRYPTO = 17;

  private static final int LAYOUT_ITEMCURRENCYSHIMMER = 18;

  /**
   * Maps R.layout resource ids to the local indices above and is sized for the 18 entries.
   * SparseIntArray.get returns 0 for a missing key, which is how layouts from other modules are
   * told apart.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Adding a layout takes three matching edits: a put here, a case in getDataBinder and a tag
    // entry in LayoutIdLookup. Skipping the first or second makes getDataBinder return null for
    // that layout; skipping the third makes getLayoutId return 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.crypto_exchange.R.layout.activity_crypto_currency_info, LAYOUT_ACTIVITYCRYPTOCURRENCYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.crypto_exchange.R.layout.activity_crypto_exchange, LAYOUT_ACTIVITYCRYPTOEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.crypto_exchange.R.layout.activity_crypto_push_settings, LAYOUT_ACTIVITYCRYPTOPUSHSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.crypto_exchange.R.layout.activity_crypto_trade_success, LAYOUT_ACTIVITYCRYPTOTRADESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.crypto_exchange.R.layout.activity_history_crypto, LAYOUT_ACTIVITYHISTORYCRYPTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.crypto_exchange.R.layout.bottom_sheet_trade_crypto, LAYOUT_BOTTOMSHEETTRADECRYPTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.crypto_exchange.R.layout.fragment_assets, LAYOUT_FRAGMENTASSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.crypto_exchange.R.layout.fragment_cashout_dialog_crypto, LAYOUT_FRAGMENTCASHOUTDIALOGCRYPTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.crypto_exchange.R.layout.fragment_cashout_error_crypto, LAYOUT_FRAGMENTCASHOUTERRORCRYPTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.crypto_exchange.R.layout.fragment_cashout_success_crypto, LAYOUT_FRAGMENTCASHOUTSUCCESSCRYPTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.crypto_exchange.R.layout.fragment_cryptocurrencies, LAYOUT_FRAGMENTCRYPTOCURRENCIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.crypto_exchange.R.layout.fragment_dialog_get_started_crypto, LAYOUT_FRAGMENTDIALOGGETSTARTEDCRYPTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.crypto_exchange.R.layout.fragment_dialog_start_task_crypto, LAYOUT_FRAGMENTDIALOGSTARTTASKCRYPTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.crypto_exchange.R.layout.fragment_support_crypto_dialog, LAYOUT_FRAGMENTSUPPORTCRYPTODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.crypto_exchange.R.layout.item_crypto_transaction, LAYOUT_ITEMCRYPTOTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.crypto_exchange.R.layout.item_crypto_transaction_shimmer, LAYOUT_ITEMCRYPTOTRANSACTIONSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.crypto_exchange.R.layout.item_currency_crypto, LAYOUT_ITEMCURRENCYCRYPTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.crypto_exchange.R.layout.item_currency_shimmer, LAYOUT_ITEMCURRENCYSHIMMER);
  }

  /**
   * Returns one extra mapper, the library's base adapters mapper, in a fresh list of capacity 1 on
   * every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the variable id up in BrIdLookup. Ids 0 to 3 give their names, and any other id,
   * including wallet's 4 from BindingVariables, gives null, because SparseArray.get returns null
   * for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not one of this
   * module's layouts, throws RuntimeException when the view has no tag, and throws
   * IllegalArgumentException when the tag is not the exact string expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.fragment_assets becomes 7, while a resource id from another module
    // becomes 0 and skips straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is compared by String.equals against a literal, so a non-String tag, or a string
      // with any other suffix, fails the match and reaches the throw for its case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The binding class is picked per layout rather than derived from the layout name.
      // activity_crypto_currency_info builds CoinDetailBinding, bottom_sheet_trade_crypto builds
      // TradeBindingImpl, and item_crypto_transaction builds TransactionItemBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCRYPTOCURRENCYINFO: {
          // Only this one tag is accepted for this layout. For example, a view tagged
          // layout/activity_crypto_exchange_0 that arrives with this layout's id throws below
          // instead of building another binding.
          if ("layout/activity_crypto_currency_info_0".equals(tag)) {
            return new CoinDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_crypto_currency_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCRYPTOEXCHANGE: {
          if ("layout/activity_crypto_exchange_0".equals(tag)) {
            return new ActivityCryptoExchangeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_crypto_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCRYPTOPUSHSETTINGS: {
          if ("layout/activity_crypto_push_settings_0".equals(tag)) {
            return new ActivityCryptoPushSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_crypto_push_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCRYPTOTRADESUCCESS: {
          if ("layout/activity_crypto_trade_success_0".equals(tag)) {
            return new ActivityCryptoTradeSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_crypto_trade_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYCRYPTO: {
          if ("layout/activity_history_crypto_0".equals(tag)) {
            return new ActivityHistoryCryptoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_crypto is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETTRADECRYPTO: {
          if ("layout/bottom_sheet_trade_crypto_0".equals(tag)) {
            return new TradeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_trade_crypto is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSETS: {
          if ("layout/fragment_assets_0".equals(tag)) {
            return new FragmentAssetsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assets is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASHOUTDIALOGCRYPTO: {
          if ("layout/fragment_cashout_dialog_crypto_0".equals(tag)) {
            return new FragmentCashoutDialogCryptoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cashout_dialog_crypto is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASHOUTERRORCRYPTO: {
          if ("layout/fragment_cashout_error_crypto_0".equals(tag)) {
            return new FragmentCashoutErrorCryptoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cashout_error_crypto is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASHOUTSUCCESSCRYPTO: {
          if ("layout/fragment_cashout_success_crypto_0".equals(tag)) {
            return new FragmentCashoutSuccessCryptoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cashout_success_crypto is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCRYPTOCURRENCIES: {
          if ("layout/fragment_cryptocurrencies_0".equals(tag)) {
            return new FragmentCryptocurrenciesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cryptocurrencies is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGGETSTARTEDCRYPTO: {
          if ("layout/fragment_dialog_get_started_crypto_0".equals(tag)) {
            return new FragmentDialogGetStartedCryptoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_get_started_crypto is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGSTARTTASKCRYPTO: {
          if ("layout/fragment_dialog_start_task_crypto_0".equals(tag)) {
            return new FragmentDialogStartTaskCryptoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_start_task_crypto is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORTCRYPTODIALOG: {
          if ("layout/fragment_support_crypto_dialog_0".equals(tag)) {
            return new FragmentSupportCryptoDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support_crypto_dialog is invalid. Received: " + tag);
        }
        // List row layouts are resolved in the same way as screens, and each call constructs a new
        // binding object for the given view.
        case  LAYOUT_ITEMCRYPTOTRANSACTION: {
          if ("layout/item_crypto_transaction_0".equals(tag)) {
            return new TransactionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_crypto_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCRYPTOTRANSACTIONSHIMMER: {
          if ("layout/item_crypto_transaction_shimmer_0".equals(tag)) {
            return new ItemCryptoTransactionShimmerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_crypto_transaction_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURRENCYCRYPTO: {
          if ("layout/item_currency_crypto_0".equals(tag)) {
            return new CurrencyCryptoItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_currency_crypto is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURRENCYSHIMMER: {
          if ("layout/item_currency_shimmer_0".equals(tag)) {
            return new ItemCurrencyShimmerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_currency_shimmer is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local index is 0, that is, when the resource id is absent from
    // INTERNAL_LAYOUT_ID_LOOKUP; every index from 1 to 18 returns or throws inside the switch.
    return null;
  }

  /**
   * Converts a tag string back into a layout resource id. Null and unknown tags both return 0, so
   * 0 means the tag is not a layout of this module; for example, layout/item_currency_shimmer_0
   * yields R.layout.item_currency_shimmer.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is checked before unboxing, because an absent key gives null and unboxing null
    // would throw NullPointerException.
    Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles layouts spread over several root views. Null or empty arrays give null. For a known
   * layout, only the first view's tag is checked, and only for presence, and null is returned
   * whenever no exception is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as in the single-view overload, so unknown layouts skip the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds variable names indexed by the ids in BindingVariables. Under Java's class initialization
   * rules, its table is built the first time convertBrIdToString reads it.
   */
  private static class BrIdLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Only ids 0 to 3 are registered, and the capacity of 4 matches these entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "currency");
      sKeys.put(2, "transaction");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder: each key is the exact tag string accepted
   * there, mapped to that layout's resource id. The table is built the first time getLayoutId uses
   * it.
   */
  private static class LayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Keys must stay identical to the literals in getDataBinder, or a tag accepted on one path
      // would be unknown on the other.
      sKeys.put("layout/activity_crypto_currency_info_0", com.welvevan.crypto_exchange.R.layout.activity_crypto_currency_info);
      sKeys.put("layout/activity_crypto_exchange_0", com.welvevan.crypto_exchange.R.layout.activity_crypto_exchange);
      sKeys.put("layout/activity_crypto_push_settings_0", com.welvevan.crypto_exchange.R.layout.activity_crypto_push_settings);
      sKeys.put("layout/activity_crypto_trade_success_0", com.welvevan.crypto_exchange.R.layout.activity_crypto_trade_success);
      sKeys.put("layout/activity_history_crypto_0", com.welvevan.crypto_exchange.R.layout.activity_history_crypto);
      sKeys.put("layout/bottom_sheet_trade_crypto_0", com.welvevan.crypto_exchange.R.layout.bottom_sheet_trade_crypto);
      sKeys.put("layout/fragment_assets_0", com.welvevan.crypto_exchange.R.layout.fragment_assets);
      sKeys.put("layout/fragment_cashout_dialog_crypto_0", com.welvevan.crypto_exchange.R.layout.fragment_cashout_dialog_crypto);
      sKeys.put("layout/fragment_cashout_error_crypto_0", com.welvevan.crypto_exchange.R.layout.fragment_cashout_error_crypto);
      sKeys.put("layout/fragment_cashout_success_crypto_0", com.welvevan.crypto_exchange.R.layout.fragment_cashout_success_crypto);
      sKeys.put("layout/fragment_cryptocurrencies_0", com.welvevan.crypto_exchange.R.layout.fragment_cryptocurrencies);
      sKeys.put("layout/fragment_dialog_get_started_crypto_0", com.welvevan.crypto_exchange.R.layout.fragment_dialog_get_started_crypto);
      sKeys.put("layout/fragment_dialog_start_task_crypto_0", com.welvevan.crypto_exchange.R.layout.fragment_dialog_start_task_crypto);
      sKeys.put("layout/fragment_support_crypto_dialog_0", com.welvevan.crypto_exchange.R.layout.fragment_support_crypto_dialog);
      sKeys.put("layout/item_crypto_transaction_0", com.welvevan.crypto_exchange.R.layout.item_crypto_transaction);
      sKeys.put("layout/item_crypto_transaction_shimmer_0", com.welvevan.crypto_exchange.R.layout.item_crypto_transaction_shimmer);
      sKeys.put("layout/item_currency_crypto_0", com.welvevan.crypto_exchange.R.layout.item_currency_crypto);
      sKeys.put("layout/item_currency_shimmer_0", com.welvevan.crypto_exchange.R.layout.item_currency_shimmer);
    }
  }
}
