/*
 * Maps the three commons layout ids to their binding classes, and maps layout tags and BR ids back
 * to names. getDataBinder turns a resource layout id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root's tag and builds the matching binding. getLayoutId
 * and convertBrIdToString read the two nested lookup tables, and collectDependencies adds the base
 * adapters mapper.
 */
package com.evnevo.android.booster.commons;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnevo.android.booster.commons.databinding.CommonAppBarBindingImpl;
import com.evnevo.android.booster.commons.databinding.CommonBottomNavBarBindingImpl;
import com.evnevo.android.booster.commons.databinding.FragmentWebBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binding mapper of the commons layouts: common_app_bar, common_bottom_nav_bar and fragment_web.
 * A layout of another module gives null (or 0), so the merged mapper asks the next one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COMMONAPPBAR = 1;

  private static final int LAYOUT_COMMONBOTTOMNAVBAR = 2;

  private static final int LAYOUT_FRAGMENTWEB = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the local numbers start at 1 and
   * callers test for a value greater than 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_app_bar, LAYOUT_COMMONAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_bottom_nav_bar, LAYOUT_COMMONBOTTOMNAVBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
  }

  /**
   * A root view of one of the three layouts must carry its "layout/<name>_0" tag: a missing tag
   * throws RuntimeException, another tag IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_web gives 3, while a layout from any other module gives 0 and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag is checked as well as the id, so a view whose tag names another layout is refused
      // rather than cast to the wrong binding.
      switch (localizedLayoutId) {
        case LAYOUT_COMMONAPPBAR: {
          if ("layout/common_app_bar_0".equals(tag)) {
            return new CommonAppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_app_bar is invalid. Received: " + tag);
        }
        case LAYOUT_COMMONBOTTOMNAVBAR: {
          if ("layout/common_bottom_nav_bar_0".equals(tag)) {
            return new CommonBottomNavBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_bottom_nav_bar is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /** None of the commons layouts has several root views. */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even for a known layout, this only checks that the first root has a tag and then returns
    // null, because no case here builds a multi-root binding.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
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
    // A tag such as "layout/fragment_web_0" gives R.layout.fragment_web, and an unknown tag gives
    // 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id not registered here.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Listing this mapper as a dependency lets the merged lookup also reach the base adapters'
    // bindings.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys are the shared BR ids, so a lookup of 9 gives "data" and 56 gives "time".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.data, "data");
      sKeys.put(BR.time, "time");
      sKeys.put(BR.title, "title");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/common_app_bar_0", R.layout.common_app_bar);
      sKeys.put("layout/common_bottom_nav_bar_0", R.layout.common_bottom_nav_bar);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
    }
  }
}
