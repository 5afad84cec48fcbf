package unnamed;

import calrarel.CalraRel;

/**
 * The player: a point in the world (the feet of the sprite) and the HP and MP left.
 */
public final class Player
{
    public int worldX;
    public int worldY;
    public int hp;
    public int mp;

    static
    {
        CalraRel.classLoaded("b");
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("b");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
