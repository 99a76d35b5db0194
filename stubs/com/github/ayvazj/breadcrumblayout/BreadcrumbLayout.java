/*
 * Stand-in for the BreadcrumbLayout library (com.github.ayvazj:breadcrumblayout), which no
 * registry here serves. Only the members that the app calls: a horizontal row of crumbs, each a
 * TextView; a tap on a crumb selects it and tells the listener (selected, unselected for the
 * crumb selected before, or reselected when it already was the selected one).
 */
package com.github.ayvazj.breadcrumblayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps crumbs in a list whose positions are renumbered after each removal, mirrored by TextViews
 * in a horizontal strip. Adding a crumb makes it the selected one without calling the listener.
 * Removing the selected crumb passes the selection to the last crumb left, or to none. A tap with
 * no listener set only records the selection.
 */
public class BreadcrumbLayout extends HorizontalScrollView {

    public interface OnBreadcrumbSelectedListener {
        void onBreadcrumbSelected(Breadcrumb crumb);

        void onBreadcrumbUnselected(Breadcrumb crumb);

        void onBreadcrumbReselected(Breadcrumb crumb);
    }

    public static final class Breadcrumb {
        private final BreadcrumbLayout parent;
        private final TextView view;
        private CharSequence text = "";
        private int position = -1;

        private Breadcrumb(BreadcrumbLayout parent) {
            this.parent = parent;
            this.view = new TextView(parent.getContext());
            this.view.setPadding(12, 8, 12, 8);
            this.view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Breadcrumb.this.parent.selectCrumb(Breadcrumb.this);
                }
            });
        }

        public int getPosition() {
            return position;
        }

        public CharSequence getText() {
            return text;
        }

        public Breadcrumb setText(CharSequence text) {
            this.text = text;
            view.setText(text + " >");
            return this;
        }
    }

    private final LinearLayout strip;
    private final List<Breadcrumb> crumbs = new ArrayList<>();
    private Breadcrumb selected;
    private OnBreadcrumbSelectedListener listener;

    public BreadcrumbLayout(Context context) {
        this(context, null);
    }

    public BreadcrumbLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnBreadcrumbSelectedListener(OnBreadcrumbSelectedListener listener) {
        this.listener = listener;
    }

    public Breadcrumb newCrumb() {
        return new Breadcrumb(this);
    }

    public void addCrumb(Breadcrumb crumb) {
        crumb.position = crumbs.size();
        crumbs.add(crumb);
        strip.addView(crumb.view);
        selected = crumb;
    }

    public int getCrumbCount() {
        return crumbs.size();
    }

    public Breadcrumb getCrumbAt(int index) {
        return crumbs.get(index);
    }

    public void removeCrumbAt(int index) {
        Breadcrumb crumb = crumbs.remove(index);
        strip.removeView(crumb.view);
        for (int i = index; i < crumbs.size(); i++) {
            crumbs.get(i).position = i;
        }
        if (selected == crumb) {
            selected = crumbs.isEmpty() ? null : crumbs.get(crumbs.size() - 1);
        }
    }

    /** Removes the crumbs from index "from" to index "to", both included. */
    public void removeCrumbs(int from, int to) {
        for (int i = to; i >= from; i--) {
            removeCrumbAt(i);
        }
    }

    public void removeAllCrumbs() {
        crumbs.clear();
        strip.removeAllViews();
        selected = null;
    }

    private void selectCrumb(Breadcrumb crumb) {
        if (listener == null) {
            selected = crumb;
            return;
        }
        if (selected == crumb) {
            listener.onBreadcrumbReselected(crumb);
        } else {
            if (selected != null) {
                listener.onBreadcrumbUnselected(selected);
            }
            selected = crumb;
            listener.onBreadcrumbSelected(crumb);
        }
    }
}
