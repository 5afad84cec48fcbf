/*
 * Checks what survives restart. A shop purchase and an accepted quest come back after closing a
 * screen or pausing, and nothing comes back when no screen was closed. ClassManager's clean and
 * reinit steps restore a class's first statics.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import calrarel.ClassManager;

public class SaveTest extends GameTestSupport
{
    @Before
    public void leaveTheHelpPage()
    {
        press(-4);
    }

    @Test
    public void closingAScreenSavesWhatANewStartLoads() throws Exception
    {
        // One potion at 50 leaves 950. -7 closes the shop, then '3' and -5 accept the first offer,
        // and -7 closes the board.
        buy(0, 0, 1);
        press(-7);
        press('3');
        press(-5);
        int quest = Game.heldQuests[0];
        press(-7);

        restart();
        assertEquals(950, Game.coins);
        assertEquals(1, GameState.hpSmall);
        assertEquals(1, GameState.slotGrid[0][0]);
        assertEquals(quest, Game.heldQuests[0]);
        assertEquals(-1, Game.offeredQuests[0]);
        assertEquals(1, Game.acceptedQuestCount);
        // A saved game opens in the town.
        assertTrue(painted("V\u00e0ng 950"));
    }

    @Test
    public void withNoSaveANewGameStartsOnTheHelpPage() throws Exception
    {
        // No -7 follows the purchase and newGame deleted the save, so the restart finds none and
        // starts with 1000 coins and an empty cell, -1.
        buy(0, 0, 1);
        restart();
        assertEquals(1000, Game.coins);
        assertEquals(0, GameState.hpSmall);
        assertEquals(-1, GameState.slotGrid[0][0]);
        assertTrue(painted("H\u01b0\u1edbng d\u1eabn"));
    }

    @Test
    public void pausingSaves() throws Exception
    {
        buy(0, 0, 1);
        midlet.pauseApp();
        restart();
        assertEquals(950, Game.coins);
        assertEquals(1, GameState.hpSmall);
    }

    @Test
    public void classManagerPutsAClassBackToItsFirstStatics() throws Exception
    {
        GameState.hpSmall = 1;
        GameState.mpSmall = 1;
        GameState.slotGrid[0][0] = 1;
        GameState.slotGrid[0][1] = 3;
        // -4 moves to cell [0][1], which holds item 3, and -6, -2, -5 set mpItemId to it.
        press('2');
        press(-4);
        press(-6);
        press(-2);
        press(-5);
        assertEquals(3, InventoryScreen.mpItemId);
        press(-6);
        assertTrue(painted("MP nh\u1ecf (ph\u1ee5c h\u1ed3i 30MP)"));

        // cleanClass alone leaves mpItemId at 0; only after reinitClass do the values of a fresh
        // game, 2 and 17, return.
        ClassManager.cleanClass("f");
        assertEquals(0, InventoryScreen.mpItemId);
        ClassManager.reinitClass("f");
        assertEquals(2, InventoryScreen.hpTier);
        assertEquals(17, InventoryScreen.mpItemId);
        // The menu is closed and the cursor back on the first cell.
        assertEquals(0, InventoryScreen.mode);
        assertTrue(painted("HP nh\u1ecf (ph\u1ee5c h\u1ed3i 50HP)"));
    }
}
