/*
 * Loads one section of little-endian UTF-16 text with coloured runs from a resource, splits it
 * into lines and pages, and draws it onto a Graphics target. loadText fills text, textLength and
 * the run arrays. layout turns the text into 1-based line and page tables. paint walks those
 * tables and the runs to draw each line in plain and run colours. Calls must come in that order,
 * since layout needs text and paint needs the tables that layout builds. The static tables for
 * resource lookup, tag letters and escape codes are shared by all instances and are set up by the
 * static initializer or by staticClinitSuperClone.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class TextPager
{
    /**
     * Cached resource bodies, cast to byte arrays by loadText; the entry at an index belongs to
     * the name at the same index in resourceIndex.
     */
    private static ObjectList resources;
    /**
     * Names searched by loadText; a hit selects the same position in resources instead of opening
     * a stream.
     */
    private static ObjectList resourceIndex;
    /**
     * Single-letter tag table; loadText uses entry 8 as the prefix of the section marker.
     */
    private static char[][] tagLetters;
    /**
     * Characters that may follow a backslash: entry 0 ends the line, and entry 1 ends the line and
     * starts a new page in layout.
     */
    private static char[] escapeCodes;
    /**
     * Section text with tags and line breaks removed; textLength holds its length after loadText.
     */
    private char[] text;
    private int textLength;
    /**
     * Number of pages from the last layout; paint only checks whether it exceeds 1.
     */
    private int pageCount;
    /**
     * Number of lines from the last layout; line numbers run from 1 up to this value.
     */
    private int lineCount;
    /**
     * Bound on the leftward shift in mode 16; once the shift passes it, the text jumps back to
     * half the width.
     */
    private int scrollLimit;
    /**
     * lineHeight times the line count plus 10 pixels; mode 8 uses it to decide when the upward
     * scroll restarts.
     */
    private int contentHeight;
    /**
     * Wrap width in pixels, set by layout and also used for centring and clipping.
     */
    private int width;
    /**
     * Height a page may fill before layout opens the next one; it is also the clip height in modes
     * 8 and 16.
     */
    private int pageHeightLimit;
    /**
     * Font height given to the constructor plus 3 pixels of spacing.
     */
    private int lineHeight;
    /**
     * Drawing style chosen in paint; layout sets it to 1, which takes the left-aligned path.
     */
    private int mode;
    /**
     * Horizontal shift of the text in mode 16, moved 2 pixels left on each paint.
     */
    private int scrollOffset;
    /**
     * How far mode 8 has scrolled up, in pixels; the value -1 set by reset forces a restart at one
     * line height.
     */
    private int scrollStep;
    /**
     * Selects the wrapping loop in layout; the constructor sets 0.
     */
    private int layoutMode;
    /**
     * Start index and exclusive end index of each line in text; line n uses entry n-1.
     */
    private int[] lineStarts;
    private int[] lineEnds;
    /**
     * 1-based number of the first line of each page.
     */
    private int[] pageFirstLines;
    /**
     * Page numbers that layout records for the first page and at each page escape.
     */
    private int[] pageBreakMarks;
    /**
     * For each run: the index of its first character, the inclusive index of its last character,
     * and its 0xRRGGBB colour. Runs are kept in text order, and each array has room for 30.
     */
    private int[] highlightStarts;
    private int[] highlightEnds;
    private int[] highlightColors;
    /**
     * Next run slot while loadText parses; it is set back to 0 afterwards.
     */
    private int highlightParsed;
    /**
     * Number of closed runs, which paint scans for every line.
     */
    private int highlightTotal;
    private int[] highlightBuffer;
    /**
     * Colour of each run split into red, green and blue parts.
     */
    private int[][] highlightRgbs;
    private int[] colorBuffer;
    /**
     * Count of opening colour tags seen by the last loadText, including tags that were never
     * closed.
     */
    private int highlightRuleCount;
    /**
     * When true, text outside runs is drawn in baseColor; when false, the colour that was in
     * effect before a run is restored after it.
     */
    private boolean showHighlight;
    /**
     * Colour for text outside runs while showHighlight is true.
     */
    private int baseColor;
    private int[] defaultRgb;
    /**
     * True while the static tables exist; layout only insists on loaded text while it is set.
     */
    private static boolean initialized;
    
    /**
     * height is the font height; the line pitch becomes height + 3, e.g. 12 gives 15.
     */
    public TextPager(final int height) {
        this(height, 0);
    }
    
    /**
     * The run arrays hold 30 entries, so loadText can store at most 30 runs.
     */
    private TextPager(final int height, final int style) {
        this.highlightStarts = new int[30];
        this.highlightEnds = new int[30];
        this.highlightColors = new int[30];
        this.highlightBuffer = new int[30];
        this.highlightRgbs = new int[30][];
        this.colorBuffer = new int[3];
        this.showHighlight = true;
        this.defaultRgb = new int[] { 0, 0, 0 };
        this.lineHeight = height + 3;
        this.layoutMode = 0;
    }
    
    /**
     * Drops the text and the layout tables, so loadText and layout must run again before paint.
     * scrollStep -1 makes mode 8 restart, and scrollOffset goes back to half the width, e.g. 100
     * for a width of 200.
     */
    public final void reset() {
        this.textLength = 0;
        this.text = null;
        this.lineStarts = null;
        this.pageFirstLines = null;
        this.scrollStep = -1;
        this.pageCount = 0;
        this.scrollOffset = this.width >> 1;
    }
    
    // Draws the first page: mode 4 centres each line, mode 8 scrolls the lines upwards,
    // mode 16 scrolls the whole text sideways, any other mode draws left-aligned lines.
    public final void paint(final Graphics graphics, final int anchor, final int x, final int y, final int clipX, final int clipY, final int clipWidth, final int clipHeight) {
        // drawn records whether any run touched the current line; if none did, the whole line is
        // drawn in a single call.
        int drawn = 0;
        graphics.setClip(clipX, clipY, clipWidth, clipHeight);
        int lineY = y;
        final char[] chars = this.text;
        // Line numbers are 1-based. Only lines of the first page are drawn: up to one before the
        // second page's first line, or up to the last line when there is a single page.
        // pageFirstLines needs at least one entry, so layout must have run on non-empty text.
        final int firstLine = this.pageFirstLines[0];
        int lastLine;
        if (1 < this.pageCount) {
            lastLine = this.pageFirstLines[1] - 1;
        }
        else {
            lastLine = this.lineCount;
        }
        final Font font = graphics.getFont();
        switch (this.mode) {
            case 4: {
                // Each line is centred: its left edge is x plus half the spare width, e.g. a width
                // of 200 and a 120-pixel line put the line at x + 40.
                int line = firstLine;
                do {
                    final int lineStart = this.lineStarts[line - 1];
                    final int lineEnd = this.lineEnds[line - 1];
                    final int lineLength = lineEnd - lineStart;
                    drawn = 0;
                    // Runs are scanned in text order. A run that starts on this line draws the
                    // plain text before it, then itself in its colour, and possibly the plain tail
                    // after it.
                    for (int i = 0; i < this.highlightTotal; ++i) {
                        if (this.highlightStarts[i] >= lineStart && this.highlightStarts[i] <= lineEnd) {
                            int segmentStart;
                            // If the previous run also touches this line, the plain part begins
                            // just after that run's inclusive end instead of at the line start, so
                            // text between two runs is drawn once.
                            if (i - 1 >= 0 && ((this.highlightStarts[i - 1] >= lineStart && this.highlightStarts[i - 1] <= lineEnd) || (this.highlightEnds[i - 1] >= lineStart && this.highlightEnds[i - 1] < lineEnd))) {
                                segmentStart = this.highlightEnds[i - 1] + 1;
                            }
                            else {
                                segmentStart = lineStart;
                            }
                            int segmentOffset = 0;
                            if (segmentStart != lineStart) {
                                // Pixel distance from the line start to where the plain part
                                // begins.
                                segmentOffset = graphics.getFont().stringWidth(new String(chars, lineStart, segmentStart - lineStart));
                            }
                            final int segmentLineX;
                            // Text is drawn only if its left edge and its top lie strictly inside
                            // a 342 by 262 area; anchor 20 is TOP | LEFT.
                            if ((segmentLineX = x + (this.width - font.charsWidth(chars, lineStart, lineLength)) / 2) + segmentOffset > 0 && lineY > 0 && segmentLineX + segmentOffset < 342 && lineY < 262) {
                                graphics.drawChars(chars, segmentStart, this.highlightStarts[i] - segmentStart, segmentLineX + segmentOffset, lineY, 20);
                            }
                            // The current colour is saved so it can be restored when showHighlight
                            // is false.
                            final int color = graphics.getColor();
                            int highlightOffset;
                            // Both branches measure from the line start to the run start, because
                            // the second branch is used only when segmentStart equals lineStart.
                            if (segmentStart != lineStart) {
                                highlightOffset = graphics.getFont().stringWidth(new String(chars, lineStart, this.highlightStarts[i] - lineStart));
                            }
                            else {
                                highlightOffset = graphics.getFont().stringWidth(new String(chars, segmentStart, this.highlightStarts[i] - segmentStart));
                            }
                            graphics.setColor(this.highlightColors[i]);
                            int highlightEnd;
                            // Run ends are inclusive, so end + 1 gives the exclusive draw end; it
                            // is cut to the line end when the run continues onto the next line.
                            if (this.highlightEnds[i] < lineEnd) {
                                highlightEnd = this.highlightEnds[i] + 1;
                            }
                            else {
                                highlightEnd = lineEnd;
                            }
                            final int highlightLineX;
                            if ((highlightLineX = x + (this.width - font.charsWidth(chars, lineStart, lineLength)) / 2) + highlightOffset > 0 && lineY > 0 && highlightLineX + highlightOffset < 342 && lineY < 262) {
                                graphics.drawChars(chars, this.highlightStarts[i], highlightEnd - this.highlightStarts[i], highlightLineX + highlightOffset, lineY, 20);
                            }
                            if (this.showHighlight) {
                                graphics.setColor(this.baseColor);
                            }
                            else {
                                graphics.setColor(color);
                            }
                            // The tail after the run is drawn only when the run ends inside the
                            // line and no later run starts on it; otherwise the next run draws
                            // that text as its plain part. Example: a line covering 0..10 with a
                            // run 4..6 draws 0..4 plain, 4..7 coloured and 7..10 plain.
                            if (this.highlightEnds[i] < lineEnd && ((i + 1 < this.highlightTotal && this.highlightStarts[i + 1] > lineEnd) || i + 1 >= this.highlightTotal)) {
                                final int tailOffset = highlightOffset + graphics.getFont().stringWidth(new String(chars, this.highlightStarts[i], highlightEnd - this.highlightStarts[i]));
                                final int tailLineX;
                                if ((tailLineX = x + (this.width - font.charsWidth(chars, lineStart, lineLength)) / 2) + tailOffset > 0 && lineY > 0 && tailLineX + tailOffset < 342 && lineY < 262) {
                                    graphics.drawChars(chars, this.highlightEnds[i] + 1, lineEnd - this.highlightEnds[i] - 1, tailLineX + tailOffset, lineY, 20);
                                }
                            }
                            drawn = 1;
                        }
                        else if (this.highlightStarts[i] < lineStart && this.highlightEnds[i] >= lineStart) {
                            final int segmentStart = lineStart;
                            int segmentEnd = this.highlightEnds[i] + 1;
                            final int color = graphics.getColor();
                            if (this.highlightEnds[i] >= lineEnd) {
                                segmentEnd = lineEnd;
                            }
                            graphics.setColor(this.highlightColors[i]);
                            final int segmentLineX;
                            if ((segmentLineX = x + (this.width - font.charsWidth(chars, lineStart, lineLength)) / 2) > 0 && lineY > 0 && segmentLineX < 342 && lineY < 262) {
                                graphics.drawChars(chars, segmentStart, segmentEnd - segmentStart, segmentLineX, lineY, 20);
                            }
                            if (this.showHighlight) {
                                graphics.setColor(this.baseColor);
                            }
                            else {
                                graphics.setColor(color);
                            }
                            if (this.highlightEnds[i] < lineEnd && ((i + 1 < this.highlightTotal && this.highlightStarts[i + 1] > lineEnd) || i + 1 >= this.highlightTotal)) {
                                final int tailOffset = graphics.getFont().stringWidth(new String(chars, segmentStart, segmentEnd - segmentStart));
                                final int tailLineX;
                                if ((tailLineX = x + (this.width - font.charsWidth(chars, lineStart, lineLength)) / 2) + tailOffset > 0 && lineY > 0 && tailLineX + tailOffset < 342 && lineY < 262) {
                                    graphics.drawChars(chars, this.highlightEnds[i] + 1, lineEnd - this.highlightEnds[i] - 1, tailLineX + tailOffset, lineY, 20);
                                }
                            }
                            drawn = 1;
                        }
                        else if (this.highlightEnds[i] > lineEnd) {
                            break;
                        }
                    }
                    // With no run on the line, a non-empty line is drawn whole.
                    if (drawn == 0) {
                        if (this.showHighlight) {
                            graphics.setColor(this.baseColor);
                        }
                        int lineX;
                        if (lineLength != 0 && (lineX = x + (this.width - font.charsWidth(chars, lineStart, lineLength)) / 2) > 0 && lineY > 0 && lineX < 342 && lineY < 262) {
                            graphics.drawChars(chars, lineStart, lineLength, lineX, lineY, 20);
                        }
                    }
                    // Each line sits lineHeight below the one before it.
                    lineY += this.lineHeight;
                } while (line++ < lastLine);
                return;
            }
            // Mode 16 clips to the text box and draws the whole text on one row, shifted 2 pixels
            // further left on each call. When the leftward shift already exceeds scrollLimit, the
            // shift jumps back to half the width.
            case 16: {
                graphics.setClip(x, y, this.width, this.pageHeightLimit);
                final int scrollOffset = -this.scrollOffset;
                this.scrollOffset = ((scrollOffset > this.scrollLimit) ? (this.width >> 1) : (this.scrollOffset - 2));
                graphics.drawChars(chars, 0, chars.length, x + this.scrollOffset, y, 20);
                return;
            }
            // Mode 8 scrolls every line up from the bottom of the box by one pixel per call, not
            // only the lines of the first page.
            case 8: {
                int line = firstLine;
                final int lineCount = this.lineCount;
                final int bottom = y + this.pageHeightLimit;
                // scrollStep counts up until the text has scrolled past contentHeight plus the box
                // height. Outside that range, including the -1 set by reset, it restarts at one
                // line height, so the first line sits just above the bottom edge.
                if (this.scrollStep >= 0 && this.scrollStep <= this.contentHeight + this.pageHeightLimit) {
                    ++this.scrollStep;
                }
                else {
                    this.scrollStep = this.lineHeight;
                }
                // scrollY is the top of the first line; with a box 100 high at y 0 and a
                // scrollStep of 15 it is 85.
                int scrollY = bottom - this.scrollStep;
                graphics.setClip(x, y, this.width, this.pageHeightLimit);
                do {
                    final int lineStart = this.lineStarts[line - 1];
                    final int lineEnd = this.lineEnds[line - 1];
                    final int lineLength = lineEnd - lineStart;
                    drawn = 0;
                    for (int j = 0; j < this.highlightTotal; ++j) {
                        if (this.highlightStarts[j] >= lineStart && this.highlightStarts[j] <= lineEnd) {
                            int segmentStart;
                            if (j - 1 >= 0 && ((this.highlightStarts[j - 1] >= lineStart && this.highlightStarts[j - 1] <= lineEnd) || (this.highlightEnds[j - 1] >= lineStart && this.highlightEnds[j - 1] < lineEnd))) {
                                segmentStart = this.highlightEnds[j - 1] + 1;
                            }
                            else {
                                segmentStart = lineStart;
                            }
                            int segmentOffset = 0;
                            if (segmentStart != lineStart) {
                                segmentOffset = graphics.getFont().stringWidth(new String(chars, lineStart, segmentStart - lineStart));
                            }
                            // A line is drawn only if part of it can show: its top lies below y -
                            // lineHeight and above the bottom.
                            if (scrollY > y - this.lineHeight && scrollY < bottom) {
                                graphics.drawChars(chars, segmentStart, this.highlightStarts[j] - segmentStart, x + segmentOffset, scrollY, 20);
                            }
                            final int color = graphics.getColor();
                            int highlightOffset;
                            if (segmentStart != lineStart) {
                                highlightOffset = graphics.getFont().stringWidth(new String(chars, lineStart, this.highlightStarts[j] - lineStart));
                            }
                            else {
                                highlightOffset = graphics.getFont().stringWidth(new String(chars, segmentStart, this.highlightStarts[j] - segmentStart));
                            }
                            graphics.setColor(this.highlightColors[j]);
                            int highlightEnd;
                            if (this.highlightEnds[j] < lineEnd) {
                                highlightEnd = this.highlightEnds[j] + 1;
                            }
                            else {
                                highlightEnd = lineEnd;
                            }
                            if (scrollY > y - this.lineHeight && scrollY < bottom) {
                                graphics.drawChars(chars, this.highlightStarts[j], highlightEnd - this.highlightStarts[j], x + highlightOffset, scrollY, 20);
                            }
                            if (this.showHighlight) {
                                graphics.setColor(this.baseColor);
                            }
                            else {
                                graphics.setColor(color);
                            }
                            if (this.highlightEnds[j] < lineEnd && ((j + 1 < this.highlightTotal && this.highlightStarts[j + 1] > lineEnd) || j + 1 >= this.highlightTotal)) {
                                final int tailOffset = highlightOffset + graphics.getFont().stringWidth(new String(chars, this.highlightStarts[j], highlightEnd - this.highlightStarts[j]));
                                final int tailEnd = lineEnd;
                                if (scrollY > y - this.lineHeight && scrollY < bottom) {
                                    graphics.drawChars(chars, this.highlightEnds[j] + 1, tailEnd - (this.highlightEnds[j] + 1), x + tailOffset, scrollY, 20);
                                }
                            }
                            drawn = 1;
                        }
                        else if (this.highlightStarts[j] < lineStart && this.highlightEnds[j] >= lineStart) {
                            final int segmentStart = lineStart;
                            int segmentEnd = this.highlightEnds[j] + 1;
                            final int color = graphics.getColor();
                            if (this.highlightEnds[j] >= lineEnd) {
                                segmentEnd = lineEnd;
                            }
                            graphics.setColor(this.highlightColors[j]);
                            if (scrollY > y - this.lineHeight && scrollY < bottom) {
                                graphics.drawChars(chars, segmentStart, segmentEnd - segmentStart, x, scrollY, 20);
                            }
                            if (this.showHighlight) {
                                graphics.setColor(this.baseColor);
                            }
                            else {
                                graphics.setColor(color);
                            }
                            if (this.highlightEnds[j] < lineEnd && ((j + 1 < this.highlightTotal && this.highlightStarts[j + 1] > lineEnd) || j + 1 >= this.highlightTotal)) {
                                final int tailOffset = graphics.getFont().stringWidth(new String(chars, segmentStart, segmentEnd - segmentStart));
                                final int tailEnd = lineEnd;
                                if (scrollY > y - this.lineHeight && scrollY < bottom) {
                                    graphics.drawChars(chars, this.highlightEnds[j] + 1, tailEnd - this.highlightEnds[j] - 1, x + tailOffset, scrollY, 20);
                                }
                            }
                            drawn = 1;
                        }
                        else if (this.highlightEnds[j] > lineEnd) {
                            break;
                        }
                    }
                    if (drawn == 0) {
                        if (this.showHighlight) {
                            graphics.setColor(this.baseColor);
                        }
                        if (lineLength != 0 && scrollY > y - this.lineHeight && scrollY < bottom) {
                            graphics.drawChars(chars, lineStart, lineLength, x, scrollY, 20);
                        }
                    }
                    scrollY += this.lineHeight;
                } while (line++ < lineCount);
                return;
            }
            // Lines are drawn left-aligned at x, with the same run handling as mode 4 but no
            // centring offset.
            default: {
                int line = firstLine;
                do {
                    final int lineStart = this.lineStarts[line - 1];
                    final int lineEnd = this.lineEnds[line - 1];
                    drawn = 0;
                    for (int k = 0; k < this.highlightTotal; ++k) {
                        if (this.highlightStarts[k] >= lineStart && this.highlightStarts[k] <= lineEnd) {
                            int segmentStart;
                            if (k - 1 >= 0 && ((this.highlightStarts[k - 1] >= lineStart && this.highlightStarts[k - 1] <= lineEnd) || (this.highlightEnds[k - 1] >= lineStart && this.highlightEnds[k - 1] < lineEnd))) {
                                segmentStart = this.highlightEnds[k - 1] + 1;
                            }
                            else {
                                segmentStart = lineStart;
                            }
                            int segmentOffset = 0;
                            if (segmentStart != lineStart) {
                                segmentOffset = graphics.getFont().stringWidth(new String(chars, lineStart, segmentStart - lineStart));
                            }
                            if (x + segmentOffset > 0 && lineY > 0 && x + segmentOffset < 342 && lineY < 262) {
                                graphics.drawChars(chars, segmentStart, this.highlightStarts[k] - segmentStart, x + segmentOffset, lineY, 20);
                            }
                            final int color = graphics.getColor();
                            int highlightOffset;
                            if (segmentStart != lineStart) {
                                highlightOffset = graphics.getFont().stringWidth(new String(chars, lineStart, this.highlightStarts[k] - lineStart));
                            }
                            else {
                                highlightOffset = graphics.getFont().stringWidth(new String(chars, segmentStart, this.highlightStarts[k] - segmentStart));
                            }
                            graphics.setColor(this.highlightColors[k]);
                            int highlightEnd;
                            if (this.highlightEnds[k] < lineEnd) {
                                highlightEnd = this.highlightEnds[k] + 1;
                            }
                            else {
                                highlightEnd = lineEnd;
                            }
                            if (x + highlightOffset > 0 && lineY > 0 && x + highlightOffset < 342 && lineY < 262) {
                                graphics.drawChars(chars, this.highlightStarts[k], highlightEnd - this.highlightStarts[k], x + highlightOffset, lineY, 20);
                            }
                            if (this.showHighlight) {
                                graphics.setColor(this.baseColor);
                            }
                            else {
                                graphics.setColor(color);
                            }
                            if (this.highlightEnds[k] < lineEnd && ((k + 1 < this.highlightTotal && this.highlightStarts[k + 1] > lineEnd) || k + 1 >= this.highlightTotal)) {
                                final int tailOffset = highlightOffset + graphics.getFont().stringWidth(new String(chars, this.highlightStarts[k], highlightEnd - this.highlightStarts[k]));
                                final int tailEnd = lineEnd;
                                if (x + tailOffset > 0 && lineY > 0 && x + tailOffset < 342 && lineY < 262) {
                                    graphics.drawChars(chars, this.highlightEnds[k] + 1, tailEnd - (this.highlightEnds[k] + 1), x + tailOffset, lineY, 20);
                                }
                            }
                            drawn = 1;
                        }
                        else if (this.highlightStarts[k] < lineStart && this.highlightEnds[k] >= lineStart) {
                            final int segmentStart = lineStart;
                            int segmentEnd = this.highlightEnds[k] + 1;
                            final int color = graphics.getColor();
                            if (this.highlightEnds[k] >= lineEnd) {
                                segmentEnd = lineEnd;
                            }
                            graphics.setColor(this.highlightColors[k]);
                            if (x > 0 && lineY > 0 && x < 342 && lineY < 262) {
                                graphics.drawChars(chars, segmentStart, segmentEnd - segmentStart, x, lineY, 20);
                            }
                            if (this.showHighlight) {
                                graphics.setColor(this.baseColor);
                            }
                            else {
                                graphics.setColor(color);
                            }
                            if (this.highlightEnds[k] < lineEnd && ((k + 1 < this.highlightTotal && this.highlightStarts[k + 1] > lineEnd) || k + 1 >= this.highlightTotal)) {
                                final int tailOffset = graphics.getFont().stringWidth(new String(chars, segmentStart, segmentEnd - segmentStart));
                                final int tailEnd = lineEnd;
                                if (x + tailOffset > 0 && lineY > 0 && x + tailOffset < 342 && lineY < 262) {
                                    graphics.drawChars(chars, this.highlightEnds[k] + 1, tailEnd - this.highlightEnds[k] - 1, x + tailOffset, lineY, 20);
                                }
                            }
                            drawn = 1;
                        }
                        else if (this.highlightEnds[k] > lineEnd) {
                            break;
                        }
                    }
                    if (drawn == 0) {
                        final int lineLength = lineEnd - lineStart;
                        if (this.showHighlight) {
                            graphics.setColor(this.baseColor);
                        }
                        if (lineLength != 0 && x > 0 && lineY > 0 && x < 342 && lineY < 262) {
                            graphics.drawChars(chars, lineStart, lineLength, x, lineY, 20);
                        }
                    }
                    lineY += this.lineHeight;
                } while (line++ < lastLine);
                return;
            }
        }
    }
    
    // Splits the text into lines and pages; layout mode 0 wraps at any character, other modes at spaces.
    public final void layout(final Font font, final int x, final int y, final int height) {
        // While initialized is true, layout throws at once if no text has been loaded.
        if (TextPager.initialized && this.text == null) {
            throw new NullPointerException();
        }
        // The wrap width is fixed at 200 pixels and the page height at 10000, whatever the
        // arguments, and mode 1 selects left-aligned drawing.
        this.width = 200;
        this.pageHeightLimit = 10000;
        final char[] text = this.text;
        this.mode = 1;
        // The scratch tables hold up to 100 lines, 60 pages and 100 page marks; they are copied to
        // exact-size arrays at the end.
        final int[] startBuffer = new int[100];
        final int[] endBuffer = new int[100];
        final int[] pageBuffer = new int[60];
        final int[] breakBuffer = new int[100];
        int lineTotal = 0;
        int pageTotal = 0;
        int pos = 0;
        int breakTotal = 0;
        int lineWidth = 0;
        // pageY starts at the limit so that the first line opens page 1.
        int pageY = this.pageHeightLimit;
        final int textLength = this.textLength;
        int escaped = 0;
        int newPage = 1;
        int atLineStart = 1;
        if (this.layoutMode == 0) {
            while (pos < textLength) {
                // A line is opened at pos; after the increment, lineTotal is the 1-based number of
                // that line.
                startBuffer[lineTotal++] = pos;
                if (lineTotal == 1) {
                    atLineStart = 1;
                }
                final int charWidth = font.charWidth(text[pos]);
                int isPunctuation = 0;
                if (",./?;':!，。/？；：！”、".indexOf(text[pos]) >= 0) {
                    isPunctuation = 1;
                }
                if (isPunctuation != 0) {
                    // punctuation is appended to the previous line
                    ++pos;
                    // The entry just opened is dropped and the previous line's exclusive end moves
                    // past the mark, e.g. a comma at 10 moves the previous end from 10 to 11.
                    if (lineTotal > 1) {
                        endBuffer[--lineTotal - 1] = pos;
                    }
                }
                else {
                    // A new page records the 1-based number of the line just opened; pageY then
                    // restarts at the font height, which is lineHeight minus 3.
                    if (pageY >= this.pageHeightLimit) {
                        pageBuffer[pageTotal++] = lineTotal;
                        atLineStart = 1;
                        // When all that is left is a backslash and one more character, the page
                        // just opened is taken back.
                        if (pos == textLength - 2 && text[pos] == '\\') {
                            atLineStart = 0;
                            --pageTotal;
                        }
                        pageY = this.lineHeight - 3;
                    }
                    // rowWidth starts with the first character's width and adds the width of each
                    // following character until it reaches width. Example: with 10-pixel
                    // characters and width 200, a line takes 19 characters.
                    int rowWidth = charWidth;
                    while (rowWidth < this.width && pos < textLength) {
                        final char c = text[pos++];
                        if (c == '\\') {
                            // A backslash must be followed by another character, because the code
                            // after it is read without a bounds check.
                            final char code = text[pos];
                            // A backslash followed by escapeCodes[0] ends the line; both
                            // characters are skipped and left out of the line.
                            if (code == TextPager.escapeCodes[0]) {
                                ++pos;
                                escaped = 1;
                                break;
                            }
                            // A backslash followed by escapeCodes[1] records the current page as a
                            // mark.
                            if (code == TextPager.escapeCodes[1]) {
                                breakBuffer[breakTotal++] = pageTotal;
                                // At the start of a line, and not at text index 0, the two
                                // characters are simply skipped by moving the line start past
                                // them, and the line goes on.
                                if (atLineStart != 0 && pos != 1) {
                                    startBuffer[lineTotal - 1] += 2;
                                }
                                if (atLineStart != 0 && pos != 1) {
                                    ++pos;
                                    atLineStart = 0;
                                    continue;
                                }
                                // Otherwise the line ends here, pageY is forced to the limit so
                                // that the next line opens a page, and the mark is moved to the
                                // number of that new page.
                                ++pos;
                                escaped = 1;
                                pageY = this.pageHeightLimit;
                                breakBuffer[breakTotal - 1] = pageTotal + 1;
                                break;
                            }
                        }
                        atLineStart = 0;
                        // The index is clamped to the last character so that the lookahead past
                        // the end stays in bounds.
                        rowWidth += font.charWidth(text[(pos < textLength) ? pos : (textLength - 1)]);
                    }
                    // The exclusive end leaves out the two escape characters, e.g. a backslash at
                    // 8 ends the line at 8 while pos moves on to 10.
                    endBuffer[lineTotal - 1] = ((escaped != 0) ? (pos - 2) : pos);
                    pageY += this.lineHeight;
                }
                escaped = 0;
            }
        }
        else {
            // nextLineStart is where the next line begins, lineEnd is the exclusive end of the
            // current line, lineWidth is the width already on the line, and wordWidth is the width
            // of the word being read.
            int nextLineStart = 0;
            int lineEnd = 0;
            int wordWidth = 0;
            while (pos < textLength) {
                startBuffer[lineTotal++] = nextLineStart;
                if (pageY >= this.pageHeightLimit) {
                    pageBuffer[pageTotal++] = lineTotal;
                    pageY = this.lineHeight - 3;
                    // Page marks are taken for the first page and for the page that follows each
                    // escapeCodes[1].
                    if (newPage != 0) {
                        breakBuffer[breakTotal++] = pageTotal;
                        newPage = 0;
                    }
                }
                while (pos < textLength) {
                    final char c = text[pos++];
                    // An escape closes the line just before the backslash, and the width of the
                    // pending word is carried over as the next line's starting width.
                    if (c == '\\') {
                        final char code = text[pos];
                        if (code == TextPager.escapeCodes[0]) {
                            ++pos;
                            escaped = 1;
                            nextLineStart = pos;
                            lineEnd = pos - 2;
                            lineWidth = wordWidth;
                            wordWidth = 0;
                            break;
                        }
                        if (code == TextPager.escapeCodes[1]) {
                            ++pos;
                            pageY = this.pageHeightLimit;
                            escaped = 1;
                            newPage = 1;
                            nextLineStart = pos;
                            lineEnd = pos - 2;
                            lineWidth = wordWidth;
                            wordWidth = 0;
                            break;
                        }
                    }
                    else if (c == ' ' || pos >= textLength) {
                        // If the word does not fit, the line keeps its last break and the word
                        // moves to the next line; pos steps back so the space is read again and
                        // accepted there. Example: width 200, 150 pixels used and a 60-pixel word
                        // give 210, so the word wraps and the next line starts at 60.
                        if (lineWidth + wordWidth > this.width) {
                            lineWidth = wordWidth;
                            wordWidth = 0;
                            --pos;
                            break;
                        }
                        // The word fits: its width is added, the next line may start after this
                        // space, and the current line may end at the space, leaving it out.
                        lineWidth += wordWidth;
                        wordWidth = 0;
                        nextLineStart = pos;
                        lineEnd = pos - 1;
                    }
                    // wordWidth grows by the width of the character after the one just read, with
                    // the index clamped to the last character.
                    wordWidth += font.charWidth(text[(pos < textLength) ? pos : (textLength - 1)]);
                }
                // When the text runs out without an escape, the line runs to the end of the text.
                if (pos >= textLength && escaped == 0) {
                    lineEnd = textLength;
                }
                escaped = 0;
                endBuffer[lineTotal - 1] = lineEnd;
                pageY += this.lineHeight;
            }
        }
        CalraRel.out.println("pages = " + pageTotal);
        // The results are copied to arrays of the exact size; contentHeight adds 10 pixels to the
        // total line height, e.g. 20 lines of 15 pixels give 310.
        this.lineStarts = new int[lineTotal];
        System.arraycopy(startBuffer, 0, this.lineStarts, 0, lineTotal);
        this.lineEnds = new int[lineTotal];
        System.arraycopy(endBuffer, 0, this.lineEnds, 0, lineTotal);
        this.pageFirstLines = new int[pageTotal];
        System.arraycopy(pageBuffer, 0, this.pageFirstLines, 0, pageTotal);
        this.pageBreakMarks = new int[breakTotal];
        System.arraycopy(breakBuffer, 0, this.pageBreakMarks, 0, breakTotal);
        this.lineCount = lineTotal;
        this.pageCount = pageTotal;
        this.contentHeight = this.lineHeight * lineTotal + 10;
    }
    
    // Reads the text between two marker tags made of tagLetters[8] and the section name;
    // tags with a quoted hex value start a coloured run, other tags end it.
    public final void loadText(final String name, int index, final String section) {
        // highlightRuleCount counts opening colour tags from this call only.
        this.highlightRuleCount = 0;
        try {
            final DataInputStream stream;
            // A cached copy found in resourceIndex is used first; otherwise the named resource is
            // opened as a stream.
            if ((index = TextPager.resourceIndex.indexOf(name)) != -1) {
                stream = new DataInputStream(new ByteArrayInputStream((byte[])TextPager.resources.get(index)));
            }
            else {
                stream = new DataInputStream(CalraRel.getResourceAsStream("a".getClass(), name, "j"));
            }
            // The marker is tagLetters[8] followed by the section name; with the table as set up
            // and a section of "3", it is "P3".
            final int prefixLength = TextPager.tagLetters[8].length;
            final int markerLength = prefixLength + section.length();
            final char[] marker = new char[markerLength];
            System.arraycopy(TextPager.tagLetters[8], 0, marker, 0, prefixLength);
            final char[] sectionChars;
            System.arraycopy(sectionChars = section.toCharArray(), 0, marker, prefixLength, sectionChars.length);
            // A tag may be at most 20 characters long and the section text at most 1024, the sizes
            // of these buffers.
            final char[] tag = new char[20];
            final char[] buffer = new char[1024];
            // slashPos is the index just after the last '/' seen; it keeps its value from one tag
            // to the next.
            int slashPos = 0;
            // the leading character is skipped
            readChar(stream);
            this.highlightParsed = 0;
            this.highlightTotal = 0;
            // inSection turns on at the first matching marker tag, and reading stops at the
            // second; text before the first marker is discarded.
            int inSection = 0;
            int length = 0;
            try {
                while (true) {
                    char c = readChar(stream);
                    int isText = 1;
                    // Line breaks are dropped both in the text and inside tags.
                    if (c == '\n' || c == '\r') {
                        continue;
                    }
                    // A tag is read up to and including '>' and is never added to the text.
                    if (c == '<') {
                        isText = 0;
                        int tagLength = 0;
                        tag[tagLength++] = c;
                        do {
                            c = readChar(stream);
                            if (c != '\n' && c != '\r') {
                                tag[tagLength++] = c;
                                if (tag[tagLength - 1] == '/') {
                                    slashPos = tagLength;
                                }
                            }
                        } while (tag[tagLength - 1] != '>');
                        int matches = 0;
                        // A tag matches when the characters from slashPos up to just before '>'
                        // equal the marker. For example, "</P3>" has slashPos 2 and two characters
                        // before '>', which are compared back to front with "P3".
                        if (tagLength - slashPos - 1 == markerLength) {
                            matches = 1;
                        }
                        if (matches != 0) {
                            int tagPos = tagLength - 2;
                            int markerPos = markerLength - 1;
                            while (tagPos >= slashPos) {
                                if (tag[tagPos] != marker[markerPos]) {
                                    matches = 0;
                                    break;
                                }
                                --tagPos;
                                --markerPos;
                            }
                            if (matches != 0) {
                                if (inSection != 0) {
                                    // A second marker ends reading at once; the rest of the stream
                                    // is left unread.
                                    break;
                                }
                                inSection = 1;
                            }
                        }
                        // Other tags inside the section open or close coloured runs at the current
                        // text length.
                        if (matches == 0 && inSection != 0) {
                            // 34 is the double-quote character. The colour is the hex text between
                            // the first and last quote, e.g. "FF8000" gives 0xFF8000, which splits
                            // into 255, 128 and 0.
                            final int quote = new String(tag, 0, tagLength).indexOf(34);
                            if (quote >= 0) {
                                this.highlightStarts[this.highlightParsed] = length;
                                this.highlightColors[this.highlightParsed] = Integer.parseInt(new String(tag, quote + 1, new String(tag, 0, tagLength).lastIndexOf(34) - quote - 1), 16);
                                this.highlightRgbs[this.highlightParsed] = new int[] { this.highlightColors[this.highlightParsed] >> 16 & 0xFF, this.highlightColors[this.highlightParsed] >> 8 & 0xFF, this.highlightColors[this.highlightParsed] & 0xFF };
                                ++this.highlightRuleCount;
                            }
                            else {
                                // A tag without a quote closes the open run at the last character
                                // read so far, inclusive, and moves to the next slot. An opening
                                // tag that is never closed is not counted in highlightTotal.
                                this.highlightEnds[this.highlightParsed++] = length - 1;
                            }
                        }
                    }
                    if (inSection != 0 && isText != 0) {
                        // Only characters inside the section are kept.
                        buffer[length++] = c;
                    }
                }
            }
            catch (EOFException endOfStream) {}
            // The closed runs become visible to paint, and highlightParsed goes back to 0.
            this.highlightTotal = this.highlightParsed;
            this.highlightParsed = 0;
            stream.close();
            this.text = null;
            this.textLength = length;
            // text is replaced by an array exactly as long as the text.
            this.text = new char[this.textLength];
            System.arraycopy(buffer, 0, this.text, 0, this.textLength);
            System.gc();
        }
        catch (IOException e) {
            // Any read failure is reported as IllegalArgumentException, and text keeps its
            // previous value.
            throw new IllegalArgumentException();
        }
    }
    
    // Reads one little-endian UTF-16 code unit.
    private static char readChar(final DataInputStream dataInputStream) throws IOException {
        // The first byte is the low half, so bytes 0x41 then 0x00 give 'A'. If either byte is
        // missing, EOFException is thrown, which loadText treats as the end of the text.
        final int read = dataInputStream.read();
        final int read2 = dataInputStream.read();
        if ((read | read2) < 0) {
            throw new EOFException();
        }
        return (char)((read2 << 8) + read);
    }
    
    public final int getLineCount() {
        return this.lineCount;
    }
    
    public final void setShowHighlight(final boolean show) {
        this.showHighlight = show;
    }
    
    /**
     * Rebuilds the static tables exactly as the static initializer does. After
     * staticSuperCleaningRoutine it must run again before loadText, which reads resourceIndex and
     * tagLetters.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("j");
        TextPager.resources = new ObjectList();
        TextPager.resourceIndex = new ObjectList();
        TextPager.tagLetters = new char[][] { { 'H' }, { 'A' }, { 'S' }, { 'D' }, { 'I' }, { 'G' }, { 'C' }, { 'T' }, { 'P' }, { 'K' }, { 'R' } };
        TextPager.escapeCodes = new char[] { 'n', 'p' };
        TextPager.initialized = true;
    }
    
    /**
     * Releases the static tables and clears initialized; after this, layout no longer rejects a
     * null text.
     */
    public static void staticSuperCleaningRoutine() {
        TextPager.resources = null;
        TextPager.resourceIndex = null;
        TextPager.tagLetters = null;
        TextPager.escapeCodes = null;
        TextPager.initialized = false;
    }
    
    static {
        // Builds the shared tables when the class loads; staticClinitSuperClone repeats the same
        // steps.
        CalraRel.classLoaded("j");
        TextPager.resources = new ObjectList();
        TextPager.resourceIndex = new ObjectList();
        TextPager.tagLetters = new char[][] { { 'H' }, { 'A' }, { 'S' }, { 'D' }, { 'I' }, { 'G' }, { 'C' }, { 'T' }, { 'P' }, { 'K' }, { 'R' } };
        TextPager.escapeCodes = new char[] { 'n', 'p' };
        TextPager.initialized = true;
    }
}
