/*
 * Holds the views of the view_branch_map layout, a LinearLayout root with seven required children.
 * It looks up the same six IDs as ViewBranchFunctionBinding: content, footer, header, ic_arrow,
 * layout_content and title. Where that class has a RecyclerView, this one has a MapView under map.
 * inflate creates the tree and hands the root to bind, which returns a complete binding or throws,
 * naming the first missing ID.
 */
package com.garvivex.cos.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.garvivex.cos.me.R;

public final class ViewBranchMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final View footer;

  /**
   * header and footer are typed as plain View, so any view type under these IDs is accepted.
   */
  @NonNull
  public final View header;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Found under R.id.map; the view with that ID must be a MapView, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private ViewBranchMapBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull View footer, @NonNull View header, @NonNull ImageView icArrow,
      @NonNull LinearLayout layoutContent, @NonNull MapView map, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.footer = footer;
    this.header = header;
    this.icArrow = icArrow;
    this.layoutContent = layoutContent;
    this.map = map;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBranchMapBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached root that has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBranchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root; attaching, if requested, is done
    // separately below.
    View root = inflater.inflate(R.layout.view_branch_map, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a null parent must not be combined with true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBranchMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its ID in id, so breaking out leaves the ID that failed. For
    // example, if the first five views are found and map is missing, id equals R.id.map, the title
    // lookup is skipped, and the message names map.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only with all seven children found; a root of any type other than LinearLayout
      // throws ClassCastException at this cast.
      return new ViewBranchMapBinding((LinearLayout) rootView, content, footer, header, icArrow,
          layoutContent, map, title);
    }
    // Builds the exception text from the resource name of the ID left in id by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
