package com.scanlibrary;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one ThumbnailAdapter row, kept in the row's tag.
 */
class ViewHolder {
    TextView textView;
    ImageView imageView;
}
