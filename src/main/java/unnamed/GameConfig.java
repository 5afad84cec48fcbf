/*
 * Holds two byte settings. They are set to 4 and 3 when the class loads or when
 * staticClinitSuperClone runs, and zeroed by staticSuperCleaningRoutine.
 */
package unnamed;

import calrarel.CalraRel;

public final class GameConfig
{
    public static byte primaryValue;
    public static byte secondaryValue;

    static
    {
        CalraRel.classLoaded("n");
        primaryValue = 4;
        secondaryValue = 3;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("n");
        primaryValue = 4;
        secondaryValue = 3;
    }

    public static void staticSuperCleaningRoutine()
    {
        // Both values read as 0 until staticClinitSuperClone runs again.
        primaryValue = 0;
        secondaryValue = 0;
    }
}
