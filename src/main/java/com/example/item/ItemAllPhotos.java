/*
 * Only returns the two strings given to its constructor; no setter exists, so they never change
 * after construction, and null is kept as given.
 */
package com.example.item;

/**
 * One category of the category list: its name and its thumbnail's file name.
 */
public class ItemAllPhotos {
	private String categoryName;
	private String categoryImage;

	public ItemAllPhotos(String categoryName, String categoryImage) {
		this.categoryName = categoryName;
		this.categoryImage = categoryImage;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public String getCategoryImage() {
		return categoryImage;
	}
}
