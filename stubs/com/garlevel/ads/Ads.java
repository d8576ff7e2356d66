package com.garlevel.ads;

/**
 * Stand-in for the advertising service (banners, interstitials, gift-box link, offer wall): it
 * only logs what it is asked.
 */
public class Ads {

	public void loadAd(int type) {
		System.out.println("[ads] loadAd " + type);
	}

	public void openGiftBoxLink() {
		System.out.println("[ads] openGiftBoxLink");
	}

	public void showAds(boolean on) {
		System.out.println("[ads] advertise " + (on ? "on" : "off"));
	}

	public void showOfferWall() {
		System.out.println("[ads] showOfferWall");
	}
}
