/*
 * Opens the system image picker as soon as the activity is created and returns the chosen image's
 * file path to whoever started it. onCreate launches the pick with request code 100.
 * onActivityResult looks up the MediaStore DATA column for the returned URI and finishes with
 * RESULT_OK and a "picturePath" extra, or with RESULT_CANCELED when nothing usable came back.
 */
package pz.pelvitec.activities.videoeditor.helper;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;

/**
 * An activity get file from gallery and show gallery only fro image selection
 *
 */

public class GalleryUtil extends Activity {

	File outputFile = null;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 100 is handled; for any other code the activity neither sets a result
		// nor finishes.
		switch (requestCode) {

		case 100: // image gallery

			if (resultCode != RESULT_OK || data == null || data.getData() == null) {

				Log.i("GalleryUtil", "RESULT_CANCELED");
				setResult(RESULT_CANCELED, new Intent());
				finish();

			} else {

				try {
					Uri selectedImage = data.getData();

					String[] filePathColumn = {
							MediaStore.Images.Media.DATA };

					// A null cursor, an empty result or a missing column all throw inside this
					// try, so they end in the catch below and give RESULT_CANCELED.
					Cursor cursor = getContentResolver().query(
							selectedImage, filePathColumn, null, null,
							null);
					String picturePath;
					try {
						cursor.moveToFirst();

						int columnIndex = cursor
								.getColumnIndex(filePathColumn[0]);
						picturePath = cursor.getString(columnIndex);
					} finally {
						cursor.close();
					}

					Intent intent = new Intent();
					intent.putExtra("picturePath", picturePath);

					setResult(RESULT_OK, intent);

					finish();

				} catch (Exception e) {
					e.printStackTrace();
					setResult(RESULT_CANCELED, new Intent());
					finish();

				}
			}

			break;

		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		try {

			Intent intent = new Intent(Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			// If no activity can handle the pick, the exception is only printed and this activity
			// stays open without a result.
			startActivityForResult(intent, 100);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
