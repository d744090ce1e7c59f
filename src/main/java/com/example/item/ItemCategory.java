/*
 * Holds a category name and an image file name exactly as passed in and returns them unchanged;
 * AdaptersTest expects both to reach the request path with spaces encoded as %20.
 */
package com.example.item;

/**
 * One image of a category: the category's name (the folder) and the image's file name.
 */
public class ItemCategory {
	private String itemCategoryName;
	private String itemImageurl;

	public ItemCategory(String itemCategoryName, String itemImageurl) {
		this.itemCategoryName = itemCategoryName;
		this.itemImageurl = itemImageurl;
	}

	public String getItemCategoryName() {
		return itemCategoryName;
	}

	public String getItemImageurl() {
		return itemImageurl;
	}
}
