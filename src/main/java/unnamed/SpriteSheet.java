/*
 * Parses a binary sprite description from a stream into flat arrays and draws one frame of it by
 * walking the frame's parts. load fills sprite sizes, per-frame part lists with optional box data,
 * animation sequences and a transform table, and must run before drawSprite. drawSprite turns each
 * part's four bytes into a sprite index, an offset and a transform, applies horizontal and
 * vertical flips, clips the part to a 320x240 screen and hands it to renderer on Game.graphics.
 */
package unnamed;

import java.io.DataInputStream;

import calrarel.CalraRel;

public final class SpriteSheet 
{
    /**
     * Set to true in load; each sprite is then two shorts in spriteCoords, width and height.
     */
    private boolean compactIndex;
    private short[] spriteCoords;
    /**
     * Eight shorts per frame, two boxes of four values, filled only when the frame's flag bits ask
     * for them and left 0 otherwise.
     */
    public short[] frameBounds;
    private byte[] frameSizes;
    /**
     * frameOffsets holds each frame's start counted in parts and frameSizes its part count;
     * frameData holds four bytes per part.
     */
    private short[] frameOffsets;
    private byte[] frameData;
    public byte[] sequenceLengths;
    /**
     * Each sequence holds sequenceLengths[seq] entries of two bytes each.
     */
    public byte[][] sequenceData;
    private byte[] sequenceFlags;
    private short[] transformData;
    public SpriteRenderer renderer;
    public static int[] sharedIndices;
    public static long[] sharedTimestamps;
    public int frameCount;

    static {
        CalraRel.classLoaded("h");
    }
    
    public final void load(final DataInputStream dataInputStream) {
        this.frameCount = Game.readInt(dataInputStream);
        // Read only to move past it; the value is not kept.
        Game.readUnsignedShort(dataInputStream);
        final int spriteCount = Game.readUnsignedShort(dataInputStream);
        this.spriteCoords = new short[spriteCount << 1];
        this.compactIndex = true;
        final int valuesPerSprite = this.compactIndex ? 2 : 4;
        for (int i = 0; i < spriteCount; ++i) {
            for (int j = 0; j < valuesPerSprite; ++j) {
                this.spriteCoords[i * valuesPerSprite + j] = Game.readShort(dataInputStream);
            }
        }
        final int frameTotal = Game.readUnsignedShort(dataInputStream);
        this.frameBounds = new short[frameTotal << 3];
        this.frameSizes = new byte[frameTotal];
        this.frameOffsets = new short[frameTotal];
        short dataOffset = 0;
        // Sized from the stream's total part count at four bytes per part; the per-frame counts
        // read below must add up to no more than it.
        this.frameData = new byte[Game.readUnsignedShort(dataInputStream) << 2];
        for (int k = 0; k < frameTotal; ++k) {
            final byte flags = Game.readByte(dataInputStream);
            // Read as a signed byte, so a frame holds 0 to 127 parts; a larger value reads as
            // negative and the copy loop below then reads nothing.
            final byte partCount = Game.readByte(dataInputStream);
            this.frameSizes[k] = partCount;
            // dataOffset is a short counted in parts, so the running total has to stay within
            // 32767.
            int dataPos = dataOffset << 2;
            this.frameOffsets[k] = dataOffset;
            dataOffset += partCount;
            for (int l = partCount << 2; --l >= 0; this.frameData[dataPos++] = Game.readByte(dataInputStream)) {}
            // Bit 0x80 brings the first box into slots k*8 to k*8+3 and bit 0x40 the second into
            // k*8+4 to k*8+7; for frame 3 that is 24..27 and 28..31. Values are signed bytes, -128
            // to 127.
            if ((flags & 0x80) != 0x0) {
                this.frameBounds[k << 3] = Game.readByte(dataInputStream);
                this.frameBounds[(k << 3) + 1] = Game.readByte(dataInputStream);
                this.frameBounds[(k << 3) + 2] = Game.readByte(dataInputStream);
                this.frameBounds[(k << 3) + 3] = Game.readByte(dataInputStream);
            }
            if ((flags & 0x40) != 0x0) {
                this.frameBounds[(k << 3) + 4] = Game.readByte(dataInputStream);
                this.frameBounds[(k << 3) + 5] = Game.readByte(dataInputStream);
                this.frameBounds[(k << 3) + 6] = Game.readByte(dataInputStream);
                this.frameBounds[(k << 3) + 7] = Game.readByte(dataInputStream);
            }
        }
        final int sequenceTotal = Game.readUnsignedShort(dataInputStream);
        this.sequenceLengths = new byte[sequenceTotal];
        this.sequenceData = new byte[sequenceTotal][];
        this.sequenceFlags = new byte[sequenceTotal];
        for (int seq = 0; seq < sequenceTotal; ++seq) {
            final byte sequenceLength = Game.readByte(dataInputStream);
            this.sequenceLengths[seq] = sequenceLength;
            this.sequenceData[seq] = new byte[sequenceLength << 1];
            Game.readFully(dataInputStream, this.sequenceData[seq], 0, sequenceLength << 1);
            this.sequenceFlags[seq] = Game.readByte(dataInputStream);
        }
        // The stored count is one less than the number of entries, so a byte of 0 still yields one
        // four-short transform.
        final int transformCount = Game.readByte(dataInputStream) + 1;
        this.transformData = new short[transformCount << 2];
        for (int t = 0; t < transformCount; ++t) {
            this.transformData[t << 2] = Game.readShort(dataInputStream);
            this.transformData[(t << 2) + 1] = Game.readShort(dataInputStream);
            this.transformData[(t << 2) + 2] = Game.readShort(dataInputStream);
            this.transformData[(t << 2) + 3] = Game.readShort(dataInputStream);
        }
    }
    
