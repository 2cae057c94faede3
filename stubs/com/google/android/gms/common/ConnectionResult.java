package com.google.android.gms.common;

/**
 * Stand-in for Google Play services' ConnectionResult (no Play services here): a failed
 * connection.
 */
public class ConnectionResult {
}
