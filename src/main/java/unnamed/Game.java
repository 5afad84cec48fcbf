/*
 * Runs the game as a full-screen canvas. A thread started on the first show loops every 50 ms:
 * under the canvas lock it draws either the help page or the town with any open screen into a
 * 320x240 back buffer, and then it repaints. paint only copies that buffer to the screen. Key
 * presses take the same lock, so they never land in the middle of a frame. Most progress lives in
 * public static fields shared with the other screens and with GameState. save writes them as
 * record 1 whenever a screen closes or the canvas is hidden, and the constructor's load reads them
 * back in the same order.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/**
 * The canvas that runs the game. It draws each frame into a 320x240 back buffer from its own
 * thread, shows the help page, then the town, and opens the shop, the bag and the quest boards
 * from the town's number keys. The progress is kept in one record of one record store.
 */
public final class Game extends Canvas implements Runnable
{
    /**
     * Values of screen; keyPressed and drawFrame dispatch on them, and every value from
     * SCREEN_SHOP up is drawn on top of the town.
     */
    private static final int SCREEN_HELP = 0;
    private static final int SCREEN_TOWN = 1;
    private static final int SCREEN_SHOP = 2;
    private static final int SCREEN_BAG = 3;
    private static final int SCREEN_OFFERS = 4;
    private static final int SCREEN_LOG = 5;
    private static final int SCREEN_CHAIN = 6;
    private static final int SCREEN_HAND_IN = 7;

    /**
     * The field is 960 px wide, three screens of 320, and movePlayer clamps worldX to 0..960.
     * TOWN_X, TOWN_Y is the spot used at start and on return to town, PLAYER_STEP is the move for
     * one key press, and MP_LIMIT is the cap that restoreMp keeps.
     */
    private static final int FIELD_WIDTH = 960;
    private static final int TOWN_X = 80;
    private static final int TOWN_Y = 200;
    private static final int PLAYER_STEP = 8;
    private static final int MP_LIMIT = 100;

    public static int coins;
    public static int upgradeLinkIndex;
    public static int courageBats;
    public static int upgradesClaimed;
    public static int bonusScore;
    public static int acceptedQuestCount;
    public static int handInGiver;
    /**
     * run adds one to this on each pass of its loop.
     */
    public static int frameTick;
    /**
     * The HP limit; ScreenEffect.applyBonus type 13 raises it.
     */
    public static int maxHp;
    /**
     * cameraX is the world x shown at the screen's left edge. followPlayer keeps it in 0..640 and
     * always sets cameraY to 0.
     */
    public static int cameraX;
    public static int cameraY;
    /**
     * Held quests, 0 marking an empty slot.
     */
    public static int[] heldQuests;
    /**
     * Notice-board offers, -1 marking one already taken.
     */
    public static int[] offeredQuests;
    /**
     * The quest ids the notice board deals its offers from.
     */
    public static int[] offerPool;
    /**
     * Log of every accepted quest id, written at ++acceptedQuestCount.
     */
    public static int[] acceptedQuestLog;
    /**
     * flags[k] is set once link 29 + k of the weapon-upgrade chain is claimed.
     */
    public static boolean[] flags;
    /**
     * save writes these flags in this order, and load must read them back in the same order.
     */
    public static boolean holdsMissLeeQuest;
    public static boolean noMissLeeQuestClaimable;
    public static boolean holdsMenInBlackQuest;
    public static boolean noMenInBlackQuestClaimable;
    public static boolean noBlacksmithQuestClaimable;
    public static boolean holdsBlacksmithQuest;
    public static boolean noNoticeBoardQuestClaimable;
    public static boolean holdsNoticeBoardQuest;
    public static boolean upgradeQuestHeld;
    public static boolean soundOn3;
    public static boolean skyCorridorCleared;
    public static boolean boarKingDefeated;
    public static boolean iceScorpionsDefeated;
    public static boolean simbaDefeated;
    public static boolean iceMonstersDefeated;
    public static boolean dragonKingDefeated;
    public static boolean dragonKingDefeatedB;
    public static boolean questTaken;
    /**
     * run consumes both requests on its next pass and clears each flag before moving the player,
     * so a request acts only once.
     */
    public static boolean returnToTownRequested;
    public static boolean massRandomRequested;
    /**
     * Not part of the save record; only staticSuperCleaningRoutine clears it.
     */
    public static boolean cheatGod;
    /**
     * The back buffer's Graphics, valid from the constructor on.
     */
    public static Graphics graphics;
    public static Image logoImage;
    public static Player player;
    /**
     * Shared by every randomInt call.
     */
    private static Random random;
    /**
     * Effects made by adjustGold, drawn over everything until each is done.
     */
    private static Vector effects;

