/*
 * Stand-in for the wheel picker library's date wheels (not served): a year, a month and a day wheel
 * (Android's NumberPicker), kept within the range and to the days of the chosen month.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.os.Build;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;

import java.util.Calendar;

public class DateWheelLayout extends LinearLayout {
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private DateEntity start = DateEntity.target(1900, 1, 1);
    private DateEntity end = DateEntity.target(2100, 12, 31);
    private boolean resetWhenLinkage = true;

    public DateWheelLayout(Context context) {
        super(context);
        yearWheel = new NumberPicker(context);
        monthWheel = new NumberPicker(context);
        dayWheel = new NumberPicker(context);
        for (NumberPicker wheel : new NumberPicker[]{yearWheel, monthWheel, dayWheel}) {
            addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> link());
        }
        setDefaultValue(DateEntity.today());
    }

    /**
     * Mode 0, year-month-day, is the one the app uses: the three wheels always show.
     */
    public void setDateMode(int dateMode) {
    }

    public void setDateLabel(String year, String month, String day) {
        // The labels become content descriptions, which only accessibility services read out and
        // which are not drawn; the library's layout shows each label as text beside its wheel.
        yearWheel.setContentDescription(year);
        monthWheel.setContentDescription(month);
        dayWheel.setContentDescription(day);
    }

    public void setDateFormatter(UnitDateFormatter formatter) {
        yearWheel.setFormatter(formatter::formatYear);
        monthWheel.setFormatter(formatter::formatMonth);
        dayWheel.setFormatter(formatter::formatDay);
    }

    public void setRange(DateEntity start, DateEntity end, DateEntity defaultValue) {
        this.start = start;
        this.end = end;
        setDefaultValue(defaultValue);
    }

    public void setDefaultValue(DateEntity value) {
        if (DateEntity.isBefore(value, start)) {
            value = start;
        } else if (DateEntity.isBefore(end, value)) {
            value = end;
        }
        yearWheel.setMinValue(start.getYear());
        yearWheel.setMaxValue(end.getYear());
        yearWheel.setValue(value.getYear());
        link();
        monthWheel.setValue(value.getMonth());
        link();
        dayWheel.setValue(value.getDay());
    }

    /**
     * NumberPicker draws its own text and has no bold setting.
     */
    public void setSelectedTextBold(boolean bold) {
    }

    public void setSelectedTextColor(int color) {
        // NumberPicker gains a text colour setter only at Android 10, so on older versions this
        // stub ignores the colour, whereas the library's wheels take it on any version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            yearWheel.setTextColor(color);
            monthWheel.setTextColor(color);
            dayWheel.setTextColor(color);
        }
    }

    public void setResetWhenLinkage(boolean reset) {
        resetWhenLinkage = reset;
    }

    /**
     * Keeps the month and day wheels within the range and the chosen month.
     */
    private void link() {
        int year = yearWheel.getValue();
        int month = monthWheel.getValue();
        monthWheel.setMinValue(year == start.getYear() ? start.getMonth() : 1);
        monthWheel.setMaxValue(year == end.getYear() ? end.getMonth() : 12);
        if (resetWhenLinkage && month != monthWheel.getValue()) {
            monthWheel.setValue(monthWheel.getMinValue());
        }
        month = monthWheel.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        dayWheel.setMinValue(year == start.getYear() && month == start.getMonth() ? start.getDay() : 1);
        dayWheel.setMaxValue(year == end.getYear() && month == end.getMonth()
                ? end.getDay() : calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }
}
