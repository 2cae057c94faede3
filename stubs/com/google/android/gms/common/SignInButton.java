package com.google.android.gms.common;

import android.content.Context;
import android.widget.Button;

/**
 * Stand-in for Google's sign-in button (no sign-in service here): a plain button.
 */
public class SignInButton extends Button {

	public SignInButton(Context context) {
		super(context);
	}
}
