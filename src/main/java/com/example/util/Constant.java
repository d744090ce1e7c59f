/*
 * Holds the server endpoints, image folders and JSON key names that the app shares, plus two
 * static fields for the current category.
 */
package com.example.util;

import java.io.Serializable;

public class Constant implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * These are static and not final, so the last value written is the one every reader in the
	 * process sees.
	 */
	public static String CATEGORY_ID;
	public static String CATEGORY_TITLE;

	public static final String LATEST_URL = "http://wallpapers.example/gallery/api.php?latest=1500";
	public static final String CATEGORY_URL = "http://wallpapers.example/gallery/api.php";
	public static final String CATEGORY_ITEM_URL = "http://wallpapers.example/gallery/api.php?cat_id=";
	/**
	 * AllPhotosListAdapter adds file names to this thumbs folder; the grid and pager adapters add
	 * a category name and file name to the categories folder.
	 */
	public static final String SERVER_IMAGE_UPFOLDER_THUMB = "http://wallpapers.example/gallery/images/thumbs/";
	public static final String SERVER_IMAGE_UPFOLDER_CATEGORY = "http://wallpapers.example/gallery/categories/";

	/**
	 * Three array-name constants share this value, so every response type is looked up under the
	 * same key.
	 */
	public static final String LATEST_ARRAY_NAME = "HDwallpaper";
	public static final int GRID_PADDING = 4;
	public static final int NUM_OF_COLUMNS = 3;
	public static final String LATEST_IMAGE_URL = "image";

	public static final String CATEGORY_ITEM_ARRAY = "HDwallpaper";
	public static final String CATEGORY_ITEM_IMAGEURL = "images";
	public static final String CATEGORY_ITEM_CATNAME = "cat_name";

	public static final String CATEGORY_ARRAY_NAME = "HDwallpaper";
	public static final String CATEGORY_NAME = "category_name";
	public static final String CATEGORY_IMAGE_URL = "category_image";
	public static final String CATEGORY_CID = "cid";
	public static final String LATEST_IMAGE_CATEGORY_NAME = "category_name";

}
