/*
 * Shows a dialog for editing a start and end time, each shown as text. Tapping either text opens a
 * 24-hour TimePickerDialog seeded from that text, and the picked time is written back into the
 * same view. Confirm gives both current texts to the listener and dismisses; cancel only
 * dismisses. The values live only in the two views until confirm, and nothing checks that start
 * comes before end.
 */
package com.garvivex.cos.me.popupview;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.garvivex.cos.common.util.DateUtil;
import com.garvivex.cos.me.R;

public class EditTimeCenterPopup extends CenterPopupView implements View.OnClickListener {
    private String title;
    private String startTime;
    private String endTime;
    private onInputValueListener listener;
    private AppCompatTextView tvStart;
    private AppCompatTextView tvEnd;

    public EditTimeCenterPopup(Context context, String title, String startTime, String endTime) {
        super(context);
        this.title = title;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public void setListener(onInputValueListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_time_edit;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        tvStart = findViewById(R.id.tv_start);
        tvStart.setOnClickListener(this);
        tvEnd = findViewById(R.id.tv_end);
        tvEnd.setOnClickListener(this);
        tvStart.setText(startTime);
        tvEnd.setText(endTime);
        AppCompatTextView head = findViewById(R.id.tv_title);
        head.setText(title);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            if (listener != null) {
                // Passes the texts as displayed, for example "08:30" and "18:00". Initial values
                // that were never edited are passed unchanged.
                listener.getInputValue(tvStart.getText().toString(), tvEnd.getText().toString());
            }
            dismiss();
        } else if (v.getId() == R.id.tv_start) {
            // Seeds the picker from the current text only when it is exactly 5 characters, read as
            // HH:mm. Hours come from characters 0–1 and minutes from 3–4, so "09:45" gives 9 and
            // 45. Any other length starts at 08:00. A 5-character text without digits in those
            // places makes parseInt throw NumberFormatException. The picked value is the hour and
            // minute, each through DateUtil.formateNum, joined by ":". It is read back on the next
            // tap only if that result is 5 characters long.
            TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(),
                    AlertDialog.THEME_HOLO_LIGHT, (timePicker, hourOfDay, minute) ->
                    tvStart.setText(DateUtil.formateNum(hourOfDay) + ":" + DateUtil.formateNum(minute)),
                    tvStart.getText().length() == 5 ? Integer.parseInt(tvStart.getText().toString().substring(0, 2)) : 8,
                    tvStart.getText().length() == 5 ? Integer.parseInt(tvStart.getText().toString().substring(3, 5)) : 0, true);
            timePickerDialog.show();
        } else if (v.getId() == R.id.tv_end) {
            // Same seeding rule as the start time, except that text which is not 5 characters long
            // starts the picker at 18:00.
            TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(),
                    AlertDialog.THEME_HOLO_LIGHT, (timePicker, hourOfDay, minute) ->
                    tvEnd.setText(DateUtil.formateNum(hourOfDay) + ":" + DateUtil.formateNum(minute)),
                    tvEnd.getText().length() == 5 ? Integer.parseInt(tvEnd.getText().toString().substring(0, 2)) : 18,
                    tvEnd.getText().length() == 5 ? Integer.parseInt(tvEnd.getText().toString().substring(3, 5)) : 0, true);
            timePickerDialog.show();
        } else if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    /**
     * value0 is the start text and value1 the end text.
     */
    public interface onInputValueListener {
        void getInputValue(String value0, String value1);
    }

}
