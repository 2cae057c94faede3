package com.seldeza.christmasgiftsflood;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Method;
import java.time.Duration;

/** Walks the app as a user does: starts, taps, follows the screen that opens. */
abstract class AppTestCase {

    /** MyApp starts Parse once a process; each test here starts the app anew. */
    @After
    public void stopParse() throws Exception {
        // reset is not public, so it is reached by reflection. It is static, so the receiver is
        // null.
        Method reset = Class.forName("com.parse.ParsePlugins").getDeclaredMethod("reset");
        reset.setAccessible(true);
        reset.invoke(null);
    }

    /**
     * Without this, Home shows the help before the first game.
     */
    static void firstRunDone() {
        RuntimeEnvironment.getApplication().getSharedPreferences("first_run", 0).edit()
                .putBoolean("is_first_run", false).commit();
    }

    static ActivityController<Home> home() {
        return Robolectric.buildActivity(Home.class, new Intent().putExtra("url", "no")).setup();
    }

    /** The screen that the last step opened, checked to be of that type, started. */
    static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the intent it returns, so a second call gives the next
        // one or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    static void idle(long millis) {
        // Runs the main-looper tasks due within that time. idle(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A finger's tap: a view that takes no clicks ignores it. */
    static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        // Down and up at (1, 1), inside the view. Unlike performClick, this goes through touch
        // handling, so a non-clickable view does nothing.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        idle(0);
    }

    /** Deals the board again in known colours: fill everywhere, then {x, y, colour} triples. */
    static void paint(MainActivity game, int fill, int... cells) {
        // Ownership is cleared too. take keeps owned cells of any colour, so the old regions would
        // otherwise survive the new deal.
        for (Posicion[] column : game.board)
            for (Posicion p : column) {
                p.color = fill;
                p.jugada = 0;
            }
        // The varargs must come in whole triples.
        for (int i = 0; i < cells.length; i += 3)
            game.board[cells[i]][cells[i + 1]].color = cells[i + 2];
        game.deal();
    }

    /** Wins a board dealt so that one or two presses flood it. */
    static void winIn(MainActivity game, int moves) {
        // The corner is blue and the rest red, so pressing red floods it all. For two moves, (1,
        // 0) is green and must be taken first. The board must be at least 2 wide.
        paint(game, R.color.Red, 0, 0, R.color.Blue, 1, 0, moves == 2 ? R.color.Green : R.color.Red);
        if (moves == 2)
            press(game, R.color.Green);
        press(game, R.color.Red);
    }

    static String dialogText() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Null when no dialog has been shown yet.
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    /** The level button with that number. */
    static Button levelButton(Levels screen, int level) {
        // Levels gives each level button its level number as view id.
        return (Button) screen.findViewById(level);
    }

    static void press(MainActivity game, int colour) {
        // A colour not in COLORS clicks nothing.
        for (int i = 0; i < MainActivity.COLORS.length; i++)
            if (MainActivity.COLORS[i] == colour)
                game.colorButtons[i].performClick();
    }
}
