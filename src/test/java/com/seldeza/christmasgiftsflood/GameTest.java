/*
 * Drives MainActivity under Robolectric, either opened from Home's menus or built directly by game
 * with its intent extras, then deals known boards with paint and checks the moves, dialogs, sounds
 * and the records kept in the "levels" preferences.
 */
package com.seldeza.christmasgiftsflood;

import static com.seldeza.christmasgiftsflood.R.color.Black;
import static com.seldeza.christmasgiftsflood.R.color.Blue;
import static com.seldeza.christmasgiftsflood.R.color.Green;
import static com.seldeza.christmasgiftsflood.R.color.Red;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameTest extends AppTestCase {

    SharedPreferences levels;

    @Before
    public void setUp() {
        // Marks the first run done, so Home opens the game directly instead of showing the help
        // pager first.
        firstRunDone();
        levels = RuntimeEnvironment.getApplication().getSharedPreferences("levels", 0);
    }

    static MainActivity game(int width, int height, int difficulty, int level) {
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("players", 1)
                .putExtra("width", width).putExtra("height", height)
                .putExtra("difficulty", difficulty).putExtra("level", level)).setup().get();
    }

    @Test
    public void practiceWinIsKeptAsRecordAndShownInHome() {
        ActivityController<Home> homeScreen = home();
        Home home = homeScreen.get();
        home.practiceMode.performClick();
        home.small.performClick();
        MainActivity game = follow(home, MainActivity.class).get();
        // The small practice board is 8 by 8.
        assertEquals(64, game.cells.length * game.cells[0].length);
        winIn(game, 2);
        assertEquals("You won in 2 moves!", dialogText());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(game.isFinishing());
        // The new record is expected on Home only after Home is paused and resumed.
        homeScreen.pause().resume();
        assertEquals("2", home.small_record.getText().toString());
    }

    @Test
    public void recordIsKeptOnlyWhenLower() {
        // {record before, moves of the win, record after}
        for (int[] game : new int[][] { { 0, 2, 2 }, { 1, 2, 1 }, { 3, 1, 1 } }) {
            levels.edit().putInt("medium", game[0]).commit();
            winIn(game(12, 12, 2, 0), game[1]);
            assertEquals(game[2], levels.getInt("medium", 0));
        }
    }

    @Test
    public void levelWinUnlocksTheNextLevel() {
        Home home = home().get();
        home.singlePlayer.performClick();
        ActivityController<Levels> levelsScreen = follow(home, Levels.class);
        tap(levelButton(levelsScreen.get(), 1));
        MainActivity game = follow(levelsScreen.get(), MainActivity.class).get();
        assertEquals(1, game.level);
        winIn(game, 1);
        assertEquals("You won in 1 moves!", dialogText());
        levelsScreen.pause().resume();
        // Winning level 1 stores 2, which opens button 2 while button 3 stays locked.
        assertEquals(2, levels.getInt("levelss", 0));
        assertTrue(levelButton(levelsScreen.get(), 2).isClickable());
        assertFalse(levelButton(levelsScreen.get(), 3).isClickable());
    }

    @Test
    public void levelIsLostWhenItsMovesRunOut() {
        MainActivity game = game(5, 5, 0, 20);
        // Every press below is Green or Black, never Red, so no cell is taken; alternating keeps
        // the pressed colour different from the corner's, so each press counts, and the seventh
        // reaches level 20's limit of 17 - 20 / 2 = 7.
        paint(game, Red, 0, 0, Blue);
        for (int i = 0; i < 7; i++) {
            assertNull(dialogText());
            press(game, i % 2 == 0 ? Green : Black);
        }
        assertEquals(7, game.moves);
        assertEquals("Game over! No moves left.", dialogText());
    }

    @Test
    public void soundsPlayAtTheStartOnEachMoveAndAtTheEndAndAreReleased() {
        List<ShadowMediaPlayer> sounds = new ArrayList<>();
        // Every sound gets a duration of 100 ms, so idling 100 ms later lets them all finish.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
        MainActivity game = game(5, 5, 0, 20);
        paint(game, Red, 0, 0, Blue);
        for (int i = 0; i < 7; i++)
            press(game, i % 2 == 0 ? Green : Black);
        winIn(game(5, 5, 0, 0), 1);
        int hit = R.raw.paddle_ball_hit_1, tone = R.raw.app_game_interactive_alert_tone_008;
        List<Integer> played = new ArrayList<>();
        for (ShadowMediaPlayer sound : sounds)
            if (sound.getState() == ShadowMediaPlayer.State.STARTED)
                played.add(sound.getSourceResId());
        // The first game plays the start sound, seven move tones and the end sound; the second
        // plays start, one move and win, where start, end and win all use the same hit sound.
        assertEquals(Arrays.asList(hit, tone, tone, tone, tone, tone, tone, tone, hit, hit, tone, hit),
                played);
        idle(100);
        for (ShadowMediaPlayer sound : sounds)
            assertEquals(ShadowMediaPlayer.State.END, sound.getState());
    }

    @Test
    public void floodTakesOnlyJoinedCellsOfThePressedColour() {
        MainActivity game = game(5, 5, 0, 0);
        // Red fill with a Blue corner: (1,0), (0,1) and (2,0) are Green and joined to the corner,
        // (2,0) through (1,0), while (2,2) is Green but ringed by Red.
        paint(game, Red, 0, 0, Blue, 1, 0, Green, 0, 1, Green, 2, 2, Green, 2, 0, Green);
        assertEquals(1, game.count(1));
        press(game, Green);
        assertEquals(4, game.count(1));
        assertEquals(0, game.board[2][2].jugada);
        assertEquals(Green, game.board[0][0].color);
        // Green is now the corner's colour, so this press is refused and counts no move.
        press(game, Green);
        assertEquals(1, game.moves);
        assertNull(dialogText());
    }
}
