/*
 * View binding for layout dialog_zfile_info. It resolves fourteen child views by id, in
 * declaration order, into final fields: two buttons, eight text views, three container layouts and
 * a check box. inflate builds the view tree and hands it to bind, which returns a binding only
 * when every view is found and otherwise throws with the missing view's resource name.
 */
package com.zp.z_file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zp.z_file.R;

public final class DialogZfileInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button zfileDialogInfoCopy;

  @NonNull
  public final Button zfileDialogInfoDown;

  @NonNull
  public final TextView zfileDialogInfoFileDate;

  @NonNull
  public final TextView zfileDialogInfoFileDuration;

  /**
   * Container of the duration text view; the binding exposes both but sets no visibility or text.
   */
  @NonNull
  public final LinearLayout zfileDialogInfoFileDurationLayout;

  @NonNull
  public final TextView zfileDialogInfoFileFBL;

  /**
   * Container of zfileDialogInfoFileFBL, exposed separately so callers can act on the whole row
   * rather than only its text.
   */
  @NonNull
  public final LinearLayout zfileDialogInfoFileFBLLayout;

  @NonNull
  public final TextView zfileDialogInfoFileName;

  @NonNull
  public final TextView zfileDialogInfoFileOther;

  @NonNull
  public final TextView zfileDialogInfoFilePath;

  @NonNull
  public final TextView zfileDialogInfoFileSize;

  @NonNull
  public final TextView zfileDialogInfoFileType;

  @NonNull
  public final CheckBox zfileDialogInfoMoreBox;

  /**
   * Container exposed alongside zfileDialogInfoMoreBox; the binding itself links neither to the
   * other.
   */
  @NonNull
  public final LinearLayout zfileDialogInfoMoreLayout;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private DialogZfileInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button zfileDialogInfoCopy, @NonNull Button zfileDialogInfoDown,
      @NonNull TextView zfileDialogInfoFileDate, @NonNull TextView zfileDialogInfoFileDuration,
      @NonNull LinearLayout zfileDialogInfoFileDurationLayout,
      @NonNull TextView zfileDialogInfoFileFBL,
      @NonNull LinearLayout zfileDialogInfoFileFBLLayout,
      @NonNull TextView zfileDialogInfoFileName, @NonNull TextView zfileDialogInfoFileOther,
      @NonNull TextView zfileDialogInfoFilePath, @NonNull TextView zfileDialogInfoFileSize,
      @NonNull TextView zfileDialogInfoFileType, @NonNull CheckBox zfileDialogInfoMoreBox,
      @NonNull LinearLayout zfileDialogInfoMoreLayout) {
    this.rootView = rootView;
    this.zfileDialogInfoCopy = zfileDialogInfoCopy;
    this.zfileDialogInfoDown = zfileDialogInfoDown;
    this.zfileDialogInfoFileDate = zfileDialogInfoFileDate;
    this.zfileDialogInfoFileDuration = zfileDialogInfoFileDuration;
    this.zfileDialogInfoFileDurationLayout = zfileDialogInfoFileDurationLayout;
    this.zfileDialogInfoFileFBL = zfileDialogInfoFileFBL;
    this.zfileDialogInfoFileFBLLayout = zfileDialogInfoFileFBLLayout;
    this.zfileDialogInfoFileName = zfileDialogInfoFileName;
    this.zfileDialogInfoFileOther = zfileDialogInfoFileOther;
    this.zfileDialogInfoFilePath = zfileDialogInfoFilePath;
    this.zfileDialogInfoFileSize = zfileDialogInfoFileSize;
    this.zfileDialogInfoFileType = zfileDialogInfoFileType;
    this.zfileDialogInfoMoreBox = zfileDialogInfoMoreBox;
    this.zfileDialogInfoMoreLayout = zfileDialogInfoMoreLayout;
  }

  /**
   * Returns the LinearLayout that bind cast from the inflated root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes do not become layout params until
   * the view is added somewhere.
   */
  @NonNull
  public static DialogZfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, and a true value with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_zfile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZfileInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last id tried, so a break leaves it naming the first missing view.
    // Lookups go from copy and down through the file fields to moreBox and moreLayout, and a
    // missing copy button is reported even if later views also lack.
    missingId: {
      id = R.id.zfile_dialog_info_copy;
      Button zfileDialogInfoCopy = rootView.findViewById(id);
      if (zfileDialogInfoCopy == null) {
        break missingId;
      }

      id = R.id.zfile_dialog_info_down;
      Button zfileDialogInfoDown = rootView.findViewById(id);
      if (zfileDialogInfoDown == null) {
        break missingId;
      }

      id = R.id.zfile_dialog_info_fileDate;
      TextView zfileDialogInfoFileDate = rootView.findViewById(id);
      if (zfileDialogInfoFileDate == null) {
        break missingId;
      }

      id = R.id.zfile_dialog_info_fileDuration;
      TextView zfileDialogInfoFileDuration = rootView.findViewById(id);
      if (zfileDialogInfoFileDuration == null) {
        break missingId;
      }

      id = R.id.zfile_dialog_info_fileDurationLayout;
      // Looked up as a LinearLayout, so the layout's element with this id must be one, or a
      // subclass, for the assignment to succeed.
      LinearLayout zfileDialogInfoFileDurationLayout = rootView.findViewById(id);
      if (zfileDialogInfoFileDurationLayout == null) {
        break missingId;
      }

      id = R.id.zfile_dialog_info_fileFBL;
      TextView zfileDialogInfoFileFBL = rootView.findViewById(id);
      if (zfileDialogInfoFileFBL == null) {
        break missingId;
      }

      id = R.id.zfile_dialog_info_fileFBLLayout;
      LinearLayout zfileDialogInfoFileFBLLayout = rootView.findViewById(id);
      if (zfileDialogInfoFileFBLLayout == null) {
        break missingId;
      }

      id = R.id.zfile_dialog_info_fileName;
      TextView zfileDialogInfoFileName = rootView.findViewById(id);
      if (zfileDialogInfoFileName == null) {
        break missingId;
      }

      id = R.id.zfile_dialog_info_fileOther;
      TextView zfileDialogInfoFileOther = rootView.findViewById(id);
      if (zfileDialogInfoFileOther == null) {
        break missingId;
      }

      id = R.id.zfile_dialog_info_filePath;
      TextView zfileDialogInfoFilePath = rootView.findViewById(id);
      if (zfileDialogInfoFilePath == null) {
        break missingId;
      }

      id = R.id.zfile_dialog_info_fileSize;
      TextView zfileDialogInfoFileSize = rootView.findViewById(id);
      if (zfileDialogInfoFileSize == null) {
        break missingId;
      }

      id = R.id.zfile_dialog_info_fileType;
      TextView zfileDialogInfoFileType = rootView.findViewById(id);
      if (zfileDialogInfoFileType == null) {
        break missingId;
      }

      id = R.id.zfile_dialog_info_moreBox;
      CheckBox zfileDialogInfoMoreBox = rootView.findViewById(id);
      if (zfileDialogInfoMoreBox == null) {
        break missingId;
      }

      id = R.id.zfile_dialog_info_moreLayout;
      LinearLayout zfileDialogInfoMoreLayout = rootView.findViewById(id);
      if (zfileDialogInfoMoreLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogZfileInfoBinding((LinearLayout) rootView, zfileDialogInfoCopy,
          zfileDialogInfoDown, zfileDialogInfoFileDate, zfileDialogInfoFileDuration,
          zfileDialogInfoFileDurationLayout, zfileDialogInfoFileFBL, zfileDialogInfoFileFBLLayout,
          zfileDialogInfoFileName, zfileDialogInfoFileOther, zfileDialogInfoFilePath,
          zfileDialogInfoFileSize, zfileDialogInfoFileType, zfileDialogInfoMoreBox,
          zfileDialogInfoMoreLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
