package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import calrarel.CalraRel;

public class GameMidlet extends MIDlet
{
	public static GameMidlet _gameMidlet;
	public static Game mc;
	public static Display display;
	public boolean isFirstLoad = true;
	public static boolean is_Near_Tiger;
	
    /**
     * Kept identical to staticClinitSuperClone, which replays this block on reinit.
     */
    static
    {
    	CalraRel.classLoaded("GameMidlet");
    	is_Near_Tiger = false;
    }
	
    public GameMidlet()
    {
        // Static, so later instances reuse the first canvas and display until
        // staticSuperCleaningRoutine clears them.
        if(mc == null)
        {
        	mc = new Game(this);
        }
        if(display == null)
        {
			display = Display.getDisplay(this);
        }
        
    }

    protected void destroyApp(boolean unconditional)
    {
		if(mc != null)
		{
			mc = null;
		}
		Game.cheatGod = true;
		System.gc();
		display.setCurrent(null);
		notifyDestroyed();
	
    }

    protected void pauseApp()
    {
    	// Needs mc non-null; destroyApp and the cleaning routine both clear it.
    	mc.hideNotify();
    }

    protected void startApp()
    {
		// Only the first start sets the screen; a resume after pauseApp keeps the current one.
		if(isFirstLoad) 
		{
			display.setCurrent(mc);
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
    	mc = null;
    	display = null;
    	is_Near_Tiger = false;
    }

}
