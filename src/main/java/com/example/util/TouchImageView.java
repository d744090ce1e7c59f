/*
 * One Matrix holds the image's scale and offset: fit rebuilds it whenever the drawable or the view
 * size changes, and the pinch listener post-scales it around the fingers' focus. zoom is the
 * magnification relative to that fit, so fit always resets both together.
 */
package com.example.util;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView whose image first fits the view, centred, and zooms around the fingers' focus when
 * pinched. Zoom stays between fitting the view (1) and MAX_ZOOM times that size.
 */
public class TouchImageView extends ImageView {
	static final float MAX_ZOOM = 4f;

	private final Matrix matrix = new Matrix();
	private final ScaleGestureDetector scaleDetector;
	private float zoom = 1f;

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Without the MATRIX scale type the view does not apply setImageMatrix.
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		// Returning true keeps the later events of the gesture coming to this view, which the
		// detector needs in order to see the pointers move.
		return true;
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		fit();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fit();
	}

	// Scales the image to fit the view, centred, and resets the zoom.
	private void fit() {
		Drawable drawable = getDrawable();
		// Before layout, or with no drawable of positive size, there is nothing to fit; the next
		// size change or new drawable calls fit again.
		if (getWidth() == 0 || getHeight() == 0 || drawable == null
				|| drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0)
			return;
		float dw = drawable.getIntrinsicWidth(), dh = drawable.getIntrinsicHeight();
		// E.g. a 400x300 view and a 100x50 image: min(4, 6) = 4, giving 400x200, which the next
		// line offsets by (0, 50).
		float scale = Math.min(getWidth() / dw, getHeight() / dh);
		matrix.setScale(scale, scale);
		matrix.postTranslate((getWidth() - dw * scale) / 2, (getHeight() - dh * scale) / 2);
		zoom = 1f;
		setImageMatrix(matrix);
	}

	class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			// Clamps the step so zoom stays within [1, MAX_ZOOM]: at zoom 3 a factor of 2 becomes
			// 4/3, ending at exactly 4.
			float factor = Math.max(1f / zoom,
					Math.min(detector.getScaleFactor(), MAX_ZOOM / zoom));
			zoom *= factor;
			if (zoom <= 1f) {
				fit();
			} else {
				matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
				setImageMatrix(matrix);
			}
			return true;
		}
	}
}
