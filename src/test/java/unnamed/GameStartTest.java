/*
 * Checks a fresh game's first screen, leaves it with -4, reads the town's status text, moves the
 * player with -4 and -3, then expects -7 to paint the first screen's text again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GameStartTest extends GameTestSupport
{
    @Test
    public void opensOnTheHelpPageThenTheTownWhereArrowsMoveThePlayer() throws Exception
    {
        assertTrue(painted("H\u01b0\u1edbng d\u1eabn"));

        press(-4);
        assertTrue(painted("HP 200/200 MP 100/100"));
        assertTrue(painted("V\u00e0ng 1000"));
        int x = Game.player.worldX;
        int y = Game.player.worldY;
        int sky = pixel(x - Game.cameraX + 12, y - 16);

        // Each -4 in the town adds 8 to worldX and each -3 takes 8 off.
        press(-4);
        press(-4);
        assertEquals(x + 16, Game.player.worldX);
        // The player's sprite now covers what was sky beside it.
        assertFalse(pixel(x - Game.cameraX + 12, y - 16) == sky);
        press(-3);
        assertEquals(x + 8, Game.player.worldX);

        press(-7);
        assertTrue(painted("H\u01b0\u1edbng d\u1eabn"));
    }
}
