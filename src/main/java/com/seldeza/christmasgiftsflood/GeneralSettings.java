/*
 * Holds app-wide settings in one shared instance that is created the first time it is needed. The
 * settings cover ids, a token, a currency sign, feature flags, a Context, several Typeface slots
 * and two game-state flags. Callers get the instance through getInstanse() and read or write each
 * value through a plain getter and setter. Nothing is loaded or saved, so each value is simply
 * what its setter last stored, for as long as the instance lives. Levels reads the game typeface
 * from here, so it has to be set before a Levels screen builds its buttons to affect them.
 */
package com.seldeza.christmasgiftsflood;

import android.content.Context;
import android.graphics.Typeface;

public class GeneralSettings {
	
	/**
	 * Most string settings start as an empty string rather than null, so their getters return ""
	 * until a setter runs.
	 */
	private String currencySign="";
	private String baseURL = "";
	/**
	 * Whatever Context is passed to setContext stays referenced by the shared instance for as long
	 * as that instance lives.
	 */
	private Context context = null;
	/**
	 * Levels reads this for its title and button text.
	 */
	private Typeface gameTypeface;
	private String appId="";
	private String locationId = "";
	private String branchId = "";
	private String accessToken = "";
	private String packageName = "";
	/**
	 * These flags start false, and only their setters change them.
	 */
	private boolean purchaseAvailable = false;
	private boolean profileAvaliable = false; 
	private boolean pushNotificationAvaliable = false;
	private Typeface lightTypeface, regularTypeface,ultraLightTypeface; 
	/**
	 * The single shared instance, created on the first getInstanse() call.
	 */
	private static GeneralSettings me;
	
	
	private Typeface helvetica_Neue_Condensed_Bold;
	private Typeface helvetica_Neue_Bold,helvetica_Neue_Italic,helvetica_Neue_Medium,helvetica_Neue,helvetica_Neue_Light;
	
	/**
	 * Unlike the other strings, these two start as null, so code that reads them before any set
	 * must handle null.
	 */
	private String fourSquaretoken,  friendsId;
	
	/**
	 * Both flags start false.
	 */
	private boolean gameCreated, gameEdit;
	
	public Typeface getGameTypeface() {
		return gameTypeface;
	}
	public void setGameTypeface(Typeface gameTypeface) {
		this.gameTypeface = gameTypeface;
	}
	public String getBaseURL() {
		return baseURL;
	}
	public void setBaseURL(String baseURL) {
		this.baseURL = baseURL;
	}
	public Context getContext() {
		return context;
	}
	public void setContext(Context conext) {
		this.context = conext;
	}
	public Typeface getLightTypeface() {
		return lightTypeface;
	}
	public void setLightTypeface(Typeface lightTypeface) {
		this.lightTypeface = lightTypeface;
	}
	public String getAccessToken() {
		return accessToken;
	}
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	public String getPackageName() {
		return packageName;
	}
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
	public Typeface getRegularTypeface() {
		return regularTypeface;
	}
	public void setRegularTypeface(Typeface regularTypeface) {
		this.regularTypeface = regularTypeface;
	}
	public Typeface getUltraLightTypeface() {
		return ultraLightTypeface;
	}
	public void setUltraLightTypeface(Typeface ultraLightTypeface) {
		this.ultraLightTypeface = ultraLightTypeface;
	}
	
	/**
	 * The first call creates the object with every field at its default, and every later call
	 * returns that same object.
	 */
	public static GeneralSettings getInstanse() {
	
		   if (me == null) {
	            me = new GeneralSettings();
	        }
	        return me;
		
	}
	public String getCurrencySign() {
		return currencySign;
	}
	public void setCurrencySign(String currencySign) {
		this.currencySign = currencySign;
	}
	public boolean isPurchaseAvailable() {
		return purchaseAvailable;
	}
	public void setPurchaseAvailable(boolean purchaseAvailable) {
		this.purchaseAvailable = purchaseAvailable;
	}
	public boolean isProfileAvaliable() {
		return profileAvaliable;
	}
	public void setProfileAvaliable(boolean profileAvaliable) {
		this.profileAvaliable = profileAvaliable;
	}
	public boolean isPushNotificationAvaliable() {
		return pushNotificationAvaliable;
	}
	public void setPushNotificationAvaliable(boolean pushNotificationAvaliable) {
		this.pushNotificationAvaliable = pushNotificationAvaliable;
	}
	public String getAppId() {
		return appId;
	}
	public void setAppId(String appId) {
		this.appId = appId;
	}
	public String getLocationId() {
		return locationId;
	}
	public void setLocationId(String locationId) {
		this.locationId = locationId;
	}
	public String getBranchId() {
		return branchId;
	}
	public void setBranchId(String branchId) {
		this.branchId = branchId;
	}
	public Typeface getHelvetica_Neue_Condensed_Bold() {
		return helvetica_Neue_Condensed_Bold;
	}
	public void setHelvetica_Neue_Condensed_Bold(Typeface helvetica_Neue_Condensed_Bold) {
		this.helvetica_Neue_Condensed_Bold = helvetica_Neue_Condensed_Bold;
	}
	public Typeface getHelvetica_Neue_Bold() {
		return helvetica_Neue_Bold;
	}
	public void setHelvetica_Neue_Bold(Typeface helvetica_Neue_Bold) {
		this.helvetica_Neue_Bold = helvetica_Neue_Bold;
	}
	public Typeface getHelvetica_Neue_Italic() {
		return helvetica_Neue_Italic;
	}
	public void setHelvetica_Neue_Italic(Typeface helvetica_Neue_Italic) {
		this.helvetica_Neue_Italic = helvetica_Neue_Italic;
	}
	public Typeface getHelvetica_Neue_Medium() {
		return helvetica_Neue_Medium;
	}
	public void setHelvetica_Neue_Medium(Typeface helvetica_Neue_Medium) {
		this.helvetica_Neue_Medium = helvetica_Neue_Medium;
	}
	public Typeface getHelvetica_Neue() {
		return helvetica_Neue;
	}
	public void setHelvetica_Neue(Typeface helvetica_Neue) {
		this.helvetica_Neue = helvetica_Neue;
	}
	public Typeface getHelvetica_Neue_Light() {
		return helvetica_Neue_Light;
	}
	public void setHelvetica_Neue_Light(Typeface helvetica_Neue_Light) {
		this.helvetica_Neue_Light = helvetica_Neue_Light;
	}
	public boolean isGameCreated() {
		return gameCreated;
	}
	public void setGameCreated(boolean gameCreated) {
		this.gameCreated = gameCreated;
	}
	public boolean isGameEdit() {
		return gameEdit;
	}
	public void setGameEdit(boolean gameEdit) {
		this.gameEdit = gameEdit;
	}
	
	public String getFriendsId() {
		return friendsId;
	}
	public void setFriendsId(String friendsId) {
		this.friendsId = friendsId;
	}
	public String getFourSquaretoken() {
		return fourSquaretoken;
	}
	public void setFourSquaretoken(String fourSquaretoken) {
		this.fourSquaretoken = fourSquaretoken;
	} 
	
}
