/*
 * Drives two-player games on an 8x8 board from the home screen's multiplayer and small-board
 * buttons. easyGame repaints the board so that each test knows the regions in advance. The tests
 * press colour buttons and check whose turn it is, the move count, region sizes, the info line and
 * the text of the end dialog.
 */
package com.seldeza.christmasgiftsflood;

import static com.seldeza.christmasgiftsflood.R.color.Black;
import static com.seldeza.christmasgiftsflood.R.color.Blue;
import static com.seldeza.christmasgiftsflood.R.color.Green;
import static com.seldeza.christmasgiftsflood.R.color.Red;
import static com.seldeza.christmasgiftsflood.R.color.Yellow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TwoPlayerTest extends AppTestCase {

    /** An 8x8 board: the first columns Red, the rest Blue, the corners Green and Yellow. */
    static MainActivity easyGame(int redColumns) {
        firstRunDone();
        Home home = home().get();
        home.multiPlayer.performClick();
        home.small2.performClick();
        MainActivity game = follow(home, MainActivity.class).get();
        // Each Blue cell takes three ints (x, y, colour), and the two corner triples add six more;
        // with 5 Red columns that is 3*8*3+6 = 78 ints.
        int[] cells = new int[3 * 8 * (8 - redColumns) + 6];
        int i = 0;
        for (int x = redColumns; x < 8; x++)
            for (int y = 0; y < 8; y++, i += 3) {
                cells[i] = x;
                cells[i + 1] = y;
                cells[i + 2] = Blue;
            }
        // The corner triples are written after all Blue cells, so (7,7) appears after its own Blue
        // entry.
        System.arraycopy(new int[] { 0, 0, Green, 7, 7, Yellow }, 0, cells, i, 6);
        paint(game, Red, cells);
        return game;
    }

    @Test
    public void easyGameIsPlayedToItsWinner() {
        MainActivity game = easyGame(5);
        assertEquals(2, game.players);
        press(game, Red);
        press(game, Blue);
        // Five Red columns give 5*8 = 40 cells against 3*8 = 24.
        assertEquals("Player 1 wins! 40 - 24", dialogText());
    }

    @Test
    public void turnsAlternateTakenColoursAreRefusedAndEqualRegionsDraw() {
        MainActivity game = easyGame(4);
        assertEquals("Player 1's turn   Moves: 0", game.info.getText().toString());
        press(game, Yellow);
        assertEquals(0, game.moves);
        press(game, Black);
        assertEquals(2, game.turn);
        assertEquals(1, game.count(1));
        press(game, Black);
        assertEquals(2, game.turn);
        press(game, Blue);
        assertEquals(32, game.count(2));
        assertEquals("Player 1's turn   Moves: 2", game.info.getText().toString());
        assertNull(dialogText());
        press(game, Red);
        // Four Red columns split the 64 cells evenly, 32 each, so the game ends in a draw.
        assertEquals("Draw! 32 - 32", dialogText());
    }
}
