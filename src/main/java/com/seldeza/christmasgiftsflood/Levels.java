/*
 * Shows a 5 by 4 grid of level buttons numbered 1 to 20, sized from screen measurements taken in
 * onCreate and rebuilt in each onResume. A button is unlocked when the "levelss" value in the
 * "levels" preferences is at least its number. Clicking an unlocked button starts MainActivity
 * with that level and fixed extras: a 5x5 board, difficulty 0 and one player. While
 * Home.isFirstRun is true, the help pager opens first instead. The Google API client callbacks
 * have empty bodies.
 */
package com.seldeza.christmasgiftsflood;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.helper.ViewHelper;

public class Levels extends Activity implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener{
    /**
     * Screen height and width in pixels, set in onCreate and read by onResume.
     */
    Double h;
    Double w;
    int level;
    float ratio, ratio1, ratio2, space;
    String uri = "";
    GoogleApiClient gclient;
    int left_margin;
    SharedPreferences levelsInfo;
    private static final String LEVEL_TEXT_PREFIX = "";

    /**
     * Twenty-five margins are taken off the width before halving it into a button width; on a 1080
     * px screen left_margin is 32, so a button is (1080 - 800) / 2 = 140 px wide.
     */
    private static final int RATIO_FOR_WIDTH = 25;
    /**
     * The same is done for height; on a 1920 px screen space is 38.4, so a button is (1920 - 960)
     * / 6 = 160 px tall.
     */
    private static final int RATIO_FOR_HEIGHT = 25;
    private static final Double SPACE_RATIO_FOR_WIDTH = 0.03;
    private static final Double SPACE_RATIO_FOR_HEIGHT = 0.02;


    /**
     * Builds the grid again on every resume so the lock state follows new progress. Each button
     * replaces the one with its id from the previous resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        RelativeLayout rl = (RelativeLayout) findViewById(R.id.Relative2);
        Integer accumulate = 1;
        ViewHelper.setTypeFace(this, "grisette.ttf");

        ////////////////////Titulo/////////////
        TextView levelsTitle = (TextView) findViewById(R.id.levelsTitle);
        levelsTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, (120 * ratio));
        levelsTitle.setTypeface(GeneralSettings.getInstanse().getGameTypeface());
        ///////////////////////////////////////


        for (int i = 0; i < 5; i++)
            for (int j = 0; j < 4; j++) {
                final Button button = new Button(this);
                // The id serves both as the level number sent on click and as the key for removing
                // the button built on the previous resume.
                button.setId(accumulate);
                LayoutParams params = new LayoutParams((int) ((w - (RATIO_FOR_WIDTH  * left_margin)) / 2), (int) ((h - RATIO_FOR_HEIGHT * space) / 6));
                // Columns step by button width plus left_margin, starting 7 margins in; on a 1080
                // px screen, j = 0 to 3 gives 224, 396, 568 and 740.
                params.leftMargin = (int) (((w - (RATIO_FOR_WIDTH  * left_margin))
                        / 2 + left_margin)
                        * j + left_margin * 7);
                // Rows step by button height plus space, starting 3 spaces down; on a 1920 px
                // screen, i = 0 to 4 gives 115, 313, 512, 710 and 908.
                params.topMargin = (int) (((h - RATIO_FOR_HEIGHT  * space)
                        / 6 + space)
                        * i + 3*space);

                button.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View view) {
                        Intent myIntent;
                        // On first run the help pager opens with launchGame set, and it passes
                        // these same extras on to MainActivity when it closes.
                        if(Home.isFirstRun) {
                            myIntent = new Intent(Levels.this, HelpViewPager.class);
                            myIntent.putExtra("launchGame", true);
                        }
                        else {
                            myIntent = new Intent(Levels.this, MainActivity.class);
                        }
                      myIntent.putExtra("level", button.getId());
                        myIntent.putExtra("difficulty",0);
                        myIntent.putExtra("width",5);
                        myIntent.putExtra("height",5);
                        myIntent.putExtra("players",1);
                        startActivity(myIntent);
                    }
                });
                button.setText(accumulate.toString());

                button.setGravity(Gravity.CENTER);
                button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 80 * ratio);
                button.setTextColor(Color.WHITE);
                button.setTypeface(GeneralSettings.getInstanse().getGameTypeface());
                // When nothing is stored, the default of 0 locks every button, including level 1.
                level = levelsInfo.getInt("levelss", 0);
                if (level >= accumulate) {
                    button.setBackgroundResource(R.drawable.buttons_menu);

                } else {
                    button.setBackgroundResource(R.drawable.buttons_locked);
                    // setOnClickListener above makes the button clickable, so this call has to
                    // come after it to take effect.
                    button.setClickable(false);
                }
                rl.removeView(rl.findViewById(accumulate));
                rl.addView(button, params);
                accumulate++;
            }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.levels);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        h = metrics.heightPixels / 1.0;
        w = metrics.widthPixels / 1.0;
        // Text sizes scale by the smaller of the two ratios; a 720x1280 screen gives 0.667, so the
        // title is 80 px.
        ratio1 = (float) (w / 1080);
        ratio2 = (float) (h / 1920);
        if (ratio1 > ratio2)
            ratio = ratio2;
        else
            ratio = ratio1;
        space = (float) (h * SPACE_RATIO_FOR_HEIGHT);
        levelsInfo = this.getSharedPreferences("levels", Context.MODE_PRIVATE);
        left_margin = (int)(w*SPACE_RATIO_FOR_WIDTH);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onConnected(Bundle arg0) {

    }

    @Override
    public void onConnectionSuspended(int arg0) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult arg0) {

    }
}
