/*
 * Maps data-binding layout ids, tags and variable ids for the app module, and passes other lookups
 * to library and feature-module mappers through collectDependencies. The app's own layout tables
 * are empty, so both getDataBinder overloads yield null and getLayoutId yields 0, leaving real
 * bindings to the dependent mappers. Only the variable-name table has entries, and these mirror
 * the BR constants.
 */
package com.garvivex.cos;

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


  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so with an empty table every id maps to 0
    // and the tag check is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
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
    // An unknown tag gives null, which is turned into 0 below rather than unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Yields null for any id outside 0 to 5.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Trying to find a localized layout version of a looked-up layout
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // most probably the match has failed as we were looking for some local layout
    if (localizedLayoutId <= 0) {
      return null;
    }
    // This guard comes before reading views[0], so an empty array cannot throw an index error.
    if (views == null || views.length == 0) {
      return null;
    }
    Object tag = views[0].getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
  @Override
  public List<DataBinderMapper> collectDependencies(
      ) {
    // A capacity of 11 matches the eleven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new blufi.espressif.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.garvivex.cos.api.DataBinderMapperImpl());
    result.add(new com.garvivex.cos.common.DataBinderMapperImpl());
    result.add(new com.garvivex.cos.main.DataBinderMapperImpl());
    result.add(new com.garvivex.cos.me.DataBinderMapperImpl());
    result.add(new com.garvivex.cos.message.DataBinderMapperImpl());
    result.add(new com.garvivex.cos.order.DataBinderMapperImpl());
    result.add(new com.garvivex.cos.store.DataBinderMapperImpl());
    result.add(new com.garvivex.cos.tool.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  private static class InnerBrLookup {
    /**
     * Keys must stay in step with the BR values; if a BR field is renumbered, convertBrIdToString
     * returns the wrong name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "entity");
      sKeys.put(3, "entrty");
      sKeys.put(4, "name");
      sKeys.put(5, "viewModel");
    }
  }
}
