/*
 * Shows dialogs through AlertDialogManager and inspects the one Robolectric recorded last; the
 * Boolean status chooses the icon, with null giving none, and the single positive button must
 * close the dialog.
 */
package com.example.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.tayapps.adh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogManagerTest {
	/**
	 * JUnit makes a new instance for each test, so every test gets a fresh activity.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	private AlertDialog show(Boolean status) {
		new AlertDialogManager().showAlertDialog(activity, "Wallpaper", "Set as wallpaper", status);
		// getLatestAlertDialog gives the most recently shown dialog, which is the one just
		// created.
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	private static ImageView icon(AlertDialog dialog) {
		return dialog.findViewById(android.R.id.icon);
	}

	@Test
	public void showsTitleMessageIconAndOneButtonThatDismisses() {
		AlertDialog dialog = show(true);
		assertTrue(dialog.isShowing());
		assertEquals("Wallpaper", shadowOf(dialog).getTitle().toString());
		assertEquals("Set as wallpaper", shadowOf(dialog).getMessage().toString());
		assertEquals(R.drawable.success, shadowOf(icon(dialog).getDrawable()).getCreatedFromResId());
		// A hidden negative button means the dialog offers only the positive one.
		assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
		Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Push On Refresh", button.getText().toString());
		button.performClick();
		// Dismissal may be posted to the main looper, so it is idled before the check.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void iconIsTheFailureOneForFalseAndNoneForNull() {
		assertEquals(R.drawable.ic_stat_onesignal_default,
				shadowOf(icon(show(false)).getDrawable()).getCreatedFromResId());
		// With null no icon is set, and the icon view is expected to be hidden.
		assertEquals(View.GONE, icon(show(null)).getVisibility());
	}
}
