/*
 * Drives TouchImageView with hand-built two-finger MotionEvents and reads the X scale of its image
 * matrix. pinch keeps both fingers at x 100 and changes only their vertical distance, and the test
 * expects only the step from the first move to the second to scale, by to / from.
 */
package com.example.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.InputDevice;
import android.view.MotionEvent;

import com.tayapps.adh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchImageViewTest {

	// One touch event with a finger at each of the given heights.
	private static void touch(TouchImageView view, int action, float... ys) {
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[ys.length];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[ys.length];
		for (int i = 0; i < ys.length; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = 100;
			coords[i].y = ys[i];
		}
		// Down and event times are zero, precision is 1 and the source is the touchscreen;
		// dispatchTouchEvent passes it on to onTouchEvent as with a real touch.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, ys.length, properties, coords, 0, 0, 1, 1, 0, 0,
				InputDevice.SOURCE_TOUCHSCREEN, 0));
	}

	// Two fingers land 500px apart, move to from px apart, then to px apart, and lift.
	private static void pinch(TouchImageView view, float from, float to) {
		// Pointer index 1 is encoded in the action's upper bits, so the detector knows which
		// finger went down or up.
		int second = MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		touch(view, MotionEvent.ACTION_DOWN, -250);
		touch(view, MotionEvent.ACTION_POINTER_DOWN | (1 << second), -250, 250);
		touch(view, MotionEvent.ACTION_MOVE, -from / 2, from / 2);
		touch(view, MotionEvent.ACTION_MOVE, -to / 2, to / 2);
		touch(view, MotionEvent.ACTION_POINTER_UP | (1 << second), -to / 2, to / 2);
		touch(view, MotionEvent.ACTION_UP, -to / 2);
	}

	private static float scale(TouchImageView view) {
		float[] values = new float[9];
		view.getImageMatrix().getValues(values);
		return values[Matrix.MSCALE_X];
	}

	@Test
	public void pinchOutwardsZoomsInAndZoomStaysWithinBounds() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		activity.setContentView(R.layout.pich_zoom_item);
		TouchImageView image = activity.findViewById(R.id.imgDisplay);
		image.setImageBitmap(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));
		shadowOf(Looper.getMainLooper()).idle();
		// This is the same fitting scale that fit computes, so the starting matrix can be checked
		// whatever size layout gives the view.
		float fit = Math.min(image.getWidth() / (float) image.getDrawable().getIntrinsicWidth(),
				image.getHeight() / (float) image.getDrawable().getIntrinsicHeight());
		assertEquals(fit, scale(image), 0.001);

		pinch(image, 700, 1050);
		assertEquals(fit * 1.5f, scale(image), 0.01);
		// From zoom 1.5 a factor of 10 is capped at 4 / 1.5, so zoom lands exactly on MAX_ZOOM.
		pinch(image, 700, 7000);
		assertEquals(fit * TouchImageView.MAX_ZOOM, scale(image), 0.01);
		// A factor of 0.1 is capped at 1 / 4, bringing zoom to 1, where fit restores the original
		// matrix.
		pinch(image, 7000, 700);
		assertEquals(fit, scale(image), 0.001);
	}
}
