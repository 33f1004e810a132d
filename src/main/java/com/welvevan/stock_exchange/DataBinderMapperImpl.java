/*
 * Resolves layouts to binding classes for this module. INTERNAL_LAYOUT_ID_LOOKUP first turns a
 * layout resource id into a local constant from 1 to 20. getDataBinder then switches on that
 * constant, checks that the root view's tag is the exact "layout/<name>_0" string, and constructs
 * the matching binding. getLayoutId goes the other way, from tag string to resource id, through
 * LayoutKeys. convertBrIdToString names property ids through BrKeys, and collectDependencies
 * returns the androidx base adapters mapper as the single dependency.
 */
package com.welvevan.stock_exchange;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvevan.stock_exchange.databinding.ActivityPushSettingsBindingImpl;
import com.welvevan.stock_exchange.databinding.FragmentStockGiftBindingImpl;
import com.welvevan.stock_exchange.databinding.StockTradeSuccessBindingImpl;
import com.welvevan.stock_exchange.databinding.SupportDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYPUSHSETTINGS = 1;

  private static final int LAYOUT_ACTIVITYSTOCKCURRENCYINFO = 2;

  private static final int LAYOUT_ACTIVITYSTOCKEXCHANGE = 3;

  private static final int LAYOUT_ACTIVITYSTOCKHISTORY = 4;

  private static final int LAYOUT_ACTIVITYSTOCKTRADESUCCESS = 5;

  private static final int LAYOUT_BOTTOMSHEETSTOCKTRADE = 6;

  private static final int LAYOUT_FRAGMENTCASHOUTDIALOGFRAGMENT = 7;

  private static final int LAYOUT_FRAGMENTCASHOUTERROR = 8;

  private static final int LAYOUT_FRAGMENTCASHOUTSUCCESS = 9;

  private static final int LAYOUT_FRAGMENTDIALOGGETSTARTEDSTOCK = 10;

  private static final int LAYOUT_FRAGMENTDIALOGSTARTTASKSTOCK = 11;

  private static final int LAYOUT_FRAGMENTSTOCKGIFT = 12;

  private static final int LAYOUT_FRAGMENTSTOCKPORTFOLIO = 13;

  private static final int LAYOUT_FRAGMENTSTOCKCURRENCIES = 14;

  private static final int LAYOUT_FRAGMENTSUPPORTDIALOG = 15;

  private static final int LAYOUT_FRAGMENTSUPPORTDIALOGERROR = 16;

  private static final int LAYOUT_ITEMCURRENCYSHIMMER = 17;

  private static final int LAYOUT_ITEMSTOCKCURRENCY = 18;

  private static final int LAYOUT_ITEMSTOCKTRANSACTION = 19;

  private static final int LAYOUT_ITEMSTOCKTRANSACTIONSHIMMER = 20;

  /**
   * Sized for the twenty layouts entered below; the keys are resource ids and the values are the
   * constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each put pairs a LayoutRes id with its constant. A layout left out of this block is never
    // built by getDataBinder, even if it has a switch case, because its lookup gives 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.stock_exchange.LayoutRes.activity_push_settings, LAYOUT_ACTIVITYPUSHSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.stock_exchange.LayoutRes.activity_stock_currency_info, LAYOUT_ACTIVITYSTOCKCURRENCYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.stock_exchange.LayoutRes.activity_stock_exchange, LAYOUT_ACTIVITYSTOCKEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.stock_exchange.LayoutRes.activity_stock_history, LAYOUT_ACTIVITYSTOCKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.stock_exchange.LayoutRes.activity_stock_trade_success, LAYOUT_ACTIVITYSTOCKTRADESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.stock_exchange.LayoutRes.bottom_sheet_stock_trade, LAYOUT_BOTTOMSHEETSTOCKTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.stock_exchange.LayoutRes.fragment_cashout_dialog_fragment, LAYOUT_FRAGMENTCASHOUTDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.stock_exchange.LayoutRes.fragment_cashout_error, LAYOUT_FRAGMENTCASHOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.stock_exchange.LayoutRes.fragment_cashout_success, LAYOUT_FRAGMENTCASHOUTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.stock_exchange.LayoutRes.fragment_dialog_get_started_stock, LAYOUT_FRAGMENTDIALOGGETSTARTEDSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.stock_exchange.LayoutRes.fragment_dialog_start_task_stock, LAYOUT_FRAGMENTDIALOGSTARTTASKSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.stock_exchange.LayoutRes.fragment_stock_gift, LAYOUT_FRAGMENTSTOCKGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.stock_exchange.LayoutRes.fragment_stock_portfolio, LAYOUT_FRAGMENTSTOCKPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.stock_exchange.LayoutRes.fragment_stockcurrencies, LAYOUT_FRAGMENTSTOCKCURRENCIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.stock_exchange.LayoutRes.fragment_support_dialog, LAYOUT_FRAGMENTSUPPORTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.stock_exchange.LayoutRes.fragment_support_dialog_error, LAYOUT_FRAGMENTSUPPORTDIALOGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.stock_exchange.LayoutRes.item_currency_shimmer, LAYOUT_ITEMCURRENCYSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.stock_exchange.LayoutRes.item_stock_currency, LAYOUT_ITEMSTOCKCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.stock_exchange.LayoutRes.item_stock_transaction, LAYOUT_ITEMSTOCKTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.stock_exchange.LayoutRes.item_stock_transaction_shimmer, LAYOUT_ITEMSTOCKTRANSACTIONSHIMMER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single mapper added, the androidx base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids 0 to 3 give their names, and any other id gives null from SparseArray.get.
    return BrKeys.sKeys.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: the resource id of fragment_stock_gift gives 12 and reaches the
    // LAYOUT_FRAGMENTSTOCKGIFT case. An id not put in the static block gives 0, and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an unknown layout returns null even when its
      // view has no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // For any known layout, a missing tag fails here with a RuntimeException, before the
        // case-specific IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPUSHSETTINGS: {
          // equals is called on the literal, so a tag of another type or with other text fails the
          // match, and the case throws with the received tag in its message.
          if("layout/activity_push_settings_0".equals(tag)) {
            return new ActivityPushSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKCURRENCYINFO: {
          if("layout/activity_stock_currency_info_0".equals(tag)) {
            // This case builds StockDetailBinding, whose name does not follow the layout's; the
            // tag still names activity_stock_currency_info.
            return new com.welvevan.stock_exchange.databinding.StockDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_currency_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKEXCHANGE: {
          if("layout/activity_stock_exchange_0".equals(tag)) {
            return new com.welvevan.stock_exchange.databinding.ActivityStockExchangeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKHISTORY: {
          if("layout/activity_stock_history_0".equals(tag)) {
            return new com.welvevan.stock_exchange.databinding.ActivityStockHistoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKTRADESUCCESS: {
          if("layout/activity_stock_trade_success_0".equals(tag)) {
            // The binding here is StockTradeSuccessBindingImpl while the tag names
            // activity_stock_trade_success; the tag, not the class name, ties them together.
            return new StockTradeSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_trade_success is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSTOCKTRADE: {
          if("layout/bottom_sheet_stock_trade_0".equals(tag)) {
            return new com.welvevan.stock_exchange.databinding.BottomSheetStockTradeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_stock_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASHOUTDIALOGFRAGMENT: {
          if("layout/fragment_cashout_dialog_fragment_0".equals(tag)) {
            return new com.welvevan.stock_exchange.databinding.FragmentCashoutDialogFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cashout_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASHOUTERROR: {
          if("layout/fragment_cashout_error_0".equals(tag)) {
            return new com.welvevan.stock_exchange.databinding.FragmentCashoutErrorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cashout_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASHOUTSUCCESS: {
          if("layout/fragment_cashout_success_0".equals(tag)) {
            return new com.welvevan.stock_exchange.databinding.FragmentCashoutSuccessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cashout_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGGETSTARTEDSTOCK: {
          if("layout/fragment_dialog_get_started_stock_0".equals(tag)) {
            return new com.welvevan.stock_exchange.databinding.FragmentDialogGetStartedStockBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_get_started_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGSTARTTASKSTOCK: {
          if("layout/fragment_dialog_start_task_stock_0".equals(tag)) {
            return new com.welvevan.stock_exchange.databinding.FragmentDialogStartTaskStockBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_start_task_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKGIFT: {
          if("layout/fragment_stock_gift_0".equals(tag)) {
            return new FragmentStockGiftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKPORTFOLIO: {
          if("layout/fragment_stock_portfolio_0".equals(tag)) {
            return new com.welvevan.stock_exchange.databinding.FragmentStockPortfolioBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_portfolio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKCURRENCIES: {
          if("layout/fragment_stockcurrencies_0".equals(tag)) {
            return new com.welvevan.stock_exchange.databinding.FragmentStockCurrenciesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stockcurrencies is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORTDIALOG: {
          if("layout/fragment_support_dialog_0".equals(tag)) {
            // The class built here is SupportDialogBindingImpl, while the tag checked is that of
            // fragment_support_dialog.
            return new SupportDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORTDIALOGERROR: {
          if("layout/fragment_support_dialog_error_0".equals(tag)) {
            return new com.welvevan.stock_exchange.databinding.FragmentSupportDialogErrorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support_dialog_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURRENCYSHIMMER: {
          if("layout/item_currency_shimmer_0".equals(tag)) {
            return new com.welvevan.stock_exchange.databinding.ItemCurrencyShimmerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_currency_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOCKCURRENCY: {
          if("layout/item_stock_currency_0".equals(tag)) {
            return new com.welvevan.stock_exchange.databinding.ItemStockCurrencyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_stock_currency is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOCKTRANSACTION: {
          if("layout/item_stock_transaction_0".equals(tag)) {
            return new com.welvevan.stock_exchange.databinding.ItemStockTransactionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_stock_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOCKTRANSACTIONSHIMMER: {
          if("layout/item_stock_transaction_shimmer_0".equals(tag)) {
            return new com.welvevan.stock_exchange.databinding.ItemStockTransactionShimmerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_stock_transaction_shimmer is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every case above either returns a binding or
    // throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value the lookups use for an unknown layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutKeys.sKeys.get(tag);
    // Example: "layout/item_stock_currency_0" gives LayoutRes.item_stock_currency. A tag missing
    // from LayoutKeys gives null from the HashMap, which is turned into 0 here before any
    // unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. This overload throws for a known layout whose first
      // view has no tag and otherwise returns null on every path.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the property-id names for convertBrIdToString; the pairs 0 to 3 match the values in
   * BindingIds.
   */
  private static class BrKeys {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);
    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "currency");
      sKeys.put(2, "transaction");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * The reverse of the resource-id table, keyed by tag string. Its keys are the same strings
   * getDataBinder compares, so a tag that getLayoutId resolves also passes the matching case in
   * getDataBinder.
   */
  private static class LayoutKeys {
    /**
     * Capacity 20 holds one entry per layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);
    static {
      sKeys.put("layout/activity_push_settings_0", com.welvevan.stock_exchange.LayoutRes.activity_push_settings);
      sKeys.put("layout/activity_stock_currency_info_0", com.welvevan.stock_exchange.LayoutRes.activity_stock_currency_info);
      sKeys.put("layout/activity_stock_exchange_0", com.welvevan.stock_exchange.LayoutRes.activity_stock_exchange);
      sKeys.put("layout/activity_stock_history_0", com.welvevan.stock_exchange.LayoutRes.activity_stock_history);
      sKeys.put("layout/activity_stock_trade_success_0", com.welvevan.stock_exchange.LayoutRes.activity_stock_trade_success);
      sKeys.put("layout/bottom_sheet_stock_trade_0", com.welvevan.stock_exchange.LayoutRes.bottom_sheet_stock_trade);
      sKeys.put("layout/fragment_cashout_dialog_fragment_0", com.welvevan.stock_exchange.LayoutRes.fragment_cashout_dialog_fragment);
      sKeys.put("layout/fragment_cashout_error_0", com.welvevan.stock_exchange.LayoutRes.fragment_cashout_error);
      sKeys.put("layout/fragment_cashout_success_0", com.welvevan.stock_exchange.LayoutRes.fragment_cashout_success);
      sKeys.put("layout/fragment_dialog_get_started_stock_0", com.welvevan.stock_exchange.LayoutRes.fragment_dialog_get_started_stock);
      sKeys.put("layout/fragment_dialog_start_task_stock_0", com.welvevan.stock_exchange.LayoutRes.fragment_dialog_start_task_stock);
      sKeys.put("layout/fragment_stock_gift_0", com.welvevan.stock_exchange.LayoutRes.fragment_stock_gift);
      sKeys.put("layout/fragment_stock_portfolio_0", com.welvevan.stock_exchange.LayoutRes.fragment_stock_portfolio);
      sKeys.put("layout/fragment_stockcurrencies_0", com.welvevan.stock_exchange.LayoutRes.fragment_stockcurrencies);
      sKeys.put("layout/fragment_support_dialog_0", com.welvevan.stock_exchange.LayoutRes.fragment_support_dialog);
      sKeys.put("layout/fragment_support_dialog_error_0", com.welvevan.stock_exchange.LayoutRes.fragment_support_dialog_error);
      sKeys.put("layout/item_currency_shimmer_0", com.welvevan.stock_exchange.LayoutRes.item_currency_shimmer);
      sKeys.put("layout/item_stock_currency_0", com.welvevan.stock_exchange.LayoutRes.item_stock_currency);
      sKeys.put("layout/item_stock_transaction_0", com.welvevan.stock_exchange.LayoutRes.item_stock_transaction);
      sKeys.put("layout/item_stock_transaction_shimmer_0", com.welvevan.stock_exchange.LayoutRes.item_stock_transaction_shimmer);
    }
  }
}
