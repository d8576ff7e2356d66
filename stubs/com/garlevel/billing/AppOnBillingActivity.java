package com.garlevel.billing;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the in-app store. It answers unpaid: doPurchase ends in itemPurchaseFailed,
 * isPurchased is false, and the restore search at start completes with nothing. Only a test's own
 * call to recordPaidPurchase records a paid purchase, which then reaches itemPurchaseSuccess.
 */
public abstract class AppOnBillingActivity extends Activity {

	public enum Managed {
		MANAGED, UNMANAGED
	}

	public static class CatalogEntry {
		public final String sku;
		public final String title;
		public final Managed managed;

		public CatalogEntry(String sku, String title, Managed managed) {
			this.sku = sku;
			this.title = title;
			this.managed = managed;
		}
	}

	private static AppOnBillingActivity instance;

	private CatalogEntry[] catalog;
	private boolean[] purchased;

	public static AppOnBillingActivity getInstance() {
		return instance;
	}

	public abstract CatalogEntry[] initCatalog();

	public abstract void itemPurchaseSuccess(String sku);

	public abstract void itemPurchaseFailed();

	public abstract void itemPurchasedSearchComplete();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		catalog = initCatalog();
		purchased = new boolean[catalog.length];
		System.out.println("[store] restore search: nothing purchased");
		itemPurchasedSearchComplete();
	}

	public int getSKUIndex(String sku) {
		for (int i = 0; i < catalog.length; i++) {
			if (catalog[i].sku.equals(sku)) {
				return i;
			}
		}
		return -1;
	}

	public boolean isPurchased(int index) {
		return purchased[index];
	}

	public void doPurchase(int index) {
		System.out.println("[store] purchase of " + catalog[index].sku + ": unpaid");
		itemPurchaseFailed();
	}

	/** For tests only: records a paid purchase of the item and reports it as the store would. */
	public void recordPaidPurchase(int index) {
		System.out.println("[store] paid purchase of " + catalog[index].sku);
		purchased[index] = catalog[index].managed == Managed.MANAGED;
		itemPurchaseSuccess(catalog[index].sku);
	}
}
