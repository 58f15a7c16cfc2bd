/*
 * Turns a layout resource id and an inflated root view into that layout's binding, and turns a
 * root tag back into a layout id. The static table INTERNAL_LAYOUT_ID_LOOKUP narrows a resource id
 * to a small local number for the switch in getDataBinder. The nested lookup classes hold the
 * reverse tag map and the binding-variable names. All three are filled once in static initialisers
 * and are only read afterwards. Layouts it does not know yield null or 0, and collectDependencies
 * names the further mapper to consult.
 */
package com.example.completecomicsbook;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.completecomicsbook.databinding.ActivityBookInfoBindingImpl;
import com.example.completecomicsbook.databinding.ActivityBookShelfBindingImpl;
import com.example.completecomicsbook.databinding.ActivityFeedbackBindingImpl;
import com.example.completecomicsbook.databinding.ActivityForegroundSplashAdBindingImpl;
import com.example.completecomicsbook.databinding.ActivityMainBindingImpl;
import com.example.completecomicsbook.databinding.ActivityPageReaderBindingImpl;
import com.example.completecomicsbook.databinding.ActivityReadHistoryBindingImpl;
import com.example.completecomicsbook.databinding.ActivitySearchBindingImpl;
import com.example.completecomicsbook.databinding.ActivityWebviewBindingImpl;
import com.example.completecomicsbook.databinding.FragmentMineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-binding layout of the app to its Impl. A layout's root view carries the tag
 * "layout/<name>_0", which is checked before the Impl is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 10 with no gaps. 0 stays free because SparseIntArray.get answers 0
   * for a missing key, and getDataBinder reads 0 as a layout that is not in this table.
   */
  private static final int LAYOUT_ACTIVITYBOOKINFO = 1;

  private static final int LAYOUT_ACTIVITYBOOKSHELF = 2;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 3;

  private static final int LAYOUT_ACTIVITYFOREGROUNDSPLASHAD = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYPAGEREADER = 6;

  private static final int LAYOUT_ACTIVITYREADHISTORY = 7;

  private static final int LAYOUT_ACTIVITYSEARCH = 8;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 9;

  private static final int LAYOUT_FRAGMENTMINE = 10;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Layout resource id -> local number; 0 (absent) means the layout is not one of this app's.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.completecomicsbook.R.layout.activity_book_info, LAYOUT_ACTIVITYBOOKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.completecomicsbook.R.layout.activity_book_shelf, LAYOUT_ACTIVITYBOOKSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.completecomicsbook.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.completecomicsbook.R.layout.activity_foreground_splash_ad, LAYOUT_ACTIVITYFOREGROUNDSPLASHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.completecomicsbook.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.completecomicsbook.R.layout.activity_page_reader, LAYOUT_ACTIVITYPAGEREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.completecomicsbook.R.layout.activity_read_history, LAYOUT_ACTIVITYREADHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.completecomicsbook.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.completecomicsbook.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.completecomicsbook.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
  }

  /**
   * Builds the binding for a single-rooted layout. For example, R.layout.activity_main maps to 5,
   * the root tag must equal "layout/activity_main_0", and an ActivityMainBindingImpl is returned.
   * The same id with any other tag throws IllegalArgumentException naming the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module is absent from the table, so it skips to the null at the end
    // and the caller can try another mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to a variant, so it fails at
      // once instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOOKINFO: {
          // equals is called on the constant, so a tag that is not a String simply fails the match
          // and reaches the throw.
          if ("layout/activity_book_info_0".equals(tag)) {
            return new ActivityBookInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKSHELF: {
          if ("layout/activity_book_shelf_0".equals(tag)) {
            return new ActivityBookShelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_shelf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOREGROUNDSPLASHAD: {
          if ("layout/activity_foreground_splash_ad_0".equals(tag)) {
            return new ActivityForegroundSplashAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_foreground_splash_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAGEREADER: {
          if ("layout/activity_page_reader_0".equals(tag)) {
            return new ActivityPageReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_page_reader is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADHISTORY: {
          if ("layout/activity_read_history_0".equals(tag)) {
            return new ActivityReadHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in the table; every known layout either returns a binding or
    // throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only merge-rooted layouts bind several root views; this app has none.
    if(views == null || views.length == 0) {
      // A null or empty array returns before any lookup, so views[0] below always exists.
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. For a known layout, an untagged first view still throws
      // here, while a tagged one passes the empty switch and ends at null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the table above, keyed by the full root tag. For example,
   * "layout/activity_search_0" gives R.layout.activity_search, while a null or unknown tag gives
   * 0, the same value that means "not ours" elsewhere.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so a missing key comes back as null and is turned into 0
    // rather than unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding-variable id, so 1 gives "holder". Any id other than 0 or 1
   * gives null, since SparseArray.get is called without a default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The merged mapper adds these after this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is made on each call. It covers the layouts of databinding-adapters, which
    // this mapper's own getDataBinder returns null for.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own nested class, so the array is built only when a variable name is first asked
   * for, not when the mapper class loads.
   */
  private static class InnerBrLookup {
    // 0 is _all; 1 is holder, the one variable the layouts declare.
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "holder");
    }
  }

  /**
   * Nested for the same lazy loading. Its ten keys must match the tag strings tested in
   * getDataBinder, or a tag read back here would not lead to the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_book_info_0", com.example.completecomicsbook.R.layout.activity_book_info);
      sKeys.put("layout/activity_book_shelf_0", com.example.completecomicsbook.R.layout.activity_book_shelf);
      sKeys.put("layout/activity_feedback_0", com.example.completecomicsbook.R.layout.activity_feedback);
      sKeys.put("layout/activity_foreground_splash_ad_0", com.example.completecomicsbook.R.layout.activity_foreground_splash_ad);
      sKeys.put("layout/activity_main_0", com.example.completecomicsbook.R.layout.activity_main);
      sKeys.put("layout/activity_page_reader_0", com.example.completecomicsbook.R.layout.activity_page_reader);
      sKeys.put("layout/activity_read_history_0", com.example.completecomicsbook.R.layout.activity_read_history);
      sKeys.put("layout/activity_search_0", com.example.completecomicsbook.R.layout.activity_search);
      sKeys.put("layout/activity_webview_0", com.example.completecomicsbook.R.layout.activity_webview);
      sKeys.put("layout/fragment_mine_0", com.example.completecomicsbook.R.layout.fragment_mine);
    }
  }
}
