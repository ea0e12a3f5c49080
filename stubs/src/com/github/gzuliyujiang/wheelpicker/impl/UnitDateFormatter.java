/* Stand-in for the wheel picker library's formatter (not served): numbers with their Chinese units. */
package com.github.gzuliyujiang.wheelpicker.impl;

public class UnitDateFormatter {
    public String formatYear(int year) {
        return year + "年";
    }

    public String formatMonth(int month) {
        return month + "月";
    }

    public String formatDay(int day) {
        return day + "日";
    }
}
