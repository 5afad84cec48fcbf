/*
 * Maps a short string key to one class's static reset or teardown hook: reinitClass calls the
 * matching staticClinitSuperClone, and cleanClass calls the matching staticSuperCleaningRoutine.
 * Both methods use the same table of seventeen keys, so adding a class means adding a branch to
 * each. A key is the string a class passes to CalraRel.classLoaded in its own static block, as
 * ScreenEffect does with "a" and GameMidlet with "GameMidlet", so a reported name can be handed
 * back here.
 */
package calrarel;

public abstract class ClassManager {

    /**
     * Replays a class's static initialisation through its staticClinitSuperClone. Matching uses
     * exact, case-sensitive String.equals. A key outside the table does nothing, and a null key
     * throws NullPointerException at the first equals call.
     */
    public static void reinitClass(String className) {
        if(className.equals("a"))
            unnamed.ScreenEffect.staticClinitSuperClone();
        else if(className.equals("b"))
            unnamed.Player.staticClinitSuperClone();
        else if(className.equals("c"))
            unnamed.QuestBoard.staticClinitSuperClone();
        else if(className.equals("d"))
            unnamed.Draw.staticClinitSuperClone();
        else if(className.equals("e"))
            unnamed.ShopScreen.staticClinitSuperClone();
        else if(className.equals("f"))
            unnamed.InventoryScreen.staticClinitSuperClone();
        else if(className.equals("g"))
            unnamed.GameState.staticClinitSuperClone();
        else if(className.equals("GameMidlet"))
            unnamed.GameMidlet.staticClinitSuperClone();
        else if(className.equals("h"))
            unnamed.SpriteSheet.staticClinitSuperClone();
        else if(className.equals("i"))
            unnamed.AudioPlayer.staticClinitSuperClone();
        else if(className.equals("j"))
            unnamed.TextPager.staticClinitSuperClone();
        else if(className.equals("k"))
            unnamed.RecordStoreHelper.staticClinitSuperClone();
        else if(className.equals("l"))
            unnamed.TargetIndicator.staticClinitSuperClone();
        else if(className.equals("m"))
            unnamed.Game.staticClinitSuperClone();
        else if(className.equals("n"))
            unnamed.GameConfig.staticClinitSuperClone();
        else if(className.equals("o"))
            unnamed.ObjectList.staticClinitSuperClone();
        else if(className.equals("p"))
            unnamed.SpriteRenderer.staticClinitSuperClone();
    }

    /**
     * Clears a class's static fields through its staticSuperCleaningRoutine, with the same keys
     * and the same no-match and null behaviour as reinitClass. For "GameMidlet" this nulls game
     * and display, and a later reinitClass does not restore them.
     */
    public static void cleanClass(String className) {
        if(className.equals("a"))
            unnamed.ScreenEffect.staticSuperCleaningRoutine();
        else if(className.equals("b"))
            unnamed.Player.staticSuperCleaningRoutine();
        else if(className.equals("c"))
            unnamed.QuestBoard.staticSuperCleaningRoutine();
        else if(className.equals("d"))
            unnamed.Draw.staticSuperCleaningRoutine();
        else if(className.equals("e"))
            unnamed.ShopScreen.staticSuperCleaningRoutine();
        else if(className.equals("f"))
            unnamed.InventoryScreen.staticSuperCleaningRoutine();
        else if(className.equals("g"))
            unnamed.GameState.staticSuperCleaningRoutine();
        else if(className.equals("GameMidlet"))
            unnamed.GameMidlet.staticSuperCleaningRoutine();
        else if(className.equals("h"))
            unnamed.SpriteSheet.staticSuperCleaningRoutine();
        else if(className.equals("i"))
            unnamed.AudioPlayer.staticSuperCleaningRoutine();
        else if(className.equals("j"))
            unnamed.TextPager.staticSuperCleaningRoutine();
        else if(className.equals("k"))
            unnamed.RecordStoreHelper.staticSuperCleaningRoutine();
        else if(className.equals("l"))
            unnamed.TargetIndicator.staticSuperCleaningRoutine();
        else if(className.equals("m"))
            unnamed.Game.staticSuperCleaningRoutine();
        else if(className.equals("n"))
            unnamed.GameConfig.staticSuperCleaningRoutine();
        else if(className.equals("o"))
            unnamed.ObjectList.staticSuperCleaningRoutine();
        else if(className.equals("p"))
            unnamed.SpriteRenderer.staticSuperCleaningRoutine();
    }

}
