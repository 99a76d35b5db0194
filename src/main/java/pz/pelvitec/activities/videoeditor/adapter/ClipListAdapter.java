/*
 * Feeds a list of ClipEntry objects to an Android list or grid view, building each row from that
 * entry's own layout resource. getView inflates a new view on every call and then fills in
 * whichever known child views that layout contains: thumbnail, title, description, duration,
 * capture icon, font sample and a check-mark image. Audio entries get a fixed headphone icon.
 * Other entries get a 100×100 center-cropped thumbnail of filePath, loaded through Glide with both
 * the memory and disk caches bypassed. The adapter keeps a reference to the caller's list rather
 * than a copy, so it reads whatever that list holds when a row is drawn.
 */
package pz.pelvitec.activities.videoeditor.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pz.autrado1.R;
import pz.pelvitec.activities.videoeditor.model.ClipEntry;

public class ClipListAdapter extends BaseAdapter {
    private Context context;
    private List<ClipEntry> clips;
    LayoutInflater inflater;

    /**
     * results becomes the backing list itself, so adding to or removing from it outside changes
     * what getCount and getView see.
     */
    public ClipListAdapter(Context context, ArrayList<ClipEntry> results) {
        this.context = context;
        clips = results;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return clips.size();
    }

    @Override
    public Object getItem(int position) {
        return clips.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position, so ids are not stable when entries are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused; each entry can name a different layoutRes, and every call
        // inflates that layout afresh.
        View vi = inflater.inflate(clips.get(position).layoutRes, null);
        ImageView iv = (ImageView) vi.findViewById(R.id.listview_image);
        // Audio entries always show the headphone drawable; only other types load a thumbnail.
        if (clips.get(position).type.equals("audio"))
            iv.setImageResource(R.drawable.headphone);
        else if (iv != null) {
            // A null filePath shows the no_clips drawable instead of a thumbnail.
            if (clips.get(position).filePath != null)
                Glide.with(context)
                        .load(Uri.fromFile(new File(clips.get(position).filePath)))
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).override(100, 100).centerCrop()
                        .placeholder(R.drawable.loader).into(iv);
            else
                iv.setImageDrawable(context.getDrawable(R.drawable.no_clips));
        }
        TextView txt_title = (TextView) vi.findViewById(R.id.listview_item_title);
        if (txt_title != null)
            txt_title.setText(clips.get(position).title);
        TextView txt_descripton = (TextView) vi.findViewById(R.id.listview_item_short_description);
        if (txt_descripton != null)
            txt_descripton.setText(clips.get(position).description);

        TextView txt_duration = (TextView) vi.findViewById(R.id.duration);
        if (txt_duration != null)
            txt_duration.setText(clips.get(position).durationText);

        ImageView img_capture_icon = (ImageView) vi.findViewById(R.id.imageCapture);
        // Image entries hide the duration text and show the capture icon; every other type does
        // the reverse.
        if (clips.get(position).type.equals("image")) {
            txt_duration.setVisibility(View.GONE);
            if (img_capture_icon != null)
                img_capture_icon.setVisibility(View.VISIBLE);
        }
        else {
            if (txt_duration != null)
                txt_duration.setVisibility(View.VISIBLE);
            if (img_capture_icon != null)
                img_capture_icon.setVisibility(View.GONE);
        }
        TextView font_grid = (TextView) vi.findViewById(R.id.font_grid);
        if (font_grid != null)
            font_grid.setTypeface(clips.get(position).typeface);

        // The check-mark image is shown only while the entry's visible flag is true.
        ImageView validation = (ImageView) vi.findViewById(R.id.ValidateVinINQueue);
        if (validation != null)
        {
            if(clips.get(position).visible)
                validation.setVisibility(View.VISIBLE);
            else
                validation.setVisibility(View.GONE);
        }

        return vi;
    }


}
