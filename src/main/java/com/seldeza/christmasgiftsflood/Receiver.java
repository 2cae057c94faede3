/*
 * Handles Parse push messages by counting each received push as an app open and reading "url" and
 * "msg" from its JSON payload. An empty url opens Splash at once. A non-empty url posts a
 * notification; tapping it opens Splash with action CATCH and the url, which Splash passes on to
 * Home. Opening a push through the library's own handling opens Splash with action TEXT.
 */
package com.seldeza.christmasgiftsflood;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.parse.ParseAnalytics;
import com.parse.ParsePushBroadcastReceiver;

import org.json.JSONException;
import org.json.JSONObject;

public class Receiver extends ParsePushBroadcastReceiver

{

	/**
	 * A fixed id, so each new notification replaces the one shown before it.
	 */
	public static final int NOTIFICATION_ID = 1;

	public NotificationManager myNotificationManager;

	String url;

	@SuppressLint("NewApi")
	protected void onPushReceive(Context context, Intent intent) {
		super.onPushReceive(context, intent);

		ParseAnalytics.trackAppOpened(intent);

		try {
			JSONObject pushData = new JSONObject(
					intent.getStringExtra("com.parse.Data"));

			// getString throws when a key is absent, so a payload without url or msg falls into
			// the empty catch and starts no activity and posts no notification.
			url = pushData.getString("url");
			String msgReceived = pushData.getString("msg");

			if (url == null || url.isEmpty()) {

				Intent i = new Intent(context, Splash.class);
				i.putExtras(intent.getExtras());
				// NEW_TASK is needed to start an activity from a receiver's context.
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(i);
			} else {

				myNotificationManager = (NotificationManager) context
						.getSystemService(Context.NOTIFICATION_SERVICE);

				Notification notification = new Notification(R.drawable.icon,
						msgReceived, 0);

				Intent resultIntent = new Intent(context, Splash.class);

				resultIntent.setAction("CATCH");
				resultIntent.putExtra("getting", url);

				PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
						resultIntent, Intent.FLAG_ACTIVITY_NEW_TASK);
				notification.contentIntent = contentIntent;
				notification.extras.putCharSequence(Notification.EXTRA_TITLE, "Zoo Quiz");
				notification.extras.putCharSequence(Notification.EXTRA_TEXT, msgReceived);
				notification.defaults = notification.defaults
						| Notification.DEFAULT_VIBRATE;
				notification.flags |= Notification.FLAG_AUTO_CANCEL;
				notification.flags = notification.flags
						| Notification.FLAG_NO_CLEAR;

				myNotificationManager.notify(NOTIFICATION_ID, notification);
			}

		} catch (JSONException e) {

		}

	}

	protected void onPushOpen(Context context, Intent intent) {

		ParseAnalytics.trackAppOpened(intent);

		Intent i = new Intent(context, Splash.class);

		// Splash maps the TEXT action to a "url" extra of "no" for Home.
		i.setAction("TEXT");
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(i);

	}

}
