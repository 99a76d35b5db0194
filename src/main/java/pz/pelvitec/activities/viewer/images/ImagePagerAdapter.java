/*
 * Pages through the JPG files in one folder, loading each page with Glide into a PhotoView. It
 * remembers the view the pager last made primary so the host can replace the bitmap on that view.
 * The folder is listed once at construction, and the array's order fixes page positions.
 * getCurrentFile and getCurrentBitmap follow the pager's current item.
 */
package pz.pelvitec.activities.viewer.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;

import pz.autrado1.R;

import pz.utilities.image.BitmapUtils;

import uk.co.senab.photoview.PhotoView;

class ImagePagerAdapter extends PagerAdapter {
    private static final String logTag = PagerAdapter.class.getName();

    private final Context context;
    private final LayoutInflater inflater;
    private final File[] files;
    private PhotoView currentView; // holds the current view
    private ViewPager viewPager;

    public ImagePagerAdapter(Context context, ViewPager viewPager, String initialPath) {
        this.context = context;
        this.viewPager = viewPager;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        File initialFile = new File(initialPath);
        File folder = new File(new File(initialPath).getParent());
        // The extension is compared case-insensitively, so "a.JPG" matches but "a.jpeg" does not;
        // page order is whatever order listFiles returns.
        files = folder.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return org.apache.commons.io.FilenameUtils.getExtension(name).toLowerCase().equals("jpg");
            }
        });
        Log.d(logTag, "ImagePagerAdapter: JPG-files found = " + files.length);
    }

    public int indexOfFile(String path) {
        // Relies on File.equals comparing paths, so the argument must be spelled like the listed
        // entry; otherwise the result is -1.
        return Arrays.asList(files).indexOf(new File(path));
    }


    @Override
    public int getCount() {
        return files.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final File file = files[position];
        View itemView = inflater.inflate(R.layout.image_viewer_layout, container, false);

        PhotoView photoView = (PhotoView) itemView.findViewById(R.id.imageView);

        // The signature is built from the file's size and modification time, so after a file is
        // overwritten Glide loads it again instead of reusing its cached image.
        Glide.with(context)
                .load(Uri.fromFile(file))
                .signature(new StringSignature(file.length() + "@" + file.lastModified()))
                .into(photoView);

        container.addView(itemView);

        return itemView;
    }

    public void setImage(Bitmap bitmap) {
        // currentView is null until setPrimaryItem has run at least once.
        currentView.setImageBitmap(bitmap);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The casts here and in isViewFromObject require the root of image_viewer_layout to be a
        // LinearLayout.
        container.removeView((LinearLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((LinearLayout) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager calls this for the page it treats as current, so setImage writes into that
        // page's view.
        currentView = (PhotoView) ((View) object).findViewById(R.id.imageView);
    }

    public File getCurrentFile() {
        return files[viewPager.getCurrentItem()];
    }

    public Bitmap getCurrentBitmap() {
        // Decodes a new bitmap from disk on each call, separate from what Glide is showing.
        return BitmapUtils.decodeFileAndRotate(getCurrentFile());
    }
}
