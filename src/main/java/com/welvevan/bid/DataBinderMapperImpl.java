/*
 * Resolves layout resource ids and root-view tags to binding classes for six layouts.
 * getDataBinder turns a resource id into a local constant from 1 to 6 through
 * INTERNAL_LAYOUT_ID_LOOKUP, requires the root view's tag to equal that layout's "layout/..._0"
 * string, and constructs the matching Impl. getLayoutId maps such a tag back to the resource id,
 * and convertBrIdToString maps a small variable id to its name. collectDependencies returns the
 * library's base-adapters mapper as the single extra mapper.
 */
package com.welvevan.bid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCONFIRMBANKSMS = 1;

  private static final int LAYOUT_ACTIVITYDOCUMENTS = 2;

  private static final int LAYOUT_ACTIVITYIDNUMBER = 3;

  private static final int LAYOUT_ACTIVITYLIVENESSINTRO = 4;

  private static final int LAYOUT_ACTIVITYOPENCARD = 5;

  private static final int LAYOUT_ACTIVITYSCANID = 6;

  /**
   * SparseIntArray.get returns 0 for absent keys, which is why the local constants start at 1 and
   * 0 means the layout is not handled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.bid.R.layout.activity_confirm_bank_sms, LAYOUT_ACTIVITYCONFIRMBANKSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.bid.R.layout.activity_documents, LAYOUT_ACTIVITYDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.bid.R.layout.activity_id_number, LAYOUT_ACTIVITYIDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.bid.R.layout.activity_liveness_intro, LAYOUT_ACTIVITYLIVENESSINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.bid.R.layout.activity_open_card, LAYOUT_ACTIVITYOPENCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvevan.bid.R.layout.activity_scan_id, LAYOUT_ACTIVITYSCANID);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_id_number yields 3 and, with a matching tag, leads to
    // IdNumberActivityBindingImpl; an unlisted id yields 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A recognised layout without a tag cannot be checked, so this is an error rather than a
      // null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONFIRMBANKSMS: {
          if("layout/activity_confirm_bank_sms_0".equals(tag)) {
            return new com.welvevan.bid.databinding.ConfirmBankSmsBindingImpl(component, view);
          }
          // A known layout with the wrong tag throws instead of returning null.
          throw new IllegalArgumentException("The tag for activity_confirm_bank_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTS: {
          if("layout/activity_documents_0".equals(tag)) {
            return new com.welvevan.bid.databinding.CardScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDNUMBER: {
          if("layout/activity_id_number_0".equals(tag)) {
            return new com.welvevan.bid.databinding.IdNumberActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_id_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVENESSINTRO: {
          if("layout/activity_liveness_intro_0".equals(tag)) {
            return new com.welvevan.bid.databinding.LivenessIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_liveness_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENCARD: {
          if("layout/activity_open_card_0".equals(tag)) {
            return new com.welvevan.bid.databinding.OpenCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANID: {
          if("layout/activity_scan_id_0".equals(tag)) {
            return new com.welvevan.bid.databinding.ActivityScanIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_id is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned only for layout ids absent from the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    // Null and unknown tags both map to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not listed, so 2 gives null while 1 gives "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      // Each key is the tag checked in getDataBinder, so both tables must change together when a
      // layout is added.
      sKeys.put("layout/activity_confirm_bank_sms_0", com.welvevan.bid.R.layout.activity_confirm_bank_sms);
      sKeys.put("layout/activity_documents_0", com.welvevan.bid.R.layout.activity_documents);
      sKeys.put("layout/activity_id_number_0", com.welvevan.bid.R.layout.activity_id_number);
      sKeys.put("layout/activity_liveness_intro_0", com.welvevan.bid.R.layout.activity_liveness_intro);
      sKeys.put("layout/activity_open_card_0", com.welvevan.bid.R.layout.activity_open_card);
      sKeys.put("layout/activity_scan_id_0", com.welvevan.bid.R.layout.activity_scan_id);
    }
  }
}
