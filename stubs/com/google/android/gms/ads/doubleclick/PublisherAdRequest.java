// Stand-in for the ad SDK's PublisherAdRequest (the SDK is not served here): a request that is never sent anywhere.
package com.google.android.gms.ads.doubleclick;

public class PublisherAdRequest {
	public static class Builder {
		public PublisherAdRequest build() {
			return new PublisherAdRequest();
		}
	}
}
