package calrarel;

import javax.microedition.midlet.MIDlet;

/**
 * The base of the game's MIDlet, so that a MIDP host runs it.
 */
public abstract class FakeMIDlet extends MIDlet
{
}
