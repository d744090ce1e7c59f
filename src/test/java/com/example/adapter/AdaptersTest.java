/*
 * Robolectric tests that attach each gallery adapter to a real ListView or GridView, let the image
 * loaders fetch from WallpaperServer, and check both the drawable each cell ends up with and the
 * raw request path recorded for it. await drives the main looper and real time together, because
 * loading runs on background threads that post results back to the main thread. showsServedImages
 * needs setContentView and an idle pass to lay out the cells before it reads them.
 */
package com.example.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.favorite.Pojo;
import com.example.item.ItemAllPhotos;
import com.example.item.ItemCategory;
import com.example.item.ItemLatest;
import com.tayapps.adh.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import wallpapers.WallpaperServer;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
	private Activity activity;

	@Before
	public void setUp() throws Exception {
		// start does nothing after its first call, so all tests share one server and its requests
		// list.
		WallpaperServer.start();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	// Lets the image loaders' threads and the main looper run until done holds, or fails.
	static void await(BooleanSupplier done) throws InterruptedException {
		// Up to 500 rounds, each advancing looper time by 50 ms and sleeping 20 ms of real time,
		// so about 10 s of real waiting before the final check.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(20);
		}
		// Checking again after the loop makes a timeout fail the test instead of letting it pass.
		assertTrue(done.getAsBoolean());
	}

	// Shows the list; cell i must get the image that the stand-in served for paths[i], resized by
	// Picasso to 1000x1000.
	private void showsServedImages(AbsListView list, int imageId, String... paths) throws Exception {
		activity.setContentView(list);
		// Idling lets layout run so that getChildAt finds the cells.
		shadowOf(Looper.getMainLooper()).idle();
		for (int i = 0; i < paths.length; i++) {
			ImageView image = list.getChildAt(i).findViewById(imageId);
			await(() -> image.getDrawable() != null && image.getDrawable().getIntrinsicWidth() == 1000);
			// The recorded paths are raw, so a space in a folder or file name must appear there as
			// %20.
			assertTrue(WallpaperServer.requests.contains(paths[i]));
		}
	}

	@Test
	public void categoryListShowsNamesAndThumbnails() throws Exception {
		ListView list = new ListView(activity);
		list.setAdapter(new AllPhotosListAdapter(activity, R.layout.allphotos_list_item, Arrays.asList(
				new ItemAllPhotos("Sea Life", "sea life.png"), new ItemAllPhotos("Night Sky", "night sky.png"))));
		showsServedImages(list, R.id.image_category,
				"/gallery/images/thumbs/sea%20life.png", "/gallery/images/thumbs/night%20sky.png");
		TextView name = list.getChildAt(1).findViewById(R.id.txt_allphotos_categty);
		assertEquals("Night Sky", name.getText().toString());
	}

	@Test
	public void categoryGridShowsSquareServedImages() throws Exception {
		GridView grid = new GridView(activity);
		// The trailing 90 is expected to become each cell's width and height, as checked below.
		grid.setAdapter(new CategoryItemGridAdapter(activity, R.layout.latest_grid_item, Arrays.asList(
				new ItemCategory("Sea Life", "blue wave.png"), new ItemCategory("Sea Life", "red coral.png")), 90));
		showsServedImages(grid, R.id.item,
				"/gallery/categories/Sea%20Life/blue%20wave.png", "/gallery/categories/Sea%20Life/red%20coral.png");
		assertEquals(90, grid.getChildAt(1).getWidth());
		assertEquals(90, grid.getChildAt(1).getHeight());
	}

	@Test
	public void latestGridShowsServedImages() throws Exception {
		GridView grid = new GridView(activity);
		grid.setAdapter(new LatestGridAdapter(activity, R.layout.latest_grid_item, Arrays.asList(
				new ItemLatest("Night Sky", "full moon.png"), new ItemLatest("Night Sky", "star trail.png")), 90));
		showsServedImages(grid, R.id.item,
				"/gallery/categories/Night%20Sky/full%20moon.png", "/gallery/categories/Night%20Sky/star%20trail.png");
	}

	@Test
	public void favouritesShowServedImages() throws Exception {
		GridView grid = new GridView(activity);
		// FavoriteAdapter takes the list before the activity, unlike the other adapters.
		grid.setAdapter(new FavoriteAdapter(Arrays.asList(
				new Pojo("Old Town", "stone bridge.png"), new Pojo("Old Town", "clock tower.png")), activity, 90));
		showsServedImages(grid, R.id.item,
				"/gallery/categories/Old%20Town/stone%20bridge.png", "/gallery/categories/Old%20Town/clock%20tower.png");
	}

	@Test
	public void gifLoadsThroughIonAtItsOwnSize() throws Exception {
		GridView grid = new GridView(activity);
		grid.setAdapter(new LatestGridAdapter(activity, R.layout.latest_grid_item,
				Arrays.asList(new ItemLatest("Sea Life", "fish swim.gif")), 90));
		activity.setContentView(grid);
		shadowOf(Looper.getMainLooper()).idle();
		// With this layout the grid cell is itself the ImageView, not a row that contains one.
		ImageView cell = (ImageView) grid.getChildAt(0);
		// Picasso would have resized it to 1000; the served GIF is 16x12.
		await(() -> cell.getDrawable().getIntrinsicWidth() == 16);
		assertTrue(WallpaperServer.requests.contains("/gallery/categories/Sea%20Life/fish%20swim.gif"));
	}

	@Test
	public void positionPastTheListReturnsTheRowUnbound() {
		AllPhotosListAdapter adapter = new AllPhotosListAdapter(activity, R.layout.allphotos_list_item,
				Arrays.asList(new ItemAllPhotos("Sea Life", "sea life.png")));
		// Position 1 is past the one-item list; the adapter must still inflate a row, leaving its
		// text empty and its image unset rather than throwing.
		View row = adapter.getView(1, null, new ListView(activity));
		assertEquals("", ((TextView) row.findViewById(R.id.txt_allphotos_categty)).getText().toString());
		assertNull(((ImageView) row.findViewById(R.id.image_category)).getDrawable());
	}
}
