/*
 * Fills a grid from two parallel lists, holding one label and one drawable resource id per
 * position. Each getView call inflates a fresh grid_view layout and binds the label and icon at
 * that position. getCount counts only labels, so icons must hold at least as many entries.
 */
package pz.pelvitec.activities.uploader.utilities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import pz.autrado1.R;

public class GridViewAdapter extends BaseAdapter {
    List<String> labels;
    Context context;
    List<Integer> icons;
    /**
     * Static, so all adapter instances share the inflater that the most recent constructor
     * assigned.
     */
    private static LayoutInflater inflater = null;

    public GridViewAdapter(Context context, List<String> yourLabels, List<Integer> yourFlags) {

        labels = yourLabels;
        this.context = context;
        icons = yourFlags;

        // Layout inflater to inflate the grid_view.xml layout

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, rather than the label.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // holder for the views of grid_view.xml
        GridViewAdapter.ViewHolder holder = new GridViewAdapter.ViewHolder();

        View rowView;

        // convertView is never reused, so every call inflates a new row.
        rowView = inflater.inflate(R.layout.grid_view, null);



        // Locate the TextView in grid_view.xml
        holder.label =  rowView.findViewById(R.id.os_texts);

        // Locate the ImageView in grid_view.xml
        holder.icon =  rowView.findViewById(R.id.os_images);

        // Set label to TextView
        holder.label.setText(labels.get(position));

        // Set icon to ImageView
        holder.icon.setImageResource(icons.get(position));

        // Capture button click

        rowView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

            }
        });

        return rowView;
    }

    // Inner class
    public class ViewHolder {

        TextView label;

        ImageView icon;

    }

}
