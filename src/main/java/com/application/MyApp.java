package com.application;

import android.app.Application;

import com.google.android.gms.analytics.Tracker;
import com.parse.Parse;
import com.seldeza.christmasgiftsflood.R;

import java.util.HashMap;

/**
 * The application: starts Parse (ids from the manifest, server from the settings) and keeps one
 * analytics tracker per name.
 */
public class MyApp extends Application {

	public enum TrackerName {
		APP_TRACKER
	}

	HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

	@Override
	public void onCreate() {
		super.onCreate();
		Parse.initialize(new Parse.Configuration.Builder(this)
				.server(getString(R.string.parse_server_url)).build());
	}

	/**
	 * Synchronized so two callers asking at once get the same tracker. The first request for a
	 * name creates its tracker, and later requests reuse it.
	 */
	public synchronized Tracker getTracker(TrackerName trackerId) {
		if (!mTrackers.containsKey(trackerId)) {
			mTrackers.put(trackerId, new Tracker());
		}
		return mTrackers.get(trackerId);
	}
}
