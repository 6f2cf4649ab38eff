package com.rd.banner.banner;

/**
 * One banner page: the image shown, and the title and link of the page a tap opens.
 */
public class BannerItem {

	private String imageUrl;
	private String title;
	private String linkUrl;

	public BannerItem(String imageUrl, String title, String linkUrl) {
		this.imageUrl = imageUrl;
		this.title = title;
		this.linkUrl = linkUrl;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getTitle() {
		return title;
	}

	public String getLinkUrl() {
		return linkUrl;
	}
}
