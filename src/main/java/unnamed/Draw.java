package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/**
 * Drawing helpers shared by the screens.
 */
public final class Draw
{
    static
    {
        CalraRel.classLoaded("d");
    }

    /**
     * Draws frame number frame of a strip of w x h frames, laid out left to right and wrapping at
     * the image width, with its top-left corner at x, y. A frame outside the strip draws nothing.
     * The clip is put back as it was.
     */
    public static void drawFrame(Image img, int x, int y, int w, int h, int frame, Graphics g)
    {
        int columns = img.getWidth() / w;
        if (frame < 0 || columns <= 0 || frame >= columns * (img.getHeight() / h))
        {
            return;
        }
        int clipX = g.getClipX();
        int clipY = g.getClipY();
        int clipWidth = g.getClipWidth();
        int clipHeight = g.getClipHeight();
        g.setClip(x, y, w, h);
        g.drawImage(img, x - frame % columns * w, y - frame / columns * h, Graphics.TOP | Graphics.LEFT);
        g.setClip(clipX, clipY, clipWidth, clipHeight);
    }

    /**
     * Fills the rectangle with rgb at the given alpha (0 clear, 255 opaque).
     */
    public static void fillTranslucentRect(Graphics g, int x, int y, int w, int h, int rgb, int alpha)
    {
        int[] pixels = new int[w * h];
        int argb = alpha << 24 | rgb & 0xFFFFFF;
        for (int i = 0; i < pixels.length; i++)
        {
            pixels[i] = argb;
        }
        g.drawRGB(pixels, 0, w, x, y, w, h, true);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("d");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
