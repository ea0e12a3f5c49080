/*
 * Inflates a fixed row layout into itself and fills it from XML attributes once, at construction;
 * afterwards only the value text and the click listener can change.
 */
package cn.norrinix.worker_aos.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.norrinix.worker_aos.R;

/**
 * One row of an info list: icon, title, value and arrow.
 */
public class ItemInfoView extends FrameLayout {
    /**
     * Kept as a field because getValue and setValue read and replace its text after construction.
     */
    private final TextView valueTv;

    public ItemInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_item_info, this, true);
        ImageView iconIv = findViewById(R.id.iconIv);
        TextView titleTv = findViewById(R.id.titleTv);
        valueTv = findViewById(R.id.valueTv);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.itemInfo);
        // A missing title or value attribute yields null, which the TextView shows as empty.
        titleTv.setText(array.getString(R.styleable.itemInfo_myTitle));
        valueTv.setText(array.getString(R.styleable.itemInfo_contactValue));
        iconIv.setImageDrawable(array.getDrawable(R.styleable.itemInfo_myIcon));
        // Defaults: the icon is hidden unless showIcon is true, while the arrow and the bottom
        // line show unless turned off.
        iconIv.setVisibility(array.getBoolean(R.styleable.itemInfo_showIcon, false) ? VISIBLE : GONE);
        findViewById(R.id.arrowIv).setVisibility(array.getBoolean(R.styleable.itemInfo_showArrow, true) ? VISIBLE : GONE);
        findViewById(R.id.bottom_line).setVisibility(array.getBoolean(R.styleable.itemInfo_showBottomLine, true) ? VISIBLE : GONE);
        // The TypedArray must be recycled once all attributes have been read.
        array.recycle();
    }

    public void setOnClick(View.OnClickListener listener) {
        // Clicks land on the whole row, not on any one child view.
        setOnClickListener(listener);
    }

    public String getValue() {
        return valueTv.getText().toString();
    }

    public void setValue(String value) {
        valueTv.setText(value);
    }
}
