/*
 * Loads a palette-indexed sprite sheet from a resource stream, decodes its frames into ARGB pixel
 * arrays and draws them as cached Images. load reads flags, palettes of 4-bit-per-channel colours,
 * pixel bytes and per-frame offsets. Flag 0x400 selects fixed-size frames with one byte per pixel;
 * otherwise frames are run-length encoded and sized from frameSizeData. buildCache pre-renders
 * palette 0, and drawFrame decodes other palette and frame pairs on demand into a ring of slots
 * that evicts older images. The static drawWidth, drawHeight and pixelBuffer are scratch state
 * shared by all instances, set by loadFrameSize and decodeFrame just before each use.
 */
package unnamed;

import java.io.DataInputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class SpriteRenderer
{
    private int frameWidth;
    private int frameHeight;
    private int frameCount;
    /**
     * A reusable 2048-int scratch buffer shared by every instance, used for frames of up to 2048
     * pixels.
     */
    private static int[] sharedPixels;
    private static int[] pixelBuffer;
    private byte[] pixelData;
    /**
     * The start index in pixelData of each frame.
     */
    private int[] frameOffsets;
    /**
     * Holds one ARGB colour table per palette; every table has colorCount entries.
     */
    private int[][] palettes;
    private int currentPalette = -1;

    /**
     * Indexed by frame + frameCount * palette; a null entry has not been decoded yet or has been
     * evicted.
     */
    private Image[] frameCache;

    /**
     * A ring of cache entries filled by drawFrame. Each entry holds its frameCache index shifted
     * left 16 plus 256, or -1 while empty.
     */
    private int[] cacheSlots;

    private int cacheIndex;

    private int cacheSize;

    private int flags;

    /**
     * The number of low bits in each run-length byte that hold the palette index.
     */
    private int bitDepth;

    /**
     * Example: bitDepth 5 gives 255 >> 3 = 31, so the low 5 bits select the colour.
     */
    private int pixelMask;

    /**
     * The size of the frame last passed to loadFrameSize; it is shared by all instances, so it
     * must be read right after that call.
     */
    private static int drawWidth;

    private static int drawHeight;

    /**
     * A width and height byte pair per frame, read only when flag 0x80000 is set.
     */
    private byte[] frameSizeData;

    static
    {
        CalraRel.classLoaded("p");
        sharedPixels = new int[2048];
    }

    public final void load(String path)
    {
        try
        {
            // Exceptions are printed and swallowed, so a failed load leaves the fields only partly
            // filled.
            DataInputStream stream = new DataInputStream(CalraRel.getResourceAsStream(getClass(), path, "p"));
            readData(stream);
            stream.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        System.gc();
    }

    private void readData(DataInputStream stream)
    {

        try
        {
            this.flags = Game.readInt(stream);
            try
            {
                if ((this.flags & 0x400) == 0)
                {
                    this.bitDepth = Game.readUnsignedByte(stream);


                    this.pixelMask = (255 >> 8 - this.bitDepth);
                }
                else
                {
                    this.frameWidth = Game.readUnsignedByte(stream);
                    this.frameHeight = Game.readUnsignedByte(stream);
                    // In fixed-size mode frameCount comes from here; otherwise it is read from the
                    // 0x80000 block below.
                    this.frameCount = Game.readUnsignedShort(stream);
                }
                int dataLength = Game.readInt(stream);
                this.palettes = new int[Game.readUnsignedByte(stream)][];
                int colorCount = Game.readUnsignedByte(stream);
                for (int p = 0; p < this.palettes.length; p++)
                {
                    this.palettes[p] = new int[colorCount];
                    for (int c = 0; c < colorCount; c++)
                    {
                        // expand 4-bit ARGB channels to 8 bits each
                        int color = Game.readUnsignedShort(stream);
                        // Example: 0xF80C expands to A=15*17=255, R=8*17=136, G=0, B=12*17=204,
                        // giving 0xFF8800CC.
                        this.palettes[p][c] = (~0xFFFFFF&((color & 0xF000) >>> 12) * 17 << 24
                                | ((color & 0xF00) >>> 8) * 17 << 16 & 0xFF0000
                                | ((color & 0xF0) >>> 4) * 17 << 8 & 0xFF00
                                | (color & 0xF) * 17);
                    }
                }
                this.pixelData = new byte[dataLength];
                Game.readFully(stream, this.pixelData, 0, dataLength);
            }
            catch (Exception ignored) {}
            System.gc();
            if ((this.flags & 0x80000) != 0)
            {
                this.frameCount = Game.readUnsignedShort(stream);
                // Two bytes per frame: the width, then the height.
                this.frameSizeData = new byte[this.frameCount << 1];
                Game.readFully(stream, this.frameSizeData, 0, this.frameSizeData.length);
            }
            // Offsets are running sums. Fixed frames advance by width*height, and encoded frames
            // by a per-frame byte, or by a signed short when flag 0x200000 is set. Example:
            // encoded lengths 10 and 7 give offsets 0, 10 and 17 for three frames.
            this.frameOffsets = new int[this.frameCount];
            int offset = 0;
            int i = 0;
            while (i < this.frameCount)
            {
                this.frameOffsets[i] = offset;
                if ((this.flags & 0x400) != 0)
                {
                    offset += this.frameWidth * this.frameHeight;
                }
                else if (0 == (this.flags & 0x200000))
                {
                    offset += Game.readUnsignedByte(stream);
                }
                else
                {
                    offset += Game.readShort(stream);
                }
                i++;
            }
            // currentPalette stays -1 if reading failed earlier, and drawFrame then draws nothing.
            this.currentPalette = 0;
        }
        catch (Exception ignored) {}
        System.gc();
    }

    /**
     * Sets the shared static drawWidth/drawHeight for a frame, either from the fixed size or from
     * the byte pair at 2*frame in frameSizeData.
     */
    private void loadFrameSize(int frame)
    {
        if ((this.flags & 0x400) != 0)
        {
            drawWidth = this.frameWidth;
            drawHeight = this.frameHeight;
            return;
        }
        // Example: frame 3 reads bytes 6 and 7.
        int i = frame << 1;
        drawWidth = (this.frameSizeData[i] & 0xFF);
        drawHeight = (this.frameSizeData[(i + 1)] & 0xFF);
    }

    /**
     * Drops everything, including cached images; setting currentPalette to -1 makes drawFrame
     * return at once until load runs again.
     */
    public final void release()
    {
        this.pixelData = null;
        this.frameOffsets = null;
        this.palettes = null;
        this.currentPalette = -1;
        if (this.frameCache != null)
        {
            for (int i = 0; i < this.frameCache.length; i++)
            {
                this.frameCache[i] = null;
            }

            this.frameCache = null;
        }
        this.cacheSlots = null;
        this.frameSizeData = null;
    }

    /**
     * Frees only the decode inputs, so afterwards only frames already held in frameCache can be
     * drawn.
     */
    public final void releaseData()
    {
        this.pixelData = null;
        this.frameOffsets = null;
        this.palettes = null;
    }

    /**
     * The colours come from palette number currentPalette. A frame of more than 2048 pixels gets a
     * new array instead of the shared one.
     */
    private void decodeFrame(int frame, int pixelCount)
    {
        if (pixelCount > 2048)
        {
            pixelBuffer = new int[pixelCount];
        }
        else
        {
            pixelBuffer = sharedPixels;
        }
        int[] colors = this.palettes[this.currentPalette];
        int i = 0;
        int j = this.frameOffsets[frame];
        try{
            int k;
            if ((this.flags & 0x400) != 0)
            {
                // one palette index per pixel
                for (i--, j--; ++i < pixelCount; )
                {
                    pixelBuffer[i] = colors[(this.pixelData[(++j)] & 0xFF)];
                }
            }
            else
            {
                // run-length encoded: high bits hold the run length, low bits the palette index
                while (i < pixelCount)
                {
                    // Example: with bitDepth 5, byte 0x47 (71) gives a run of (71 >> 5) + 1 = 3
                    // pixels of colour index 71 & 31 = 7.
                    k = ((this.pixelData[j] & 0xFF) >> this.bitDepth) + 1;
                    int color = colors[(this.pixelData[(j++)] & this.pixelMask)];
                    while (--k >= 0)
                    {
                        pixelBuffer[(i++)] = color;
                    }
                }
            }}catch(Exception ignored){}
    }

    /**
     * The value feeds the frameCache index in drawFrame, so callers must pass 0 to palettes.length
     * - 1; the call always returns true.
     */
    public final boolean setPalette(int palette)
    {
        this.currentPalette = palette;
        return true;
    }

    /**
     * Pre-renders every frame with palette 0 into the first frameCount cache entries. Frames of
     * the other palettes are decoded by drawFrame into a ring of frameCount slots.
     */
    public final void buildCache(int x, int y)
    {
        try{
        if (this.frameCache == null)
        {
            // Has room for every palette's frames, though only palette 0 is filled here.
            this.frameCache = new Image[this.palettes.length * this.frameCount];
            this.cacheSize = this.frameCount;
            this.cacheSlots = new int[this.cacheSize];
            for (int k = 0; k < this.cacheSize; k++)
            {
                this.cacheSlots[k] = -1;
            }
            // Decoding here uses palette 0, and currentPalette is left at 0 afterwards.
            this.currentPalette = 0;
            for (int j = 0; j < this.frameCount; j++)
            {
                loadFrameSize(j);
                // Frames whose width or height is zero get no image and are skipped by drawFrame.
                if ((drawWidth > 0) && (drawHeight > 0))
                {
                    decodeFrame(j, drawWidth * drawHeight);
                    this.frameCache[j] = Image.createRGBImage(pixelBuffer, drawWidth, drawHeight, true);
                }
            }
        }}catch(Exception ignored){}
    }

    public final void drawFrame(Graphics g, int frame, int x, int y, int transform)
    {
        if (frame >= this.frameCount)
        {
            return;
        }
        if (this.currentPalette < 0)
        {
            return;
        }
        loadFrameSize(frame);
        if ((drawWidth <= 0) || (drawHeight <= 0))
        {
            return;
        }
        // Example: with frameCount 10, palette 2 and frame 3, i is 23.
        int i = frame + this.frameCount * this.currentPalette;
        // buildCache must have run first, because frameCache and cacheSlots are created only
        // there.
        if (this.frameCache[i] == null)
        {
            // evict the image held by the slot being reused
            if (this.cacheSlots[this.cacheIndex] >= 0)
            {
                // Shifting right by 16 recovers the frameCache index that the slot last stored.
                this.frameCache[(this.cacheSlots[this.cacheIndex] >> 16)] = null;
            }
            // Example: i = 23 stores 23 * 65536 + 256 = 1507584; only the part above bit 16 is
            // read back.
            this.cacheSlots[this.cacheIndex] = (i << 16);
            this.cacheSlots[this.cacheIndex] += 256;
            // The ring wraps after cacheSize slots, so drawFrame keeps at most frameCount of its
            // own decoded images; images from buildCache are evicted only if they land in the ring
            // later.
            this.cacheIndex = ((this.cacheIndex + 1) % this.cacheSize);

            // i % frameCount is the same as frame, because i = frame + frameCount*currentPalette.
            decodeFrame(i % this.frameCount, drawWidth * drawHeight);

            this.frameCache[i] = Image.createRGBImage(pixelBuffer, drawWidth, drawHeight, true);
        }
        // The clip is applied to Game.graphics rather than to g: a 320 by 240 area starting at (x,
        // y).
        Game.graphics.setClip(x, y, 320, 240);
        // Anchor 20 is TOP | LEFT (16 | 4), so (x, y) is the frame's top-left corner.
        g.drawRegion(this.frameCache[i], 0, 0, drawWidth, drawHeight, transform, x, y, 20);
        // Drops the reference so that a one-off large buffer from decodeFrame can be collected;
        // sharedPixels is still held by its own field.
        pixelBuffer = null;
    }

    /**
     * Repeats the static initializer and allocates a fresh 2048-int shared buffer.
     */
    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("p");
        sharedPixels = new int[2048];
    }

    /**
     * Drops the shared buffers. staticClinitSuperClone must run before the next decode to
     * reallocate sharedPixels.
     */
    public static void staticSuperCleaningRoutine()
    {
        sharedPixels = null;
        pixelBuffer = null;
        drawWidth = (drawHeight = 0);
    }
}
