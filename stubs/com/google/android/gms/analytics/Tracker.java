package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the Google Analytics tracker (no analytics service here): each hit is logged
 * under the tag "Tracker".
 */
public class Tracker {

	public void send(Map<String, String> params) {
		Log.i("Tracker", params.toString());
	}
}
