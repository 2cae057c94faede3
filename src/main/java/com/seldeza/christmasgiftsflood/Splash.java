package com.seldeza.christmasgiftsflood;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

/**
 * Shows the splash screen for one second, then opens Home, passing on any url that came from a
 * push.
 */
public class Splash extends Activity {

	private final int SPLASH_DISPLAY_LENGHT = 1000;

	String urlReceived;

	private final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {


		
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_screen);

	}

	@Override
	protected void onResume() {

		super.onResume();

		// The delay starts on each resume and onPause cancels it, so Home opens only while this
		// screen is shown.
		handler.postDelayed(new Runnable() {

			public void run() {

				Intent i = new Intent(Splash.this, Home.class);

				try {
			
					if (getIntent() != null) {
						if (getIntent().getAction() != null) {
							if (getIntent().getAction().equals("CATCH")) {

								// A missing "getting" extra throws a NullPointerException here;
								// the catch below swallows it and Home still opens, just without a
								// url.
								urlReceived = getIntent()
										.getStringExtra("getting").toString();
								
								i.putExtra("url", urlReceived);
							} else if (getIntent().getAction().equals("TEXT")) {

								i.putExtra("url", "no");
							}

							else {
								i.putExtra("url", "no");
							}
						}
					}

				} catch (Exception e) {

				}

				startActivity(i);
				// Splash leaves the back stack, so Back from Home does not open Home again.
				finish();

			}
		}, SPLASH_DISPLAY_LENGHT);
	}

	@Override
	protected void onPause() {
		super.onPause();
		handler.removeCallbacksAndMessages(null);
	}
}
