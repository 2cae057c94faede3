/*
 * Builds the game's home menu in code at runtime, sizing and placing every view from the screen's
 * pixel size, and switches between a main menu and a board-size submenu with bounce animations.
 * Most main-menu buttons log an analytics event and then do one of two things: open the level
 * list, the help pager or the store page, or hide the main menu and show either the board sizes
 * with their record labels or the multiplayer sizes. The players field remembers which submenu is
 * showing and is passed to the game. Each board choice, or a checked custom width and height,
 * starts MainActivity, or the help pager first while the first-run flag read in onCreate is true.
 * onCreate must run before onResume, which reconnects the PlusClient, initializes the +1 button
 * and fills the record labels from the "levels" preferences.
 */
package com.seldeza.christmasgiftsflood;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.application.MyApp;
import com.application.MyApp.TrackerName;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.PlusClient;
import com.google.android.gms.plus.PlusOneButton;
import com.google.android.gms.plus.PlusOneButton.OnPlusOneClickListener;
import com.helper.ViewHelper;

/**
 * Implements the connection callbacks of both GoogleApiClient and GooglePlayServicesClient so that
 * this one activity can be passed as both listeners to PlusClient.Builder. Every view field is
 * created in onCreate, and the click listeners, onResume and onBackPressed all read those fields,
 * so none of them may run before onCreate has finished.
 */
