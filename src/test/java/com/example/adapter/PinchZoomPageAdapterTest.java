/*
 * Builds a ViewPager over three images in the Birds folder, then checks that the pages present at
 * start load their served images, that the close button finishes the activity, and that a far jump
 * detaches the first page.
 */
package com.example.adapter;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.example.util.TouchImageView;
import com.tayapps.adh.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import wallpapers.WallpaperServer;

@RunWith(RobolectricTestRunner.class)
public class PinchZoomPageAdapterTest {
	private Activity activity;
	private ViewPager pager;

	@Before
	public void setUp() throws Exception {
		WallpaperServer.start();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		pager = new ViewPager(activity);
		// The two arrays pair up by index: file names first, category folders second.
		pager.setAdapter(new PinchZoomPageAdapter(activity, new String[] { "owl.png", "hawk.png", "crow.png" },
				new String[] { "Birds", "Birds", "Birds" }));
		activity.setContentView(pager);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void pagesShowServedImagesAndCloseFinishes() throws Exception {
		// Only pages 0 and 1 are checked, since with ViewPager's default offscreen limit of one
		// the third page is not created while page 0 is current.
		for (int i = 0; i < 2; i++) {
			TouchImageView image = pager.getChildAt(i).findViewById(R.id.imgDisplay);
			AdaptersTest.await(() -> image.getDrawable() != null);
		}
		assertTrue(WallpaperServer.requests.contains("/gallery/categories/Birds/owl.png"));
		assertTrue(WallpaperServer.requests.contains("/gallery/categories/Birds/hawk.png"));
		pager.getChildAt(0).findViewById(R.id.btnClose).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pageLeftBehindIsRemoved() {
		View first = pager.getChildAt(0);
		// Jumping to page 2 without animation leaves page 0 outside the kept range, so the adapter
		// must take it out of the pager.
		pager.setCurrentItem(2, false);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(first.getParent());
	}
}
