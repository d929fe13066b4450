/*
 * View binding for layout activity_zfile_qw. It inflates the layout, or takes an existing root,
 * and resolves five child views by id into final fields, giving callers typed references instead
 * of findViewById. Both inflate overloads end in bind, which either returns a binding with every
 * field set or throws, so no instance has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zp.z_file.R;
import com.zp.z_file.ui.ZFileItemView;

public final class ActivityZfileQwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView zfileQwCenterTitle;

  @NonNull
  public final ZFileItemView zfileQwItemView;

  @NonNull
  public final ViewStub zfileQwPermissionStub;

  @NonNull
  public final Toolbar zfileQwToolBar;

  @NonNull
  public final ViewPager zfileQwViewPager;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private ActivityZfileQwBinding(@NonNull LinearLayout rootView,
      @NonNull TextView zfileQwCenterTitle, @NonNull ZFileItemView zfileQwItemView,
      @NonNull ViewStub zfileQwPermissionStub, @NonNull Toolbar zfileQwToolBar,
      @NonNull ViewPager zfileQwViewPager) {
    this.rootView = rootView;
    this.zfileQwCenterTitle = zfileQwCenterTitle;
    this.zfileQwItemView = zfileQwItemView;
    this.zfileQwPermissionStub = zfileQwPermissionStub;
    this.zfileQwToolBar = zfileQwToolBar;
    this.zfileQwViewPager = zfileQwViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZfileQwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZfileQwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root afterwards, so the parent still
    // supplies layout params during inflation while attaching stays optional. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_zfile_qw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZfileQwBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last id tried, so after a break the message names the first view that
    // was not found. The lookup order is centerTitle, itemView, permissionStub, toolBar,
    // viewPager.
    missingId: {
      id = R.id.zfile_qw_centerTitle;
      TextView zfileQwCenterTitle = rootView.findViewById(id);
      if (zfileQwCenterTitle == null) {
        break missingId;
      }

      id = R.id.zfile_qw_itemView;
      ZFileItemView zfileQwItemView = rootView.findViewById(id);
      if (zfileQwItemView == null) {
        break missingId;
      }

      // A ViewStub leaves the hierarchy once inflated, so bind must run before the permission stub
      // is inflated or this lookup finds nothing.
      id = R.id.zfile_qw_permissionStub;
      ViewStub zfileQwPermissionStub = rootView.findViewById(id);
      if (zfileQwPermissionStub == null) {
        break missingId;
      }

      id = R.id.zfile_qw_toolBar;
      Toolbar zfileQwToolBar = rootView.findViewById(id);
      if (zfileQwToolBar == null) {
        break missingId;
      }

      id = R.id.zfile_qw_viewPager;
      ViewPager zfileQwViewPager = rootView.findViewById(id);
      if (zfileQwViewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityZfileQwBinding((LinearLayout) rootView, zfileQwCenterTitle,
          zfileQwItemView, zfileQwPermissionStub, zfileQwToolBar, zfileQwViewPager);
    }
    // Turns the numeric id into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
