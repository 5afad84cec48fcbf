package calrarel;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

/**
 * The game's handle on the MIDP Display of its MIDlet.
 */
public final class FakeDisplay
{
    private final Display display;

    private FakeDisplay(Display display)
    {
        this.display = display;
    }

    public static FakeDisplay getDisplay(FakeMIDlet midlet)
    {
        return new FakeDisplay(Display.getDisplay(midlet));
    }

    public void setCurrent(Displayable displayable)
    {
        display.setCurrent(displayable);
    }
}
