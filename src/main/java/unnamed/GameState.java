/*
 * Static storage for the bag shared by the game classes: per-item counters, kill counters and the
 * slot grid. The static block registers tag "g" and fills the grid with empty cells. For a reset,
 * staticSuperCleaningRoutine clears everything, then staticClinitSuperClone repeats the load-time
 * setup.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * The bag: one counter per item id (InventoryScreen's itemLabel0..17), the kill counters the
 * quest boards check, and the 4x5 bag grid, where -1 marks an empty cell.
 */
public final class GameState
{
    public static int lionTails;
    public static int hpSmall;
    public static int epSmall;
    public static int mpSmall;
    public static int batWings;
    public static int boarHides;
    public static int returnToTownCount;
    public static int massRandomCount;
    public static int deadBranches;
    public static int boneSkulls;
    public static int dragonScales;
    public static int legendScales;
    public static int hpMedium;
    public static int epMedium;
    public static int mpMedium;
    public static int hpLarge;
    public static int epLarge;
    public static int mpLarge;

    public static int batKills;
    public static int boarKingKills;
    public static int blightTreeKills;
    public static int redBatKills;
    public static int lionKingKills;
    public static int fireKills;
    public static int blightDragonKills;
    public static int boneKingKills;

    public static int[][] slotGrid;

    static
    {
        CalraRel.classLoaded("g");
        // Indexed [row][column], so 4 rows of 5 give 20 cells.
        slotGrid = new int[4][5];
        for (int r = 0; r < 4; r++)
        {
            for (int c = 0; c < 5; c++)
            {
                // Item ids start at 0, so a zeroed cell would read as an item; -1 keeps empty
                // cells distinct.
                slotGrid[r][c] = -1;
            }
        }
    }

    /**
     * Mirrors the static block, so a reset class ends in the same state as a fresh load.
     */
    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("g");
        slotGrid = new int[4][5];
        for (int r = 0; r < 4; r++)
        {
            for (int c = 0; c < 5; c++)
            {
                slotGrid[r][c] = -1;
            }
        }
    }

    /**
     * Zeroes every counter and drops the grid; staticClinitSuperClone builds an empty grid again.
     */
    public static void staticSuperCleaningRoutine()
    {
        lionTails = hpSmall = epSmall = mpSmall = 0;
        batWings = boarHides = returnToTownCount = massRandomCount = 0;
        deadBranches = boneSkulls = dragonScales = legendScales = 0;
        hpMedium = epMedium = mpMedium = hpLarge = epLarge = mpLarge = 0;
        batKills = boarKingKills = blightTreeKills = redBatKills = 0;
        lionKingKills = fireKills = blightDragonKills = boneKingKills = 0;
        // Until staticClinitSuperClone runs again, any grid access throws NullPointerException.
        slotGrid = null;
    }
}
