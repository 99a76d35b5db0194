/*
 * Feeds PreviewItem rows to a ListView, each with a 1-based page number and a scaled copy of the
 * bitmap. The list is held by reference, and row views are reused through a holder stored in each
 * view's tag.
 */
package com.scanlibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ThumbnailAdapter extends BaseAdapter {
    Context context;
    ArrayList<PreviewItem> items;
    /**
     * Overwritten on every getView call, so it holds only the last page number shown.
     */
    int position;

    public ThumbnailAdapter(Context context, ArrayList<PreviewItem> items) {

        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when an item is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.list_preview,
                    parent, false);
            holder = new ViewHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.txt_listPreview);
            holder.imageView = (ImageView) convertView.findViewById(R.id.img_listPreview);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // index must be a decimal integer string for the parse below; loadPreviews stores
        // String.valueOf(i), so index "2" shows as 3.
        Log.d("===PreviewAdapter", "no : " + items.get(position).index);

        // Shown page numbers start at 1.
        this.position = Integer.parseInt(items.get(position).index) + 1;
        holder.textView.setText(String.valueOf(this.position));
        // Every thumbnail is stretched to 450 by 350 without filtering, whatever the source's
        // aspect ratio, and a new bitmap is made on each call.
        holder.imageView.setImageBitmap(Bitmap.createScaledBitmap(items.get(position).bitmap, 450, 350, false));


        return convertView;
    }
}
