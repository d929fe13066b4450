/*
 * Binds the dialog_time_edit layout: a LinearLayoutCompat root with nine AppCompatTextView
 * children, all held as final fields. The two inflate overloads inflate the layout and then call
 * bind. bind resolves each child by id in a fixed order and builds the object through the private
 * constructor. A missing child makes bind throw NullPointerException with that id's resource name,
 * so no partly bound instance is ever returned.
 */
package com.garvivex.cos.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvivex.cos.me.R;

public final class DialogTimeEditBinding implements ViewBinding {
  /**
   * The root that bind was given, kept private and exposed through getRoot as a
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView endTime;

  @NonNull
  public final AppCompatTextView startTime;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvEnd;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * xing and xing1 are required like every other field: bind fails if either id is absent from the
   * layout.
   */
  @NonNull
  public final AppCompatTextView xing;

  @NonNull
  public final AppCompatTextView xing1;

  /**
   * Private, so bind is the only way to create an instance, and by then all nine views have been
   * checked non-null.
   */
  private DialogTimeEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView endTime, @NonNull AppCompatTextView startTime,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvEnd, @NonNull AppCompatTextView tvStart,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView xing,
      @NonNull AppCompatTextView xing1) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.startTime = startTime;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.xing = xing;
    this.xing1 = xing1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching. With no parent, LayoutInflater has nothing to build
    // layout params from, so the root's layout_ attributes are not applied until the caller adds
    // the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the inflated root, which is what
    // bind must receive. Passing parent still lets the root's layout params be generated for it.
    // Adding the view to parent happens below, and needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_time_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming the absent view. With
      // endTime present but startTime missing, for example, the second check breaks and the
      // message names startTime.
      id = R.id.endTime;
      AppCompatTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.startTime;
      AppCompatTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_end;
      AppCompatTextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xing;
      AppCompatTextView xing = ViewBindings.findChildViewById(rootView, id);
      if (xing == null) {
        break missingId;
      }

      id = R.id.xing1;
      AppCompatTextView xing1 = ViewBindings.findChildViewById(rootView, id);
      if (xing1 == null) {
        break missingId;
      }

      // Only reached when every lookup found its view. Casting the root to LinearLayoutCompat
      // fails with ClassCastException if the layout's top element has another type.
      return new DialogTimeEditBinding((LinearLayoutCompat) rootView, endTime, startTime, tvCancel,
          tvConfirm, tvEnd, tvStart, tvTitle, xing, xing1);
    }
    // Converts the numeric id left in id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
