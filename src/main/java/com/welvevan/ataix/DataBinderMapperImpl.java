/*
 * Turns Android layout resource ids and view tags into data-binding objects for 38 of the app's
 * layouts. A layout id is first narrowed to a small local number through a sparse table filled
 * when the class loads. getDataBinder then switches on that number, checks that the root view
 * carries the tag expected for that layout, and constructs the matching binding. getLayoutId works
 * the other way, from such a tag string back to the resource id, and convertBrIdToString gives the
 * names of bindable-property ids. Both string tables live in nested holder classes, so each is
 * built only when it is first used.
 */
package com.welvevan.ataix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvevan.ataix.databinding.ActivityAtaixConfirmationBindingImpl;
import com.welvevan.ataix.databinding.ActivityCoinExchangeBindingImpl;
import com.welvevan.ataix.databinding.ActivityContactUsBindingImpl;
import com.welvevan.ataix.databinding.ActivityCurrencyInfoBindingImpl;
import com.welvevan.ataix.databinding.ActivityExchangeBindingImpl;
import com.welvevan.ataix.databinding.QuestionsOneBindingImpl;
import com.welvevan.ataix.databinding.QuestionsTwoBindingImpl;
import com.welvevan.ataix.databinding.ActivityRegistrationBindingImpl;
import com.welvevan.ataix.databinding.RepairPasswordBinding;
import com.welvevan.ataix.databinding.ActivityRiskAgreementBinding;
import com.welvevan.ataix.databinding.BarcodeScannerBinding;
import com.welvevan.ataix.databinding.SignInActivityBindingImpl;
import com.welvevan.ataix.databinding.ActivityStatusKycBindingImpl;
import com.welvevan.ataix.databinding.ActivityTengeTopUpBindingImpl;
import com.welvevan.ataix.databinding.DepositAddressBindingImpl;
import com.welvevan.ataix.databinding.ActivityTopUpInstructionBindingImpl;
import com.welvevan.ataix.databinding.ActivityTradeSuccessBinding;
import com.welvevan.ataix.databinding.ActivityVerificationBindingImpl;
import com.welvevan.ataix.databinding.WalletBindingImpl;
import com.welvevan.ataix.databinding.WebViewBindingImpl;
import com.welvevan.ataix.databinding.ActivityWithdrawBindingImpl;
import com.welvevan.ataix.databinding.TradeBinding;
import com.welvevan.ataix.databinding.FragmentAtaixGiftBinding;
import com.welvevan.ataix.databinding.FragmentAtaixProfileBindingImpl;
import com.welvevan.ataix.databinding.BuyCoinFragmentBindingImpl;
import com.welvevan.ataix.databinding.FragmentExchangeBinding;
import com.welvevan.ataix.databinding.FragmentOrdersBindingImpl;
import com.welvevan.ataix.databinding.FragmentSellCoinBindingImpl;
import com.welvevan.ataix.databinding.FragmentWalletBindingImpl;
import com.welvevan.ataix.databinding.ItemAtaixTransactionBindingImpl;
import com.welvevan.ataix.databinding.ItemCheckboxBinding;
import com.welvevan.ataix.databinding.ItemCryptoTransactionShimmerBindingImpl;
import com.welvevan.ataix.databinding.CurrencyItemBindingImpl;
import com.welvevan.ataix.databinding.ItemCurrencyShimmerBindingImpl;
import com.welvevan.ataix.databinding.ItemExchangeBinding;
import com.welvevan.ataix.databinding.ItemOrderBinding;
import com.welvevan.ataix.databinding.ItemQuestionBinding;
import com.welvevan.ataix.databinding.ItemWalletBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data-binding library's mapper; every lookup answered here depends on three
 * tables (the sparse layout table, the tag map and the property-name array) staying in step with
 * the switch in getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 38 with no gaps or repeats. 0 is kept free because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as "not one
   * of these layouts". A new layout needs a fresh positive number here, a put in the static block
   * below, a case in the switch and a key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYATAIXCONFIRMATION = 1;

  private static final int LAYOUT_ACTIVITYCOINEXCHANGE = 2;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 3;

  private static final int LAYOUT_ACTIVITYCURRENCYINFO = 4;

  private static final int LAYOUT_ACTIVITYEXCHANGE = 5;

  private static final int LAYOUT_ACTIVITYQUESTIONS1 = 6;

  private static final int LAYOUT_ACTIVITYQUESTIONS2 = 7;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 8;

  private static final int LAYOUT_ACTIVITYREPAIRPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYRISKAGREEMENT = 10;

  private static final int LAYOUT_ACTIVITYSCANQRCODE = 11;

  private static final int LAYOUT_ACTIVITYSIGNIN = 12;

  private static final int LAYOUT_ACTIVITYSTATUSKYC = 13;

  private static final int LAYOUT_ACTIVITYTENGETOPUP = 14;

  private static final int LAYOUT_ACTIVITYTOPUP = 15;

  private static final int LAYOUT_ACTIVITYTOPUPINSTRUCTION = 16;

  private static final int LAYOUT_ACTIVITYTRADESUCCESS = 17;

  private static final int LAYOUT_ACTIVITYVERIFICATION = 18;

  private static final int LAYOUT_ACTIVITYWALLETOPERATION = 19;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 20;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 21;

  private static final int LAYOUT_BOTTOMSHEETTRADE = 22;

  private static final int LAYOUT_FRAGMENTATAIXGIFT = 23;

  private static final int LAYOUT_FRAGMENTATAIXPROFILE = 24;

  private static final int LAYOUT_FRAGMENTBUYCOIN = 25;

  private static final int LAYOUT_FRAGMENTEXCHANGE = 26;

  private static final int LAYOUT_FRAGMENTORDERS = 27;

  private static final int LAYOUT_FRAGMENTSELLCOIN = 28;

  private static final int LAYOUT_FRAGMENTWALLET = 29;

  private static final int LAYOUT_ITEMATAIXTRANSACTION = 30;

  private static final int LAYOUT_ITEMCHECKBOX = 31;

  private static final int LAYOUT_ITEMCRYPTOTRANSACTIONSHIMMER = 32;

  private static final int LAYOUT_ITEMCURRENCY = 33;

  private static final int LAYOUT_ITEMCURRENCYSHIMMER = 34;

  private static final int LAYOUT_ITEMEXCHANGE = 35;

  private static final int LAYOUT_ITEMORDER = 36;

  private static final int LAYOUT_ITEMQUESTION = 37;

  private static final int LAYOUT_ITEMWALLET = 38;

  /**
   * Maps R.layout resource ids to the local numbers above; the initial capacity of 38 equals the
   * number of puts, so all entries fit without growing the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Filled once during class initialisation, before any method of the class can run. Keys are
    // resource ids and values are local numbers; for example, R.layout.item_order maps to 36
    // (LAYOUT_ITEMORDER).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ataix_confirmation, LAYOUT_ACTIVITYATAIXCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_exchange, LAYOUT_ACTIVITYCOINEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_currency_info, LAYOUT_ACTIVITYCURRENCYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange, LAYOUT_ACTIVITYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questions_1, LAYOUT_ACTIVITYQUESTIONS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questions_2, LAYOUT_ACTIVITYQUESTIONS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_password, LAYOUT_ACTIVITYREPAIRPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_risk_agreement, LAYOUT_ACTIVITYRISKAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_qr_code, LAYOUT_ACTIVITYSCANQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_status_kyc, LAYOUT_ACTIVITYSTATUSKYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tenge_top_up, LAYOUT_ACTIVITYTENGETOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_up, LAYOUT_ACTIVITYTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_up_instruction, LAYOUT_ACTIVITYTOPUPINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_success, LAYOUT_ACTIVITYTRADESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification, LAYOUT_ACTIVITYVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_operation, LAYOUT_ACTIVITYWALLETOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_trade, LAYOUT_BOTTOMSHEETTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ataix_gift, LAYOUT_FRAGMENTATAIXGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ataix_profile, LAYOUT_FRAGMENTATAIXPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_coin, LAYOUT_FRAGMENTBUYCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exchange, LAYOUT_FRAGMENTEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sell_coin, LAYOUT_FRAGMENTSELLCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ataix_transaction, LAYOUT_ITEMATAIXTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkbox, LAYOUT_ITEMCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crypto_transaction_shimmer, LAYOUT_ITEMCRYPTOTRANSACTIONSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_currency, LAYOUT_ITEMCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_currency_shimmer, LAYOUT_ITEMCURRENCYSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange, LAYOUT_ITEMEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question, LAYOUT_ITEMQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet, LAYOUT_ITEMWALLET);
  }

  /**
   * Returns a one-element list holding a new instance of the library's baseAdapters mapper, which
   * is reported as this mapper's only dependency. The list capacity of 1 matches that single
   * entry, and each call builds a fresh list and a fresh mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup and builds its table. Ids 0 to 3 return the names
    // stored there; any other id returns null, because SparseArray.get returns null for a missing
    // key.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single root view. The binding class is chosen by layoutId alone, and
   * the tag is only checked against that choice. For example, layoutId R.layout.fragment_wallet
   * becomes 29, so the tag must be exactly "layout/fragment_wallet_0", and a
   * FragmentWalletBindingImpl is returned. A layoutId absent from the table becomes 0, skips every
   * check and yields null, even when the view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results belong to this mapper. The 0 default from the sparse array means the
    // id is unknown, and control drops to the final return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // This check runs before the switch, so a known layout inflated without a tag fails here
      // with a RuntimeException instead of reaching its case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case falls through, because each one ends in a return or a throw. There is no default
      // branch; every positive value the table can produce (1 to 38) has a case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYATAIXCONFIRMATION: {
          // Calling equals on the literal accepts a tag of any type, but only a String with
          // exactly this text matches. Any other tag, including another layout's tag, goes on to
          // the throw.
          if ("layout/activity_ataix_confirmation_0".equals(tag)) {
            return new ActivityAtaixConfirmationBindingImpl(component, view);
          }
          // The received tag is joined into the message through string concatenation, so a tag
          // that is not a String appears as its toString text.
          throw new IllegalArgumentException("The tag for activity_ataix_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOINEXCHANGE: {
          if ("layout/activity_coin_exchange_0".equals(tag)) {
            return new ActivityCoinExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coin_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCURRENCYINFO: {
          if ("layout/activity_currency_info_0".equals(tag)) {
            return new ActivityCurrencyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_currency_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGE: {
          if ("layout/activity_exchange_0".equals(tag)) {
            return new ActivityExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
        }
        // The binding class is fixed by this case and need not echo the layout name:
        // activity_questions_1 is bound by QuestionsOneBindingImpl, and activity_questions_2 in
        // the next case by QuestionsTwoBindingImpl.
        case  LAYOUT_ACTIVITYQUESTIONS1: {
          if ("layout/activity_questions_1_0".equals(tag)) {
            return new QuestionsOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questions_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONS2: {
          if ("layout/activity_questions_2_0".equals(tag)) {
            return new QuestionsTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questions_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        // Some layouts are bound by a class without the Impl suffix, such as RepairPasswordBinding
        // here. The constructor called must stay the one this case names.
        case  LAYOUT_ACTIVITYREPAIRPASSWORD: {
          if ("layout/activity_repair_password_0".equals(tag)) {
            return new RepairPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRISKAGREEMENT: {
          if ("layout/activity_risk_agreement_0".equals(tag)) {
            return new ActivityRiskAgreementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_risk_agreement is invalid. Received: " + tag);
        }
        // activity_scan_qr_code is bound by BarcodeScannerBinding. Renaming the layout means
        // changing together the tag literal, the message, the put in the static block and the key
        // in InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYSCANQRCODE: {
          if ("layout/activity_scan_qr_code_0".equals(tag)) {
            return new BarcodeScannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new SignInActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATUSKYC: {
          if ("layout/activity_status_kyc_0".equals(tag)) {
            return new ActivityStatusKycBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_status_kyc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTENGETOPUP: {
          if ("layout/activity_tenge_top_up_0".equals(tag)) {
            return new ActivityTengeTopUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tenge_top_up is invalid. Received: " + tag);
        }
        // activity_top_up is bound by DepositAddressBindingImpl, while activity_top_up_instruction
        // in the next case has its own class. Their tags differ only by "_instruction", and equals
        // requires the whole string to match, so neither tag is accepted for the other layout.
        case  LAYOUT_ACTIVITYTOPUP: {
          if ("layout/activity_top_up_0".equals(tag)) {
            return new DepositAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_top_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPUPINSTRUCTION: {
          if ("layout/activity_top_up_instruction_0".equals(tag)) {
            return new ActivityTopUpInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_top_up_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADESUCCESS: {
          if ("layout/activity_trade_success_0".equals(tag)) {
            return new ActivityTradeSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATION: {
          if ("layout/activity_verification_0".equals(tag)) {
            return new ActivityVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification is invalid. Received: " + tag);
        }
        // activity_wallet_operation is bound by WalletBindingImpl; the class name drops the
        // "activity" and "operation" parts of the layout name.
        case  LAYOUT_ACTIVITYWALLETOPERATION: {
          if ("layout/activity_wallet_operation_0".equals(tag)) {
            return new WalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        // bottom_sheet_trade is bound by TradeBinding, which is the only case here for a layout
        // whose name starts with "bottom_sheet".
        case  LAYOUT_BOTTOMSHEETTRADE: {
          if ("layout/bottom_sheet_trade_0".equals(tag)) {
            return new TradeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATAIXGIFT: {
          if ("layout/fragment_ataix_gift_0".equals(tag)) {
            return new FragmentAtaixGiftBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ataix_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATAIXPROFILE: {
          if ("layout/fragment_ataix_profile_0".equals(tag)) {
            return new FragmentAtaixProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ataix_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUYCOIN: {
          if ("layout/fragment_buy_coin_0".equals(tag)) {
            return new BuyCoinFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXCHANGE: {
          if ("layout/fragment_exchange_0".equals(tag)) {
            return new FragmentExchangeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERS: {
          if ("layout/fragment_orders_0".equals(tag)) {
            return new FragmentOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLCOIN: {
          if ("layout/fragment_sell_coin_0".equals(tag)) {
            return new FragmentSellCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sell_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLET: {
          if ("layout/fragment_wallet_0".equals(tag)) {
            return new FragmentWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATAIXTRANSACTION: {
          if ("layout/item_ataix_transaction_0".equals(tag)) {
            return new ItemAtaixTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ataix_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKBOX: {
          if ("layout/item_checkbox_0".equals(tag)) {
            return new ItemCheckboxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCRYPTOTRANSACTIONSHIMMER: {
          if ("layout/item_crypto_transaction_shimmer_0".equals(tag)) {
            return new ItemCryptoTransactionShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_crypto_transaction_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURRENCY: {
          if ("layout/item_currency_0".equals(tag)) {
            return new CurrencyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_currency is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURRENCYSHIMMER: {
          if ("layout/item_currency_shimmer_0".equals(tag)) {
            return new ItemCurrencyShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_currency_shimmer is invalid. Received: " + tag);
        }
        // This case names its binding class by its full package path instead of by an imported
        // simple name.
        case  LAYOUT_ITEMEXCHANGE: {
          if ("layout/item_exchange_0".equals(tag)) {
            return new com.welvevan.ataix.databinding.ItemExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER: {
          if ("layout/item_order_0".equals(tag)) {
            return new ItemOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTION: {
          if ("layout/item_question_0".equals(tag)) {
            return new ItemQuestionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question is invalid. Received: " + tag);
        }
        // Last case, for local number 38; a new layout added after it needs number 39 and matching
        // entries in all three tables.
        case  LAYOUT_ITEMWALLET: {
          if ("layout/item_wallet_0".equals(tag)) {
            return new ItemWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is missing from the table; every known id either returns a
    // binding or throws above.
    return null;
  }

  /**
   * Reverse of the tag check: maps a tag string such as "layout/item_wallet_0" to
   * R.layout.item_wallet. A null tag returns 0 without touching the holder class. An unknown tag
   * also returns 0, the same "not found" value that getDataBinder uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because unboxing the null that HashMap.get returns for
    // a missing key would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout made of several root views. It returns null for a null or empty array.
   * For a known layoutId, it checks only that the first view carries a tag and throws
   * RuntimeException if it does not. Every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same local-number lookup as the single-view form; for an unknown id the tag check is skipped
    // entirely.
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
   * Holder for the property-name table. Java initialises a nested class on first access, so the
   * table is built on the first convertBrIdToString call and not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Each put stores the name that convertBrIdToString returns for that key; the array holds
      // exactly these four keys, matching its capacity of 4.
      sKeys.put(0, "_all");
      sKeys.put(1, "currency");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "wallet");
    }
  }

  /**
   * Holder for the tag-to-layout table, built on the first getLayoutId call with a non-null tag.
   * Every key has the form "layout/<name>_0" and must match, character for character, the literal
   * that getDataBinder compares for the same layout; otherwise a tag accepted by one method is
   * rejected by the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // 38 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP; the HashMap capacity of 38
      // is only an initial size hint.
      sKeys.put("layout/activity_ataix_confirmation_0", R.layout.activity_ataix_confirmation);
      sKeys.put("layout/activity_coin_exchange_0", R.layout.activity_coin_exchange);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_currency_info_0", R.layout.activity_currency_info);
      sKeys.put("layout/activity_exchange_0", R.layout.activity_exchange);
      sKeys.put("layout/activity_questions_1_0", R.layout.activity_questions_1);
      sKeys.put("layout/activity_questions_2_0", R.layout.activity_questions_2);
      sKeys.put("layout/activity_registration_0", R.layout.activity_registration);
      sKeys.put("layout/activity_repair_password_0", R.layout.activity_repair_password);
      sKeys.put("layout/activity_risk_agreement_0", R.layout.activity_risk_agreement);
      sKeys.put("layout/activity_scan_qr_code_0", R.layout.activity_scan_qr_code);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_status_kyc_0", R.layout.activity_status_kyc);
      sKeys.put("layout/activity_tenge_top_up_0", R.layout.activity_tenge_top_up);
      sKeys.put("layout/activity_top_up_0", R.layout.activity_top_up);
      sKeys.put("layout/activity_top_up_instruction_0", R.layout.activity_top_up_instruction);
      sKeys.put("layout/activity_trade_success_0", R.layout.activity_trade_success);
      sKeys.put("layout/activity_verification_0", R.layout.activity_verification);
      sKeys.put("layout/activity_wallet_operation_0", R.layout.activity_wallet_operation);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/bottom_sheet_trade_0", R.layout.bottom_sheet_trade);
      sKeys.put("layout/fragment_ataix_gift_0", R.layout.fragment_ataix_gift);
      sKeys.put("layout/fragment_ataix_profile_0", R.layout.fragment_ataix_profile);
      sKeys.put("layout/fragment_buy_coin_0", R.layout.fragment_buy_coin);
      sKeys.put("layout/fragment_exchange_0", R.layout.fragment_exchange);
      sKeys.put("layout/fragment_orders_0", R.layout.fragment_orders);
      sKeys.put("layout/fragment_sell_coin_0", R.layout.fragment_sell_coin);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      sKeys.put("layout/item_ataix_transaction_0", R.layout.item_ataix_transaction);
      sKeys.put("layout/item_checkbox_0", R.layout.item_checkbox);
      sKeys.put("layout/item_crypto_transaction_shimmer_0", R.layout.item_crypto_transaction_shimmer);
      sKeys.put("layout/item_currency_0", R.layout.item_currency);
      sKeys.put("layout/item_currency_shimmer_0", R.layout.item_currency_shimmer);
      sKeys.put("layout/item_exchange_0", R.layout.item_exchange);
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/item_question_0", R.layout.item_question);
      sKeys.put("layout/item_wallet_0", R.layout.item_wallet);
    }
  }
}
