/*
 * Compound view showing a title, an optional subtitle and, in the light theme only, a status dot
 * for an online or offline state. Every constructor calls setUp, which reads the theme flag,
 * inflates the layout into this view and starts in the offline state. setOnline then restyles the
 * dot and the text colors. It also swaps in a stock online or offline title, unless
 * setTitleAndSubtitle has set custom text.
 */
package com.fentevia.client.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.fentevia.healthcoach.AppStyleables;
import com.fentevia.healthcoach.R;

public class OnlineIndicator extends LinearLayout {

    private boolean lightTheme;
    private View indicatorDot;
    private TextView titleView;
    private TextView subtitleView;
    private boolean customText;

    public OnlineIndicator(Context context) {
        super(context);
        setUp(context, null, 0);
    }

    private void setUp(Context context, AttributeSet attrs, int defStyle) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppStyleables.OnlineIndicator, defStyle, 0);
        // Index 0 of the OnlineIndicator styleable is read as the light-theme flag, defaulting to
        // false when the attribute is absent.
        lightTheme = typedArray.getBoolean(0, false);
        typedArray.recycle();

        LayoutInflater.from(context).inflate(R.layout.view_online_indicator, this);

        indicatorDot = findViewById(R.id.indicator_dot);
        titleView = (TextView) findViewById(R.id.indicator_title);
        subtitleView = (TextView) findViewById(R.id.indicator_subtitle);

        // The child views must be looked up before this call, since setOnline writes to all three.
        setOnline(false);
    }

    public OnlineIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp(context, attrs, 0);
    }

    public OnlineIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setUp(context, attrs, defStyle);
    }

    public void setOnline(boolean online) {
        //toggle dot image
        if (lightTheme) {
            indicatorDot.setBackgroundResource(online ? R.drawable.indicator_dot_online : R.drawable.indicator_dot_offline);
            indicatorDot.setVisibility(VISIBLE);
        } else {
            indicatorDot.setVisibility(GONE);
        }

        //toggle text color
        int colorResId = lightTheme ? online ? R.color.gray_black : R.color.gray_dark : R.color.gray_white;
        // The color depends on the theme first. With the light theme it is gray_black when online
        // and gray_dark when offline; otherwise it is gray_white in either state.
        titleView.setTextColor(getResources().getColor(colorResId));
        subtitleView.setTextColor(getResources().getColor(colorResId));

        //toggle text (unless custom set)
        if (!customText) {
            int textResId = online ? R.string.indicator_online : R.string.indicator_offline;
            titleView.setText(textResId);
        }
    }

    public void setTitleAndSubtitle(String title, String subtitle) {
        // A null title clears the custom-text flag, so the next setOnline call puts the stock
        // title back; the subtitle is shown only when it is non-empty.
        customText = false;

        if (title != null) {
            titleView.setText(title);
            customText = true;
        }

        subtitleView.setVisibility(GONE);
        if (!TextUtils.isEmpty(subtitle)) {
            subtitleView.setText(subtitle);
            subtitleView.setVisibility(VISIBLE);
        }

        requestLayout();
    }

    public void styleTitleAndSubtitle(int title, int subtitle) {
        TextViewCompat.setTextAppearance(titleView, title);
        TextViewCompat.setTextAppearance(subtitleView, subtitle);
    }
}