    /**
     * The game thread draws each frame into this image, and paint copies it out.
     */
    private Image buffer;
    /**
     * One of the SCREEN_ values; the constructor and the key handlers set it.
     */
    private int screen;
    /**
     * Set by the left and right keys; passed to drawSprite to mirror the player.
     */
    private boolean facingLeft;
    private Font smallFont;
    private TextPager helpPage;
    private SpriteSheet playerSprite;
    private AudioPlayer music;
    /**
     * Each opening creates a new shop, bag or board, and closing one releases its images.
     */
    private ShopScreen shop;
    private InventoryScreen bag;
    private QuestBoard board;
    private RecordStoreHelper store;
    /**
     * Created on the first showNotify; later shows find it set and start no second loop.
     */
    private Thread thread;

    /**
     * Kept identical to staticClinitSuperClone, which replays this block on reinit. These are the
     * values of a new game.
     */
    static
    {
        // Registers tag "m" so a host can later reset this class through its static methods.
        CalraRel.classLoaded("m");
        // New-game values: 1000 coins and an HP limit of 200.
        coins = 1000;
        maxHp = 200;
        heldQuests = new int[5];
        // Every offer starts as taken, so the first '3' in town deals a fresh board.
        offeredQuests = new int[] { -1, -1, -1, -1, -1 };
        // The pool leaves out 29 to 40, the ids that logKey refuses to drop.
        offerPool = new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20,
                21, 22, 23, 24, 25, 26, 27, 28, 41, 42, 43, 44, 45, 46 };
        // Index 0 stays unused: entries are written at ++acceptedQuestCount, and save and load
        // walk 1..acceptedQuestCount.
        acceptedQuestLog = new int[1000];
        // One flag for each of links 29 to 40.
        flags = new boolean[12];
        random = new Random();
        effects = new Vector();
    }

    public Game(GameMidlet midlet)
    {
        setFullScreenMode(true);
        // A fixed 320x240 buffer; paint copies it at 0, 0 whatever the real screen size is.
        buffer = Image.createImage(320, 240);
        graphics = buffer.getGraphics();
        smallFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        // The player must exist before load, which writes hp and mp into it. A new game starts
        // with both at their limits.
        player = new Player();
        player.worldX = TOWN_X;
        player.worldY = TOWN_Y;
        player.hp = maxHp;
        player.mp = MP_LIMIT;
        // The store must be open before load reads record 1.
        store = new RecordStoreHelper("save");
        // A new game opens on the help page, a saved one in the town.
        screen = load() ? SCREEN_TOWN : SCREEN_HELP;
        // Centres the camera on the spawn: worldX 80 gives 80 - 160 = -80, clamped to 0.
        followPlayer();
        // Text laid out 240 px wide with the small font's line height; drawFrame paints it on the
        // help screen.
        helpPage = new TextPager(smallFont.getHeight());
        helpPage.loadText("/game/help.txt", 0, "help");
        helpPage.layout(smallFont, 0, 0, 240);
        playerSprite = new SpriteSheet();
        try
        {
            // On an IOException the trace is printed and the constructor goes on with whatever the
            // sprite had loaded.
            DataInputStream in = new DataInputStream(CalraRel.getResourceAsStream(getClass(), "/game/player.sprite", "m"));
            playerSprite.load(in);
            in.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        // Palette 0 with every frame cached, so SpriteRenderer.drawFrame never evicts.
        playerSprite.renderer = new SpriteRenderer();
        playerSprite.renderer.load("/game/player.frames");
        playerSprite.renderer.buildCache(0, 0);
        // Paused in hideNotify and released when run's loop ends.
        music = new AudioPlayer("/game/town.mid");
    }

    /**
     * Logs the path and returns null when the image can't be read, so callers must handle null.
     */
    public static Image loadImage(String path)
    {
        try
        {
            return Image.createImage(path);
        }
        catch (IOException e)
        {
            CalraRel.out.println("missing image " + path);
            return null;
        }
    }

    /**
     * Changes the coins or a stock through a ScreenEffect, which then shows the change as text.
     */
    public static void adjustGold(int amount, int type, int subtype, boolean gain)
    {
        // The effect applies the change here. It is then queued so drawFrame draws its text each
        // frame until it reports done.
        ScreenEffect effect = new ScreenEffect((byte) 0);
        effect.applyBonus(amount, type, subtype, gain);
        effects.addElement(effect);
    }

    /**
     * Spends one HP potion of the tier, if one is held, and heals up to the HP limit.
     */
    public static void restoreHp(int amount, int tier)
    {
        // Tiers 0, 1 and 2 select small, medium and large. Any other tier, or an empty stock,
        // returns before hp changes.
        if (tier == 0 && GameState.hpSmall > 0)
        {
            GameState.hpSmall--;
        }
        else if (tier == 1 && GameState.hpMedium > 0)
        {
            GameState.hpMedium--;
        }
        else if (tier == 2 && GameState.hpLarge > 0)
        {
            GameState.hpLarge--;
        }
        else
        {
            return;
        }
        // Example: hp 180 with a limit of 200 and amount 50 gives min(230, 200) = 200, and the
        // potion is still used.
        player.hp = Math.min(player.hp + amount, maxHp);
    }

    /**
     * Spends one MP potion of the tier, if one is held, and restores MP up to its limit.
     */
    public static void restoreMp(int amount, int tier)
    {
        if (tier == 0 && GameState.mpSmall > 0)
        {
            GameState.mpSmall--;
        }
        else if (tier == 1 && GameState.mpMedium > 0)
        {
            GameState.mpMedium--;
        }
        else if (tier == 2 && GameState.mpLarge > 0)
        {
            GameState.mpLarge--;
        }
        else
        {
            return;
        }
        // Example: mp 90 plus 30 gives min(120, 100) = 100.
        player.mp = Math.min(player.mp + amount, MP_LIMIT);
    }

    public static boolean intersects(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2)
    {
        // Right and bottom edges are exclusive, so rectangles that only touch don't count.
        // Example: (0,0,10,10) and (10,0,5,5) fail because 10 < 10 is false.
        return x1 < x2 + w2 && x2 < x1 + w1 && y1 < y2 + h2 && y2 < y1 + h1;
    }

    /**
     * A number from 0 to n - 1.
     */
    public static int randomInt(int n)
    {
        // n must be positive, or Random.nextInt throws IllegalArgumentException.
        return random.nextInt(n);
    }

    /**
     * This and the readers below return 0 on any IOException, including end of data, so a short
     * record loads as zeros instead of failing.
     */
    public static int readInt(DataInputStream in)
    {
        try
        {
            return in.readInt();
        }
        catch (IOException e)
        {
            return 0;
        }
    }

    public static short readShort(DataInputStream in)
    {
        try
        {
            return in.readShort();
        }
        catch (IOException e)
        {
            return 0;
        }
    }

    public static int readUnsignedShort(DataInputStream in)
    {
        try
        {
            return in.readUnsignedShort();
        }
        catch (IOException e)
        {
            return 0;
        }
    }

    public static int readUnsignedByte(DataInputStream in)
    {
        try
        {
            return in.readUnsignedByte();
        }
        catch (IOException e)
        {
            return 0;
        }
    }

    public static byte readByte(DataInputStream in)
    {
        try
        {
            return in.readByte();
        }
        catch (IOException e)
        {
            return 0;
        }
    }

    /**
     * On failure the exception is swallowed and the bytes of b that weren't read keep their old
     * values.
     */
    public static void readFully(DataInputStream in, byte[] b, int off, int len)
    {
        try
        {
            in.readFully(b, off, len);
        }
        catch (IOException e)
        {
        }
    }

    /**
     * The game loop: runs while this canvas is the MIDlet's, then releases the music.
     */
    public void run()
    {
        // The condition is checked once per pass, so the loop may draw one more frame after
        // another canvas takes over.
        while (GameMidlet.game == this)
        {
            synchronized (this)
            {
                // The tick, the requests and the drawing share the lock with keyPressed, so a key
                // can't change the state in the middle of a frame.
                frameTick++;
                if (returnToTownRequested)
                {
                    returnToTownRequested = false;
                    player.worldX = TOWN_X;
                    player.worldY = TOWN_Y;
                    followPlayer();
                }
                if (massRandomRequested)
                {
                    massRandomRequested = false;
                    // x falls in 0..959 and y in 40..239, inside the ranges that movePlayer clamps
                    // to.
                    player.worldX = randomInt(FIELD_WIDTH);
                    player.worldY = 40 + randomInt(240 - 40);
                    followPlayer();
                }
                drawFrame();
            }
            // The repaint and the 50 ms sleep come after the lock is released, so keys are handled
            // between frames. That gives at most 20 frames a second.
            repaint();
            try
            {
                Thread.sleep(50);
            }
            catch (InterruptedException e)
            {
            }
        }
        music.release();
    }

    private void drawFrame()
    {
        Graphics g = graphics;
        // The clip is reset because each painter may leave its own clip behind.
        g.setClip(0, 0, 320, 240);
        g.setFont(smallFont);
        if (screen == SCREEN_HELP)
        {
            g.setColor(0xF0E6C8);
            g.fillRect(0, 0, 320, 240);
            helpPage.paint(g, Graphics.TOP | Graphics.LEFT, 60, 20, 0, 0, 320, 240);
        }
        else
        {
            // The town is always drawn first, and an open screen paints over it.
            drawTown(g);
            switch (screen)
            {
                case SCREEN_SHOP:
                    shop.paint(g);
                    break;
                case SCREEN_BAG:
                    bag.paint(g);
                    break;
                case SCREEN_OFFERS:
                    board.paintOffers(g);
                    break;
                case SCREEN_LOG:
                    board.paintQuestLog(g);
                    break;
                case SCREEN_CHAIN:
                    board.paintUpgradeChain(g);
                    break;
                case SCREEN_HAND_IN:
                    board.paintHandIn(g);
                    break;
            }
        }
        // The clip is reset again so the effect texts draw across the whole screen whatever the
        // screen left set.
        g.setClip(0, 0, 320, 240);
        // i only advances when the effect is kept, because removeElementAt shifts the later ones
        // down. Example: with A done and B not, A is drawn and removed, B moves to 0 and is drawn,
        // i becomes 1 and the loop ends.
        for (int i = 0; i < effects.size();)
        {
            ScreenEffect effect = (ScreenEffect) effects.elementAt(i);
            effect.drawBonusText(g);
            if (effect.isDone)
            {
                effects.removeElementAt(i);
            }
            else
            {
                i++;
            }
        }
    }

    /**
     * The town: a plain field with a post every 80 px, the player's sprite and a one-line HUD.
     */
    private void drawTown(Graphics g)
    {
        g.setColor(0x9CC8F0);
        g.fillRect(0, 0, 320, 120);
        g.setColor(0x6A9A4A);
        g.fillRect(0, 120, 320, 120);
        g.setColor(0x4A6A32);
        // The first post lands at 80 - cameraX % 80. Example: with cameraX 100, 100 % 80 = 20, so
        // posts appear at 60, 140, 220 and 300.
        for (int x = 80 - cameraX % 80; x < 320; x += 80)
        {
            g.fillRect(x, 112, 4, 8);
        }
        // The world position minus the camera gives screen coordinates; with cameraY 0, y is
        // unchanged.
        playerSprite.drawSprite(0, 0, player.worldX - cameraX, player.worldY - cameraY, facingLeft, false);
        // The HUD gets the full clip back after the sprite is drawn.
        g.setClip(0, 0, 320, 240);
        g.setColor(0xFFFFFF);
        // For example "HP 180/200 MP 90/100" at the left; the coin line is right-aligned at x 316.
        g.drawString(new StringBuffer("HP ").append(player.hp).append('/').append(maxHp).append(" MP ").append(player.mp).append('/').append(MP_LIMIT).toString(), 4, 2, Graphics.TOP | Graphics.LEFT);
        g.drawString(new StringBuffer("V\u00e0ng ").append(coins).toString(), 316, 2, Graphics.TOP | Graphics.RIGHT);
    }

    protected void paint(Graphics g)
    {
        // Only copies the buffer; all drawing happens on the game thread.
        g.drawImage(buffer, 0, 0, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Synchronized on the canvas, the same lock that run holds while it draws a frame.
     */
    protected synchronized void keyPressed(int key)
    {
        switch (screen)
        {
            // Any key leaves the help page.
            case SCREEN_HELP:
                screen = SCREEN_TOWN;
                break;
            case SCREEN_TOWN:
                townKey(key);
                break;
            case SCREEN_SHOP:
                // Key -7 releases the screen's images, and closeScreen then saves.
                if (key == -7)
                {
                    shop.releaseImages();
                    closeScreen();
                }
                else
                {
                    shop.handleKey(key);
                }
                break;
            case SCREEN_BAG:
                if (key == -7)
                {
                    bag.releaseImages();
                    closeScreen();
                }
                else
                {
                    // Bag input goes through a static method of InventoryScreen, not the instance.
                    InventoryScreen.handleKey(key);
                }
                break;
            case SCREEN_OFFERS:
                // -7 also leaves an offer's detail, so it closes the board only from the list.
                if (key == -7 && board.phase == 0)
                {
                    closeBoard();
                }
                else
                {
                    board.handleKey(key);
                }
                break;
            case SCREEN_LOG:
                logKey(key);
                break;
            case SCREEN_CHAIN:
                if (key == -7)
                {
                    closeBoard();
                }
                else
                {
                    // On the chain and hand-in screens every key other than -7 is passed to the
                    // board.
                    board.onLeftSoftKey(key);
                }
                break;
            case SCREEN_HAND_IN:
                if (key == -7)
                {
                    closeBoard();
                }
                else
                {
                    board.onFireKey(key);
                }
                break;
        }
    }

    /**
     * Keys -1 to -4 move one step up, down, left or right, and -7 goes back to the help page.
     */
    private void townKey(int key)
    {
        switch (key)
        {
            case -1:
                movePlayer(0, -PLAYER_STEP);
                break;
            case -2:
                movePlayer(0, PLAYER_STEP);
                break;
            case -3:
                facingLeft = true;
                movePlayer(-PLAYER_STEP, 0);
                break;
            case -4:
                facingLeft = false;
                movePlayer(PLAYER_STEP, 0);
                break;
            case -7:
                screen = SCREEN_HELP;
                break;
            case '1':
                shop = new ShopScreen();
                screen = SCREEN_SHOP;
                break;
            case '2':
                bag = new InventoryScreen();
                screen = SCREEN_BAG;
                break;
            case '3':
                // A fresh deal only once every offer has been taken.
                boolean dealt = false;
                for (int i = 0; i < offeredQuests.length; i++)
                {
                    dealt |= offeredQuests[i] != -1;
                }
                // Example: offers {-1, -1, 7, -1, -1} set dealt, so the plain constructor is used;
                // all -1 picks the byte constructor.
                board = dealt ? new QuestBoard() : new QuestBoard((byte) 0);
                screen = SCREEN_OFFERS;
                break;
            case '4':
                board = new QuestBoard();
                screen = SCREEN_LOG;
                break;
            case '5':
                board = new QuestBoard();
                screen = SCREEN_CHAIN;
                break;
            case '6':
                // The giver numbers are stored in handInGiver for the board.
                openHandIn(10);
                break;
            case '7':
                openHandIn(1);
                break;
            case '8':
                openHandIn(2);
                break;
            case '9':
                openHandIn(3);
                break;
            case '0':
                openHandIn(4);
                break;
            case '*':
                // Tier 0 heals 50, tier 1 heals 100 and any other tier asks for 200. restoreHp
                // does nothing for a tier above 2.
                restoreHp(InventoryScreen.hpTier == 0 ? 50 : InventoryScreen.hpTier == 1 ? 100 : 200, InventoryScreen.hpTier);
                break;
            case '#':
                // Ids 3, 14 and 17 are the mpSmall, mpMedium and mpLarge counters in GameState's
                // order. They restore 30, 60 and 100, and any other id does nothing.
                if (InventoryScreen.mpItemId == 3)
                {
                    restoreMp(30, 0);
                }
                else if (InventoryScreen.mpItemId == 14)
                {
                    restoreMp(60, 1);
                }
                else if (InventoryScreen.mpItemId == 17)
                {
                    restoreMp(100, 2);
                }
                break;
        }
    }

    private void openHandIn(int giver)
    {
        // Stored in a static field rather than passed to the QuestBoard constructor.
        handInGiver = giver;
        board = new QuestBoard();
        screen = SCREEN_HAND_IN;
    }

    /**
     * The quest log: -6 opens or closes the held quest's detail, and -5 there drops that quest,
     * unless the slot is empty or holds a link of the weapon-upgrade chain.
     */
    private void logKey(int key)
    {
        if (key == -7)
        {
            closeBoard();
        }
        else if (key == -6)
        {
            board.logDetailOpen = !board.logDetailOpen;
        }
        else if (key == -5 && board.logDetailOpen)
        {
            // selectedIndex picks one of the five held slots.
            int held = heldQuests[board.selectedIndex];
            // Example: a slot holding 33 or 0 stays as it is and sets cannotDelete; a slot holding
            // 12 is cleared.
            board.cannotDelete = held == 0 || (held >= 29 && held <= 40);
            if (!board.cannotDelete)
            {
                heldQuests[board.selectedIndex] = 0;
            }
            // The detail closes and the notice shows either way; the notice reads cannotDelete.
            board.logDetailOpen = false;
            board.showDeleteNotice();
        }
        else if (key == -1 || key == -2)
        {
            // Only -1 and -2 move on to the board; any other key is ignored here.
            board.onFireKey(key);
        }
    }

    private void closeBoard()
    {
        // Images are released before the screen goes back to the town.
        board.releaseImages();
        closeScreen();
    }

    private void closeScreen()
    {
        screen = SCREEN_TOWN;
        // Every screen close saves, so whatever changed on that screen is kept.
        save();
    }

    private void movePlayer(int dx, int dy)
    {
        // Example: worldX 956 + 8 = 964 is clamped to 960; worldY stays in 40..240.
        player.worldX = Math.max(0, Math.min(FIELD_WIDTH, player.worldX + dx));
        player.worldY = Math.max(40, Math.min(240, player.worldY + dy));
        followPlayer();
    }

    /**
     * Keeps the player in the middle of the screen, but the camera inside the field.
     */
    private void followPlayer()
    {
        // Example: worldX 500 gives 340; worldX 900 gives 740, clamped to 640; worldX 80 gives
        // -80, clamped to 0.
        cameraX = Math.max(0, Math.min(FIELD_WIDTH - 320, player.worldX - 160));
        cameraY = 0;
    }

    protected void showNotify()
    {
        // showNotify runs on each show, but only the first one starts the loop; hideNotify doesn't
        // stop it.
        if (thread == null)
        {
            thread = new Thread(this);
            thread.start();
        }
    }

    /**
     * Saves and pauses the music; GameMidlet.pauseApp calls it too.
     */
    protected void hideNotify()
    {
        // The save comes first, so progress is written even if pausing the music fails.
        save();
        music.pause();
    }

    /**
     * Writes the progress as one record, in the order load reads it.
     */
    private void save()
    {
        // DataOutputStream writes ints as 4 bytes, big-endian, and booleans as one byte each. Any
        // field added here must also be added to load at the same position.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try
        {
            out.writeInt(coins);
            out.writeInt(player.hp);
            out.writeInt(player.mp);
            out.writeInt(maxHp);
            // 26 counters, in the order load reads them.
            int[] counters = { GameState.lionTails, GameState.hpSmall, GameState.epSmall, GameState.mpSmall,
                    GameState.batWings, GameState.boarHides, GameState.returnToTownCount, GameState.massRandomCount,
                    GameState.deadBranches, GameState.boneSkulls, GameState.dragonScales, GameState.legendScales,
                    GameState.hpMedium, GameState.epMedium, GameState.mpMedium, GameState.hpLarge,
                    GameState.epLarge, GameState.mpLarge, GameState.batKills, GameState.boarKingKills,
                    GameState.blightTreeKills, GameState.redBatKills, GameState.lionKingKills, GameState.fireKills,
                    GameState.blightDragonKills, GameState.boneKingKills };
            for (int i = 0; i < counters.length; i++)
            {
                out.writeInt(counters[i]);
            }
            // The 4x5 bag grid, row by row, as 20 ints.
            for (int r = 0; r < 4; r++)
            {
                for (int c = 0; c < 5; c++)
                {
                    out.writeInt(GameState.slotGrid[r][c]);
                }
            }
            // Held and offered ids alternate slot by slot.
            for (int i = 0; i < 5; i++)
            {
                out.writeInt(heldQuests[i]);
                out.writeInt(offeredQuests[i]);
            }
            // The count comes before its entries, so the length of the record and the position of
            // every later field depend on it.
            out.writeInt(acceptedQuestCount);
            for (int i = 1; i <= acceptedQuestCount; i++)
            {
                out.writeInt(acceptedQuestLog[i]);
            }
            out.writeInt(upgradeLinkIndex);
            // 12 one-byte flags follow the upgrade link index.
            for (int i = 0; i < flags.length; i++)
            {
                out.writeBoolean(flags[i]);
            }
            out.writeInt(courageBats);
            out.writeInt(upgradesClaimed);
            out.writeInt(bonusScore);
            // 18 booleans in the order load reads them.
            boolean[] quest = { holdsMissLeeQuest, noMissLeeQuestClaimable, holdsMenInBlackQuest,
                    noMenInBlackQuestClaimable, noBlacksmithQuestClaimable, holdsBlacksmithQuest,
                    noNoticeBoardQuestClaimable, holdsNoticeBoardQuest, upgradeQuestHeld, soundOn3,
                    skyCorridorCleared, boarKingDefeated, iceScorpionsDefeated, simbaDefeated, iceMonstersDefeated,
                    dragonKingDefeated, dragonKingDefeatedB, questTaken };
            for (int i = 0; i < quest.length; i++)
            {
                out.writeBoolean(quest[i]);
            }
            // The potion choices that the '*' and '#' keys use.
            out.writeInt(InventoryScreen.hpTier);
            out.writeInt(InventoryScreen.mpItemId);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        // Record 1 is overwritten on every save.
        store.writeRecord(1, bytes.toByteArray());
    }

    /**
     * Reads the record save wrote, if there is one.
     */
    private boolean load()
    {
        // With no record, false is returned and the constructor opens the help page.
        byte[] record = store.readRecord(1);
        if (record == null)
        {
            return false;
        }
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(record));
        // Fields are read in save's order; past the end readInt gives 0, so a shorter record
        // leaves the rest at zero.
        coins = readInt(in);
        player.hp = readInt(in);
        player.mp = readInt(in);
        maxHp = readInt(in);
        GameState.lionTails = readInt(in);
        GameState.hpSmall = readInt(in);
        GameState.epSmall = readInt(in);
        GameState.mpSmall = readInt(in);
        GameState.batWings = readInt(in);
        GameState.boarHides = readInt(in);
        GameState.returnToTownCount = readInt(in);
        GameState.massRandomCount = readInt(in);
        GameState.deadBranches = readInt(in);
        GameState.boneSkulls = readInt(in);
        GameState.dragonScales = readInt(in);
        GameState.legendScales = readInt(in);
        GameState.hpMedium = readInt(in);
        GameState.epMedium = readInt(in);
        GameState.mpMedium = readInt(in);
        GameState.hpLarge = readInt(in);
        GameState.epLarge = readInt(in);
        GameState.mpLarge = readInt(in);
        GameState.batKills = readInt(in);
        GameState.boarKingKills = readInt(in);
        GameState.blightTreeKills = readInt(in);
        GameState.redBatKills = readInt(in);
        GameState.lionKingKills = readInt(in);
        GameState.fireKills = readInt(in);
        GameState.blightDragonKills = readInt(in);
        GameState.boneKingKills = readInt(in);
        for (int r = 0; r < 4; r++)
        {
            for (int c = 0; c < 5; c++)
            {
                GameState.slotGrid[r][c] = readInt(in);
            }
        }
        for (int i = 0; i < 5; i++)
        {
            heldQuests[i] = readInt(in);
            offeredQuests[i] = readInt(in);
        }
        acceptedQuestCount = readInt(in);
        for (int i = 1; i <= acceptedQuestCount; i++)
        {
            acceptedQuestLog[i] = readInt(in);
        }
        upgradeLinkIndex = readInt(in);
        for (int i = 0; i < flags.length; i++)
        {
            // writeBoolean stored one byte, 0 meaning false, so any nonzero byte reads back as
            // true.
            flags[i] = readByte(in) != 0;
        }
        courageBats = readInt(in);
        upgradesClaimed = readInt(in);
        bonusScore = readInt(in);
        holdsMissLeeQuest = readByte(in) != 0;
        noMissLeeQuestClaimable = readByte(in) != 0;
        holdsMenInBlackQuest = readByte(in) != 0;
        noMenInBlackQuestClaimable = readByte(in) != 0;
        noBlacksmithQuestClaimable = readByte(in) != 0;
        holdsBlacksmithQuest = readByte(in) != 0;
        noNoticeBoardQuestClaimable = readByte(in) != 0;
        holdsNoticeBoardQuest = readByte(in) != 0;
        upgradeQuestHeld = readByte(in) != 0;
        soundOn3 = readByte(in) != 0;
        skyCorridorCleared = readByte(in) != 0;
        boarKingDefeated = readByte(in) != 0;
        iceScorpionsDefeated = readByte(in) != 0;
        simbaDefeated = readByte(in) != 0;
        iceMonstersDefeated = readByte(in) != 0;
        dragonKingDefeated = readByte(in) != 0;
        dragonKingDefeatedB = readByte(in) != 0;
        questTaken = readByte(in) != 0;
        InventoryScreen.hpTier = readInt(in);
        InventoryScreen.mpItemId = readInt(in);
        return true;
    }

    /**
     * Replays the static block, giving a new game's values again after staticSuperCleaningRoutine.
     */
    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("m");
        coins = 1000;
        maxHp = 200;
        heldQuests = new int[5];
        offeredQuests = new int[] { -1, -1, -1, -1, -1 };
        offerPool = new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20,
                21, 22, 23, 24, 25, 26, 27, 28, 41, 42, 43, 44, 45, 46 };
        acceptedQuestLog = new int[1000];
        flags = new boolean[12];
        random = new Random();
        effects = new Vector();
    }

    /**
     * Zeroes the counters and flags and drops the arrays, the player and the back buffer's
     * Graphics; staticClinitSuperClone sets up a new game again.
     */
    public static void staticSuperCleaningRoutine()
    {
        coins = upgradeLinkIndex = courageBats = upgradesClaimed = bonusScore = 0;
        acceptedQuestCount = handInGiver = frameTick = 0;
        maxHp = cameraX = cameraY = 0;
        // With these null, staticClinitSuperClone must run before save or load touch the arrays
        // again.
        heldQuests = offeredQuests = offerPool = acceptedQuestLog = null;
        flags = null;
        holdsMissLeeQuest = noMissLeeQuestClaimable = holdsMenInBlackQuest = noMenInBlackQuestClaimable = false;
        noBlacksmithQuestClaimable = holdsBlacksmithQuest = noNoticeBoardQuestClaimable = holdsNoticeBoardQuest = false;
        upgradeQuestHeld = soundOn3 = skyCorridorCleared = boarKingDefeated = iceScorpionsDefeated = false;
        simbaDefeated = iceMonstersDefeated = false;
        dragonKingDefeated = dragonKingDefeatedB = questTaken = false;
        returnToTownRequested = massRandomRequested = cheatGod = false;
        graphics = null;
        logoImage = null;
        // With player and random null, restoreHp and randomInt fail until the class is set up
        // again.
        player = null;
        random = null;
        effects = null;
    }
}
