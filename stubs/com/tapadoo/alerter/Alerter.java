/*
 * Stand-in for the Alerter library (com.tapadoo.android:alerter), which no registry here serves.
 * Only the members that the app calls: it shows the title and text in a banner on top of the
 * activity's content, calls the show listener at once and, after the duration, removes the
 * banner and calls the hide listener.
 */
package com.tapadoo.alerter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class Alerter {
    private static final long DEFAULT_DURATION = 3000L;

    private final Activity activity;
    private CharSequence title = "";
    private CharSequence text = "";
    private int iconId;
    private boolean showIcon = true;
    private long duration = DEFAULT_DURATION;
    private OnShowAlertListener onShowListener;
    private OnHideAlertListener onHideListener;

    private Alerter(Activity activity) {
        this.activity = activity;
    }

    /**
     * The library clears any alert already showing when a new one is created. This stub leaves
     * earlier banners in place, so they stack until each one's own delay ends.
     */
    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setTitle(int titleId) {
        return setTitle(activity.getString(titleId));
    }

    public Alerter setTitle(String title) {
        this.title = title;
        return this;
    }

    public Alerter setText(String text) {
        this.text = text;
        return this;
    }

    public Alerter setIcon(int iconId) {
        this.iconId = iconId;
        return this;
    }

    public Alerter showIcon(boolean showIcon) {
        this.showIcon = showIcon;
        return this;
    }

    public Alerter setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public Alerter setOnShowListener(OnShowAlertListener listener) {
        this.onShowListener = listener;
        return this;
    }

    public Alerter setOnHideListener(OnHideAlertListener listener) {
        this.onHideListener = listener;
        return this;
    }

    /**
     * The banner appears and goes without animation and is not dismissed by a tap, both of which
     * the library's alert does.
     */
    public void show() {
        final ViewGroup content = activity.findViewById(android.R.id.content);
        final LinearLayout banner = new LinearLayout(activity);
        banner.setOrientation(LinearLayout.VERTICAL);
        banner.setBackgroundColor(Color.parseColor("#303F9F"));
        int padding = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        banner.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(activity);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(18);
        titleView.setText(title);
        if (showIcon && iconId != 0) {
            titleView.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);
        }
        TextView textView = new TextView(activity);
        textView.setTextColor(Color.WHITE);
        textView.setText(text);
        banner.addView(titleView);
        banner.addView(textView);
        if (content != null) {
            content.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        if (onShowListener != null) {
            onShowListener.onShow();
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (content != null) {
                    content.removeView(banner);
                }
                if (onHideListener != null) {
                    onHideListener.onHide();
                }
            }
        }, duration);
    }
}
