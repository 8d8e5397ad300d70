/*
 * Keeps one shared SoundPool with the game's sound effects and plays them on request. getInstance
 * builds the single instance on first use, and its constructor loads each raw resource into the
 * pool, keeping the returned sound ids in static fields. Each play method first checks
 * PreferenceManager.GetSound and stays silent when it returns false. Any exception is printed
 * rather than passed to the caller.
 */
package com.cymetec.doteenpanch;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

@SuppressWarnings("deprecation")
public class MusicManager 
{
	/**
	 * Kept for the life of the process; only the Context from the first getInstance call is used.
	 */
	public static MusicManager musicManager=null;
	
	public static SoundPool spool;
	static Context mcontext;
	
	/**
	 * Sound ids returned by SoundPool.load, which the play methods pass to spool.play.
	 */
	static int buttonClick;
	static int dealtCard;
	static int throwCard;
	static int hukumOpen;
	static int magicCollect;
	static int loseSound;
	static int winSound;
	static int mindiWon;
	static int userTurnCome;
	static int hathComing;
	 
	
	public static void initInstance(Context context)
	{
	    if (musicManager == null) 
	    {  
	         musicManager = new MusicManager(context);
	    }
	}
	
	/**
	 * Creates the instance on the first call and returns that same one afterwards, ignoring the
	 * context passed later.
	 */
	public static MusicManager getInstance(Context context) 
	{
		if (musicManager == null)
		{
			initInstance(context);
		}
		return musicManager;
	}
	
	
	/**
	 * Every construction replaces the static pool and sound ids, so getInstance is the path that
	 * keeps one of each.
	 */
	public MusicManager(Context context)
	{
		// At most 10 streams play at once, on the music audio stream.
		spool = new SoundPool(10,AudioManager.STREAM_MUSIC, 1);
		
		mcontext = context;
		// SoundPool loads asynchronously, so a play call made before a sound finishes loading
		// produces no sound.
		buttonClick = spool.load(mcontext,R.raw.button_click, 1);
		dealtCard = spool.load(mcontext,R.raw.dealt_card, 1);
		throwCard = spool.load(mcontext,R.raw.throw_card, 1);
		hukumOpen = spool.load(mcontext,R.raw.hukum_open, 1);
		mindiWon = spool.load(mcontext,R.raw.mindi_won, 1);
		winSound = spool.load(mcontext,R.raw.win_sound, 1);
		loseSound = spool.load(mcontext,R.raw.lose_sound, 1);
		magicCollect = spool.load(mcontext,R.raw.magic_collect, 1);
		userTurnCome = spool.load(mcontext,R.raw.user_turns_come, 1);
		hathComing = spool.load(mcontext,R.raw.hath_coming, 1);
	}
	
		
	@SuppressWarnings("deprecation")
	public void buttonClick()
	{
		// The play arguments are left and right volume 100, priority 1, loop 0 for a single play,
		// and rate 1.0 for normal speed. Each of the other play methods uses the same values.
		try
		{
		    if (PreferenceManager.GetSound())
			spool.play(buttonClick,100, 100, 1, 0, 1.0f);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	  }
	
	@SuppressWarnings("deprecation")
	public void dealtCard()
	{
		try
		{
		    if (PreferenceManager.GetSound())
			spool.play(dealtCard,100, 100, 1, 0, 1.0f);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
      }
	
	@SuppressWarnings("deprecation")
	public void throwCard()
	{
		try
		{
		    if (PreferenceManager.GetSound())
			spool.play(throwCard,100, 100, 1, 0, 1.0f);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
       }
	
	@SuppressWarnings("deprecation")
	public void hukumOpen()
	{
		try
		{
		    if (PreferenceManager.GetSound())
			spool.play(hukumOpen,100, 100, 1, 0, 1.0f);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
        }
	
	
	@SuppressWarnings("deprecation")
	public void winSound()
	{
		try
		{
		    if (PreferenceManager.GetSound())
			spool.play(winSound,100, 100, 1, 0, 1.0f);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
        }
	
	@SuppressWarnings("deprecation")
	public void magicCollect()
	{
		try
		{
		    if (PreferenceManager.GetSound())
			spool.play(magicCollect,100, 100, 1, 0, 1.0f);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}	 
	}
	
	@SuppressWarnings("deprecation")
	public void loseSound()
	{
		try
		{
		    if (PreferenceManager.GetSound())
			spool.play(loseSound,100, 100, 1, 0, 1.0f);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}	 
	}
	
	@SuppressWarnings("deprecation")
	public void hathComing()
	{
		try
		{
		    if (PreferenceManager.GetSound())
			spool.play(hathComing,100, 100, 1, 0, 1.0f);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}	 
	}
}
