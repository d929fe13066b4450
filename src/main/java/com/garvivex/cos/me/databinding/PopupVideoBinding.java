/*
 * Binds the video popup layout: inflate creates popup_video, optionally adds it to a parent, and
 * bind collects the root ConstraintLayout and its single required PlayerView into one object.
 */
package com.garvivex.cos.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.garvivex.cos.me.R;

public final class PopupVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final PlayerView playerView;

  /**
   * bind passes the same object for rootView and clContent, so both fields refer to the root view.
   */
  private PopupVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the root without parent layout params and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root and not the parent; a
    // true attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.

    ConstraintLayout clContent = (ConstraintLayout) rootView;

    // clContent is the root itself, taken by a cast instead of a lookup, so player_view is the
    // only ID searched for; if it is absent the exception names that ID.
    int id = R.id.player_view;
    PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
    if (playerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a ConstraintLayout fails with ClassCastException at the cast above,
    // before this line is reached.
    return new PopupVideoBinding((ConstraintLayout) rootView, clContent, playerView);
  }
}
