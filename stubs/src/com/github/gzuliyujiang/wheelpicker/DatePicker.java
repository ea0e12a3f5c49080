/*
 * Stand-in for the wheel picker library's date dialog (not served): the date wheels with cancel and confirm;
 * confirm reports the chosen date.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public class DatePicker {
    private final Activity activity;
    private final DateWheelLayout wheelLayout;
    private OnDatePickedListener onDatePickedListener;

    public DatePicker(Activity activity) {
        this.activity = activity;
        wheelLayout = new DateWheelLayout(activity);
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        onDatePickedListener = listener;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setView(wheelLayout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (onDatePickedListener != null) {
                        onDatePickedListener.onDatePicked(wheelLayout.getSelectedYear(),
                                wheelLayout.getSelectedMonth(), wheelLayout.getSelectedDay());
                    }
                })
                .show();
    }
}