public class Home extends Activity implements
GoogleApiClient.ConnectionCallbacks,GooglePlayServicesClient.ConnectionCallbacks,
GoogleApiClient.OnConnectionFailedListener,GooglePlayServicesClient.OnConnectionFailedListener{
	/**
	 * Sets the top offset shared by the logo and the submenu as (1 - 0.60) * h / 2.5, which is
	 * 0.16 of the screen height; on a 1920 px tall screen that is 307.2, cast to 307 px.
	 */
	public static final float HEIGHT_DIVIDE_BY=2.5f;
	/**
	 * A pixel text size for the 1080x1920 reference screen, later multiplied by ratio; with ratio
	 * 0.5 the submenu buttons get 40 px text.
	 */
	final private int FONT_SIZE=80;
	/**
	 * Names the preferences file that holds the first-run flag under the key below; this class
	 * only reads the flag and never writes it.
	 */
	public static final String PREF_FIRST_RUN = "first_run";
	public static final String PREF_BOOLEAN_FIRST_RUN="is_first_run";
	SharedPreferences firstLaunch;
	public static boolean isFirstRun = true;

	Button rateApp;
	ImageView top,down,logo;
	RelativeLayout rl;
	Button multiPlayer, singlePlayer, small, medium, large,levels,
	small2, medium2, large2,custo,practiceMode,help;
	/**
	 * Set to 1 by the single player and practice buttons and to 2 by multiplayer. onBackPressed
	 * uses it to pick which submenu rows to hide, and every game intent copies it into the
	 * "players" extra.
	 */
	int players=1;
	String leadboard;
	TextView small_record,medium_record,large_record;
	EditText input,input2;
	TextView widthText,heightText;
	Button play,lead;
	/**
	 * Each view gets a newly built params object before addView, because the added view keeps the
	 * very object it was given and reusing one would move views already placed.
	 */
	RelativeLayout.LayoutParams params=null;
	/**
	 * Loaded once in onCreate; a single Animation instance is started on several views at the same
	 * moment.
	 */
	Animation animBounce,animBounce1,animBounce2,animBounce4,
	animBounce3,animBounce5,animBounce6,animBounce7;
	 PlusClient plusclient;
	 GoogleApiClient mGoogleApiClient;
	 PlusOneButton googlePlus ;
	 SignInButton sign ;
	 /**
	  * The "levels" preferences: onCreate makes sure "levelss" is at least 1, and onResume reads
	  * the "small", "medium" and "large" record counts shown next to the board buttons.
	  */
	 SharedPreferences levelsInfo;
	 String url;
	 @Override
	    public void onResume() {
			// A new PlusClient is built and connected on every resume, after the previous one is
			// disconnected; onPause disconnects it. The +1 button is initialized here, after
			// onCreate has created it.
			super.onResume();
			plusclient.disconnect();
			plusclient = new PlusClient.Builder(this, this, this).build();
			
			plusclient.connect();
			googlePlus.initialize("https://play.google.com/store/apps/details?id=com.seldeza.christmasgiftsflood", new OnPlusOneClickListener() {
		        @Override	
		        public void onPlusOneClick(Intent intent) {
		            startActivityForResult(intent, 0);
		        }
		    });
			

			ViewHelper.setTypeFace(this,"grisette.ttf");
			// Each record falls back to 0 when its key was never written, so the label then shows
			// "0". The labels are refreshed on every resume, so a value stored while another
			// screen was open appears on return.
			Integer medium_movements=levelsInfo.getInt("medium", 0);
		  	medium_record.setText(medium_movements.toString());
		  	medium_record.setTypeface(GeneralSettings.getInstanse().getGameTypeface());
		  	
		  	Integer small_movements=levelsInfo.getInt("small", 0);
		  	small_record.setText(small_movements.toString());
		  	small_record.setTypeface(GeneralSettings.getInstanse().getGameTypeface());
		  	
		  	Integer large_movements=levelsInfo.getInt("large", 0);
		  	large_record.setText(large_movements.toString());
		  	large_record.setTypeface(GeneralSettings.getInstanse().getGameTypeface());
		}
		@Override
		protected void onPause() {
			super.onPause();
			// Pairs with the disconnect at the start of onResume, so the client is disconnected
			// before a new one replaces it.
			plusclient.disconnect();
		}
		@Override
		public void onBackPressed() {
			// The logo is hidden only while a submenu shows, since the multiplayer and practice
			// handlers hide it; when it is visible the main menu is up and Back leaves the app
			// instead.
			if(logo.getVisibility()==View.INVISIBLE){
				if (levels.getVisibility()==View.VISIBLE) {
					levels.startAnimation(animBounce3);
					levels.setVisibility(View.INVISIBLE);
				}
				// players tells which row set is on screen: 1 means the practice rows with their
				// record labels, anything else the multiplayer rows without labels.
				if (players==1) {
					small.startAnimation(animBounce3);
					small.setVisibility(View.INVISIBLE);
					
					small_record.startAnimation(animBounce3);
					small_record.setVisibility(View.INVISIBLE);
					
					medium.startAnimation(animBounce3);
					medium.setVisibility(View.INVISIBLE);
					
					medium_record.startAnimation(animBounce3);
					medium_record.setVisibility(View.INVISIBLE);
					
					large.startAnimation(animBounce3);
					large.setVisibility(View.INVISIBLE);
					large_record.startAnimation(animBounce3);
					large_record.setVisibility(View.INVISIBLE);
					// Set in both branches because both submenu handlers hid the +1 button without
					// animation.
					googlePlus.setVisibility(View.VISIBLE);
				}else {
					small2.startAnimation(animBounce3);
					small2.setVisibility(View.INVISIBLE);
					
					medium2.startAnimation(animBounce3);
					medium2.setVisibility(View.INVISIBLE);
						
					large2.startAnimation(animBounce3);
					large2.setVisibility(View.INVISIBLE);
					googlePlus.setVisibility(View.VISIBLE);
				}
				custo.startAnimation(animBounce3);
				custo.setVisibility(View.INVISIBLE);
					
				logo.startAnimation(animBounce);
				logo.setVisibility(View.VISIBLE);
				singlePlayer.startAnimation(animBounce);
				singlePlayer.setVisibility(View.VISIBLE);
				help.startAnimation(animBounce);
				help.setVisibility(View.VISIBLE);
				multiPlayer.startAnimation(animBounce);
				multiPlayer.setVisibility(View.VISIBLE);
				practiceMode.startAnimation(animBounce);
				practiceMode.setVisibility(View.VISIBLE);
				rateApp.startAnimation(animBounce);
				rateApp.setVisibility(View.VISIBLE);
				
				// The custom-board inputs are hidden at once without animation, whether or not the
				// Create Board timer had already shown them.
				widthText.setVisibility(View.INVISIBLE);
				heightText.setVisibility(View.INVISIBLE);
				input.setVisibility(View.INVISIBLE);
				input2.setVisibility(View.INVISIBLE);
				play.setVisibility(View.INVISIBLE);
				// Only the Create Board handler hides the bottom image, so it is animated back in
				// only in that case; otherwise it is already visible.
				if(down.getVisibility()==View.INVISIBLE){
					down.startAnimation(animBounce6); 
					down.setVisibility(View.VISIBLE);
				}
			}else {
				// From the main menu, Back closes this activity and opens the launcher's home
				// screen. The intent is started from the application context, which is not an
				// Activity, so FLAG_ACTIVITY_NEW_TASK is required for that start to be allowed.
				finish();
				Intent startMain = new Intent(Intent.ACTION_MAIN);
				startMain.addCategory(Intent.CATEGORY_HOME);
				startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				getApplicationContext().startActivity(startMain);
			}
		}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView; Android throws if a window feature is requested after
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_home);

		// The "url" extra may be absent, giving null; isWebUrl returns false for null, so no
		// dialog is built in that case.
		url= getIntent().getStringExtra("url");
		// The dialog is shown only for an http or https address; any other scheme, or no extra at
		// all, skips it.
		if(isWebUrl(url) && !url.equals("no")){
	        final Dialog dialog = new Dialog(this);
	        dialog.setContentView(R.layout.web_view);
	        dialog.setCancelable(true);
	        dialog.setTitle("Color Flood");

	        // set up webview
			WebView webview = (WebView)dialog.findViewById(R.id.webview);
			webview.getSettings().setJavaScriptEnabled(true); // enable javascript
			// Navigation to a non-web scheme is cancelled by returning true. Web links are loaded
			// into the same view, so browsing stays inside the dialog rather than opening another
			// app.
			webview.setWebViewClient(new WebViewClient() {
			    @Override
			    public boolean shouldOverrideUrlLoading(WebView view, String x) {         
			        if (!isWebUrl(x)) {
			            return true;
			        }
			        view.loadUrl(x);
			        return false; 
			    }
			});
			//Sets the url
			webview.loadUrl(url);
			//initiates the webView to be seen
			dialog.show();
		}
		firstLaunch = getSharedPreferences(PREF_FIRST_RUN, Context.MODE_PRIVATE);
		// The flag defaults to true when the preference was never written. The value is static,
		// so it stays shared across instances of this activity until onCreate reads it again.
		isFirstRun = firstLaunch.getBoolean(PREF_BOOLEAN_FIRST_RUN, true);

		ViewHelper.setTypeFace(this,"grisette.ttf");
		// The activity serves as both the connection listener and the failure listener. The client
		// connects here and is torn down and rebuilt in onResume, which runs right after onCreate.
		plusclient = new PlusClient.Builder(this, this, this).build();
		
		plusclient.connect();
		// The application context is enough to load these animations because they hold no
		// reference to any view.
		animBounce = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.bounce);
		animBounce1 = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.bounce1);
		animBounce2 = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.bounce2);
		animBounce3 = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.bounce3);
		animBounce4 = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.bounce4);
		animBounce5 = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.bounce5);
		animBounce6 = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.bounce6);
		animBounce7 = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.bounce7);
		// Every submenu button and record label uses this size times ratio as its pixel text size.
		final float w_text_size = FONT_SIZE;
		 DisplayMetrics metrics = new DisplayMetrics();
		 getWindowManager().getDefaultDisplay().getMetrics(metrics);

		 // Both sizes are raw pixels of the default display, and every margin and size below is a
		 // fraction of them.
		 Double h=(double) metrics.heightPixels;
		 Double w=(double) metrics.widthPixels;
		 // ratio takes the smaller of the two scale factors against the 1080x1920 reference, so
		 // text fits on either axis. For example, 1080x1800 gives 1.0 and 0.9375, so ratio is
		 // 0.9375 and 60*ratio is 56.25 px.
		 float widthRatio=(float) (w/1080);
		 float heightRatio=(float) (h/1920);
		 final float ratio=widthRatio>heightRatio?heightRatio:widthRatio;
		 rl=(RelativeLayout) findViewById(R.id.Relative1);
		 rl.setBackgroundColor(getResources().getColor(R.color.home_fondo));
		 levelsInfo = getSharedPreferences("levels", Context.MODE_PRIVATE);
		  SharedPreferences.Editor editor = levelsInfo.edit();
		  // A missing or zero "levelss" is set to 1. commit writes it to storage before the code
		  // continues.
		  if (levelsInfo.getInt("levelss", 0)==0) {
			  editor.putInt("levelss", 1);
			  editor.commit();
		  }
		 //Variables used for responsive Layout
		 final float botonTam= (float) 0.12;//Tamano del boton
		 final float logoTam=(float) 0.30;//proporcion del tamano del logo
		 final double espacioIzquierdo=0.20;//proporcion del espacio a la izquierda del botn
		 final float espacioCentral=(float) 0.60;//proporcion de lo centralizado que es el logo
		 float espacio_inicial=0;// porcion de la altura del logo que ocupa el espacio antes de comenzar el logo.
		 // Main-menu gap share: (1 - 0.30 - 4*0.12 - 0) / 5 = 0.044 of the scaled height, the
		 // space left over after the logo and four button heights, split into five gaps.
		 float espacio_entre_botones=(1.0f-logoTam-4*botonTam-espacio_inicial)/5;
		 // Submenu gap share: (1 - 5*0.12) / 6, about 0.0667, which is five button heights with
		 // six gaps around them.
		 float espacio_entre_botones_players=(1.0f-5*botonTam)/6;
		 // The top image spans the full width at the very top, and the bottom image spans the full
		 // width pinned to the bottom edge.
		 top=new ImageView(this);
		 top.setBackgroundDrawable(getResources().getDrawable(R.drawable.top));
		 params=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		 params.leftMargin=0;
		 params.topMargin=0;
		 rl.addView(top,params);
		 down=new ImageView(this);
		 down.setBackgroundDrawable(getResources().getDrawable(R.drawable.down));
		 params=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		 params.leftMargin=0;
		 params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		 rl.addView(down,params);
		 
		 logo=new ImageView(this);
		 logo.setBackgroundDrawable(getResources().getDrawable(R.drawable.logo));
		 // The logo is 0.30*0.60 = 0.18 of the height tall, and its width is that height divided
		 // by 0.812. On 1080x1920 that is 345.6 tall and 425.6 wide, cast to 345 and 425, with
		 // left margin (1080-425.6)/2 = 327, which centres it horizontally.
		 params=new RelativeLayout.LayoutParams((int)(h*logoTam*espacioCentral/0.812), (int)(h*logoTam*espacioCentral));
		 params.leftMargin=(int) ((w-(h*logoTam*espacioCentral/0.812))/2);
		 params.topMargin=(int) ((1.0-espacioCentral)*h/HEIGHT_DIVIDE_BY);
		 rl.addView(logo,params);

		 singlePlayer=new Button(this);
		 singlePlayer.setTextSize(TypedValue.COMPLEX_UNIT_PX, 60*ratio);
		 singlePlayer.setBackgroundResource(R.drawable.playnow);
		 
		 
		 
		 // Main-menu buttons are 0.6 of the width wide, with a 0.20 margin on each side, and
		 // 0.6*0.12 = 0.072 of the height tall. On 1080x1920 that is 648x138 px at left 216.
		 params=new RelativeLayout.LayoutParams((int)(w*(1-2*espacioIzquierdo)), (int)(h*espacioCentral*botonTam));

		 params.leftMargin=(int) (espacioIzquierdo*w);
		 // The nth main button's top is the logo top plus the logo height plus n gaps plus n-1
		 // button heights. For the first button on 1080x1920: 307.2 + 345.6 + 50.688 = 703.
		 params.topMargin=(int) ((1.0-espacioCentral)*h/HEIGHT_DIVIDE_BY+h*espacio_inicial+logoTam*h*espacioCentral+1*espacio_entre_botones*espacioCentral*h);
		/* ^            ^  *                   *                ^    *
		 Justificacion: |               logo         | n espacio | boton  | n espacio |boton |... */
		 singlePlayer.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each main-menu tap first sends an analytics event labelled with the button's
				// name through the application's tracker.
				Tracker t = ((MyApp) getApplication()).getTracker(TrackerName.APP_TRACKER);
										      // Build and send an Event.
						t.send(new HitBuilders.EventBuilder().setCategory("Buttons").setAction("Button Click").setLabel("Single Player").build());
				// players is reset to 1 even though this button opens the level list at once
				// rather than a submenu.
				players=1;
				Intent myIntent = new Intent(Home.this, Levels.class);
				startActivity(myIntent);

			}
		});
		 rl.addView(singlePlayer,params);
		 multiPlayer=new Button(this);
		 multiPlayer.setTextSize(TypedValue.COMPLEX_UNIT_PX, 60*ratio);
		 multiPlayer.setBackgroundResource(R.drawable.multiplayer);
		 
		 
		 
		 params=new RelativeLayout.LayoutParams((int)(w*(1-2*espacioIzquierdo)), (int)(h*espacioCentral*botonTam));
		 params.leftMargin=(int) (espacioIzquierdo*w);
		 // Second slot: each later button moves down one gap plus one button height, 50.688 +
		 // 138.24 = 188.928 px on 1080x1920, giving 892 here.
		 params.topMargin=(int) ((1.0-espacioCentral)*h/HEIGHT_DIVIDE_BY+h*espacio_inicial+logoTam*h*espacioCentral+2*espacio_entre_botones*espacioCentral*h+botonTam*espacioCentral*h);
		/* top                   *                   *                   *           ^    *           ^         *
		 Justificacion: |               logo         | n espacio | boton  | n espacio |boton | n espacio |boton|... */
		 multiPlayer.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Tracker t = ((MyApp) getApplication()).getTracker(TrackerName.APP_TRACKER);
										      // Build and send an Event.
						t.send(new HitBuilders.EventBuilder().setCategory("Buttons").setAction("Button Click").setLabel("Multi Player").build());

				// Hides all main-menu views with one animation and shows the multiplayer row set
				// plus Create Board with another. The +1 button is hidden without animation.
				players=2;
				logo.startAnimation(animBounce2);
				logo.setVisibility(View.INVISIBLE);
				singlePlayer.startAnimation(animBounce2);
				singlePlayer.setVisibility(View.INVISIBLE);
				help.startAnimation(animBounce2);
				help.setVisibility(View.INVISIBLE);
				multiPlayer.startAnimation(animBounce2);
				multiPlayer.setVisibility(View.INVISIBLE);
				practiceMode.startAnimation(animBounce2);
				practiceMode.setVisibility(View.INVISIBLE);
				rateApp.startAnimation(animBounce2);
				rateApp.setVisibility(View.INVISIBLE);
				
				small2.startAnimation(animBounce1);
				small2.setVisibility(View.VISIBLE);
				medium2.startAnimation(animBounce1);
				medium2.setVisibility(View.VISIBLE);
				large2.startAnimation(animBounce1);
				large2.setVisibility(View.VISIBLE);
				custo.startAnimation(animBounce1);
				custo.setVisibility(View.VISIBLE);
				googlePlus.setVisibility(View.INVISIBLE);
			}
		});
		 rl.addView(multiPlayer,params);
		 
		 
		 practiceMode=new Button(this);
		 practiceMode.setTextSize(TypedValue.COMPLEX_UNIT_PX, 60*ratio);
		 practiceMode.setBackgroundResource(R.drawable.practice_mode);
		 params=new RelativeLayout.LayoutParams((int)(w*(1-2*espacioIzquierdo)), (int)(h*espacioCentral*botonTam));
		 params.leftMargin=(int) (espacioIzquierdo*w);
		 // Third slot, 1081 px on 1080x1920.
		 params.topMargin=(int) ((1.0-espacioCentral)*h/HEIGHT_DIVIDE_BY+h*espacio_inicial+logoTam*h*espacioCentral+3*espacio_entre_botones*espacioCentral*h+2*botonTam*espacioCentral*h);
		/* ^                     ^                   ^                   ^           ^    *           ^         *
		 Justificacion: |               logo         | n espacio | boton  | n espacio |boton | n espacio |boton|... */
		 practiceMode.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Tracker t = ((MyApp) getApplication()).getTracker(TrackerName.APP_TRACKER);
										      // Build and send an Event.
						t.send(new HitBuilders.EventBuilder().setCategory("Buttons").setAction("Button Click").setLabel("Practice Mode").build());

				// Shows the board rows that carry record labels, unlike the multiplayer handler,
				// and sets players back to 1 for the games they start.
				players=1;
				logo.startAnimation(animBounce2);
				logo.setVisibility(View.INVISIBLE);
				practiceMode.startAnimation(animBounce2);
				practiceMode.setVisibility(View.INVISIBLE);
				help.startAnimation(animBounce2);
				help.setVisibility(View.INVISIBLE);
				multiPlayer.startAnimation(animBounce2);
				multiPlayer.setVisibility(View.INVISIBLE);
				rateApp.startAnimation(animBounce2);
				rateApp.setVisibility(View.INVISIBLE);
				singlePlayer.startAnimation(animBounce2);
				singlePlayer.setVisibility(View.INVISIBLE);
				
				small.startAnimation(animBounce1);
				small.setVisibility(View.VISIBLE);
				small_record.startAnimation(animBounce1);
				small_record.setVisibility(View.VISIBLE);
				medium.startAnimation(animBounce1);
				medium.setVisibility(View.VISIBLE);
				medium_record.startAnimation(animBounce1);
				medium_record.setVisibility(View.VISIBLE);
				large.startAnimation(animBounce1);
				large.setVisibility(View.VISIBLE);
				large_record.startAnimation(animBounce1);
				large_record.setVisibility(View.VISIBLE);
				custo.startAnimation(animBounce1);
				custo.setVisibility(View.VISIBLE);
				googlePlus.setVisibility(View.INVISIBLE);
			}
		});
		 rl.addView(practiceMode,params);
		 help=new Button(this);
		 help.setTextSize(TypedValue.COMPLEX_UNIT_PX, 60*ratio);
		 help.setBackgroundResource(R.drawable.help);
		 
		 
		 
		 params=new RelativeLayout.LayoutParams((int)(w*(1-2*espacioIzquierdo)), (int)(h*espacioCentral*botonTam));
		 params.leftMargin=(int) (espacioIzquierdo*w);
		 // Fourth slot, 1270 px on 1080x1920. The listener is attached after addView, which works
		 // just the same.
		 params.topMargin=(int) ((1.0-espacioCentral)*h/HEIGHT_DIVIDE_BY+h*espacio_inicial+logoTam*h*espacioCentral+4*espacio_entre_botones*espacioCentral*h+3*botonTam*espacioCentral*h);
		/* ^                     ^                   ^                   ^           ^    *           ^         *
		 Justificacion: |               logo         | n espacio | boton  | n espacio |boton | n espacio |boton|... */
		 rl.addView(help,params);
		 help.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Tracker t = ((MyApp) getApplication()).getTracker(TrackerName.APP_TRACKER);
											      // Build and send an Event.
							t.send(new HitBuilders.EventBuilder().setCategory("Buttons").setAction("Button Click").setLabel("Help").build());
					Intent myIntent = new Intent(Home.this, HelpViewPager.class);
					startActivity(myIntent);

				}
			});
		 rateApp=new Button(this);
		 rateApp.setTextSize(TypedValue.COMPLEX_UNIT_PX, 60*ratio);
		 rateApp.setBackgroundResource(R.drawable.rate_app);
		 
		 
		 
		 params=new RelativeLayout.LayoutParams((int)(w*(1-2*espacioIzquierdo)), (int)(h*espacioCentral*botonTam));
		 params.leftMargin=(int) (espacioIzquierdo*w);
		 // Fifth slot, 1459 px on 1080x1920.
		 params.topMargin=(int) ((1.0-espacioCentral)*h/HEIGHT_DIVIDE_BY+h*espacio_inicial+logoTam*h*espacioCentral+5*espacio_entre_botones*espacioCentral*h+4*botonTam*espacioCentral*h);
		/* ^                     ^                   ^                   ^           ^    *           ^         *
		 Justificacion: |               logo         | n espacio | boton  | n espacio |boton | n espacio |boton|... */
		 rl.addView(rateApp,params);
		 rateApp.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Tracker t = ((MyApp) getApplication()).getTracker(TrackerName.APP_TRACKER);
											      // Build and send an Event.
							t.send(new HitBuilders.EventBuilder().setCategory("Buttons").setAction("Button Click").setLabel("Rate Us").build());

					Uri uri = Uri.parse("market://details?id=" + getPackageName());
					Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
					try {
					    startActivity(myAppLinkToMarket);
					} catch (ActivityNotFoundException e) {
					    Toast.makeText(getApplicationContext(), "Unable to find Google Play app.", Toast.LENGTH_LONG).show();
					}
				}
			});
		 
		 // The +1 button takes the sixth slot, 1648 px on 1080x1920. It is left-aligned at 0.45 of
		 // the width rather than sharing the other buttons' left margin.
		 googlePlus=new PlusOneButton(this);	
		 params=new RelativeLayout.LayoutParams((int)(w*(1-2*espacioIzquierdo)), (int)(h*espacioCentral*botonTam));
		 googlePlus.setSize(3);
		 params.leftMargin=(int) (0.45*w);
		 params.topMargin=(int) ((1.0-espacioCentral)*h/HEIGHT_DIVIDE_BY+h*espacio_inicial+logoTam*h*espacioCentral+6*espacio_entre_botones*espacioCentral*h+5*botonTam*espacioCentral*h);
		/* ^                     ^                   ^                   ^           ^    *           ^         *
		 Justificacion: |               logo         | n espacio | boton  | n espacio |boton | n espacio |boton|... */
		 rl.addView(googlePlus,params);
		 

		 // This button sits in the first submenu slot, starts hidden, sends no analytics event and
		 // opens the same level list as the single player button.
		 levels=new Button(this);
		 levels.setText("Levels");
		 levels.setTextSize(TypedValue.COMPLEX_UNIT_PX, 60*ratio);
		 levels.setTextColor(0xffffffff);
		 levels.setBackgroundResource(R.drawable.buttons_menu);
		 
		 
		 params=new RelativeLayout.LayoutParams((int)(w*(1-2*espacioIzquierdo)), (int)(h*espacioCentral*botonTam));
		 params.leftMargin=(int) (espacioIzquierdo*w);
		 // First submenu slot: 0.16h plus one submenu gap of 0.0667*0.6*h = 0.04h, which is 307.2
		 // + 76.8 = 384 px on a 1920 px screen.
		 params.topMargin=(int) ((1.0-espacioCentral)*h/HEIGHT_DIVIDE_BY+espacio_entre_botones_players*espacioCentral*h);
		/* ^                     ^                   ^                   ^           ^    *           ^         *
		 Justificacion: |               logo         | n espacio | boton  | n espacio |boton | n espacio |boton|... */
		 levels.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent myIntent = new Intent(Home.this, Levels.class);
					startActivity(myIntent);
				}
			});
		 rl.addView(levels,params);
		 small=new Button(this);
		 small.setText("Easy");
		 small.setTextSize(TypedValue.COMPLEX_UNIT_PX, w_text_size*ratio);
		 small.setTextColor(0xffffffff);
		 small.setTypeface(GeneralSettings.getInstanse().getGameTypeface());
		 small.setBackgroundResource(R.drawable.buttons_menu);
		 
		 
		 // The practice board buttons are 0.46 of the width wide from 0.20 to 0.66, and their
		 // record labels run from 0.67 to 0.80. Together they end on the same right edge as the
		 // full-width rows: 216–712 and 723–864 px on a 1080 px wide screen.
		 params=new RelativeLayout.LayoutParams((int)(w*0.46), (int)(h*espacioCentral*botonTam));
		 params.leftMargin=(int) (espacioIzquierdo*w);
		 // Second submenu slot: 0.16h plus one button plus two gaps, 307.2 + 138.24 + 153.6 = 599
		 // px on 1920.
		 params.topMargin=(int) ((1.0-espacioCentral)*h/HEIGHT_DIVIDE_BY+h*espacioCentral*botonTam+2*espacio_entre_botones_players*espacioCentral*h);

		 small.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent myIntent;
				// While the first-run flag is true, the game is started through the help pager
				// with "launchGame" set and the same board extras; otherwise the game starts
				// directly.
				if(isFirstRun){
					myIntent = new Intent(Home.this, HelpViewPager.class);
					myIntent.putExtra("launchGame", true);
				}else{
					myIntent = new Intent(Home.this, MainActivity.class);
				}
				// The easy board is 8x8 with difficulty 1, and the level is always 0 from this
				// menu.
				myIntent.putExtra("players",players);
				myIntent.putExtra("width",8);
				myIntent.putExtra("height",8);
				myIntent.putExtra("difficulty",1);
				myIntent.putExtra("level",0);
				startActivity(myIntent);
			}
		});
		 rl.addView(small,params);
		 // The multiplayer twin sits in the same row but spans the full column width and has no
		 // record label. It is a separate view so each submenu's row set can be shown or hidden on
		 // its own.
		 small2=new Button(this);
		 small2.setText("Easy");
		 small2.setTextSize(TypedValue.COMPLEX_UNIT_PX, w_text_size*ratio);
		 small2.setTextColor(0xffffffff);
		 small2.setTypeface(GeneralSettings.getInstanse().getGameTypeface());
		 small2.setBackgroundResource(R.drawable.buttons_menu);
		 
		 
		 params=new RelativeLayout.LayoutParams((int)(w*(1-2*espacioIzquierdo)), (int)(h*espacioCentral*botonTam));
		 params.leftMargin=(int) (espacioIzquierdo*w);
		 
		 params.topMargin=(int) ((1.0-espacioCentral)*h/HEIGHT_DIVIDE_BY+h*espacioCentral*botonTam+2*espacio_entre_botones_players*espacioCentral*h);
		 small2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent myIntent;
				if(isFirstRun){
					myIntent = new Intent(Home.this, HelpViewPager.class);
					myIntent.putExtra("launchGame", true);
				}else{
					myIntent = new Intent(Home.this, MainActivity.class);
				}
				myIntent.putExtra("players",players);
				myIntent.putExtra("width",8);
				myIntent.putExtra("height",8);
				myIntent.putExtra("difficulty",1);
				myIntent.putExtra("level",0);
				startActivity(myIntent);
			}
		});
		 rl.addView(small2,params);
		 
		 small_record=new TextView(this);
		 small_record.setBackgroundResource(R.drawable.buttons_menu_normal);
		 small_record.setTextSize(TypedValue.COMPLEX_UNIT_PX, w_text_size*ratio);
		 small_record.setGravity(Gravity.CENTER);
		 small_record.setTextColor(0xffffffff);
		 small_record.setTypeface(GeneralSettings.getInstanse().getGameTypeface());
			
		 // Record labels are 0.13 of the width wide at 0.67 of the width and share their board
		 // button's row height and top.
		 params=new RelativeLayout.LayoutParams((int)(w*0.13), (int)(h*espacioCentral*botonTam));
		 params.leftMargin=(int) (0.67*w);
		 params.topMargin=(int) ((1.0-espacioCentral)*h/HEIGHT_DIVIDE_BY+h*espacioCentral*botonTam+2*espacio_entre_botones_players*espacioCentral*h);

		 rl.addView(small_record,params);
		 medium=new Button(this);
		 medium.setText("Medium");
		 medium.setTextSize(TypedValue.COMPLEX_UNIT_PX, w_text_size*ratio);
		 medium.setTextColor(0xffffffff);
		 medium.setTypeface(GeneralSettings.getInstanse().getGameTypeface());
		 medium.setBackgroundResource(R.drawable.buttons_menu);
		 
		 
		 params=new RelativeLayout.LayoutParams((int)(w*0.46), (int)(h*espacioCentral*botonTam));
		 params.leftMargin=(int) (espacioIzquierdo*w);
		 // Third submenu slot. Each later row adds one button plus one gap, 138.24 + 76.8 = 215.04
		 // px on 1920, giving 814 here.
		 params.topMargin=(int) ((1.0-espacioCentral)*h/HEIGHT_DIVIDE_BY+2.00*h*espacioCentral*botonTam+3*espacio_entre_botones_players*espacioCentral*h);

		 medium.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent myIntent;
				if(isFirstRun){
					myIntent = new Intent(Home.this, HelpViewPager.class);
					myIntent.putExtra("launchGame", true);
				}else{
					myIntent = new Intent(Home.this, MainActivity.class);
				}
				myIntent.putExtra("players",players);
				// The medium board is 12x12 with difficulty 2.
				myIntent.putExtra("width",12);
				myIntent.putExtra("height",12);
				myIntent.putExtra("difficulty",2);
				myIntent.putExtra("level",0);
				startActivity(myIntent);
			}
		});
		 rl.addView(medium,params);
		 medium2=new Button(this);
		 medium2.setText("Medium");
		 medium2.setTextSize(TypedValue.COMPLEX_UNIT_PX, w_text_size*ratio);
		 medium2.setTextColor(0xffffffff);
		 medium2.setTypeface(GeneralSettings.getInstanse().getGameTypeface());
		 medium2.setBackgroundResource(R.drawable.buttons_menu);
		 
		 
		 params=new RelativeLayout.LayoutParams((int)(w*(1-2*espacioIzquierdo)), (int)(h*espacioCentral*botonTam));
		 params.leftMargin=(int) (espacioIzquierdo*w);
		 params.topMargin=(int) ((1.0-espacioCentral)*h/HEIGHT_DIVIDE_BY+2.00*h*espacioCentral*botonTam+3*espacio_entre_botones_players*espacioCentral*h);

		 medium2.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent myIntent;
					if(isFirstRun){
						myIntent = new Intent(Home.this, HelpViewPager.class);
						myIntent.putExtra("launchGame", true);
					}else{
						myIntent = new Intent(Home.this, MainActivity.class);
					}
					myIntent.putExtra("players",players);
					myIntent.putExtra("width",12);
					myIntent.putExtra("height",12);
					myIntent.putExtra("difficulty",2);
					myIntent.putExtra("level",0);
					startActivity(myIntent);
				}
			});
		 rl.addView(medium2,params);
		 
		 medium_record=new TextView(this);
		 medium_record.setBackgroundResource(R.drawable.buttons_menu_normal);
		 medium_record.setTextSize(TypedValue.COMPLEX_UNIT_PX, w_text_size*ratio);
		 medium_record.setGravity(Gravity.CENTER);
		 medium_record.setTextColor(0xffffffff);
		 medium_record.setTypeface(GeneralSettings.getInstanse().getGameTypeface());
			
		 params=new RelativeLayout.LayoutParams((int)(w*0.13), (int)(h*espacioCentral*botonTam));
		 params.leftMargin=(int) (0.67*w);
		 params.topMargin=(int) ((1.0-espacioCentral)*h/HEIGHT_DIVIDE_BY+2.00*h*espacioCentral*botonTam+3*espacio_entre_botones_players*espacioCentral*h);

		 rl.addView(medium_record,params);
		 large=new Button(this);
		 large.setText("Hard");
		 large.setTextSize(TypedValue.COMPLEX_UNIT_PX, w_text_size*ratio);
		 large.setTextColor(0xffffffff);
		 large.setTypeface(GeneralSettings.getInstanse().getGameTypeface());
		 large.setBackgroundResource(R.drawable.buttons_menu);
		 
		 
		 params=new RelativeLayout.LayoutParams((int)(w*0.46), (int)(h*espacioCentral*botonTam));
		 params.leftMargin=(int) (espacioIzquierdo*w);
		 params.topMargin=(int) ((1.0-espacioCentral)*h/HEIGHT_DIVIDE_BY+3.00*h*espacioCentral*botonTam+4*espacio_entre_botones_players*espacioCentral*h);
		 large.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent myIntent;
				if(isFirstRun){
					myIntent = new Intent(Home.this, HelpViewPager.class);
					myIntent.putExtra("launchGame", true);
				}else{
					myIntent = new Intent(Home.this, MainActivity.class);
				}
				myIntent.putExtra("players",players);
				// The hard board is 16x16 with difficulty 3; its row is at 1029 px on 1920.
				myIntent.putExtra("width",16);
				myIntent.putExtra("height",16);
				myIntent.putExtra("difficulty",3);
				myIntent.putExtra("level",0);
				startActivity(myIntent);
			}
		});
		 rl.addView(large,params);
		 large2=new Button(this);
		 large2.setText("Hard");
		 large2.setTextSize(TypedValue.COMPLEX_UNIT_PX, w_text_size*ratio);
		 large2.setTextColor(0xffffffff);
		 large2.setTypeface(GeneralSettings.getInstanse().getGameTypeface());
		 large2.setBackgroundResource(R.drawable.buttons_menu);
		 
		 
		 params=new RelativeLayout.LayoutParams((int)(w*(1-2*espacioIzquierdo)), (int)(h*espacioCentral*botonTam));
		 params.leftMargin=(int) (espacioIzquierdo*w);
		 params.topMargin=(int) ((1.0-espacioCentral)*h/HEIGHT_DIVIDE_BY+3.00*h*espacioCentral*botonTam+4*espacio_entre_botones_players*espacioCentral*h);
		 large2.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent myIntent;
					if(isFirstRun){
						myIntent = new Intent(Home.this, HelpViewPager.class);
						myIntent.putExtra("launchGame", true);
					}else{
						myIntent = new Intent(Home.this, MainActivity.class);
					}
					myIntent.putExtra("players",players);
					myIntent.putExtra("width",16);
					myIntent.putExtra("height",16);
					myIntent.putExtra("difficulty",3);
					myIntent.putExtra("level",0);
					startActivity(myIntent);
				}
			});
		 rl.addView(large2,params);
		 
		 large_record=new TextView(this);
		 large_record.setBackgroundResource(R.drawable.buttons_menu_normal);
		 large_record.setTextSize(TypedValue.COMPLEX_UNIT_PX, w_text_size*ratio);
		 large_record.setGravity(Gravity.CENTER);
		 large_record.setTextColor(0xffffffff);
		 large_record.setTypeface(GeneralSettings.getInstanse().getGameTypeface());
			
		 params=new RelativeLayout.LayoutParams((int)(w*0.13), (int)(h*espacioCentral*botonTam));
		 params.leftMargin=(int) (0.67*w);
		 params.topMargin=(int) ((1.0-espacioCentral)*h/HEIGHT_DIVIDE_BY+3.00*h*espacioCentral*botonTam+4*espacio_entre_botones_players*espacioCentral*h);

		 rl.addView(large_record,params);
		 
		 custo=new Button(this);
		 custo.setText("Create Board");
		 custo.setTextSize(TypedValue.COMPLEX_UNIT_PX, w_text_size*ratio);
		 custo.setTextColor(0xffffffff);
		 custo.setTypeface(GeneralSettings.getInstanse().getGameTypeface());
		 custo.setBackgroundResource(R.drawable.buttons_menu);
		 
		 params=new RelativeLayout.LayoutParams((int)(w*(1-2*espacioIzquierdo)), (int)(h*espacioCentral*botonTam));
		 params.leftMargin=(int) (espacioIzquierdo*w);
		 // Sixth submenu slot, 1244 px on 1920, shared by both submenus.
		 params.topMargin=(int) ((1.0-espacioCentral)*h/HEIGHT_DIVIDE_BY+4.00*h*espacioCentral*botonTam+5*espacio_entre_botones_players*espacioCentral*h);
		 custo.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Acts only while the bottom image is visible, so repeated taps during or
					// after the hide start no second timer.
					if(down.getVisibility()!=View.INVISIBLE){
						down.startAnimation(animBounce5); 
						down.setVisibility(View.INVISIBLE);
						// show the custom board inputs once the bottom image has animated away
						CountDownTimer timer = new CountDownTimer(500, 500) {
							
							@Override
							public void onTick(long millisUntilFinished) {
							}
							
							@Override
							public void onFinish() {
								// Back brings the bottom image again; the inputs then stay hidden.
								if(down.getVisibility()!=View.INVISIBLE)
									return;
								widthText.setVisibility(View.VISIBLE);
								heightText.setVisibility(View.VISIBLE);
								input.setVisibility(View.VISIBLE);
								input2.setVisibility(View.VISIBLE);
								play.setVisibility(View.VISIBLE);
							}
						};
						timer.start();

					}
				}
			});
		 rl.addView(custo,params);
		 
		 widthText=new TextView(this);
		 widthText.setTextColor(getResources().getColor(R.color.button_fondo));
		 widthText.setText("Width");
		 widthText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 70*ratio);
		 widthText.setTypeface(GeneralSettings.getInstanse().getGameTypeface());
		 widthText.setGravity(Gravity.CENTER);
		 // The custom row uses three 0.25w columns: labels at 0.0625w and 0.375w, and the play
		 // button at 0.6875w, which is 67, 405 and 742 px on a 1080 px wide screen.
		 params=new RelativeLayout.LayoutParams((int)(w*0.25), (int)(h*0.06));
		 params.leftMargin=(int) (w*0.25/4.00);
		 // The labels sit below five button heights and six gaps, 1459 px on 1920.
		 params.topMargin=(int) ((1.0-espacioCentral)*h/HEIGHT_DIVIDE_BY+5.0*h*espacioCentral*botonTam+6*espacio_entre_botones_players*espacioCentral*h);
		 rl.addView(widthText,params);
		 
		 heightText=new TextView(this);
		 heightText.setTextColor(getResources().getColor(R.color.button_fondo));
		 heightText.setText("Height");
		 heightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 70*ratio);
		 heightText.setTypeface(GeneralSettings.getInstanse().getGameTypeface());
		 heightText.setGravity(Gravity.CENTER);
		 params=new RelativeLayout.LayoutParams((int)(w*0.25), (int)(h*0.06));
		 params.leftMargin=(int) (w*0.25/4.00+w*0.25+w*0.25/4.00);
		 params.topMargin=(int) ((1.0-espacioCentral)*h/HEIGHT_DIVIDE_BY+5.0*h*espacioCentral*botonTam+6*espacio_entre_botones_players*espacioCentral*h);
		 rl.addView(heightText,params);
		 
		 input=new EditText(this);
		 // Number input brings up a numeric keyboard; the text is still parsed and range-checked
		 // in the play handler.
		 input.setInputType(InputType.TYPE_CLASS_NUMBER);
		 input.setBackgroundColor(0xffffffff);
		 input.setTextSize(TypedValue.COMPLEX_UNIT_PX, 75*ratio);
		 input.setTypeface(GeneralSettings.getInstanse().getGameTypeface());
		 input.setGravity(Gravity.CENTER);
		 params=new RelativeLayout.LayoutParams((int)(w*0.25), (int)(h*0.07));
		 params.leftMargin=(int) (w*0.25/4.00);
		 // The inputs sit one more gap plus the label's text size lower. getTextSize returns the
		 // pixel size set on widthText above, 70*ratio, which gives 1606 px on 1920.
		 params.topMargin=(int) ((1.0-espacioCentral)*h/HEIGHT_DIVIDE_BY+5.0*h*espacioCentral*botonTam+widthText.getTextSize()+7*espacio_entre_botones_players*espacioCentral*h);
		 rl.addView(input,params);
		 
		 input2=new EditText(this);
		 input2.setInputType(InputType.TYPE_CLASS_NUMBER);
		 input2.setBackgroundColor(0xffffffff);
		 input2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 75*ratio);
		 input2.setTypeface(GeneralSettings.getInstanse().getGameTypeface());
		 input2.setGravity(Gravity.CENTER);
		 params=new RelativeLayout.LayoutParams((int)(w*0.25), (int)(h*0.07));
		 params.leftMargin=(int) (w*0.25/4.00+w*0.25+w*0.25/4.00);
		 params.topMargin=(int) ((1.0-espacioCentral)*h/HEIGHT_DIVIDE_BY+5.0*h*espacioCentral*botonTam+widthText.getTextSize()+7*espacio_entre_botones_players*espacioCentral*h);
		 rl.addView(input2,params);
		 
		 play=new Button(this);
		 play.setText("Play");
		 play.setTextSize(TypedValue.COMPLEX_UNIT_PX, w_text_size*ratio);
		 play.setTextColor(0xffffffff);
		 play.setTypeface(GeneralSettings.getInstanse().getGameTypeface());
		 play.setBackgroundResource(R.drawable.buttons_menu);
		 
		 params=new RelativeLayout.LayoutParams((int)(w*0.25), (int)(h*0.07));
		 // Third column: 0.0625 + 0.5 + 0.125 = 0.6875 of the width, aligned with the inputs' top.
		 params.leftMargin=(int) (w*0.25/4.00+w*0.25*2+w*0.25/4.00*2);
		 params.topMargin=(int) ((1.0-espacioCentral)*h/HEIGHT_DIVIDE_BY+5.0*h*espacioCentral*botonTam+widthText.getTextSize()+7*espacio_entre_botones_players*espacioCentral*h);
		 play.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				int wid=0;
				int hei=0;
				// An empty field, or a number too long for an int, stays 0, which fails the range
				// check below and shows the error dialog instead of starting a game.
				try {
					if(!input.getText().toString().equals("")){
						wid =Integer.parseInt(input.getText().toString());
					}
					if(!input2.getText().toString().equals("")){
						hei =Integer.parseInt(input2.getText().toString());
					}
				} catch (NumberFormatException e) {
				}
				// Both values must be in 5 to 20 inclusive. For example, 4 and 10 show the error
				// dialog, while 12 and 15 start a board 12 wide and 15 tall.
				if(wid>=5&&wid<=20&&hei>=5&&hei<=20){
					Intent myIntent;
					if(isFirstRun){
						myIntent = new Intent(Home.this, HelpViewPager.class);
						myIntent.putExtra("launchGame", true);
					}else{
						myIntent = new Intent(Home.this, MainActivity.class);
					}
					myIntent.putExtra("players",players);
					myIntent.putExtra("width",wid);
					myIntent.putExtra("height",hei);
					// Custom boards send difficulty 0, where the fixed sizes send 1 to 3.
					myIntent.putExtra("difficulty",0);
					myIntent.putExtra("level",0);
					startActivity(myIntent);
				}else{
					// The OK listener does nothing, so the button only dismisses the dialog and
					// leaves the entered values in place.
					new AlertDialog.Builder(Home.this).
					   setMessage("Incorrect values! [5-20]").
					   setPositiveButton("Ok", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog,
								int which) {
						}
					}).show();
				}
			}
		});
		 rl.addView(play,params);
		 
		
		
		// Initial state: only the main menu, the top and bottom images and the +1 button are
		// visible; every submenu and custom-board view starts hidden.
		logo.startAnimation(animBounce4);
		levels.setVisibility(View.INVISIBLE);

		small.setVisibility(View.INVISIBLE);
		small2.setVisibility(View.INVISIBLE);
		small_record.setVisibility(View.INVISIBLE);

		medium.setVisibility(View.INVISIBLE);
		medium2.setVisibility(View.INVISIBLE);
		medium_record.setVisibility(View.INVISIBLE);
		
		large.setVisibility(View.INVISIBLE);
		large2.setVisibility(View.INVISIBLE);
		large_record.setVisibility(View.INVISIBLE);

		custo.setVisibility(View.INVISIBLE);
		widthText.setVisibility(View.INVISIBLE);
		heightText.setVisibility(View.INVISIBLE);
		input.setVisibility(View.INVISIBLE);
		input2.setVisibility(View.INVISIBLE);
		play.setVisibility(View.INVISIBLE);
	}

	/**
	 * Returns true only for a non-null string whose parsed scheme is http or https, ignoring case.
	 */
	private static boolean isWebUrl(String u) {
		if (u == null) {
			return false;
		}
		String scheme = Uri.parse(u).getScheme();
		return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
	}

	/**
	 * Connection failures and successful connects are ignored, so the menu behaves the same
	 * whether or not the client connects.
	 */
	@Override
	public void onConnectionFailed(ConnectionResult result) {
	}
	@Override
	public void onConnected(Bundle arg0) {
	}
	/**
	 * A disconnect from the older client interface and a suspension from the newer one both show
	 * the same short toast.
	 */
	@Override
	public void onDisconnected() {
		Toast.makeText(getApplicationContext(), "Disconnected", Toast.LENGTH_SHORT).show();
	}
	@Override
	public void onConnectionSuspended(int cause) {
		Toast.makeText(getApplicationContext(), "Disconnected", Toast.LENGTH_SHORT).show();
	}

}
