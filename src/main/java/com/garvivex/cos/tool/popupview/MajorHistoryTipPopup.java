/*
 * Confirm dialog that reuses the confirm-tip layout to list the work order numbers of earlier
 * reports as tappable links. buildContent wraps each number in a ClickableSpan that holds that
 * entry's id. The LinkMovementMethod set on the text view sends taps on those spans to
 * onWorkOrderClick. Confirm calls onConfirm and then dismisses, while cancel only dismisses. The
 * listener may be null, and every call to it is guarded.
 */
package com.garvivex.cos.tool.popupview;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.garvivex.cos.api.entity.CriticalHistoryEntity;
import com.garvivex.cos.tool.R;

import java.util.List;

public class MajorHistoryTipPopup extends CenterPopupView {

    private final List<CriticalHistoryEntity> historyList;
    private final OnHistoryListener listener;
    /**
     * Each button acts at most once, so repeated taps during the dismiss do not call onConfirm
     * twice.
     */
    private boolean confirmClicked = false;
    private boolean cancelClicked = false;

    public interface OnHistoryListener {
        void onWorkOrderClick(Long id);
        void onConfirm();
    }

    /**
     * @param context     上下文对象
     * @param historyList 历史提报记录列表，可为 null
     * @param listener    历史记录的监听器
     */
    public MajorHistoryTipPopup(@NonNull Context context, List<CriticalHistoryEntity> historyList, OnHistoryListener listener) {
        super(context);
        this.historyList = historyList;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_comfirm_tip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        AppCompatTextView title = findViewById(R.id.tv_title);
        AppCompatTextView content = findViewById(R.id.tv_content);
        AppCompatButton left = findViewById(R.id.btn_cancel);
        AppCompatTextView right = findViewById(R.id.tv_confirm);

        title.setText("提示");
        left.setText("取消");
        right.setText("继续提报");
        content.setText(buildContent());
        // Without this movement method the spans would still be drawn in colour, but taps would
        // not reach their onClick.
        content.setMovementMethod(LinkMovementMethod.getInstance());

        findViewById(R.id.sl_confirm).setOnClickListener(view -> {
            if (confirmClicked) {
                return;
            }
            confirmClicked = true;
            if (listener != null) {
                listener.onConfirm();
            }
            smartDismiss();
        });

        findViewById(R.id.btn_cancel).setOnClickListener(view -> {
            if (cancelClicked) {
                return;
            }
            cancelClicked = true;
            smartDismiss();
        });
    }

    /**
     * Builds the message from a fixed prefix, the numbers joined by "、" and a fixed suffix. For
     * entries numbered A1 and B2 it gives prefix + "A1、B2" + suffix, with spans over "A1" and over
     * "B2" but not over the separator. A null or empty list puts the suffix straight after the
     * prefix.
     */
    private CharSequence buildContent() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("该车架号已存在相同事故类型的历史提报记录（工单号：");
        if (historyList != null) {
            for (int i = 0; i < historyList.size(); i++) {
                CriticalHistoryEntity entity = historyList.get(i);
                // The id is captured in each pass of the loop, so every span reports its own
                // entry. It may be null.
                Long id = entity.getId();
                int start = spannableString.length();
                // A null number appends nothing, so start equals end and the span covers no text
                // that can be tapped.
                spannableString.append(entity.getWorkOrderNo() == null ? "" : entity.getWorkOrderNo());
                int end = spannableString.length();
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (listener != null) {
                            listener.onWorkOrderClick(id);
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // The colour and the lack of underline apply only to the span's text. The
                        // rest of the message keeps the view's own style.
                        ds.setColor(Color.parseColor("#EC6A00"));
                        ds.setUnderlineText(false);
                    }
                };
                // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing over text appended right
                // after it, such as the separator or suffix.
                spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The separator goes only between items, never after the last one.
                if (i < historyList.size() - 1) {
                    spannableString.append("、");
                }
            }
        }
        spannableString.append("），是否确认继续提报？");
        return spannableString;
    }
}
