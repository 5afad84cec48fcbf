/*
 * Buys, sells, uses and binds potions and the return scroll through key presses. Each step checks
 * coins, the stack counts in GameState, player hp and mp, and the text painted afterwards. Prices
 * seen here are 50 for a small HP potion and 500 for the third shop cell, with 10 paid back on a
 * sale.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

public class ShopAndBagTest extends GameTestSupport
{
    @Before
    public void leaveTheHelpPage()
    {
        press(-4);
    }

    @Test
    public void buyingPotionsTakesTheGoldAndPutsThemInTheBag() throws Exception
    {
        // Three at 50 each: 1000 - 150 = 850.
        buy(0, 0, 3);
        assertEquals(850, Game.coins);
        assertEquals(3, GameState.hpSmall);
        Vector shown = paintedStrings();
        assertTrue(shown.contains("Mua th\u00e0nh c\u00f4ng"));
        assertTrue(shown.contains("- v\u00e0ng150"));

        press(-7);
        press('2');
        assertEquals(1, GameState.slotGrid[0][0]);
        assertTrue(painted("HP nh\u1ecf (ph\u1ee5c h\u1ed3i 50HP)"));
    }

    @Test
    public void sellingOneBackPaysTenGold() throws Exception
    {
        buy(0, 0, 3);
        // Without leaving the shop, these presses sell one back: 850 + 10 = 860, and the stack
        // goes from 3 to 2.
        press(-2);
        press(-2);
        press(-2);
        press(-5);
        press(-2);
        press(-5);
        assertEquals(860, Game.coins);
        assertEquals(2, GameState.hpSmall);
        Vector shown = paintedStrings();
        assertTrue(shown.contains("b\u00e1n th\u00e0nh c\u00f4ng"));
        assertTrue(shown.contains("v\u00e0ng +10"));
    }

    @Test
    public void usingAPotionInTheBagHealsUpToTheLimit() throws Exception
    {
        buy(0, 0, 2);
        press(-7);
        // A small HP potion heals 50 up to the 200 maximum. 100 becomes 150, then 190 becomes 200,
        // not 240, and each use spends one.
        Game.player.hp = 100;
        press('2');
        press(-5);
        assertEquals(150, Game.player.hp);
        assertEquals(1, GameState.hpSmall);

        Game.player.hp = 190;
        press(-5);
        assertEquals(200, Game.player.hp);
        assertEquals(0, GameState.hpSmall);
        // None left: nothing is spent and nothing healed.
        Game.player.hp = 100;
        press(-5);
        assertEquals(100, Game.player.hp);
    }

    @Test
    public void aBoundPotionIsDrunkWithTheQuickUseKeys() throws Exception
    {
        buy(0, 0, 2);
        press(-7);
        buy(0, 1, 1);
        press(-7);
        Game.player.hp = 100;
        Game.player.mp = 10;
        // Bound at first: the large potions, which the player has none of.
        press('*');
        press('#');
        assertEquals(100, Game.player.hp);
        assertEquals(10, Game.player.mp);

        // In the bag, -6, -2, -5 on cell [0][0] set hpTier to 0; -4 to the next cell, then -6 and
        // -5, set mpItemId to 3.
        press('2');
        press(-6);
        press(-2);
        press(-5);
        assertEquals(0, InventoryScreen.hpTier);
        assertTrue(painted("r\u00e0ng bu\u1ed9c th\u00e0nh c\u00f4ng"));
        press(-4);
        press(-6);
        press(-5);
        assertEquals(3, InventoryScreen.mpItemId);
        press(-7);

        // '*' drinks one bound HP potion, 100 to 150, and '#' one MP potion, 10 to 40, each stack
        // losing one.
        press('*');
        assertEquals(150, Game.player.hp);
        assertEquals(1, GameState.hpSmall);
        press('#');
        assertEquals(40, Game.player.mp);
        assertEquals(0, GameState.mpSmall);
    }

    @Test
    public void theReturnToTownScrollBringsThePlayerBack() throws Exception
    {
        int startX = Game.player.worldX;
        // Cell 2 costs 500, leaving 500 coins; ten -4 steps then move the player off startX.
        buy(0, 2, 1);
        assertEquals(500, Game.coins);
        press(-7);
        for (int i = 0; i < 10; i++)
        {
            press(-4);
        }
        assertFalse(Game.player.worldX == startX);

        press('2');
        press(-5);
        assertEquals(0, GameState.returnToTownCount);
        // The count goes from 1 to 0 on use; the test gives the game loop two frames before
        // expecting worldX at startX and returnToTownRequested false.
        waitFrames(2);
        assertEquals(startX, Game.player.worldX);
        assertFalse(Game.returnToTownRequested);

        // The menu's use spends a charge too, so a single scroll brings the player back once.
        GameState.returnToTownCount = 1;
        GameState.slotGrid[0][0] = 6;
        // With one charge and cell [0][0] set to item 6, the first trip spends the charge and the
        // second finds none, so the player ends away from startX.
        for (int use = 0; use < 2; use++)
        {
            press(-7);
            for (int i = 0; i < 10; i++)
            {
                press(-4);
            }
            press('2');
            press(-6);
            press(-5);
            waitFrames(2);
        }
        assertEquals(0, GameState.returnToTownCount);
        assertFalse(Game.player.worldX == startX);
    }

    @Test
    public void theShopAndTheBagRefuseWhatTheirRulesForbid() throws Exception
    {
        // 40 coins are short of the 50 price, so nothing changes.
        Game.coins = 40;
        buy(0, 0, 1);
        assertEquals(40, Game.coins);
        assertEquals(0, GameState.hpSmall);
        assertTrue(painted("Kh\u00f4ng mua"));

        // Only the bought item's own stack may not pass 99.
        Game.coins = 1000;
        GameState.mpSmall = 98;
        GameState.hpSmall = 97;
        // The two -4 presses ask for two: 97 + 2 = 99 costs 100 coins even though mpSmall is 98.
        // One more after that would pass 99, so it is refused.
        press(-5);
        press(-4);
        press(-4);
        press(-2);
        press(-5);
        assertEquals(900, Game.coins);
        assertEquals(99, GameState.hpSmall);
        press(-5);
        press(-4);
        press(-2);
        press(-5);
        assertEquals(900, Game.coins);
        assertEquals(99, GameState.hpSmall);
        assertTrue(painted("Kh\u00f4ng mua"));

        press(-7);
        // The scroll, item 6, in cell [0][0] cannot be bound, so hpTier and mpItemId keep 2 and
        // 17.
        GameState.returnToTownCount = 1;
        GameState.slotGrid[0][0] = 6;
        press('2');
        press(-6);
        press(-2);
        press(-5);
        assertEquals(2, InventoryScreen.hpTier);
        assertEquals(17, InventoryScreen.mpItemId);
        assertTrue(painted("Kh\u00f4ng th\u1ec3 g\u00e1n"));
    }
}
