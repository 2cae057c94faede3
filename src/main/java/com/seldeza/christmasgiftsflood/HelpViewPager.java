/*
 * Shows help pages in a swipeable pager with a dot indicator and records that the first run is
 * over. When the screen is opened with the launchGame extra, leaving it starts MainActivity with
 * the level, difficulty, width, height and players extras passed on, and then closes help. Both
 * Back and the close button leave the screen this way. Without that extra, Back behaves normally.
 */
package com.seldeza.christmasgiftsflood;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.ralvono.TestFragmentAdapter;
import com.viewpagerindicator.CirclePageIndicator;
import com.viewpagerindicator.PageIndicator;

import java.util.Random;

public class HelpViewPager extends FragmentActivity {

    ViewPager mPager;
    PageIndicator mIndicator;
    TestFragmentAdapter mAdapter;
     Bundle bundle;
    private static final Random RANDOM = new Random();
    private boolean launchGame = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.help_viewpager);

        // Writing false and then reading it back leaves Home.isFirstRun false, so from then on
        // Levels opens the game directly instead of this screen.
        SharedPreferences settings = getSharedPreferences(
                "first_run", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("is_first_run", false);
        editor.commit();

        bundle = getIntent().getExtras();

        if (bundle != null) {
            launchGame  = bundle.getBoolean("launchGame", false);
         }

        Home.isFirstRun = settings.getBoolean("is_first_run", false);

        ImageButton closeHelp = (ImageButton)findViewById(R.id.helpCloseBtn);
        // The close button goes through onBackPressed, so both ways out share the launchGame
        // handling.
        closeHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mAdapter = new TestFragmentAdapter(getSupportFragmentManager());
        mPager = (ViewPager)findViewById(R.id.pager);
        mPager.setAdapter(mAdapter);
        mIndicator = (CirclePageIndicator)findViewById(R.id.indicator);
        mIndicator.setViewPager(mPager);
    }

    @Override
    public void onBackPressed() {
        if(launchGame) {
            Intent myIntent = new Intent(HelpViewPager.this, MainActivity.class);
            // bundle is non-null here because launchGame can only become true by being read from
            // it; any missing int extra reads as 0.
            myIntent.putExtra("level", bundle.getInt("level"));
            myIntent.putExtra("difficulty",bundle.getInt("difficulty"));
            myIntent.putExtra("width",bundle.getInt("width"));
            myIntent.putExtra("height",bundle.getInt("height"));
            myIntent.putExtra("players",bundle.getInt("players"));
            startActivity(myIntent);
            // finish takes help off the back stack, so Back from the game does not return here.
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
