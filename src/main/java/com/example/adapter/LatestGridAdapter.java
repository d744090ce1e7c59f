/*
 * Shows ItemLatest entries as square grid cells whose images come from each entry's category
 * folder on the server. A view is inflated only when no recycled one is passed in. The image view
 * is looked up by id on every bind and sized to imageWidth square. The escaped URL then goes to
 * Ion for GIFs and to Picasso for everything else.
 */
package com.example.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.example.item.ItemLatest;
import com.example.util.Constant;
import com.koushikdutta.ion.Ion;
import com.squareup.picasso.Picasso;
import com.tayapps.adh.R;

import java.util.List;

public class LatestGridAdapter extends ArrayAdapter<ItemLatest>{
	Activity activity;
	/**
	 * Side length in pixels for each square cell.
	 */
	private int imageWidth;

	int row;
	ItemLatest objLatestBean;
	private List<ItemLatest> itemsLatest;
	
	public LatestGridAdapter(Activity act, int row,
			List<ItemLatest> itemsLatest, int imageWidth) {
		super(act, row, itemsLatest);

		this.activity = act;
		this.row = row;
		this.itemsLatest = itemsLatest;
		this.imageWidth = imageWidth;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(row, null);
		}

			// When the list is null or the position is past its end, the view comes back as it is.
			if ((itemsLatest == null) || ((position + 1) > itemsLatest.size()))
				return convertView;

			objLatestBean = itemsLatest.get(position);

				// No holder is kept here, so findViewById runs again on every bind.
				ImageView img_latest = (ImageView)convertView.findViewById(R.id.item);
				img_latest.setScaleType(ImageView.ScaleType.CENTER_CROP);
				img_latest.setLayoutParams(new AbsListView.LayoutParams(
						imageWidth, imageWidth));
				
				// For example, category "Sea View" with file "wave 2.jpg" gives the categories
				// folder plus "Sea%20View/wave%202.jpg".
				String url = Constant.SERVER_IMAGE_UPFOLDER_CATEGORY
						+ objLatestBean.getCategoryName().replace(" ",
								"%20") + "/"
						+ objLatestBean.getImageurl()
								.replace(" ", "%20");
				// Any URL containing ".gif" goes to Ion; the others are resized by Picasso to 1000
				// by 1000 and centre-cropped.
				if (url.contains(".gif")) {
					Ion.with(img_latest).placeholder(R.drawable.ic_picture)
							.load(url);
				} else {

					Picasso.with(activity).load(url)
							.placeholder(R.drawable.ic_picture).resize(1000, 1000)
							.centerCrop().into(img_latest);

				}
				
				return convertView;
			}
}
