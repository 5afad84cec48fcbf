package calrarel;

import java.io.InputStream;
import java.io.PrintStream;
import java.util.Vector;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * The host layer's entry points for the game classes: it records the tag of every class that
 * loads, so a host can reset those classes later through ClassManager, and hands out the game's
 * resources, record stores and console.
 */
public final class CalraRel
{
    public static final PrintStream out = System.out;

    /**
     * Tags of the loaded classes, in load order, each once.
     */
    public static final Vector loadedTags = new Vector();

    public static void classLoaded(String tag)
    {
        if (!loadedTags.contains(tag))
        {
            loadedTags.addElement(tag);
        }
    }

    /**
     * The resource always comes from the game's own class loader, whatever class is passed.
     */
    public static InputStream getResourceAsStream(Class c, String path, String tag)
    {
        return CalraRel.class.getResourceAsStream(path);
    }

    public static RecordStore openRecordStore(String name, boolean create, String tag) throws RecordStoreException
    {
        return RecordStore.openRecordStore(name, create);
    }
}
