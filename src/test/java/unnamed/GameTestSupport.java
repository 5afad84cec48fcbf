/*
 * Drives the game from test code through four pieces. newGame launches the host for the first test
 * and resets statics and the save for later ones. press hands key codes straight to
 * Game.keyPressed on the test thread, and waitFrames paces a test against the game loop's
 * Game.frameTick. paintedStrings and pixel read what is drawn: the first swaps Game.graphics for a
 * Recorder for one frame, and the second paints the game into an offscreen image. hostStarted is
 * static, so every subclass run in one JVM shares the single launch.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import org.junit.Before;
import org.microemu.app.Headless;

import calrarel.CalraRel;
import calrarel.ClassManager;

/**
 * Starts GameMidlet once in MicroEmulator, as the host does, and before every later test puts
 * every loaded class back to its first statics, drops the save and starts a new GameMidlet.
 */
public abstract class GameTestSupport
{
    private static boolean hostStarted;

    /**
     * Set only by restart, to the midlet it starts; the first launch goes through the host
     * instead.
     */
    protected GameMidlet midlet;
    protected Game game;

    @Before
    public void newGame() throws Exception
    {
        if (!hostStarted)
        {
            Headless.main(new String[] { "--appclassloader", "system", "unnamed.GameMidlet" });
            hostStarted = true;
            game = GameMidlet.game;
            waitFrames(1);
        }
        else
        {
            // Deleting first means the GameMidlet that restart creates finds no save and starts a
            // new game.
            deleteSave();
            restart();
        }
    }

    /**
     * Puts every loaded class back to its first statics through ClassManager, then starts a new
     * GameMidlet as the host does, on whatever save there is.
     */
    protected void restart() throws InterruptedException
    {
        synchronized (GameMidlet.game)
        {
            // For each loaded class, cleanClass runs before reinitClass. In SaveTest a static set
            // to 3 reads 0 after cleanClass and 17 after reinitClass.
            for (int i = 0; i < CalraRel.loadedTags.size(); i++)
            {
                ClassManager.cleanClass((String) CalraRel.loadedTags.elementAt(i));
                ClassManager.reinitClass((String) CalraRel.loadedTags.elementAt(i));
            }
        }
        // Started by hand as the host would; waitFrames(1) then lets one frame pass before the
        // test reads the game.
        midlet = new GameMidlet();
        midlet.startApp();
        game = GameMidlet.game;
        waitFrames(1);
    }

    /**
     * A RecordStoreException, which includes the store not existing, is ignored, so calling this
     * with no save does nothing.
     */
    protected static void deleteSave()
    {
        try
        {
            RecordStore.deleteRecordStore("save");
        }
        catch (RecordStoreException e)
        {
        }
    }

    /**
     * keyPressed runs on the test thread, so the key's effect is in place when press returns.
     */
    protected void press(int key)
    {
        game.keyPressed(key);
    }

    /**
     * From the town: the shop, the cell in shop row 0 or 1 and column col, the number, "Mua".
     */
    protected void buy(int row, int col, int quantity)
    {
        press('1');
        // The loop runs 2 - row times with -1, so row 0 takes two presses and row 1 takes one; -4
        // then steps col cells along.
        for (int i = row; i < 2; i++)
        {
            press(-1);
        }
        for (int i = 0; i < col; i++)
        {
            press(-4);
        }
        press(-5);
        // After -5, each -4 adds one to the amount: buy(0, 0, 3) in ShopAndBagTest buys three and
        // takes 150 of 1000 coins.
        for (int i = 0; i < quantity; i++)
        {
            press(-4);
        }
        // -2 then -5 confirms; the shop stays open, so callers press -7 to close it.
        press(-2);
        press(-5);
    }

    protected static void waitFrames(int frames) throws InterruptedException
    {
        // Polls every 5 ms and gives up after 5 seconds without failing, so a stalled loop shows
        // up only as a later assertion.
        int end = Game.frameTick + frames;
        long deadline = System.currentTimeMillis() + 5000;
        while (Game.frameTick < end && System.currentTimeMillis() < deadline)
        {
            Thread.sleep(5);
        }
    }

    /**
     * The strings the game loop draws in its next frame.
     */
    protected Vector paintedStrings() throws InterruptedException
    {
        // The screen's Graphics is kept so it can be put back; the recorder still draws to it, so
        // the frame looks the same.
        Graphics screen = Game.graphics;
        Recorder recorder = new Recorder(screen);
        synchronized (game)
        {
            Game.graphics = recorder;
        }
        waitFrames(1);
        synchronized (game)
        {
            Game.graphics = screen;
        }
        return recorder.strings;
    }

    protected boolean painted(String text) throws InterruptedException
    {
        // Matches whole drawn strings by equals, not substrings.
        return paintedStrings().contains(text);
    }

    /**
     * The canvas as the host shows it, after one more frame.
     */
    protected int pixel(int x, int y) throws InterruptedException
    {
        waitFrames(1);
        // The game paints itself into a new 320 by 240 image here on the test thread; the mask
        // drops alpha, leaving 0xRRGGBB.
        Image shot = Image.createImage(320, 240);
        game.paint(shot.getGraphics());
        int[] rgb = new int[1];
        shot.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xFFFFFF;
    }

    /**
     * Draws into the screen's Graphics and keeps the text of every string and char run.
     */
    private static final class Recorder extends Graphics
    {
        final Vector strings = new Vector();
        private final Graphics screen;

        Recorder(Graphics screen)
        {
            this.screen = screen;
        }

        public void drawString(String text, int x, int y, int anchor)
        {
            strings.addElement(text);
            screen.drawString(text, x, y, anchor);
        }

        public void drawChars(char[] data, int offset, int length, int x, int y, int anchor)
        {
            // Only the length chars from offset are kept.
            strings.addElement(new String(data, offset, length));
            screen.drawChars(data, offset, length, x, y, anchor);
        }

        public void setFont(Font font)
        {
            screen.setFont(font);
        }

        public Font getFont()
        {
            return screen.getFont();
        }

        public void setColor(int rgb)
        {
            screen.setColor(rgb);
        }

        public void setColor(int red, int green, int blue)
        {
            screen.setColor(red, green, blue);
        }

        public int getColor()
        {
            return screen.getColor();
        }

        public void setClip(int x, int y, int width, int height)
        {
            screen.setClip(x, y, width, height);
        }

        public int getClipX()
        {
            return screen.getClipX();
        }

        public int getClipY()
        {
            return screen.getClipY();
        }

        public int getClipWidth()
        {
            return screen.getClipWidth();
        }

        public int getClipHeight()
        {
            return screen.getClipHeight();
        }

        public void fillRect(int x, int y, int width, int height)
        {
            screen.fillRect(x, y, width, height);
        }

        public void drawRect(int x, int y, int width, int height)
        {
            screen.drawRect(x, y, width, height);
        }

        public void drawImage(Image image, int x, int y, int anchor)
        {
            screen.drawImage(image, x, y, anchor);
        }

        public void drawRegion(Image image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor)
        {
            screen.drawRegion(image, srcX, srcY, width, height, transform, x, y, anchor);
        }

        public void drawRGB(int[] rgb, int offset, int scanLength, int x, int y, int width, int height, boolean alpha)
        {
            screen.drawRGB(rgb, offset, scanLength, x, y, width, height, alpha);
        }
    }
}
