// Stand-in for the ad SDK's AdSize (the SDK is not served here): only the banner size that Main asks for.
package com.google.android.gms.ads;

public final class AdSize {
	/**
	 * Only the height is kept; the SDK's BANNER is also 320 dp wide.
	 */
	public static final AdSize BANNER = new AdSize(50);

	// Height in dp.
	final int altura;

	AdSize(int altura) {
		this.altura = altura;
	}
}
