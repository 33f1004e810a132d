package com.welvevan.transcard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper of the bus payment module: maps its four binding layouts (by their root tag
 * "layout/<name>_0") to their binding classes. The app's mapper adds it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYTICKETQR = 1;

  private static final int LAYOUT_ACTIVITYTRANSCARDCODE = 2;

  private static final int LAYOUT_ACTIVITYTRANSCARDCONFIRM = 3;

  private static final int LAYOUT_ACTIVITYTRANSCARDSHUTTLE = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_qr, LAYOUT_ACTIVITYTICKETQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transcard_code, LAYOUT_ACTIVITYTRANSCARDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transcard_confirm, LAYOUT_ACTIVITYTRANSCARDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transcard_shuttle, LAYOUT_ACTIVITYTRANSCARDSHUTTLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTICKETQR: {
          if("layout/activity_ticket_qr_0".equals(tag)) {
            return new com.welvevan.transcard.databinding.TicketQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSCARDCODE: {
          if("layout/activity_transcard_code_0".equals(tag)) {
            return new com.welvevan.transcard.databinding.TranscardCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transcard_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSCARDCONFIRM: {
          if("layout/activity_transcard_confirm_0".equals(tag)) {
            return new com.welvevan.transcard.databinding.ActivityTranscardConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transcard_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSCARDSHUTTLE: {
          if("layout/activity_transcard_shuttle_0".equals(tag)) {
            return new com.welvevan.transcard.databinding.ShuttleActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transcard_shuttle is invalid. Received: " + tag);
        }
      }
    }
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BindingIds.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_ticket_qr_0", R.layout.activity_ticket_qr);
      sKeys.put("layout/activity_transcard_code_0", R.layout.activity_transcard_code);
      sKeys.put("layout/activity_transcard_confirm_0", R.layout.activity_transcard_confirm);
      sKeys.put("layout/activity_transcard_shuttle_0", R.layout.activity_transcard_shuttle);
    }
  }
}
