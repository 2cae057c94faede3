/*
 * Checks Home's menus with the first run already marked done: the level list and its locks, the
 * practice records, the custom board entry, rating, leaving, and the analytics events logged under
 * the Tracker tag.
 */
package com.seldeza.christmasgiftsflood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest extends AppTestCase {

    Home home;

    @Before
    public void setUp() {
        firstRunDone();
        home = home().get();
    }

    @Test
    public void levelsOpenUpToTheSavedLevelAndLockTheRest() {
        home.singlePlayer.performClick();
        Levels levels = follow(home, Levels.class).get();
        Button second = levelButton(levels, 2);
        assertEquals("2", second.getText().toString());
        // Twenty level buttons plus one other child.
        assertEquals(1 + 20, ((ViewGroup) levels.findViewById(R.id.Relative2)).getChildCount());
        tap(second);
        // With no saved progress only level 1 is open, so tapping level 2 starts nothing.
        assertNull(shadowOf(levels).getNextStartedActivity());
        tap(levelButton(levels, 1));
        Intent game = shadowOf(levels).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), game.getComponent().getClassName());
        // Level 1 plays on a 5 by 5 board.
        assertEquals(5, game.getIntExtra("width", 0));
        assertEquals(5, game.getIntExtra("height", 0));
        assertEquals(1, game.getIntExtra("level", 0));
    }

    @Test
    public void practiceShowsRecordsAndBackBringsTheMainMenu() {
        home.levelsInfo.edit().putInt("small", 9).putInt("large", 31).commit();
        home.onResume();
        home.practiceMode.performClick();
        assertEquals(View.INVISIBLE, home.singlePlayer.getVisibility());
        assertEquals(View.VISIBLE, home.small.getVisibility());
        assertEquals("9", home.small_record.getText().toString());
        // Medium has no stored record and shows 0.
        assertEquals("0", home.medium_record.getText().toString());
        assertEquals("31", home.large_record.getText().toString());
        // Back from the practice menu returns to the main menu instead of leaving.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals(View.VISIBLE, home.singlePlayer.getVisibility());
        assertEquals(View.INVISIBLE, home.small.getVisibility());
    }

    @Test
    public void createBoardStartsValidSizesAndRefusesOthers() {
        home.practiceMode.performClick();
        home.custo.performClick();
        // Backing out right after opening the custom board must keep its play button hidden even
        // once the delay has passed.
        home.onBackPressed();
        idle(500);
        assertEquals(View.INVISIBLE, home.play.getVisibility());
        home.practiceMode.performClick();
        home.custo.performClick();
        // The size fields show only after a delay shorter than 500 ms.
        assertEquals(View.INVISIBLE, home.input.getVisibility());
        idle(500);
        assertEquals(View.VISIBLE, home.input.getVisibility());
        // Empty, above 20, below 5, and a number too long for an int all give the same message.
        for (String[] wrong : new String[][] { { "", "9" }, { "21", "9" }, { "6", "4" }, { "6", "99999999999" } }) {
            home.input.setText(wrong[0]);
            home.input2.setText(wrong[1]);
            home.play.performClick();
            assertEquals("Incorrect values! [5-20]", dialogText());
            assertNull(shadowOf(home).getNextStartedActivity());
        }
        home.input.setText("6");
        home.input2.setText("9");
        home.play.performClick();
        MainActivity game = follow(home, MainActivity.class).get();
        assertEquals(54, game.cells.length * game.cells[0].length);
        // A custom board has level 0, so it has no move limit.
        assertEquals(0, game.limit);
        winIn(game, 1);
        // A custom board's win has difficulty 0 and level 0, so it adds no small, medium or large
        // record.
        assertEquals(Set.of("levelss"), home.levelsInfo.getAll().keySet());
    }

    @Test
    public void rateAppOpensTheStoreOrSaysThereIsNone() {
        home.rateApp.performClick();
        assertEquals("market://details?id=com.seldeza.christmasgiftsflood",
                shadowOf(home).getNextStartedActivity().getDataString());
        // With activity checks on, starting an intent that nothing resolves fails, and Home
        // answers with a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        home.rateApp.performClick();
        assertEquals("Unable to find Google Play app.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backFromTheMainMenuLeavesToTheLauncher() {
        home.onBackPressed();
        assertTrue(home.isFinishing());
        Intent launcher = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Back from the main menu finishes Home and starts the launcher's home screen.
        assertTrue(launcher.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void menuButtonsSendTheirEvents() {
        for (View button : new View[] { home.singlePlayer, home.multiPlayer, home.practiceMode,
                home.help, home.rateApp })
            button.performClick();
        List<String> labels = new ArrayList<>();
        for (ShadowLog.LogItem hit : ShadowLog.getLogsForTag("Tracker"))
            labels.add(hit.msg.replaceAll(".*label=([^,}]*).*", "$1"));
        assertEquals(List.of("Single Player", "Multi Player", "Practice Mode", "Help", "Rate Us"),
                labels);
    }
}
