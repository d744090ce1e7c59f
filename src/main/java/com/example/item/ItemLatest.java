/*
 * Returns its constructor's two strings unchanged; Pojo extends it, so favourites are read through
 * these same getters.
 */
package com.example.item;

/**
 * One image of the latest list: its category (the folder) and its file name.
 */
public class ItemLatest {
	private String categoryName;
	private String imageurl;

	public ItemLatest(String categoryName, String imageurl) {
		this.categoryName = categoryName;
		this.imageurl = imageurl;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public String getImageurl() {
		return imageurl;
	}
}
