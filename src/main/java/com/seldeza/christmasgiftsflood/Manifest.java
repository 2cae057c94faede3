package com.seldeza.christmasgiftsflood;

/* Wrapper class for Manifest constants */
public final class Manifest {

	/**
	 * Name of the custom permission used for cloud push messages.
	 */
	public static final class permission {
		/** C2DM Permission */
		public static final String C2D_MESSAGE = "com.seldeza.christmasgiftsflood.permission.C2D_MESSAGE";
	}
}
