// Stand-in for the ad SDK's AdView (the SDK is not served here): it requests nothing from any network;
// once an ad is loaded it shows a plain placeholder where the banner goes.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
	private AdSize tamanho = AdSize.BANNER;

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The request is ignored and the placeholder appears at once, unlike the SDK, which fills the
	 * view asynchronously.
	 */
	public void loadAd(AdRequest pedido) {
		mostrarEspaco();
	}

	protected void setTamanho(AdSize tamanho) {
		this.tamanho = tamanho;
	}

	protected void mostrarEspaco() {
		setText("Anúncio");
		setGravity(Gravity.CENTER);
		setTextColor(Color.BLACK);
		setBackgroundColor(Color.LTGRAY);
		setMinHeight((int) (tamanho.altura * getResources().getDisplayMetrics().density));
	}
}
