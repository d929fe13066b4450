/*
 * View binding for layout fragment_zfile_list. It resolves eight child views by id into final
 * fields: a title, a toolbar, a refresh layout, two recycler views and three view stubs. bind
 * returns a binding only when all eight are present and otherwise throws naming the first one
 * missing. Both inflate overloads end in bind.
 */
package com.zp.z_file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zp.z_file.R;

public final class FragmentZfileListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView zfileListCenterTitle;

  /**
   * The three stubs must still be in the hierarchy when bind runs; after a stub is inflated it is
   * replaced, and a later bind on the same root would fail at its lookup.
   */
  @NonNull
  public final ViewStub zfileListDoStub;

  @NonNull
  public final ViewStub zfileListEmptyStub;

  @NonNull
  public final RecyclerView zfileListListRecyclerView;

  @NonNull
  public final ViewStub zfileListNoPermissionStub;

  @NonNull
  public final RecyclerView zfileListPathRecyclerView;

  @NonNull
  public final SwipeRefreshLayout zfileListRefreshLayout;

  @NonNull
  public final Toolbar zfileListToolBar;

  /**
   * Private, so every instance comes from bind with all fields set.
   */
  private FragmentZfileListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView zfileListCenterTitle, @NonNull ViewStub zfileListDoStub,
      @NonNull ViewStub zfileListEmptyStub, @NonNull RecyclerView zfileListListRecyclerView,
      @NonNull ViewStub zfileListNoPermissionStub, @NonNull RecyclerView zfileListPathRecyclerView,
      @NonNull SwipeRefreshLayout zfileListRefreshLayout, @NonNull Toolbar zfileListToolBar) {
    this.rootView = rootView;
    this.zfileListCenterTitle = zfileListCenterTitle;
    this.zfileListDoStub = zfileListDoStub;
    this.zfileListEmptyStub = zfileListEmptyStub;
    this.zfileListListRecyclerView = zfileListListRecyclerView;
    this.zfileListNoPermissionStub = zfileListNoPermissionStub;
    this.zfileListPathRecyclerView = zfileListPathRecyclerView;
    this.zfileListRefreshLayout = zfileListRefreshLayout;
    this.zfileListToolBar = zfileListToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZfileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, and adds the root to parent only when asked; parent must then
    // not be null.
    View root = inflater.inflate(R.layout.fragment_zfile_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZfileListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is centerTitle, doStub, emptyStub, listRecyclerView, noPermissionStub,
    // pathRecyclerView, refreshLayout, toolBar. id keeps the last one tried, and that is the id
    // reported on failure.
    missingId: {
      id = R.id.zfile_list_centerTitle;
      TextView zfileListCenterTitle = rootView.findViewById(id);
      if (zfileListCenterTitle == null) {
        break missingId;
      }

      id = R.id.zfile_list_doStub;
      ViewStub zfileListDoStub = rootView.findViewById(id);
      if (zfileListDoStub == null) {
        break missingId;
      }

      id = R.id.zfile_list_emptyStub;
      ViewStub zfileListEmptyStub = rootView.findViewById(id);
      if (zfileListEmptyStub == null) {
        break missingId;
      }

      id = R.id.zfile_list_listRecyclerView;
      RecyclerView zfileListListRecyclerView = rootView.findViewById(id);
      if (zfileListListRecyclerView == null) {
        break missingId;
      }

      id = R.id.zfile_list_noPermissionStub;
      ViewStub zfileListNoPermissionStub = rootView.findViewById(id);
      if (zfileListNoPermissionStub == null) {
        break missingId;
      }

      id = R.id.zfile_list_pathRecyclerView;
      RecyclerView zfileListPathRecyclerView = rootView.findViewById(id);
      if (zfileListPathRecyclerView == null) {
        break missingId;
      }

      id = R.id.zfile_list_refreshLayout;
      SwipeRefreshLayout zfileListRefreshLayout = rootView.findViewById(id);
      if (zfileListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.zfile_list_toolBar;
      Toolbar zfileListToolBar = rootView.findViewById(id);
      if (zfileListToolBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentZfileListBinding((LinearLayout) rootView, zfileListCenterTitle,
          zfileListDoStub, zfileListEmptyStub, zfileListListRecyclerView, zfileListNoPermissionStub,
          zfileListPathRecyclerView, zfileListRefreshLayout, zfileListToolBar);
    }
    // Resolves the id to its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
