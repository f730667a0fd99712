// Stand-in for Google Mobile Ads' AdSize (ads are not rebuilt here): only the banner size the app uses.
package com.google.android.gms.ads;

public final class AdSize {
	public static final AdSize BANNER = new AdSize(320, 50);

	/**
	 * Package fields replace the SDK's getWidth and getHeight.
	 */
	final int widthDp;
	final int heightDp;

	private AdSize(int widthDp, int heightDp) {
		this.widthDp = widthDp;
		this.heightDp = heightDp;
	}
}
