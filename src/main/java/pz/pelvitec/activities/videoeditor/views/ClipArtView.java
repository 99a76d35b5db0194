package pz.pelvitec.activities.videoeditor.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.io.File;

import pz.autrado1.R;
import pz.pelvitec.activities.videoeditor.controllers.ClipPlayer;
import pz.pelvitec.activities.videoeditor.helper.VideoDatabaseHelper;

/**
 * The Class ClipArtView.
 *
 */
public class ClipArtView extends RelativeLayout {

	/** The container. */
	RelativeLayout container;

	/** The context. */
	Context context;

	/** The layout params. */
	RelativeLayout.LayoutParams layoutParams;

	/** The parent layout. */
	RelativeLayout parentLayout;

	/** The offset x. */
	int offsetX;

	/** The offset y. */
	int offsetY;

	/** The pivot x. */
	int pivotX;

	/** The pivot y. */
	int pivotY;

	/** The base width. */
	int baseWidth;

	/** The base height. */
	int baseHeight;

	/** The start top margin. */
	int startTopMargin;

	/** The start left margin. */
	int startLeftMargin;

	/** The start rotation. */
	float startRotation;

	/** The last touch. */
	int[] lastTouch = new int[2];

	/** The freeze. */
	boolean frozen = false;

	/** The is selected. */
	boolean selected = false;

	/** The last x. */
	int lastX = 0;

	/** The last y. */
	int lastY = 0;

	/** The vertical type. */
	String verticalType = "vertical";

	/** The horizontal type. */
	String horizontalType = "horizontal";

	/** The square type. */
	String squareType = "square";

	/** The image type. */
	String imageType = horizontalType;

	/** The container width. */
	int containerWidth = 0;

	/** The container height. */
	int containerHeight = 0;

	/** The margin left. */
	int marginLeft = 0;

	/** The margin top. */
	int marginTop = 0;

	/** The inner left. */
	int innerLeft = 0;

	/** The inner top. */
	int innerTop = 0;

	/** The image height. */
	int imageHeight;

	/** The image width. */
	int imageWidth;

	/** The aspect ratio. */
	float aspectRatio;

	/** The scale. */
	float scale = 1.0f;

	/** The pinned controls. */
	boolean buttonsPinned = false;

	/** The delete button. */
	ImageButton deleteButton;

	/** The scale button. */
	ImageButton scaleButton;

	/** The rotate button. */
	ImageButton rotateButton;

	/** The frame image. */
	ImageView frameImage;

	/** The inflater. */
	public LayoutInflater inflater;

	/** The clipart image. */
	ImageView clipartImage;

	/** The image uri. */
	Uri imageUri;

	/** The overlay duration view. */
	LinearLayout overlayDurationView;

	/** The thumbnail scroll. */
	LinearLayout thumbnailScroll;

	/** The video play icon. */
	ImageView videoPlayIcon;

	/** The overlay store. */
	VideoDatabaseHelper overlayStore;

	ClipPlayer videoPlayer;

	/**
	 * Instantiates a new clip art view.
	 *
	 * @param con
	 *            the context
	 */
	public ClipArtView(Context con) {
		super(con);
		overlayStore = new VideoDatabaseHelper(con);
		context = con;
		container = this;
		offsetX = offsetY = pivotX = pivotY = 0;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.clipart, this, true);

