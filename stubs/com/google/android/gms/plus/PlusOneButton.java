package com.google.android.gms.plus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

/**
 * Stand-in for the Google +1 button (no Google+ service here): a "+1" button whose click hands
 * the listener an intent that views the given url.
 */
public class PlusOneButton extends Button {

	public interface OnPlusOneClickListener {
		void onPlusOneClick(Intent intent);
	}

	public PlusOneButton(Context context) {
		super(context);
		setText("+1");
	}

	/** The size only picks the service's own artwork, which this stand-in does not have. */
	public void setSize(int size) {
	}

	public void initialize(final String url, final OnPlusOneClickListener listener) {
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onPlusOneClick(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			}
		});
	}
}
