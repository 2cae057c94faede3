/*
 * Runs one round of the flood game. onCreate reads the size, players, difficulty and level from
 * the starting intent, lays out a Posicion grid with a matching grid of views and six buttons that
 * each call play with their colour, then deals. play hands the colour to flood, which clears the
 * visit marks and has take spread the player's region; draw then copies every Posicion colour to
 * its view before the end checks run. board and cells are both indexed [x][y].
 */
package com.seldeza.christmasgiftsflood;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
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

import com.helper.MediaHelper;
import com.helper.ViewHelper;

/**
 * The game: a width x height board of Posicion above six colour buttons. Each player owns the
 * region joined to his corner (player 1 top left, player 2 bottom right); pressing a colour
 * recolours the region and takes in the unowned cells of that colour joined to it.
 */
public class MainActivity extends Activity {

    /**
     * Button i gets COLORS[i], so this order is the order of the buttons on screen from left to
     * right.
     */
    static final int[] COLORS = { R.color.Red, R.color.Blue, R.color.Yellow, R.color.Green,
            R.color.Black, R.color.Orange };
    // Practice records by difficulty 1, 2, 3, as Home reads them.
    private static final String[] RECORDS = { "small", "medium", "large" };

    int players, width, height, difficulty, level, moves, limit;
    int turn = 1;
    Posicion[][] board;
    View[][] cells;
    Button[] colorButtons = new Button[COLORS.length];
    TextView info;
    SharedPreferences levelsInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        players = getIntent().getIntExtra("players", 1);
        width = getIntent().getIntExtra("width", 0);
        height = getIntent().getIntExtra("height", 0);
        difficulty = getIntent().getIntExtra("difficulty", 0);
        level = getIntent().getIntExtra("level", 0);
        // Levels allow 17 moves at level 1 down to 7 at level 20; 0 is no limit.
        limit = level > 0 ? 17 - level / 2 : 0;
        levelsInfo = getSharedPreferences("levels", Context.MODE_PRIVATE);
        ViewHelper.setTypeFace(this, "grisette.ttf");

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Double h = metrics.heightPixels / 1.0;
        Double w = metrics.widthPixels / 1.0;
        // Scaled from a 1080x1920 design, the smaller axis wins.
        float ratio = (float) Math.min(w / 1080, h / 1920);
        RelativeLayout rl = (RelativeLayout) findViewById(R.id.Relative4);

        info = new TextView(this);
        info.setTextSize(TypedValue.COMPLEX_UNIT_PX, 70 * ratio);
        info.setTextColor(getResources().getColor(R.color.white));
        info.setTypeface(GeneralSettings.getInstanse().getGameTypeface());
        info.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams((int) (w * .94), (int) (h * .08));
        params.leftMargin = (int) (w * .03);
        params.topMargin = (int) (h * .02);
        rl.addView(info, params);

        // The board fills 94% of the width or 60% of the height, whichever is reached first.
        int cell = (int) Math.min(w * .94 / width, h * .6 / height);
        // Example: on 1080x1920 with an 8x8 board the cell is min(1015.2/8, 1152/8) = 126 px, the
        // board is 1008 px wide and left is 36, which centres it.
        int left = (int) ((w - cell * width) / 2);
        int top = (int) (h * .12);
        board = new Posicion[width][height];
        cells = new View[width][height];
        for (int x = 0; x < width; x++)
            for (int y = 0; y < height; y++) {
                board[x][y] = new Posicion();
                cells[x][y] = new View(this);
                params = new LayoutParams(cell, cell);
                params.leftMargin = left + x * cell;
                params.topMargin = top + y * cell;
                rl.addView(cells[x][y], params);
            }

