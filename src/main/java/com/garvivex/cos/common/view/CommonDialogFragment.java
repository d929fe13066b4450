/*
 * Shows an AlertDialog built from a Builder's title, message and one positive button whose click
 * calls the listener's onLeftBtnClick with a null view. newInstance keeps the Builder on the
 * fragment and also copies its three texts into the arguments, so a fragment recreated by the
 * system rebuilds a Builder from them, though without the listener. A static flag, set in onStart
 * and cleared in onDestroy, is shared by all instances and backs isShowing.
 */
package com.garvivex.cos.common.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Notice dialog with a title, a text and one button. Only one shows at a time: isShowing
 * tells whether one is on screen.
 */
public class CommonDialogFragment extends DialogFragment {
    public static final String TAG = "CommonDialogFragment";
    /**
     * Shared by every instance, so the latest onStart or onDestroy of any instance decides its
     * value.
     */
    private static boolean showing;
    private Builder builder;

    public static CommonDialogFragment newInstance(Builder builder) {
        CommonDialogFragment fragment = new CommonDialogFragment();
        fragment.builder = builder;
        Bundle args = new Bundle();
        args.putString("title", builder.title);
        args.putString("describe", builder.describe);
        args.putString("leftBtn", builder.leftBtn);
        fragment.setArguments(args);
        return fragment;
    }

    public static boolean isShowing() {
        return showing;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A null builder means the fragment was made without newInstance or recreated by the
        // system; only the texts come back from the arguments, so button clicks then reach no
        // listener.
        if (builder == null) {
            builder = new Builder();
            Bundle args = getArguments();
            if (args != null) {
                builder.setTitle(args.getString("title"))
                        .setDescribe(args.getString("describe"))
                        .setLeftBtn(args.getString("leftBtn"));
            }
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(requireContext())
                .setTitle(builder.title)
                .setMessage(builder.describe);
        // With an empty or null button text the dialog gets no button at all.
        if (!TextUtils.isEmpty(builder.leftBtn)) {
            dialog.setPositiveButton(builder.leftBtn, (d, which) -> {
                if (builder.listener != null) {
                    builder.listener.onLeftBtnClick(null);
                }
            });
        }
        return dialog.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        showing = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        showing = false;
    }

    public static class Builder {
        private String title;
        private String describe;
        private String leftBtn;
        private OnDialogClickListener listener;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescribe(String describe) {
            this.describe = describe;
            return this;
        }

        public Builder setLeftBtn(String leftBtn) {
            this.leftBtn = leftBtn;
            return this;
        }

        public Builder setOnDialogClickListener(OnDialogClickListener listener) {
            this.listener = listener;
            return this;
        }
    }

    public interface OnDialogClickListener {
        void onLeftBtnClick(android.view.View view);

        void onRightBtnClick(android.view.View view);
    }
}
