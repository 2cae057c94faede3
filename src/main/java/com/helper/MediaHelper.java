package com.helper;

import android.content.Context;
import android.media.MediaPlayer;

import com.seldeza.christmasgiftsflood.R;

public class MediaHelper {

	public static final int SOUND_START_GAME = 101;
	public static final int SOUND_PLAY_GAME = 102;
	public static final int SOUND_END_GAME = 103;
	public static final int SOUND_WIN_GAME = 104;
	
	/**
	 * Unknown effect codes play nothing. Each call creates a new player, released when its clip ends.
	 * START, END and WIN share the same clip.
	 */
	public static void playSound(Context ctx,int effect) {
		MediaPlayer mp = null;
		switch (effect) {
		case SOUND_START_GAME:
			mp =  MediaPlayer.create(ctx, R.raw.paddle_ball_hit_1);
			break;
		case SOUND_PLAY_GAME:
			mp =  MediaPlayer.create(ctx, R.raw.app_game_interactive_alert_tone_008);
			break;
		case SOUND_END_GAME:			
			mp =  MediaPlayer.create(ctx, R.raw.paddle_ball_hit_1);
			break;
		case SOUND_WIN_GAME:			
			mp =  MediaPlayer.create(ctx, R.raw.paddle_ball_hit_1);
			break;
		}
		// MediaPlayer.create returns null when the resource cannot be prepared, so start is
		// skipped rather than throwing.
		if(mp !=null){
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer player) {
					player.release();
				}
			});
			mp.start();
		}
	}
}
