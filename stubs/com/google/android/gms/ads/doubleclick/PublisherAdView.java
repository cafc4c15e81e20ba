// Stand-in for the ad SDK's PublisherAdView (the SDK is not served here): it requests nothing from any network;
// once an ad is loaded it shows the same plain placeholder as AdView, at the first size given.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class PublisherAdView extends AdView {
	public PublisherAdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String idUnidade) {
		// No ad is fetched, so the unit is not needed.
	}

	public void setAdSizes(AdSize... tamanhos) {
		// Only the first size is kept, unlike the SDK, which keeps every size given.
		setTamanho(tamanhos[0]);
	}

	public void loadAd(PublisherAdRequest pedido) {
		mostrarEspaco();
	}
}
