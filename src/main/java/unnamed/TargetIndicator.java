/*
 * Animates a marker image that moves in fixed steps from (posX, posY) toward a target. After that
 * it briefly shows a hit image at (centerX, centerY), then a miss image at (boundsLeft,
 * boundsTop). start sets the target, kind and per-call step once per instance. paint, called every
 * frame, advances the position, draws the image chosen by kind and runs the timer. The five static
 * images are shared by all instances and must be assigned before paint is called.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class TargetIndicator
{
    int posX;
    int posY;
    int centerX;
    int boundsLeft;
    int centerY;
    int boundsTop;
    private int targetX;
    private int targetY;
    private boolean active;
    public long startTime;
    private int stepX;
    private int stepY;
    private long distance;
    private int steps = 0;

    public static Image arrowImage;

    public static Image dotImage;

    public static Image crossImage;

    public static Image hitImage;

    public static Image missImage;

    private boolean timerStarted;
    private long timerStart;
    private boolean finished;
    private boolean initialized;
    private int kind;

    static
    {
        CalraRel.classLoaded("l");
    }

    public TargetIndicator()
    {
        byte[] frames1 = {0, 1, 2};
        byte[] frames2 = {0, 1, 2};
        byte[] frames3 = {0, 1, 2};
    }

    public final void paint(Graphics g)
    {
        if (!this.active)
        {
            return;
        }
        this.distance = integerSqrt((this.targetX - this.posX) * (this.targetX - this.posX) + (this.targetY - this.posY) * (this.targetY - this.posY));
        // The marker moves while at least one more step is left before the target.
        if (this.distance >= integerSqrt(this.stepX * this.stepX + this.stepY * this.stepY))
        {
            this.posX += this.stepX;
            this.posY += this.stepY;
        }
        // A kind other than 0, 1 or 2 draws no marker.
        switch (this.kind)
        {
            case 0:
                g.drawImage(arrowImage, this.posX, this.posY, 0);
                break;
            case 1:
                g.drawImage(dotImage, this.posX, this.posY, 0);
                break;
            case 2:
                g.drawImage(crossImage, this.posX, this.posY, 0);
        }

        // The timer starts on the first painted frame, not in start.
        if (!this.timerStarted)
        {
            this.timerStart = System.currentTimeMillis();
            this.timerStarted = true;
        }
        if (!this.finished)
        {
            // For the first 10 ms the hit image is centred on (centerX, centerY); after that the
            // miss image is centred on (boundsLeft, boundsTop).
            if (System.currentTimeMillis() - this.timerStart < 10L)
                g.drawImage(hitImage, this.centerX - hitImage.getWidth() / 2, this.centerY - hitImage.getHeight() / 2, 0);
            else
                g.drawImage(missImage, this.boundsLeft - missImage.getWidth() / 2, this.boundsTop - missImage.getHeight() / 2, 0);
            // Once more than 10 ms have passed, finished stops both images from drawing, while the
            // marker keeps drawing.
            if (System.currentTimeMillis() - this.timerStart > 10L)
            {
                this.finished = true;
            }
        }
    }

    /**
     * Computes the floor of the square root bit by bit; bit starts at 4^31, the highest power of
     * four a long holds. Example: 10 gives root 4 at bit 4, then 3 at bit 1.
     */
    private static long integerSqrt(long value)
    {
        long root = 0L;

        long bit = 4611686018427387904L;

        while (bit > 0L)
        {
            if (value >= root + bit)
            {
                value -= root + bit;

                root = (root >> 1) + bit;
            }
            else
            {
                root >>= 1;
            }
            bit >>= 2;
        }

        return root;
    }

    public final void start(int targetX, int targetY, int kind)
    {

        // Runs only once per instance; nothing here resets initialized, so later calls are
        // ignored.
        if (!this.initialized)
        {
            this.initialized = true;
            this.kind = kind;
            this.targetX = targetX;
            this.targetY = targetY;

            this.distance = integerSqrt((targetX - this.posX) * (targetX - this.posX) + (targetY - this.posY) * (targetY - this.posY));

            // The divisor is Game.randomInt(8) + 8; for example, a divisor of 10 over a distance
            // of 100 gives 10 steps.
            this.steps = ((int)(this.distance / (Game.randomInt(8) + 8)));
            if (this.steps == 0)
            {
                this.steps = 1;
            }
            // Division truncates, so a dx of 25 over 10 steps gives a stepX of 2, and paint stops
            // once less than one step remains.
            this.stepX = ((targetX - this.posX) / this.steps);
            this.stepY = ((targetY - this.posY) / this.steps);
            this.active = true;
            this.finished = false;
            this.timerStarted = false;
            this.startTime = System.currentTimeMillis();
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("l");
    }

    public static void staticSuperCleaningRoutine()
    {
        arrowImage = null;
        dotImage = null;
        crossImage = null;
        hitImage = null;
        missImage = null;
    }
}
