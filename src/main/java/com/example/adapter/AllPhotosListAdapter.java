/*
 * Binds each ItemAllPhotos to a row that shows its category name and a thumbnail from the server's
 * thumbs folder. getView reuses a recycled row when one is passed in and reads its ViewHolder from
 * the row's tag. It then takes the item at the position and builds the escaped image URL. GIF URLs
 * are loaded with Ion and every other URL with Picasso.
 */
package com.example.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.item.ItemAllPhotos;
import com.example.util.Constant;
import com.koushikdutta.ion.Ion;
import com.squareup.picasso.Picasso;
import com.tayapps.adh.R;

import java.util.List;

public class AllPhotosListAdapter extends ArrayAdapter<ItemAllPhotos> {
	Activity activity;
	int row;
	/**
	 * Holds the item bound by the most recent getView call; each call overwrites it.
	 */
	ItemAllPhotos objAllBean;
	private List<ItemAllPhotos> itemsAllphotos;

	public AllPhotosListAdapter(Activity act, int row,
			List<ItemAllPhotos> itemsAllphotos) {
		super(act, row, itemsAllphotos);
		this.activity = act;
		this.row = row;
		this.itemsAllphotos = itemsAllphotos;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(row, null);
			holder = new ViewHolder();
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// When the list is null or the position is past its end, the row comes back without its
		// text or image set.
		if ((itemsAllphotos == null) || ((position + 1) > itemsAllphotos.size()))
			return convertView;

		objAllBean = itemsAllphotos.get(position);

		holder.txt = (TextView) convertView
				.findViewById(R.id.txt_allphotos_categty);

		holder.img_cat = (ImageView) convertView
				.findViewById(R.id.image_category);
		// The tag holds the same escaped URL that is built below for loading.
		holder.img_cat.setTag(Constant.SERVER_IMAGE_UPFOLDER_THUMB
				+ objAllBean.getCategoryImage().replace(" ", "%20"));
		holder.txt.setText(objAllBean.getCategoryName().toString());

		// Spaces become %20 so the file name fits in a URL; for example "my pic.png" becomes
		// "my%20pic.png" after the thumbs folder.
		String url = Constant.SERVER_IMAGE_UPFOLDER_THUMB
				+ objAllBean.getCategoryImage().replace(" ", "%20");
		// This matches ".gif" anywhere in the URL, not only at the end; other URLs go to Picasso,
		// which resizes to 1000 by 1000 and centre-crops.
		if (url.contains(".gif")) {
			Ion.with(holder.img_cat).placeholder(R.drawable.ic_picture)
					.load(url);
		} else {

			Picasso.with(activity)
					.load(url)
					.placeholder(R.drawable.ic_picture).resize(1000,1000).centerCrop().into(holder.img_cat);

		}
		
		return convertView;

	}

	public class ViewHolder {
		public TextView txt;
		public ImageView img_cat;

	}

}
