/*
 * Turns a font asset into a Typeface and stores it, with the caller's context, in the
 * GeneralSettings singleton for later use.
 */
package com.helper;

import android.content.Context;
import android.graphics.Typeface;

import com.seldeza.christmasgiftsflood.GeneralSettings;

public class ViewHelper {
		public static void setTypeFace(Context ctx, String font) {
		// A path that does not resolve to a font asset makes createFromAsset throw, so neither
		// setting is updated.
		Typeface gameTypeface = Typeface
				.createFromAsset(ctx.getAssets(), font);
		GeneralSettings.getInstanse().setContext(ctx);
		GeneralSettings.getInstanse().setGameTypeface(gameTypeface);
		
		}
	}