        // Buttons are 13% of the width and 16% apart from a 3% margin, so the sixth ends at 96%;
        // they sit 4% of the height below the board's bottom edge.
        int size = (int) (w * .13);
        for (int i = 0; i < COLORS.length; i++) {
            final int color = COLORS[i];
            colorButtons[i] = new Button(this);
            colorButtons[i].setBackgroundColor(getResources().getColor(color));
            colorButtons[i].setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    play(color);
                }
            });
            params = new LayoutParams(size, size);
            params.leftMargin = (int) (w * .03 + i * w * .16);
            params.topMargin = (int) (top + cell * height + h * .04);
            rl.addView(colorButtons[i], params);
        }

        deal();
        MediaHelper.playSound(this, MediaHelper.SOUND_START_GAME);
    }

    /** Gives each player the cells joined to his corner with its colour. */
    void deal() {
        // Marking the corner owned and then flooding with its own colour pulls in every unowned
        // cell of that colour joined to it; deal leaves any ownership already set elsewhere on the
        // board as it is.
        corner(1).jugada = 1;
        flood(1, corner(1).color);
        // Player 2 gets a start only when player 1's first flood has not already reached the far
        // corner, which happens when one colour joins the two corners.
        if (players == 2 && corner(2).jugada == 0) {
            corner(2).jugada = 2;
            flood(2, corner(2).color);
        }
        draw();
    }

    private Posicion corner(int player) {
        return player == 1 ? board[0][0] : board[width - 1][height - 1];
    }

    /** Recolours the player's region and takes in the unowned cells of that colour joined to it. */
    private void flood(int player, int color) {
        // Clears the visit marks left by the previous flood; without this, take would stop at
        // cells visited last time and the region would not grow.
        for (Posicion[] column : board)
            for (Posicion p : column)
                p.comprobado = false;
        if (player == 1)
            take(0, 0, player, color);
        else
            take(width - 1, height - 1, player, color);
    }

    private void take(int x, int y, int player, int color) {
        if (x < 0 || y < 0 || x >= width || y >= height)
            return;
        Posicion p = board[x][y];
        // Stops at cells already visited in this flood, at cells of the other player, and at
        // unowned cells of another colour; the player's own cells pass whatever their colour, so
        // the walk crosses the whole region to reach its borders.
        if (p.comprobado || (p.jugada != player && (p.jugada != 0 || p.color != color)))
            return;
        // Marking before recursing keeps neighbours from walking back into this cell, which would
        // loop forever.
        p.comprobado = true;
        p.jugada = player;
        p.color = color;
        take(x + 1, y, player, color);
        take(x - 1, y, player, color);
        take(x, y + 1, player, color);
        take(x, y - 1, player, color);
    }

    /**
     * count(0) gives the unowned cells, which play uses to end a two player game.
     */
    int count(int player) {
        int n = 0;
        for (Posicion[] column : board)
            for (Posicion p : column)
                if (p.jugada == player)
                    n++;
        return n;
    }

    /** A press of a colour: no move when a region has that colour already. */
    void play(int color) {
        // A colour already held by a corner is refused with no move counted; in one player games
        // only player 1's corner is checked.
        if (corner(1).color == color || (players == 2 && corner(2).color == color))
            return;
        flood(turn, color);
        moves++;
        MediaHelper.playSound(this, MediaHelper.SOUND_PLAY_GAME);
        if (players == 2)
            turn = 3 - turn;
        draw();
        // The win is checked before the limit, so taking the last cell on the final allowed move
        // still counts as a win.
        if (players == 2) {
            if (count(0) == 0)
                endTwoPlayers();
        } else if (count(1) == width * height) {
            win();
        } else if (limit > 0 && moves >= limit) {
            MediaHelper.playSound(this, MediaHelper.SOUND_END_GAME);
            showEnd("Game over! No moves left.");
        }
    }

    private void win() {
        MediaHelper.playSound(this, MediaHelper.SOUND_WIN_GAME);
        SharedPreferences.Editor editor = levelsInfo.edit();
        if (difficulty > 0) {
            // Difficulty 1, 2 or 3 picks the record key and 0 keeps no record. A stored 0 means no
            // record yet, so the first win is always kept; with a record of 5, a 4 move win
            // replaces it and a 6 move win does not.
            int record = levelsInfo.getInt(RECORDS[difficulty - 1], 0);
            if (record == 0 || moves < record)
                editor.putInt(RECORDS[difficulty - 1], moves);
        }
        // levelss holds the highest unlocked level, 1 if unset; winning level 3 stores 4 unless 4
        // or more is stored already.
        if (level > 0 && level + 1 > levelsInfo.getInt("levelss", 1))
            editor.putInt("levelss", level + 1);
        editor.commit();
        showEnd("You won in " + moves + " moves!");
    }

    private void endTwoPlayers() {
        MediaHelper.playSound(this, MediaHelper.SOUND_WIN_GAME);
        int one = count(1), two = count(2);
        // Example: 30 cells against 34 gives "Player 2 wins! 30 - 34".
        String result = one == two ? "Draw!" : "Player " + (one > two ? 1 : 2) + " wins!";
        showEnd(result + " " + one + " - " + two);
    }

    private void showEnd(String message) {
        // Not cancelable, so only the Ok button closes the dialog, and that button ends the
        // activity.
        new AlertDialog.Builder(this).setMessage(message).setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).show();
    }

    private void draw() {
        for (int x = 0; x < width; x++)
            for (int y = 0; y < height; y++)
                cells[x][y].setBackgroundColor(getResources().getColor(board[x][y].color));
        // Example text: "Moves: 3/17" on level 1, or "Player 2's turn   Moves: 3" with two players
        // and no limit.
        info.setText((players == 2 ? "Player " + turn + "'s turn   " : "") + "Moves: " + moves
                + (limit > 0 ? "/" + limit : ""));
    }
}