		overlayDurationView = (LinearLayout) ((Activity) context)
				.findViewById(R.id.overlay_duration);
		thumbnailScroll = (LinearLayout) ((Activity) context)
				.findViewById(R.id.thumbnail_scroll);
		videoPlayIcon = (ImageView) ((Activity) context)
				.findViewById(R.id.icon_video_play);
		deleteButton = (ImageButton) findViewById(R.id.del);
		rotateButton = (ImageButton) findViewById(R.id.rotate);
		scaleButton = (ImageButton) findViewById(R.id.sacle);
		frameImage = (ImageView) findViewById(R.id.image);
		// Starts at 250x250 px; the touch handlers change this params object in place and reapply
		// it.
		layoutParams = new RelativeLayout.LayoutParams(250, 250);
		container.setLayoutParams(layoutParams);
		clipartImage = (ImageView) findViewById(R.id.clipart);
		clipartImage.setTag(0);
		// Every touch, even while frozen, switches to the duration panel and pauses playback, so
		// setVideoPlayer must be called before the first touch.
		setOnTouchListener(new OnTouchListener() {
			final GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
				public boolean onDoubleTap(MotionEvent event) {
					return false;
				}
			});
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switchToDuration();
				pausePlayback();
				if (buttonsPinned) {
					showControls();
				}
				if (!frozen) {
					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						container.invalidate();
						gestureDetector.onTouchEvent(event);
						container.bringToFront();
						container.performClick();
						// Stores the grab point relative to the margins so that a move keeps the
						// same spot of the view under the finger.
						offsetX = (int) (event.getRawX()
								- layoutParams.leftMargin);
						offsetY = (int) (event.getRawY() - layoutParams.topMargin);
						break;
					case MotionEvent.ACTION_MOVE:
						int X = (int) event.getRawX();
						int Y = (int) event.getRawY();
						dragTo(X, Y);
						break;
					}
				}
				// Always consumes the event; without this the view would not receive the MOVE
				// events that follow DOWN.
				return true;
			}
		});

		scaleButton.setOnTouchListener(new OnTouchListener() {
			@SuppressLint("NewApi")
			public boolean onTouch(View arg0, MotionEvent event) {
				if (!frozen) {
					boolean result = true;
					int X = (int) event.getRawX();
					int Y = (int) event.getRawY();
					layoutParams = (RelativeLayout.LayoutParams) container
							.getLayoutParams();
					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						// Both calls take (rawY, rawX) in that order; startDrag and rotateTo
						// expect this swap.
						startDrag(Y, X);
						result = true;
						break;
					case MotionEvent.ACTION_MOVE:
						rotateTo(Y, X);
						result = true;
						break;
					}
					return result;
				} else {
					// When frozen this returns true, so the touch is consumed with no effect.
					return frozen;
				}
			}
		});

		rotateButton.setOnTouchListener(new OnTouchListener() {
			@SuppressLint("NewApi")
			public boolean onTouch(View arg0, MotionEvent event) {
				if (!frozen) {
					boolean result = true;
					layoutParams = (RelativeLayout.LayoutParams) container
							.getLayoutParams();
					parentLayout = (RelativeLayout) getParent();
					int[] pos = new int[2];
					parentLayout.getLocationOnScreen(pos);

					// Converts to the parent's coordinates so the touch can be compared with the
					// margins and the pivot.
					int X = (int) event.getRawX() - pos[0];
					int Y = (int) event.getRawY() - pos[1];

					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						container.invalidate();
						startRotation = container.getRotation();
						// The pivot is the view's centre in parent coordinates.
						pivotX = layoutParams.leftMargin + (getWidth() / 2);
						pivotY = layoutParams.topMargin + (getHeight() / 2);

						offsetX = X - pivotX;
						// Y is flipped so that atan2 measures angles with up as positive.
						offsetY = pivotY - Y;
						result = true;
						break;
					case MotionEvent.ACTION_MOVE:
						double theta1 = Math.atan2(offsetY, offsetX);
						double theta2 = Math.atan2(pivotY - Y, X - pivotX);

						// Dragging clockwise on screen gives a positive gamma, matching
						// setRotation's clockwise direction. Example: start offset (100, 0) gives
						// theta1 = 0; a touch straight below the pivot gives theta2 = -90, so
						// gamma = 90.
						int gamma = (int) (Math.toDegrees(theta1) - Math
								.toDegrees(theta2));
						if (gamma < 0) {
							gamma += 360;
						}
						// Rotation is relative to the angle at touch-down, not added up over each
						// move.
						float rotation = (startRotation + gamma) % 360;
						container.setRotation(rotation);
						result = true;
						break;
					}
					return result;
				} else {
					return frozen;
				}
			}
		});

		deleteButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View paramView) {
				if (!frozen) {
					parentLayout = (RelativeLayout) getParent();
					// The parent is clicked before this view is removed from it.
					parentLayout.performClick();
					parentLayout.removeView(container);
					System.out.println("getId() " + getId());
					// The stored overlay is keyed by this view's id, so it must be created with
					// the same id.
					overlayStore.deleteOverlaysByImageId(getId());
					switchToThumbnails();
				}
			}
		});
	}

	/**
	 * Pauses the video player if it is playing and hides the play icon.
	 */
	public void pausePlayback() {
		if (videoPlayer.isPlaying()) {
			videoPlayer.pause();
			videoPlayIcon.setBackgroundResource(R.drawable.ic_play_btn);
			videoPlayIcon.setVisibility(View.GONE);
		}
	}

	/**
	 * Drag to.
	 *
	 * @param x
	 *            the x
	 * @param y
	 *            the y
	 */
	public void dragTo(int x, int y) {

		lastX = x;
		lastY = y;

		parentLayout = (RelativeLayout) getParent();

		// Each axis is clamped on its own so that at least a third of the view stays inside the
		// parent. Example: width 250 allows a leftMargin above -166 and below parentWidth - 83. A
		// move out of range leaves that axis unchanged.
		if (x - offsetX > -((container.getWidth()) * 2 / 3)
				&& x - offsetX < parentLayout.getWidth()
						- (container.getWidth()) / 3) {
			layoutParams.leftMargin = x - offsetX;
		}

		if (y - offsetY > -((container.getHeight()) * 2 / 3)
				&& y - offsetY < parentLayout.getHeight()
						- (container.getHeight()) / 3) {
			layoutParams.topMargin = y - offsetY;
		}

		// Large negative right and bottom margins keep RelativeLayout from squeezing the view when
		// it nears the parent's right or bottom edge.
		layoutParams.rightMargin = -9999999;
		layoutParams.bottomMargin = -9999999;
		container.setLayoutParams(layoutParams);
	}

	/**
	 * Detect orientation.
	 *
	 * @param uri
	 *            the uri
	 */
	public void detectOrientation(Uri uri) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Only the bounds are read, so no pixel memory is allocated.
		options.inJustDecodeBounds = true;
		// get the original size
		BitmapFactory.decodeFile(new File(uri.getPath()).getAbsolutePath(),
				options);
		int imageHeight = options.outHeight;
		int imageWidth = options.outWidth;

		System.err.println("imgHeightWidth " + imageHeight + " " + imageWidth);

		// aspectRatio is always long side / short side, so it is at least 1. Example: 1920x1080
		// gives horizontal with 1.777.
		if (imageHeight > imageWidth) {
			imageType = verticalType;
			aspectRatio = (float) imageHeight / imageWidth;
		} else if (imageWidth > imageHeight) {
			imageType = horizontalType;
			aspectRatio = (float) imageWidth / imageHeight;
		} else {
			aspectRatio = 1;
			imageType = squareType;
		}
	}

	/**
	 * Sets the selected.
	 *
	 * @param s
	 *            the new selected
	 */
	public void setClipSelected(boolean s) {
		selected = s;
	}

	/**
	 * Make controls invisible.
	 */
	public void makeControlsInvisible() {
		// INVISIBLE keeps the space of the controls in the layout, and the clip art stays shown.
		deleteButton.setVisibility(INVISIBLE);
		rotateButton.setVisibility(INVISIBLE);
		scaleButton.setVisibility(INVISIBLE);
		frameImage.setVisibility(INVISIBLE);
	}

	/**
	 * Start drag.
	 *
	 * @param y
	 *            the y
	 * @param x
	 *            the x
	 */
	public void startDrag(int y, int x) {
		container.invalidate();
		offsetX = x;
		offsetY = y;
		// Size and margins at touch-down are the base for every later move, so resizing is not
		// cumulative.
		baseWidth = container.getWidth();
		baseHeight = container.getHeight();
		int[] pos = new int[2];
		container.getLocationOnScreen(pos);
		startLeftMargin = layoutParams.leftMargin;
		startTopMargin = layoutParams.topMargin;

	}

	/**
	 * Sets the pinned controls.
	 *
	 * @param t
	 *            the new pinned controls
	 */
	public void setButtonsPinned(boolean t) {
		buttonsPinned = t;
	}

	/**
	 * Hide controls.
	 */
	public void hideControls() {
		// Unlike makeControlsInvisible, this also hides the clip art and frees the space it took.
		deleteButton.setVisibility(GONE);
		rotateButton.setVisibility(GONE);
		scaleButton.setVisibility(GONE);
		frameImage.setVisibility(GONE);
		clipartImage.setVisibility(GONE);
	}

	/**
	 * Resizes the view while the scale handle is dragged.
	 *
	 * @param x
	 *            the raw y of the touch
	 * @param y
	 *            the raw x of the touch
	 */
	public void rotateTo(int x, int y) {
		lastTouch[0] = x;
		lastTouch[1] = y;
		// The drag vector is (y - offsetX, x - offsetY) because the arguments arrive swapped.
		float alpha = (float) Math.toDegrees(Math.atan2(x - offsetY, y
				- offsetX));
		if (alpha < 0) {
			alpha += 360;
		}
		int dx = y - offsetX;
		int dy = x - offsetY;
		double hyp = Math.sqrt(dx * dx + dy * dy);
		// len is the drag projected onto the view's rotated horizontal axis.
		int len = (int) (hyp * (Math.cos(Math.toRadians(alpha
				- container.getRotation()))));
		int beta = (int) (hyp * (Math
				.sin(Math.toRadians(alpha - container.getRotation()))));

		// Growth is doubled and the margin shifted by the same amount, so the view grows around
		// its centre. Example: baseWidth 250 and len 20 give width 290 and leftMargin = start -
		// 20.
		int W = baseWidth + len * 2;
		int H = baseHeight + beta * 2;
		// Widths and heights of 150 px or less are ignored, which sets the minimum size.
		if (W > 150) {
			layoutParams.width = W;
			layoutParams.leftMargin = startLeftMargin - len;
		}
		if (H > 150) {
			layoutParams.height = H;
			layoutParams.topMargin = startTopMargin - beta;
		}
		container.setLayoutParams(layoutParams);
		container.performLongClick();
	}

	/**
	 * Show controls.
	 */
	public void showControls() {
		deleteButton.setVisibility(VISIBLE);
		rotateButton.setVisibility(VISIBLE);
		scaleButton.setVisibility(VISIBLE);
		frameImage.setVisibility(VISIBLE);
		clipartImage.setVisibility(VISIBLE);
	}

	/**
	 * Sets the size.
	 *
	 * @param width
	 *            the width
	 * @param height
	 *            the height
	 */
	public void setSize(int width, int height) {
		// Changes the current params in place without setLayoutParams, so the new size only shows
		// after the next layout pass.
		LayoutParams layoutParams = (RelativeLayout.LayoutParams) container
				.getLayoutParams();
		layoutParams.width = width;
		layoutParams.height = height;
	}

	/**
	 * Gets the location strings.
	 *
	 * @return the location strings
	 */
	public String[] getLocationStrings() {
		int[] locations = new int[2];
		container.getLocationInWindow(locations);
		String[] location = new String[] { String.valueOf(locations[0]),
				String.valueOf(locations[1] - 240) };
		System.out.println("locations[0] " + locations[0] + " locations[1] "
				+ locations[1]);
		System.out.println("leftMargin[0] " + marginLeft + " leftMargin[1] "
				+ marginLeft);
		return location;
	}

	/**
	 * Update layout sizes.
	 */
	public void updateLayoutSizes() {

		int[] b = new int[2];

		ImageView image = (ImageView) findViewById(R.id.image);

		b[0] = image.getHeight();
		b[1] = image.getWidth();

		// Uses measured sizes, so this must run after the view has been measured.
		containerWidth = container.getMeasuredWidth();
		containerHeight = container.getMeasuredHeight();

		String containerType;
		float ratio;

		if (containerWidth > containerHeight) {
			containerType = horizontalType;
			ratio = (float) containerWidth / containerHeight;
		} else if (containerHeight > containerWidth) {
			containerType = verticalType;
			ratio = (float) containerHeight / containerWidth;
		} else {
			ratio = 1;
			containerType = squareType;
		}

		// Fits the image inside the container while keeping its aspect ratio. Example: a
		// horizontal image with ratio 2 in a 300x200 container (ratio 1.5) is limited by width:
		// imageWidth 300, imageHeight 150.
		if (imageType.equals(horizontalType)) {
			if (containerType.equals(verticalType)) {
				imageWidth = image.getMeasuredWidth();
				imageHeight = (int) (image.getMeasuredWidth() / aspectRatio);
			} else {
				if (ratio < aspectRatio) {
					imageWidth = image.getMeasuredWidth();
					imageHeight = (int) (image.getMeasuredWidth() / aspectRatio);
				} else {
					imageHeight = image.getMeasuredHeight();
					imageWidth = (int) (image.getMeasuredHeight() * aspectRatio);
				}
			}
		} else {
			if (imageType.equals(verticalType)) {
				if (containerType.equals(horizontalType)) {
					imageHeight = image.getMeasuredHeight();
					// aspectRatio is height / width here, so dividing the height gives the width.
					imageWidth = (int) (image.getMeasuredHeight() / aspectRatio);
				} else {
					if (ratio < aspectRatio) {
						imageHeight = image.getMeasuredHeight();
						imageWidth = (int) (image.getMeasuredHeight() / aspectRatio);
					} else {
						imageWidth = image.getMeasuredWidth();
						imageHeight = (int) (image.getMeasuredWidth() * aspectRatio);
					}
				}
			} else {
				imageWidth = image.getMeasuredWidth();
				imageHeight = image.getMeasuredHeight();
			}
		}

		RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) container
				.getLayoutParams();
		marginLeft = param.leftMargin;
		marginTop = param.topMargin;
		innerLeft = 0;
		innerTop = 0;
		// Inner offsets are only computed for a vertical container; otherwise they stay 0.
		if (containerType.equals(verticalType)) {
			innerTop = (containerHeight - imageHeight) / 2;
			innerLeft = (containerWidth - imageWidth) / 2;
		}
		int[] pos = new int[2];
		container.getLocationOnScreen(pos);
		System.err.println("location: " + pos[0] + " location: " + pos[1]);
		System.err.println("Height: " + containerHeight + " Width: "
				+ containerWidth + " " + ratio + "  " + containerType);
		System.err.println("Height: " + imageHeight + " Width: " + imageWidth
				+ " " + aspectRatio + "  " + imageType);
		System.err.println("leftMargin " + marginLeft + " topMargin "
				+ marginTop);
		System.err.println("innerLeftMargin " + innerLeft + " innerTopMargin "
				+ innerTop);
	}

	/**
	 * Checks if is pinned controls.
	 *
	 * @return true, if is pinned controls
	 */
	public boolean isButtonsPinned() {
		return buttonsPinned;
	}

	/**
	 * Gets the container size.
	 *
	 * @return the container size
	 */
	public String[] getContainerSize() {
		return new String[] { String.valueOf(containerWidth),
				String.valueOf(containerHeight) };
	}

	/**
	 * Gets the image margin.
	 *
	 * @return the image margin
	 */
	public int[] getImageMargin() {
		int[] location = new int[2];
		clipartImage.getLocationInWindow(location);
		return location;
	}

	/**
	 * Gets the image size.
	 *
	 * @return the image size
	 */
	public String[] getImageSize() {
		return new String[] { String.valueOf(imageWidth),
				String.valueOf(imageHeight) };
	}

	/**
	 * Gets the image uri.
	 *
	 * @return the image uri
	 */
	public String getImageUri() {
		return imageUri != null ? imageUri.toString() : clipartImage.getResources().toString();
	}

	/**
	 * Gets the image view.
	 *
	 * @return the image view
	 */
	public ImageView getImageView() {
		return clipartImage;
	}

	/**
	 * Gets the inner margin.
	 *
	 * @return the inner margin
	 */
	public int[] getInnerMargin() {
		return new int[] { innerLeft, innerTop };
	}

	/**
	 * Gets the opacity.
	 *
	 * @return the opacity
	 */
	public float getOpacity() {
		return clipartImage.getAlpha();
	}

	/**
	 * Gets the tag.
	 *
	 * @return the tag
	 */
	public String get_Tag() {
		// The tag is set to 0 in the constructor and is later a color int or a string, so it is
		// never null unless set to null.
		Object tag = clipartImage.getTag();
		return tag.toString();
	}

	/**
	 * Switch to duration.
	 */
	public void switchToDuration() {
		thumbnailScroll.setVisibility(View.GONE);
		overlayDurationView.setVisibility(View.VISIBLE);
	}

	/**
	 * Switch to thumbnails.
	 */
	public void switchToThumbnails() {
		thumbnailScroll.setVisibility(View.VISIBLE);
		overlayDurationView.setVisibility(View.GONE);
	}

	/**
	 * Sets the base.
	 *
	 * @param location
	 *            the new base
	 */
	public void setBase(String[] location) {
		// Throws NumberFormatException on non-numeric input; this overwrites the offsets used by
		// dragging and rotating.
		offsetX = Integer.parseInt(location[0]);
		offsetY = Integer.parseInt(location[1]);
	}

	/**
	 * Sets the color.
	 *
	 * @param color
	 *            the new color
	 */
	public void setColor(int color) {
		// Clears any earlier tint so filters do not stack.
		clipartImage.getDrawable().setColorFilter(null);

		// Each output channel is the average of R, G and B plus that channel of the chosen color
		// (0 to 255), clamped at 255; alpha is unchanged. Example: a gray pixel of 100 with red
		// 200 gives a red output of about 299, clamped to 255.
		float[] colorMatrix = {
				0.33f,
				0.33f,
				0.33f,
				0,
				Color.red(color),
				0.33f,
				0.33f,
				0.33f,
				0,
				Color.green(color),
				0.33f,
				0.33f,
				0.33f,
				0,
				Color.blue(color),
				0,
				0,
				0,
				1,
				0
		};

		ColorMatrixColorFilter csf = new ColorMatrixColorFilter(
				colorMatrix);
		clipartImage.getDrawable().setColorFilter(csf);
		// Stores the color int so get_Tag reports it.
		clipartImage.setTag(color);
		container.performLongClick();
	}

	/**
	 * Sets the freeze.
	 *
	 * @param x
	 *            the new freeze
	 */
	public void setFreeze(boolean x) {
		frozen = x;
	}

	/**
	 * Sets the image bitmap.
	 *
	 * @param abit
	 *            the new image bitmap
	 */
	public void setImageBitmap(Bitmap abit) {
		clipartImage.setImageBitmap(abit);
	}

	/**
	 * Sets the image uri.
	 *
	 * @param uri
	 *            the new image uri
	 */
	public void setImageUri(Uri uri) {
		imageUri = uri;
		clipartImage.setImageURI(uri);
	}

	public void setVideoPlayer(ClipPlayer videoPlayer) {
		this.videoPlayer = videoPlayer;
	}
	/**
	 * Sets the tag.
	 *
	 * @param Tag
	 *            the new tag
	 */
	public void set_Tag(String Tag) {
		clipartImage.setTag(Tag);
	}
}
