/*
 * Adds nothing to ItemLatest, so a favourite is built and read exactly like one.
 */
package com.example.favorite;

import com.example.item.ItemLatest;

/**
 * A favourite image: like a latest image, its category (the folder) and its file name.
 */
public class Pojo extends ItemLatest {

	public Pojo(String categoryName, String imageurl) {
		super(categoryName, imageurl);
	}
}
