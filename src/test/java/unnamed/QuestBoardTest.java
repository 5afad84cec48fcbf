/*
 * Exercises the quest boards, the quest log and the blacksmith through key presses from the town.
 * Tests set held quests, item counts and world flags directly on the statics, since each test
 * starts from reset classes. Digit keys open a screen, -5 acts on the row under the cursor, -2
 * moves down a row, and -7 closes the screen before the next digit.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

public class QuestBoardTest extends GameTestSupport
{
    /**
     * JUnit runs the superclass's newGame first, so this press leaves the first screen of the
     * fresh game.
     */
    @Before
    public void leaveTheHelpPage()
    {
        press(-4);
    }

    private static boolean isOffered(int id)
    {
        for (int i = 0; i < Game.offerPool.length; i++)
        {
            if (Game.offerPool[i] == id)
            {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theNoticeBoardDealsOffersThatAreAcceptedIntoTheLog() throws Exception
    {
        press('3');
        // Cloned so later checks compare against the first deal: five ids, each from the pool,
        // none repeated.
        int[] offers = (int[]) Game.offeredQuests.clone();
        for (int i = 0; i < 5; i++)
        {
            assertTrue(isOffered(offers[i]));
            for (int j = 0; j < i; j++)
            {
                assertFalse(offers[i] == offers[j]);
            }
        }

        // Down, F1 shows the offer, F2 returns to the list, Enter accepts it.
        press(-2);
        press(-6);
        press(-7);
        press(-5);
        // Offer row 1 lands in held slot 0, its board slot becomes -1, and acceptedQuestLog is
        // checked at that same index 1.
        assertEquals(offers[1], Game.heldQuests[0]);
        assertEquals(-1, Game.offeredQuests[1]);
        assertEquals(1, Game.acceptedQuestCount);
        assertEquals(offers[1], Game.acceptedQuestLog[1]);

        // Offers are left, so the board opens again without a new deal.
        press(-7);
        press('3');
        offers[1] = -1;
        assertArrayEquals(offers, Game.offeredQuests);

        // After five Down and Enter pairs, the next open is expected to deal afresh: five offers
        // from the pool, none equal to any of the first five held slots.
        for (int row = 0; row < 5; row++)
        {
            press(-2);
            press(-5);
        }
        press(-7);
        int[] held = (int[]) Game.heldQuests.clone();
        press('3');
        for (int i = 0; i < 5; i++)
        {
            assertTrue(isOffered(Game.offeredQuests[i]));
            for (int j = 0; j < 5; j++)
            {
                assertFalse(Game.offeredQuests[i] == held[j]);
            }
        }
    }

    @Test
    public void aMetQuestIsClaimedAtItsOwnBoardForItsReward() throws Exception
    {
        // Quest 7, with ten wings, is placed straight into held slot 0. '6' leaves it, while '7'
        // clears the slot to 0 and adds 100 to the starting 1000 coins.
        Game.heldQuests[0] = 7;
        GameState.batWings = 10;
        // The notice board does not take Miss Lee's quest.
        press('6');
        press(-5);
        assertEquals(7, Game.heldQuests[0]);
        press(-7);

        press('7');
        press(-5);
        assertEquals(0, Game.heldQuests[0]);
        assertEquals(1100, Game.coins);
        Vector shown = paintedStrings();
        assertTrue(shown.contains("<\u0110\u00e3 xong>"));
        assertTrue(shown.contains("v\u00e0ng +100"));
    }

    @Test
    public void aKillQuestIsClaimedAtTheKillQuestBoard() throws Exception
    {
        // Quest 41 stays held until boarKingDefeated is set; then the same presses at '0' clear
        // its slot.
        Game.heldQuests[0] = 41;
        press('0');
        press(-5);
        assertEquals(41, Game.heldQuests[0]);
        press(-7);

        Game.boarKingDefeated = true;
        press('0');
        press(-5);
        assertEquals(0, Game.heldQuests[0]);
        assertTrue(painted("<\u0110\u00e3 xong>"));
    }

    @Test
    public void anUnmetQuestIsNotDoneAtTheNoticeBoard() throws Exception
    {
        Game.heldQuests[0] = 1;
        GameState.boarHides = 9;
        press('6');
        press(-5);
        assertEquals(1, Game.heldQuests[0]);
        assertEquals(1000, Game.coins);
        assertTrue(painted("<Ch\u01b0a xong>"));
    }

    @Test
    public void theLogDropsAHeldQuestButNotAChainQuestOrAnEmptySlot() throws Exception
    {
        // Row 0 holds quest 5, which -6 then -5 drops. Row 1 holds 29, which the log refuses, and
        // row 2 is empty and gets the same refusal.
        Game.heldQuests[0] = 5;
        Game.heldQuests[1] = 29;
        press('4');
        press(-6);
        press(-5);
        assertEquals(0, Game.heldQuests[0]);
        assertTrue(painted("<X\u00f3a nhi\u1ec7m v\u1ee5>"));

        press(-2);
        press(-6);
        press(-5);
        assertEquals(29, Game.heldQuests[1]);
        assertTrue(painted("<Kh\u00f4ng th\u1ec3 h\u1ee7y>"));

        press(-2);
        press(-6);
        press(-5);
        assertEquals(0, Game.heldQuests[2]);
        assertTrue(painted("<Kh\u00f4ng th\u1ec3 h\u1ee7y>"));
    }

    @Test
    public void theBlacksmithHandsOutTheChainOneLinkAtATime() throws Exception
    {
        // Each -6 at '5' gives only the next link: 29 first, and a second press adds nothing to
        // slot 1.
        press('5');
        press(-6);
        assertEquals(29, Game.heldQuests[0]);
        // One link at a time.
        press(-6);
        assertEquals(0, Game.heldQuests[1]);
        press(-7);

        // With the corridor flag set, Enter at '9' sets flags[0] and moves upgradeLinkIndex to 1.
        // After that the blacksmith puts 30 in slot 0 in place of 29.
        Game.skyCorridorCleared = true;
        press('9');
        press(-5);
        assertTrue(Game.flags[0]);
        assertEquals(1, Game.upgradeLinkIndex);
        press(-7);
        press('5');
        press(-6);
        assertEquals(30, Game.heldQuests[0]);
        press(-7);

        // Enter at '9' here takes 2000 of 10000 coins, and the blacksmith then hands out 31.
        Game.coins = 10000;
        press('9');
        press(-5);
        assertEquals(8000, Game.coins);
        press(-7);
        press('5');
        press(-6);
        assertEquals(31, Game.heldQuests[0]);
    }
}
