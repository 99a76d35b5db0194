/*
 * Decodes the image behind the intent's URI at reduced size and shows it in the layout's
 * ImageView. showImage is the entry point: it puts the URI into the intent that onCreate reads
 * back, and a read failure closes the screen.
 */
package pz.utilities.player360;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import pz.autrado1.R;

/**
 * Shows an equirectangular 360 image full screen; the panorama is panned sideways.
 */
public class MD360PlayerActivity extends Activity {

    /**
     * Puts the URI in the intent's data, where onCreate reads it back with getData.
     */
    public static void showImage(Context context, Uri uri) {
        Intent intent = new Intent(context, MD360PlayerActivity.class);
        intent.setData(uri);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_md360_player);

        ImageView imageView = (ImageView) findViewById(R.id.iv_360_image);
        try {
            // inSampleSize 2 halves each side, so a 5376x2688 panorama decodes to 2688x1344, a
            // quarter of the pixels.
            BitmapFactory.Options options = new BitmapFactory.Options();
            // 5376x2688 panoramas are shown at 1/2, which keeps the bitmap below the size limit
            options.inSampleSize = 2;
            // Opening through the content resolver accepts any URI the resolver can read; a
            // missing file arrives as an IOException and takes the catch branch.
            InputStream in = getContentResolver().openInputStream(getIntent().getData());
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            imageView.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
            finish();
        }
    }
}
