/*
 * Fills a grid with square image cells, one for each ItemCategory, loading each image from a
 * folder named after the item's category. A cell is inflated only when no recycled view is passed
 * in, and its ViewHolder sits in the view's tag. Each bind sets the cell to imageWidth on both
 * sides and then builds the escaped URL. It loads GIFs through Ion and every other image through
 * Picasso.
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

import com.example.item.ItemCategory;
import com.example.util.Constant;
import com.koushikdutta.ion.Ion;
import com.squareup.picasso.Picasso;
import com.tayapps.adh.R;

import java.util.List;

public class CategoryItemGridAdapter extends ArrayAdapter<ItemCategory>{

	Activity activity;
	/**
	 * Side length in pixels that the caller supplies for each square cell.
	 */
	private int imageWidth;
	int row;
	ItemCategory objCategoryBean;
	private List<ItemCategory> itemsCategory;

	public CategoryItemGridAdapter(Activity act, int row,
			List<ItemCategory> itemsCategory, int imageWidth) {
		super(act, row, itemsCategory);

		this.activity = act;
		this.row = row;
		this.itemsCategory = itemsCategory;
		this.imageWidth = imageWidth;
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

		// When the list is null or the position is out of range, the cell comes back unbound.
		if ((itemsCategory == null) || ((position + 1) > itemsCategory.size()))
			return convertView;

		objCategoryBean = itemsCategory.get(position);

		holder.imgv_latetst = (ImageView) convertView.findViewById(R.id.item);
		holder.imgv_latetst.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// Width and height both use imageWidth, so a value of 240 gives a 240 by 240 cell whatever
		// the picture's shape, and CENTER_CROP fills it.
		holder.imgv_latetst.setLayoutParams(new AbsListView.LayoutParams(
				imageWidth, imageWidth));

		// The URL is the category folder, the escaped category name, a slash and the escaped file
		// name; for example "City Lights" and "night 1.jpg" give "City%20Lights/night%201.jpg".
		String url = Constant.SERVER_IMAGE_UPFOLDER_CATEGORY
				+ objCategoryBean.getItemCategoryName().replace(" ", "%20")
				+ "/"
				+ objCategoryBean.getItemImageurl()
						.replace(" ", "%20");
		// Any URL that contains ".gif" goes to Ion; all others go to Picasso, resized to 1000 by
		// 1000 and centre-cropped.
		if (url.contains(".gif")) {
			Ion.with(holder.imgv_latetst).placeholder(R.drawable.ic_picture)
					.load(url);
		} else {

			Picasso.with(activity).load(url).placeholder(R.drawable.ic_picture)
					.resize(1000, 1000).centerCrop()
					.into(holder.imgv_latetst);

		}
		return convertView;
	}

	public class ViewHolder {
		public ImageView imgv_latetst;

	}
}