    /**
     * paletteIndex goes to renderer.setPalette before each part; frameIndex must name a frame that
     * load read.
     */
    public final void drawSprite(final int paletteIndex, final int frameIndex, final int x, final int y, final boolean flipX, final boolean flipY) {
        final byte[] frameData = this.frameData;
        final int start = this.frameOffsets[frameIndex] << 2;
        final int end = start + (this.frameSizes[frameIndex] << 2);
        // each part takes four bytes: index low, index high with transform bits, x offset, y offset
        for (int offset = start; offset < end; offset += 4) {
            // The top two bits of the second byte form the transform (0 to 3) and its low six bits
            // extend the sprite index to 14 bits; bytes 0x05 and 0xC1 give index 5 + (1 << 8) =
            // 261, coordIndex 522 and transform 3.
            int transform = (frameData[offset + 1] & 0xFF) >> 6;
            int coordIndex;
            short srcX;
            short srcY;
            short width;
            short height;
            if (this.compactIndex) {
                coordIndex = ((frameData[offset] & 0xFF) + ((frameData[offset + 1] & 0x3F) << 8) << 1);
                srcX = 0;
                srcY = 0;
                width = this.spriteCoords[coordIndex];
                height = this.spriteCoords[coordIndex + 1];
            }
            else {
                coordIndex = (frameData[offset] & 0xFF) << 2;
                srcX = this.spriteCoords[coordIndex];
                srcY = this.spriteCoords[coordIndex + 1];
                width = this.spriteCoords[coordIndex + 2];
                height = this.spriteCoords[coordIndex + 3];
            }
            int drawX;
            if (flipX) {
                drawX = x - frameData[offset + 2];
                // Flipping mirrors the offset around x and toggles bit 0x2, which below shifts the
                // part left by its width; offset 10 and width 8 at x 100 cover 110..118 unflipped
                // and 82..90 flipped.
                transform ^= 0x2;
            }
            else {
                drawX = x + frameData[offset + 2];
            }
            int drawY;
            if (flipY) {
                drawY = y - frameData[offset + 3];
                // The vertical flip does the same with bit 0x1 and the height.
                transform ^= 0x1;
            }
            else {
                drawY = y + frameData[offset + 3];
            }
            if ((transform & 0x2) != 0x0) {
                drawX -= width;
            }
            if ((transform & 0x1) != 0x0) {
                drawY -= height;
            }
            final int clipLeft = drawX;
            final int clipTop = drawY;
            int clipRight = drawX + width;
            int clipBottom = drawY + height;
            // Only the right and bottom edges are capped to the 320x240 screen; a part is skipped
            // when it ends at or before 0 on either axis or has no width or height left.
            if (clipRight > 320) {
                clipRight = 320;
            }
            if (clipBottom > 240) {
                clipBottom = 240;
            }
            if (clipRight > 0 && clipBottom > 0 && clipRight - clipLeft > 0 && clipBottom - clipTop > 0) {
                // The clip stays set to the last drawn part's rectangle after drawSprite returns.
                Game.graphics.setClip(clipLeft, clipTop, clipRight - clipLeft, clipBottom - clipTop);
                if (this.renderer != null) {
                    this.renderer.setPalette(paletteIndex);
                    if (this.compactIndex) {
                        // coordIndex >> 1 recovers the 14-bit sprite index from the two-short
                        // offset.
                        this.renderer.drawFrame(Game.graphics, coordIndex >> 1, drawX, drawY, transform);
                    }
                    else {
                        this.renderer.drawFrame(Game.graphics, coordIndex >> 2, drawX, drawY, transform);
                    }
                }
                else {
                    Game.graphics.drawRegion(null, srcX, srcY, width, height, transform, drawX, drawY, 20);
                }
            }
        }
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("h");
    }
    
    public static void staticSuperCleaningRoutine() {
        // Only the two shared arrays are cleared.
        SpriteSheet.sharedIndices = null;
        SpriteSheet.sharedTimestamps = null;
    }
}
