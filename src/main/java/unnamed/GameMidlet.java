/*
 * Acts as the MIDlet entry point: it builds one shared Game canvas and Display in static fields,
 * shows the canvas on the first startApp, forwards pauses to Game.hideNotify and tears down in
 * destroyApp. The static block and staticClinitSuperClone do the same work, and the cleaning
 * routine nulls the shared fields.
 */
package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import calrarel.CalraRel;

public class GameMidlet extends MIDlet
{
	public static GameMidlet _gameMidlet;
	public static Game game;
	public static Display display;
	public boolean isFirstLoad = true;
	public static boolean is_Near_Tiger;
	
    static
    {
    	CalraRel.classLoaded("GameMidlet");
    	is_Near_Tiger = false;
    }
	
    /**
     * Creates game and display only when they are null, so a second instance reuses the ones the
     * first instance made.
     */
    public GameMidlet()
    {
        if(game == null)
        {
        	game = new Game(this);
        }
        if(display == null)
        {
			display = Display.getDisplay(this);
        }
        
    }

    /**
     * Drops the game, sets Game.cheatGod, requests garbage collection, clears the screen and
     * reports the MIDlet destroyed. The setCurrent call needs display to be non-null.
     */
    protected void destroyApp(boolean unconditional)
    {
		if(game != null)
		{
			game = null;
		}
		Game.cheatGod = true;
		System.gc();
		display.setCurrent(null);
		notifyDestroyed();
	
    }

    protected void pauseApp()
    {
    	// Needs game non-null; destroyApp and the cleaning routine both clear it.
    	game.hideNotify();
    }

    protected void startApp()
    {
		if(isFirstLoad) 
		{
			display.setCurrent(game);
			isFirstLoad = false;
		}

    }

    public static void staticClinitSuperClone()
    {
    	CalraRel.classLoaded("GameMidlet");
    	is_Near_Tiger = false;
    }

    public static void staticSuperCleaningRoutine()
    {
    	_gameMidlet = null;
    	game = null;
    	display = null;
    	is_Near_Tiger = false;
    }

}
