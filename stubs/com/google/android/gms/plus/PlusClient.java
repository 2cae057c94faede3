package com.google.android.gms.plus;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;

/**
 * Stand-in for the Google+ client (no sign-in service here): connect always reports a failed
 * connection to the listener.
 */
public class PlusClient {

	private final GooglePlayServicesClient.OnConnectionFailedListener listener;

	PlusClient(GooglePlayServicesClient.OnConnectionFailedListener listener) {
		this.listener = listener;
	}

	public void connect() {
		listener.onConnectionFailed(new ConnectionResult());
	}

	/** No connection is ever made here, so there is nothing to release. */
	public void disconnect() {
	}

	public static class Builder {

		private final GooglePlayServicesClient.OnConnectionFailedListener listener;

		/**
		 * The context and callbacks are ignored here, so onConnected is never called.
		 */
		public Builder(Context context, GooglePlayServicesClient.ConnectionCallbacks callbacks,
				GooglePlayServicesClient.OnConnectionFailedListener listener) {
			this.listener = listener;
		}

		public PlusClient build() {
			return new PlusClient(listener);
		}
	}
}
