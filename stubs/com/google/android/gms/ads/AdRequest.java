// Stand-in for the ad SDK's AdRequest (the SDK is not served here): a request that is never sent anywhere.
package com.google.android.gms.ads;

public class AdRequest {
	public static final String DEVICE_ID_EMULATOR = "EMULADOR";

	public static class Builder {
		/**
		 * The device id is ignored, unlike the SDK, which records it.
		 */
		public Builder addTestDevice(String dispositivo) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
