/*
 * Shows favourite Pojo entries as square grid cells, loading each image from its category folder
 * on the server. getCount reads the list size directly, so the list must not be null. Each getView
 * call inflates a fresh latest_grid_item view and does not reuse convertView. GroupItem lives only
 * as a local holder inside that call.
 */
package com.example.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.example.favorite.Pojo;
import com.example.util.Constant;
import com.koushikdutta.ion.Ion;
import com.squareup.picasso.Picasso;
import com.tayapps.adh.R;

import java.util.List;

public class FavoriteAdapter extends BaseAdapter {

	List<Pojo> data;
	Activity activity;
	LayoutInflater inflate;
	/**
	 * Side length in pixels of each square cell.
	 */
	private int imageWidth;

	public FavoriteAdapter(List<Pojo> result, Activity ac, int imageWidth) {
		activity = ac;
		data = result;
		inflate = (LayoutInflater) ac
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.imageWidth = imageWidth;
	}

	public int getCount() {
		return data.size();
	}

	public Object getItem(int position) {
		// Returns null for every position, so entries have to be read from data directly.
		return null;
	}

	public long getItemId(int position) {
		// The position also serves as the id.
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {

		GroupItem item = new GroupItem();
		convertView = inflate.inflate(R.layout.latest_grid_item, null);
		item.img_fav = (ImageView) convertView.findViewById(R.id.item);
		item.img_fav.setScaleType(ImageView.ScaleType.CENTER_CROP);
		item.img_fav.setLayoutParams(new AbsListView.LayoutParams(imageWidth,
				imageWidth));
		// Uses the same URL scheme as the grid adapters: the escaped category name and escaped
		// file name under the categories folder.
		String url = Constant.SERVER_IMAGE_UPFOLDER_CATEGORY
				+ data.get(position).getCategoryName().replace(" ", "%20")
				+ "/"
				+ data.get(position).getImageurl()
						.replace(" ", "%20");
		// GIF URLs load through Ion; the rest load through Picasso at 1000 by 1000,
		// centre-cropped.
		if (url.contains(".gif")) {
			Ion.with(item.img_fav).placeholder(R.drawable.ic_picture)
					.load(url);
		} else {

			Picasso.with(activity).load(url)
					.placeholder(R.drawable.ic_picture).resize(1000, 1000)
					.centerCrop().into(item.img_fav);

		}
		
		return convertView;
	}

	class GroupItem {

		public ImageView img_fav;

	}

}
