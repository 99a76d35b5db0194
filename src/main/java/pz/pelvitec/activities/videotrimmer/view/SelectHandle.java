/*
 * Builds and holds the two handle objects: createHandles makes a left handle at index 0 and a
 * right one at index 1, each with its own drawable bitmap. Callers then set and read each handle's
 * position and alpha. Width and height are copied from the bitmap when it is set, and the static
 * helpers report the first handle's size.
 */
package pz.pelvitec.activities.videotrimmer.view;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.List;
import java.util.Vector;

import pz.autrado1.R;

public class SelectHandle
{
	private int index;
	private int width;
	private int height;
	private float posX = 0;
	private float posY = 0;
	private Bitmap bitmap;
	private float alpha;

	private SelectHandle () { }

	/**
	 * Expects a non-empty list such as createHandles returns; an empty list makes get(0) throw.
	 */
	public static int firstWidth (List<SelectHandle> handles)
	{
		return handles.get(0).getWidth();
	}

	/**
	 * List order matches getIndex, so handles.get(0) is always the left handle and handles.get(1)
	 * the right one.
	 */
	public static List<SelectHandle> createHandles (Resources resources)
	{
		List<SelectHandle> handles = new Vector<>();

		for (int i = 0; i < 2; ++i)
		{
			SelectHandle handle = new SelectHandle();
			handle.setIndex(i);
			if (i == 0) {
				handle.setBitmap(BitmapFactory.decodeResource(resources, R.drawable.apptheme_text_select_handle_left));
			}
			else {
				handle.setBitmap(BitmapFactory.decodeResource(resources, R.drawable.apptheme_text_select_handle_right));
			}
			handles.add(handle);
		}

		return handles;
	}

	private void setIndex (int index)
	{
		this.index = index;
	}

	/**
	 * Width and height stay zero until a bitmap is set here, so any handle built outside
	 * createHandles would report a zero size.
	 */
	private void setBitmap (Bitmap bitmap)
	{
		this.bitmap = bitmap;
		this.width = bitmap.getWidth();
		this.height = bitmap.getHeight();
	}

	public static int firstHeight (List<SelectHandle> handles)
	{
		return handles.get(0).getHeight();
	}

	private int getHeight ()
	{
		return height;
	}

	public int getIndex ()
	{
		return index;
	}

	public void setPosX (float posX)
	{
		this.posX = posX;
	}

	public float getPosX ()
	{
		return posX;
	}

	public void setPosY (float posY)
	{
		this.posY = posY;
	}

	public float getPosY ()
	{
		return posY;
	}

	public void setAlpha (float alpha)
	{
		this.alpha = alpha;
	}

	public Bitmap getBitmap ()
	{
		return bitmap;
	}

	public float getAlpha ()
	{
		return alpha;
	}

	public int getWidth ()
	{
		return width;
	}
}
