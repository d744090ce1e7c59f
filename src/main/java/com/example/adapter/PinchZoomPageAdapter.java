/*
 * Pages full-screen zoomable images for a ViewPager, with one page for each entry of two parallel
 * arrays of file names and category names. instantiateItem inflates a page and loads its image
 * into a TouchImageView with Picasso. It also sets the close button to finish the activity and
 * adds the page to the pager. destroyItem later removes that same page view.
 */
package com.example.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.example.util.Constant;
import com.example.util.TouchImageView;
import com.squareup.picasso.Picasso;
import com.tayapps.adh.R;

public class PinchZoomPageAdapter extends PagerAdapter {

	private Activity _activity;
	/**
	 * Entry i of mZoomCatName names the folder for mZoomImages[i], so mZoomCatName must be at
	 * least as long as mZoomImages.
	 */
	String[] mZoomImages, mZoomCatName;
	private LayoutInflater inflater;

	// constructor
	public PinchZoomPageAdapter(Activity activity, String[] mZoomImages,
			String[] mZoomCatName) {
		this._activity = activity;
		this.mZoomImages = mZoomImages;
		this.mZoomCatName = mZoomCatName;

	}

	@Override
	public int getCount() {
		// The page count comes from the image array alone.
		return this.mZoomImages.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The object is the view returned by instantiateItem, so a page only matches its own root;
		// the cast expects that root to be a RelativeLayout.
		return view == ((RelativeLayout) object);
	}

	@SuppressLint("WrongConstant")
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		TouchImageView imgDisplay;

		Button btnClose;

		inflater = (LayoutInflater) _activity
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		View viewLayout = inflater.inflate(R.layout.pich_zoom_item, container,
				false);

		imgDisplay = (TouchImageView) viewLayout.findViewById(R.id.imgDisplay);
		btnClose = (Button) viewLayout.findViewById(R.id.btnClose);

		// Picasso gets no resize here, so the image loads at its own size into the zoomable view.
		Picasso.with(_activity)
				.load(Constant.SERVER_IMAGE_UPFOLDER_CATEGORY
						+ mZoomCatName[position] + "/"
						+ mZoomImages[position]).into(imgDisplay);

		// Each page gets its own listener, and tapping close on any page finishes the whole
		// activity.
		btnClose.setOnClickListener(new CloseClickListener());

		((ViewPager) container).addView(viewLayout);

		// The returned view is the key that ViewPager later passes to isViewFromObject and
		// destroyItem.
		return viewLayout;
	}

	// close the activity
	class CloseClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			_activity.finish();
		}
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager) container).removeView((RelativeLayout) object);

	}

}
