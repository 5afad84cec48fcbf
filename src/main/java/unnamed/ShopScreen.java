/*
 * Runs a shop screen on a 320x240 canvas. The upper block shows the shop's stock from shopGrid,
 * the lower block shows the player's inventory from GameState.slotGrid with stack counts, and one
 * cursor walks both blocks through cursorRow. handleKey turns presses into cursor moves or, on key
 * -5, opens a three-row buy or sell panel whose rows are quantity, confirm and cancel. Confirming
 * checks the counters in GameState and Game.coins, calls Game.adjustGold and raises a result flag
 * that paint shows for about 400 ms. The constructor loads the images, then paint and handleKey
 * alternate, and releaseImages ends their use.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/**
 * Holds cursor, panel and message state in instance fields. Item counts, inventory slots and coins
 * are static fields of GameState and Game, so changes made here are visible wherever those classes
 * are used.
 */
public final class ShopScreen
{
    /**
     * Digit glyphs, read only by drawCount for the inventory stack counts.
     */
    private Image digitSprites;
    /**
     * Item icons as 22x24 frames. The frame index is the item id, so a shop cell and an inventory
     * slot draw the same icon for the same id.
     */
    private Image itemIcons;
    /**
     * One row of the action panel. Its width centres the panel at (320 - width) / 2, and its
     * height is the step between the three panel rows and their labels.
     */
    private Image panelBackground;
    /**
     * Highlight drawn over the panel row whose index is selectedAction.
     */
    private Image panelCursor;
    /**
     * Drawn over every grid cell. Its width and height also serve as the cell pitch in the x and y
     * formulas of this class, so an image of another size moves the whole layout.
     */
    private Image priceBadge;
    /**
     * Marks the cell under cursorCol and cursorRow.
     */
    private Image selectorFrame;
    /**
     * 17x12 frames: frame 1 is drawn left of the quantity and frame 0 right of it.
     */
    private Image countArrows;
    /**
     * Drawn in the bottom-right corner; its size also places the two navIcons frames.
     */
    private Image closeIcon;
    /**
     * 15x16 frames, of which paint uses frames 12 and 13.
     */
    private Image navIcons;

    /**
     * Shop stock as item ids, -1 marking an empty cell. The ids are the same ones used by
     * GameState.slotGrid and the item counters.
     */
    private int[][] shopGrid  = new int[3][5];
    /**
     * Shop descriptions, picked in paint by the id under the cursor in the shop block. Ids 1, 2,
     * 3, 6, 7 and 12 to 17 map in order to the fields from here down to descMpLarge.
     */
    private String descHpSmall = "HP nhỏ 50 vàng";
    private String descEp50  = "EP 50 vàng";
    private String descMpSmall  = "MP nhỏ 100 vàng";
    private String descReturnToTown500 = "500 vàng trở lại thành phố";
    private String descMass200  = "Khối lượng 200 vàng";
    private String descHpMedium  = "HP trung 200 vàng";
    private String descEp100  = "EP 100 vàng";
    private String descMp200  = "MP 200 vàng";
    private String descHpLarge  = "HP lớn 250 vàng";
    private String descEp200  = "EP 200 vàng";
    private String descMpLarge  = "MP lớn 400 vàng";
    /**
     * Inventory descriptions, picked by the id in the selected slot. Ids 0 to 17 map in order to
     * the eighteen fields from here down to descMp10Alt2.
     */
    private String descLionTail  = "Đuôi sư tử 10 vàng";
    private String descHp10  = "HP 10 vàng";
    private String descEp10  = "EP 10 vàng";
    private String descMp10  = "MP 10 vàng";
    private String descBatWing  = "Cánh dơi 10 vàng";
    private String descBoarSkin = "Da heo rừng 10 vàng";
    private String descReturnToTown10  = "10 vàng trở lại thành phố";
    private String descMassRandom  = "Khối lượng ngẫu nhiên 10 vàng";
    private String descDeadBranch  = "Chết gỗ, chi nhánh 10 vàng";
    private String descDragonBone  = "Xương rồng 10 vàng";
    private String descDragonscale  = "Dragonscale 10 vàng";
    private String descBayDragonscale  = "Bay Dragonscale 10 vàng";
    private String descHp10Alt  = "HP 10 vàng";
    private String descEp10Alt  = "EP 10 vàng";
    private String descMp10Alt  = "MP 10 vàng";
    private String descHp10Alt2  = "HP 10 vàng";
    private String descEp10Alt2  = "EP 10 vàng";
    private String descMp10Alt2  = "MP 10 vàng";
    /**
     * Gold per unit when selling. The suffix is the item id, so selling id k multiplies sellPricek
     * by quantity. All eighteen are 10, so 4 units of any item give 40.
     */
    private int sellPrice0  = 10;
    private int sellPrice1  = 10;
    private int sellPrice2  = 10;
    private int sellPrice3  = 10;
    private int sellPrice4  = 10;
    private int sellPrice5  = 10;
    private int sellPrice6  = 10;
    private int sellPrice7  = 10;
    private int sellPrice8  = 10;
    private int sellPrice9  = 10;
    private int sellPrice10 = 10;
    private int sellPrice11 = 10;
    private int sellPrice12 = 10;
    private int sellPrice13 = 10;
    private int sellPrice14 = 10;
    private int sellPrice15 = 10;
    private int sellPrice16 = 10;
    private int sellPrice17 = 10;
    /**
     * Gold per unit when buying, the suffix again being the item id; only ids with a field here
     * can be bought. The cost is quantity times this price: for example, 3 of id 6 cost 1500.
     */
    private int buyPrice1  = 50;
    private int buyPrice2  = 50;
    private int buyPrice3  = 100;
    private int buyPrice6  = 500;
    private int buyPrice7  = 200;
    private int buyPrice12  = 200;
    private int buyPrice13  = 100;
    private int buyPrice14  = 200;
    private int buyPrice15  = 250;
    private int buyPrice16  = 200;
    private int buyPrice17  = 400;
    /**
     * Shift the icons, badges and selector drawn in paint. offsetX is added to each x and offsetY
     * is subtracted from each y, so raising offsetY moves those parts up.
     */
    private int offsetX = 40;
    private int offsetY = 15;
    /**
     * Cursor row in one combined index. Values -3 to -1 select shop rows 0 to 2 (cursorRow + 3),
     * and 1 to 4 select inventory rows 0 to 3 (cursorRow - 1); the up and down keys always skip 0.
     * The start value -1 selects shop row 2, which the constructor leaves empty.
     */
    private int cursorRow = -1;
    /**
     * Column 0 to 4, shared by both blocks and wrapped by the left and right keys.
     */
    private int cursorCol = 0;
    /**
     * Highlighted panel row while a panel is open: 0 is the quantity row, 1 confirms and 2
     * cancels. It is 0 whenever no panel is open, because every path that closes a panel resets
     * it.
     */
    private int selectedAction = 0;
    /**
     * Point where item descriptions are drawn. With anchor 33 (Graphics.HCENTER |
     * Graphics.BOTTOM), the text is centred on x = 160, the middle of the 320-pixel width, with
     * its bottom edge at y = 122.
     */
    private int textX = 160;
    private int textY = 122;
    /**
     * Time of the last confirmed buy or sell; paint measures the 400 ms banner time from it.
     */
    private long lastMessageTime;
    /**
     * Result flags for the banner in paint. handleKey sets one per confirmed action and paint
     * clears it once 400 ms have passed, so a banner stays up until the first paint at or after
     * that mark.
     */
    private boolean buySuccess = false;
    private boolean buyFailed = false;
    private boolean sellSuccess = false;
    private boolean sellFailed = false;
    /**
     * Set by placeItem when the bought id already has a slot. The buy path clears it after every
     * purchase attempt, because placeItem itself only ever sets it.
     */
    private boolean alreadyStocked = false;
    /**
     * While true, up and down cycle selectedAction and left and right change quantity instead of
     * moving the cursor, so the cursor stays on the item being bought.
     */
    public boolean buyPanelOpen = false;
    private boolean sellPanelOpen = false;
    /**
     * Units for the open panel: 0 until the first right press, then 1 to 99. Confirming with 0
     * treats it as 1.
     */
    private int quantity = 0;

    /**
     * Loads the images, fills the shop stock and draws the current inventory icons once. paint
     * reads the size of priceBadge and closeIcon on every call, so both fields must hold images
     * before the first paint.
     */
    ShopScreen()
    {
        this.digitSprites = Game.loadImage("/game/j57.png");
        this.itemIcons     = Game.loadImage("/game/j66.png");
        this.panelBackground  = Game.loadImage("/game/j101.png");
        this.panelCursor  = Game.loadImage("/game/j102.png");
        this.priceBadge   = Game.loadImage("/game/j76.png");

        Game.loadImage("/game/j77.png");
        Game.loadImage("/game/j78.png");
        Game.loadImage("/game/j79.png");
        Game.loadImage("/game/j80.png");
        Game.loadImage("/game/j81.png");
        Game.loadImage("/game/j82.png");
        this.selectorFrame = Game.loadImage("/game/j100.png");
        this.countArrows   = Game.loadImage("/game/j105.png");
        this.closeIcon     = Game.loadImage("/game/j67.png");
        this.navIcons      = Game.loadImage("/game/j46.png");

        // Every pass writes -1 to its own cell and then rewrites the eight fixed stock cells, so
        // the fill never outlasts the stock. Result: row 0 holds ids 1, 3, 6, 7, 12; row 1 holds
        // 14, 15, 17 and then two empty cells; row 2 is empty.
        for (int r = 0; r < 3; ++r)
        {
            for (int c = 0; c < 5; ++c)
            {
                this.shopGrid[r][c] = -1;
                this.shopGrid[0][0] = 1;
                this.shopGrid[0][1] = 3;
                this.shopGrid[0][2] = 6;
                this.shopGrid[0][3] = 7;
                this.shopGrid[0][4] = 12;
                this.shopGrid[1][0] = 14;
                this.shopGrid[1][1] = 15;
                this.shopGrid[1][2] = 17;
            }
        }

        // Draws each occupied slot's icon onto Game.graphics at x = w + w/2 + w*c + 1 and y = 9 +
        // (240 - h)/4 + r*h, where w and h are the priceBadge size.
        for (int r = 0; r < 4; ++r)
        {
            for (int c = 0; c < 5; ++c)
            {
                if (GameState.slotGrid[r][c] != -1)
                {
                    Draw.drawFrame(this.itemIcons, this.priceBadge.getWidth() + this.priceBadge.getWidth() / 2
                                                  + this.priceBadge.getWidth() * c + 1,
                                   9 + (240 - this.priceBadge.getHeight()) / 4 + r * this.priceBadge.getHeight(),
                                   22, 24, GameState.slotGrid[r][c], Game.graphics);
                }
            }
        }
    }

    /**
     * Drops all nine image references. paint reads priceBadge and closeIcon unconditionally, so it
     * must not run after this; a new ShopScreen loads the images again.
     */
    public final void releaseImages()
    {
        this.digitSprites     = null;
        this.itemIcons         = null;
        this.priceBadge       = null;
        this.closeIcon        = null;
        this.navIcons         = null;
        this.selectorFrame    = null;
        this.panelBackground  = null;
        this.panelCursor      = null;
        this.countArrows      = null;
    }

    /**
     * Draws back to front: the dim backdrop, the inventory block with counts, the shop block, the
     * selector, the description of the selected cell, any open panel, any result banner and the
     * corner icons. It also frees inventory slots whose count reached 0 and clears result flags
     * older than 400 ms, so it must keep being called for those changes to happen.
     */
    public final void paint(Graphics g)
    {
        // Dims the whole 320x240 screen before anything else is drawn.
        Draw.fillTranslucentRect(g, 0, 0, 320, 240, 0, 210);

        int x;
        int y;
        int baseY;
        int baseX;
        // inventory slots with their stack counts
        for (int r = 0; r < 4; ++r)
        {
            for (int c = 0; c < 5; ++c)
            {
                // Empty slots (-1) get no icon but still get a badge below. With w the badge
                // width, slot (r, c) sits at x = w + w/2 + w*c + 1 + offsetX. For example, with w
                // = 30 and offsetX = 40, column 2 starts at 30 + 15 + 60 + 1 + 40 = 146.
                if (GameState.slotGrid[r][c] != -1)
                {
                    Draw.drawFrame(this.itemIcons,
                                   this.priceBadge.getWidth() + this.priceBadge.getWidth() / 2
                                   + this.priceBadge.getWidth() * c + 1 + this.offsetX,
                                   9 + (240 - this.priceBadge.getHeight()) / 4 + r * this.priceBadge.getHeight()
                                   + 84 - this.offsetY,
                                   22, 24, GameState.slotGrid[r][c], g);
                }

                // Picks the GameState counter that belongs to the slot's id and hands it to
                // drawCount. The icon above was already drawn, so a slot whose count is 0 still
                // shows in this frame and is gone from the next one. An id outside 0 to 17 draws
                // no count.
                switch (GameState.slotGrid[r][c])
                {
                    case 0:
                        this.drawCount(r, c, g, GameState.lionTails, 0, 0, 84);
                        break;
                    case 1:
                        this.drawCount(r, c, g, GameState.hpSmall, 0, 0, 84);
                        break;
                    case 2:
                        this.drawCount(r, c, g, GameState.epSmall, 0, 0, 84);
                        break;
                    case 3:
                        this.drawCount(r, c, g, GameState.mpSmall, 0, 0, 84);
                        break;
                    case 4:
                        this.drawCount(r, c, g, GameState.batWings, 0, 0, 84);
                        break;
                    case 5:
                        this.drawCount(r, c, g, GameState.boarHides, 0, 0, 84);
                        break;
                    case 6:
                        this.drawCount(r, c, g, GameState.returnToTownCount, 0, 0, 84);
                        break;
                    case 7:
                        this.drawCount(r, c, g, GameState.massRandomCount, 0, 0, 84);
                        break;
                    case 8:
                        this.drawCount(r, c, g, GameState.deadBranches, 0, 0, 84);
                        break;
                    case 9:
                        this.drawCount(r, c, g, GameState.boneSkulls, 0, 0, 84);
                        break;
                    case 10:
                        this.drawCount(r, c, g, GameState.dragonScales, 0, 0, 84);
                        break;
                    case 11:
                        this.drawCount(r, c, g, GameState.legendScales, 0, 0, 84);
                        break;
                    case 12:
                        this.drawCount(r, c, g, GameState.hpMedium, 0, 0, 84);
                        break;
                    case 13:
                        this.drawCount(r, c, g, GameState.epMedium, 0, 0, 84);
                        break;
                    case 14:
                        this.drawCount(r, c, g, GameState.mpMedium, 0, 0, 84);
                        break;
                    case 15:
                        this.drawCount(r, c, g, GameState.hpLarge, 0, 0, 84);
                        break;
                    case 16:
                        this.drawCount(r, c, g, GameState.epLarge, 0, 0, 84);
                        break;
                    case 17:
                        this.drawCount(r, c, g, GameState.mpLarge, 0, 0, 84);
                }

                // The badge is drawn after the icon and count, so it lies on top of them. It is
                // drawn for empty slots too, so each of the 20 cells shows one.
                g.drawImage(this.priceBadge,
                            this.priceBadge.getWidth() + this.priceBadge.getWidth() / 2
                            + this.priceBadge.getWidth() * c - 3 + this.offsetX,
                            6 + (240 - this.priceBadge.getHeight()) / 4 + r * this.priceBadge.getHeight()
                            + 84 - this.offsetY,
                            0);
            }
        }

        // shop stock rows
        for (int r = 0; r < 3; ++r)
        {
            for (int c = 0; c < 5; ++c)
            {
                // Shop cells use the inventory's column pitch without the +1 on x, and y = 8 +
                // (240 - h)/4 + r*h - 28 - offsetY. That puts shop row r 113 pixels higher than
                // inventory row r, whose y uses 9 and +84. No counts are drawn for the shop.
                Draw.drawFrame(this.itemIcons,
                               this.priceBadge.getWidth() + this.priceBadge.getWidth() / 2
                               + this.priceBadge.getWidth() * c + this.offsetX,
                               8 + (240 - this.priceBadge.getHeight()) / 4 + r * this.priceBadge.getHeight()
                               - 28 - this.offsetY,
                               22, 24, this.shopGrid[r][c], g);
                g.drawImage(this.priceBadge,
                            this.priceBadge.getWidth() + this.priceBadge.getWidth() / 2
                            + this.priceBadge.getWidth() * c - 3 + this.offsetX,
                            6 + (240 - this.priceBadge.getHeight()) / 4 + r * this.priceBadge.getHeight()
                            - 28 - this.offsetY,
                            0);
            }
        }

        // The selector follows cursorRow linearly: y = 9 + (240 - h)/4 + cursorRow*h + 53 -
        // offsetY, combining the -3 and +56. Each step moves it one cell height, and the skipped
        // index 0 leaves one row height between positions -1 and 1. Its x matches the badges' x.
        g.drawImage(this.selectorFrame,
                    this.priceBadge.getWidth() + this.priceBadge.getWidth() / 2
                    + this.priceBadge.getWidth() * this.cursorCol - 3 + this.offsetX,
                    9 + (240 - this.priceBadge.getHeight()) / 4
                    + this.cursorRow * this.priceBadge.getHeight() - 3 + 56 - this.offsetY,
                    0);
        // Small system font for the description text and for the panel labels.
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

        // Shows a description only while the cursor is in the shop block (cursorRow -3 to -1).
        // Empty cells and ids without a shop description fall through the switch and draw nothing.
        if (this.cursorRow + 3 >= 0 && this.cursorRow + 3 < 3 && this.cursorCol >= 0 && this.cursorCol < 5)
        {
            baseX = this.cursorRow + 3;
            y     = this.cursorCol;
            x     = this.textX;
            baseY = this.textY;

            switch (this.shopGrid[baseX][y])
            {
                case 1:
                    g.drawString(this.descHpSmall, x, baseY, 33);
                    break;
                case 2:
                    g.drawString(this.descEp50, x, baseY, 33);
                    break;
                case 3:
                    g.drawString(this.descMpSmall, x, baseY, 33);
                    break;
                case 6:
                    g.drawString(this.descReturnToTown500, x, baseY, 33);
                    break;
                case 7:
                    g.drawString(this.descMass200, x, baseY, 33);
                    break;
                case 12:
                    g.drawString(this.descHpMedium, x, baseY, 33);
                    break;
                case 13:
                    g.drawString(this.descEp100, x, baseY, 33);
                    break;
                case 14:
                    g.drawString(this.descMp200, x, baseY, 33);
                    break;
                case 15:
                    g.drawString(this.descHpLarge, x, baseY, 33);
                    break;
                case 16:
                    g.drawString(this.descEp200, x, baseY, 33);
                    break;
                case 17:
                    g.drawString(this.descMpLarge, x, baseY, 33);
            }
        }

        // Reuses baseX as the inventory row index. Only the lower bound is tested; the down key
        // wraps cursorRow above 4 back to -3, so the index is at most 3.
        baseX = this.cursorRow - 1;

        if (baseX >= 0 && this.cursorCol >= 0)
        {
            y     = this.cursorCol;
            x     = this.textX;
            baseY = this.textY;

            // Slot ids 0 to 17 each have a description; an empty slot (-1) draws none.
            switch (GameState.slotGrid[baseX][y])
            {
                case 0:
                    g.drawString(this.descLionTail, x, baseY, 33);
                    break;
                case 1:
                    g.drawString(this.descHp10, x, baseY, 33);
                    break;
                case 2:
                    g.drawString(this.descEp10, x, baseY, 33);
                    break;
                case 3:
                    g.drawString(this.descMp10, x, baseY, 33);
                    break;
                case 4:
                    g.drawString(this.descBatWing, x, baseY, 33);
                    break;
                case 5:
                    g.drawString(this.descBoarSkin, x, baseY, 33);
                    break;
                case 6:
                    g.drawString(this.descReturnToTown10, x, baseY, 33);
                    break;
                case 7:
                    g.drawString(this.descMassRandom, x, baseY, 33);
                    break;
                case 8:
                    g.drawString(this.descDeadBranch, x, baseY, 33);
                    break;
                case 9:
                    g.drawString(this.descDragonBone, x, baseY, 33);
                    break;
                case 10:
                    g.drawString(this.descDragonscale, x, baseY, 33);
                    break;
                case 11:
                    g.drawString(this.descBayDragonscale, x, baseY, 33);
                    break;
                case 12:
                    g.drawString(this.descHp10Alt, x, baseY, 33);
                    break;
                case 13:
                    g.drawString(this.descEp10Alt, x, baseY, 33);
                    break;
                case 14:
                    g.drawString(this.descMp10Alt, x, baseY, 33);
                    break;
                case 15:
                    g.drawString(this.descHp10Alt2, x, baseY, 33);
                    break;
                case 16:
                    g.drawString(this.descEp10Alt2, x, baseY, 33);
                    break;
                case 17:
                    g.drawString(this.descMp10Alt2, x, baseY, 33);
            }
        }

        int leftArr;
        int rightArr;

        // Buy panel: a dim backdrop, three stacked panel rows, the highlight on row
        // selectedAction, the quantity between two bobbing arrows on row 0, and then the confirm
        // and cancel labels.
        if (this.buyPanelOpen)
        {
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
            // The backdrop is a fixed 93x75 pixels whatever the panel image size, starting at the
            // same centred x as the rows.
            Draw.fillTranslucentRect(g, (320 - this.panelBackground.getWidth()) / 2,
                          100 + 0 * this.panelBackground.getHeight(), 93, 75, 0, 210);

            // Rows start at y = 100 with a pitch of the panel image height h, so row i spans 100 +
            // i*h to 100 + (i+1)*h.
            for (int i = 0; i < 3; ++i)
            {
                g.drawImage(this.panelBackground, (320 - this.panelBackground.getWidth()) / 2,
                            100 + i * this.panelBackground.getHeight(), 0);
            }

            // Highlight over row selectedAction, at y = 100 + selectedAction*h.
            g.drawImage(this.panelCursor, (320 - this.panelBackground.getWidth()) / 2,
                        100 + this.selectedAction * this.panelBackground.getHeight(), 0);
            // Arrow x alternates with frame parity. On an even Game.frameTick the arrows sit at
            // 128 and 174, on an odd one at 126 and 176, so the pair moves in and out by one pixel
            // each frame around the quantity centred on x = 160.
            leftArr  = 127;
            rightArr = 175;

            if (Game.frameTick % 2 == 0)
            {
                ++leftArr;
                --rightArr;
            }
            else
            {
                --leftArr;
                ++rightArr;
            }

            // The arrows belong to row 0; their top edge, 81 + h, is 19 pixels above that row's
            // bottom at 100 + h.
            Draw.drawFrame(this.countArrows, leftArr, 81 + 1 * this.panelBackground.getHeight(), 17, 12, 1, g);
            Draw.drawFrame(this.countArrows, rightArr, 81 + 1 * this.panelBackground.getHeight(),  17, 12, 0, g);

            // Before the first right press quantity is 0, so a placeholder label is shown in place
            // of a number.
            if (this.quantity <= 0)
            {
                g.drawString("Số lượng", 160, 97 + 1 * this.panelBackground.getHeight(), 33);
            }
            else
            {
                g.drawString("" + this.quantity, 160, 97 + 1 * this.panelBackground.getHeight(), 33);
            }

            // Labels use y = 97 + k*h with a bottom anchor, so the label for row k - 1 ends 3
            // pixels above that row's bottom edge at 100 + k*h. k = 2 is the confirm row and k = 3
            // the cancel row, matching selectedAction 1 and 2.
            g.drawString("Mua", 160, 97 + 2 * this.panelBackground.getHeight(), 33);
            g.drawString("Hu\u0309y bo\u0309", 160, 97 + 3 * this.panelBackground.getHeight(), 33);
        }

        // Only one panel is open at a time. Each panel opens from a cursor in its own block, and
        // the cursor cannot move while either panel is open.
        this.paintSellPanel(g);

        // Each result flag is drawn in the same 172x28 box and cleared here, not in handleKey,
        // once 400 ms have passed since lastMessageTime.
        if (this.buySuccess)
        {
            Draw.fillTranslucentRect(g, 65, 99, 172, 28, 0, 210);
            g.drawString("Mua thành công", 160, 97 + 1 * this.panelBackground.getHeight(), 33);

            if (System.currentTimeMillis() - this.lastMessageTime >= 400L)
            {
                this.buySuccess = false;
            }
        }

        if (this.buyFailed)
        {
            Draw.fillTranslucentRect(g, 65, 99, 172, 28, 0, 210);
            g.drawString("Không mua", 160, 97 + 1 * this.panelBackground.getHeight(), 33);

            if (System.currentTimeMillis() - this.lastMessageTime >= 400L)
            {
                this.buyFailed = false;
            }
        }

        if (this.sellSuccess)
        {
            Draw.fillTranslucentRect(g, 65, 99, 172, 28, 0, 210);
            g.drawString("bán thành công", 160, 97 + 1 * this.panelBackground.getHeight(), 33);

            if (System.currentTimeMillis() - this.lastMessageTime >= 400L)
            {
                this.sellSuccess = false;
            }
        }

        if (this.sellFailed)
        {
            Draw.fillTranslucentRect(g, 65, 99, 172, 28, 0, 210);
            g.drawString("bán thất bại", 160, 97 + 1 * this.panelBackground.getHeight(), 33);

            if (System.currentTimeMillis() - this.lastMessageTime >= 400L)
            {
                this.sellFailed = false;
            }
        }

        // Corner icon, aligned to the right and bottom edges of the 320x240 screen. The two
        // navIcons frames sit 10 and 25 pixels from its left edge and 5 pixels below its top.
        g.drawImage(this.closeIcon, 320 - this.closeIcon.getWidth(), 240 - this.closeIcon.getHeight(), 0);
        Draw.drawFrame(this.navIcons, 320 - this.closeIcon.getWidth() + 10, 240 - this.closeIcon.getHeight() + 5, 15, 16, 12, g);
        Draw.drawFrame(this.navIcons, 320 - this.closeIcon.getWidth() + 10 + 15, 240 - this.closeIcon.getHeight() + 5, 15, 16, 13, g);
    }

    /**
     * Mirrors the buy panel block in paint for the sell panel; the two differ only in the confirm
     * label, so a layout change has to be made in both places for them to match.
     */
    private void paintSellPanel(Graphics g)
    {
        // Nothing is drawn unless a key -5 press on an occupied inventory slot opened the panel.
        if (!this.sellPanelOpen)
        {
            return;
        }
        else
        {
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
            Draw.fillTranslucentRect(g, (320 - this.panelBackground.getWidth()) / 2,
                          100 + 0 * this.panelBackground.getHeight(), 93, 75, 0, 210);

            for (int i = 0; i < 3; ++i)
            {
                g.drawImage(this.panelBackground, (320 - this.panelBackground.getWidth()) / 2,
                            100 + i * this.panelBackground.getHeight(), 0);
            }

            g.drawImage(this.panelCursor, (320 - this.panelBackground.getWidth()) / 2,
                        100 + this.selectedAction * this.panelBackground.getHeight(), 0);
            int leftArr = 127;
            int rightArr = 175;

            if (Game.frameTick % 2 == 0)
            {
                ++leftArr;
                --rightArr;
            }
            else
            {
                --leftArr;
                ++rightArr;
            }

            Draw.drawFrame(this.countArrows, leftArr, 81 + 1 * this.panelBackground.getHeight(), 17, 12, 1, g);
            Draw.drawFrame(this.countArrows, rightArr, 81 + 1 * this.panelBackground.getHeight(), 17, 12, 0, g);

            if (this.quantity <= 0)
            {
                g.drawString("Số lượng", 160, 97 + 1 * this.panelBackground.getHeight(), 33);
            }
            else
            {
                g.drawString("" + this.quantity, 160, 97 + 1 * this.panelBackground.getHeight(), 33);
            }

            g.drawString("Bán", 160, 97 + 2 * this.panelBackground.getHeight(), 33);
            g.drawString("Hu\u0309y bo\u0309", 160, 97 + 3 * this.panelBackground.getHeight(), 33);
            return;
        }
    }

    /**
     * Gives a bought item id a slot in GameState.slotGrid unless one already holds it. Free
     * slots are -1 and are filled in row-major order, first free slot wins. If all 20 slots are
     * taken, nothing is placed, and the count raised by the caller shows in no slot.
     */
    private void placeItem(int item)
    {
        int r;
        int c;

        // The first pass only looks for the id. The break leaves just the column loop, but the
        // flag it sets already decides whether the second pass runs.
        for  (r = 0; r < 4; ++r)
        {
            for (c = 0; c < 5; ++c)
            {
                if (GameState.slotGrid[r][c] == item)
                {
                    this.alreadyStocked = true;
                    break;
                }
            }
        }

        // The second pass stores the id in the first -1 slot in row-major order. For example, with
        // row 0 full and slot (1, 2) the first free one, the id lands at (1, 2).
        if (!this.alreadyStocked)
        {
            for (r = 0; r < 4; ++r)
            {
                for (c = 0; c < 5; ++c)
                {
                    if (GameState.slotGrid[r][c] == -1)
                    {
                        GameState.slotGrid[r][c] = item;
                        return;
                    }
                }
            }
        }
    }

    /**
     * Handles one key code per call. Key -5 opens or acts on a panel, -1 and -2 move the row or
     * the panel highlight, and -3 and -4 move the column or change the quantity; other codes do
     * nothing. The buy and sell branches under -5 never both act, since they need cursorRow in
     * -3..-1 and 1..4 respectively.
     */
    public final void handleKey(int key)
    {
        // Holds the shop id under the cursor on the buy path and serves as the id counter of the
        // sell loop.
        int w;

        if (key == -5)
        {
            // Only a shop cell that holds an id with a buy price reacts; empty cells (-1) and
            // other ids leave the press without effect.
            if (this.cursorRow + 3 >= 0 && this.cursorRow + 3 < 3 && this.cursorCol >= 0 && this.cursorCol < 5
                && (this.shopGrid[this.cursorRow + 3][this.cursorCol] == 1
                    || this.shopGrid[this.cursorRow + 3][this.cursorCol] == 2
                    || this.shopGrid[this.cursorRow + 3][this.cursorCol] == 3
                    || this.shopGrid[this.cursorRow + 3][this.cursorCol] == 6
                    || this.shopGrid[this.cursorRow + 3][this.cursorCol] == 7
                    || this.shopGrid[this.cursorRow + 3][this.cursorCol] == 12
                    || this.shopGrid[this.cursorRow + 3][this.cursorCol] == 13
                    || this.shopGrid[this.cursorRow + 3][this.cursorCol] == 14
                    || this.shopGrid[this.cursorRow + 3][this.cursorCol] == 15
                    || this.shopGrid[this.cursorRow + 3][this.cursorCol] == 16
                    || this.shopGrid[this.cursorRow + 3][this.cursorCol] == 17))
            {
                // The opening press always comes with selectedAction 0, so the switch below does
                // nothing on it. A later press with row 1 or 2 highlighted buys or cancels.
                this.buyPanelOpen = true;

                switch (this.selectedAction)
                {
                    case 1:
                        // Confirming without touching the quantity buys one unit.
                        if (this.quantity == 0)
                        {
                            this.quantity = 1;
                        }

                        // The purchase is refused when the selected item's stack would pass 99
                        // with this quantity. The cursor test repeats the one above and is always
                        // true here.
                        w = this.shopGrid[this.cursorRow + 3][this.cursorCol];
                        if (this.cursorRow + 3 >= 0 && this.cursorRow + 3 < 3 && this.cursorCol >= 0 && this.cursorCol < 5
                            && (w == 1 && GameState.hpSmall + this.quantity > 99
                                || w == 17 && GameState.mpLarge + this.quantity > 99
                                || w == 16 && GameState.epLarge + this.quantity > 99
                                || w == 15 && GameState.hpLarge + this.quantity > 99
                                || w == 14 && GameState.mpMedium + this.quantity > 99
                                || w == 13 && GameState.epMedium + this.quantity > 99
                                || w == 12 && GameState.hpMedium + this.quantity > 99
                                || w == 7 && GameState.massRandomCount + this.quantity > 99
                                || w == 6 && GameState.returnToTownCount + this.quantity > 99
                                || w == 3 && GameState.mpSmall + this.quantity > 99
                                || w == 2 && GameState.epSmall + this.quantity > 99))
                        {
                            this.buyFailed = true;
                        }
                        else
                        {
                            // Past the stack check, a purchase goes ahead only if the coins cover
                            // the cost. For id 1 and quantity 4 the cost is 200: Game.coins of 199
                            // fails and 200 succeeds.
                            switch (this.shopGrid[this.cursorRow + 3][this.cursorCol])
                            {
                                case 1:
                                    if (Game.coins - this.quantity * this.buyPrice1 >= 0)
                                    {
                                        this.buySuccess = true;
                                        // The cost goes to Game.adjustGold with false as the last
                                        // argument, where the sell path passes true.
                                        Game.adjustGold(this.quantity * this.buyPrice1, 0, 0, false);
                                        GameState.hpSmall += this.quantity;
                                        // placeItem runs after the counter has grown, so a newly
                                        // placed slot starts with a non-zero count and drawCount
                                        // does not free it on the next paint.
                                        this.placeItem(1);
                                    }
                                    else
                                    {
                                        this.buyFailed = true;
                                    }
                                    break;
                                case 2:
                                    if (Game.coins - this.quantity * this.buyPrice2 >= 0)
                                    {
                                        this.buySuccess = true;
                                        Game.adjustGold(this.quantity * this.buyPrice2, 0, 0, false);
                                        GameState.epSmall += this.quantity;
                                        this.placeItem(2);
                                    }
                                    else
                                    {
                                        this.buyFailed = true;
                                    }
                                    break;
                                case 3:
                                    if (Game.coins - this.quantity * this.buyPrice3 >= 0)
                                    {
                                        this.buySuccess = true;
                                        Game.adjustGold(this.quantity * this.buyPrice3, 0, 0, false);
                                        GameState.mpSmall += this.quantity;
                                        this.placeItem(3);
                                    }
                                    else
                                    {
                                        this.buyFailed = true;
                                    }
                                    break;
                                case 6:
                                    if (Game.coins - this.quantity * this.buyPrice6 >= 0)
                                    {
                                        this.buySuccess = true;
                                        Game.adjustGold(this.quantity * this.buyPrice6, 0, 0, false);
                                        GameState.returnToTownCount += this.quantity;
                                        this.placeItem(6);
                                    }
                                    else
                                    {
                                        this.buyFailed = true;
                                    }
                                    break;
                                case 7:
                                    if (Game.coins - this.quantity * this.buyPrice7 >= 0)
                                    {
                                        this.buySuccess = true;
                                        Game.adjustGold(this.quantity * this.buyPrice7, 0, 0, false);
                                        GameState.massRandomCount += this.quantity;
                                        this.placeItem(7);
                                    }
                                    else
                                    {
                                        this.buyFailed = true;
                                    }
                                    break;
                                case 12:
                                    if (Game.coins - this.quantity * this.buyPrice12 >= 0)
                                    {
                                        this.buySuccess = true;
                                        Game.adjustGold(this.quantity * this.buyPrice12, 0, 0, false);
                                        GameState.hpMedium += this.quantity;
                                        this.placeItem(12);
                                    }
                                    else
                                    {
                                        this.buyFailed = true;
                                    }
                                    break;
                                case 13:
                                    if (Game.coins - this.quantity * this.buyPrice13 >= 0)
                                    {
                                        this.buySuccess = true;
                                        Game.adjustGold(this.quantity * this.buyPrice13, 0, 0, false);
                                        GameState.epMedium += this.quantity;
                                        this.placeItem(13);
                                    }
                                    else
                                    {
                                        this.buyFailed = true;
                                    }
                                    break;
                                case 14:
                                    if (Game.coins - this.quantity * this.buyPrice14 >= 0)
                                    {
                                        this.buySuccess = true;
                                        Game.adjustGold(this.quantity * this.buyPrice14, 0, 0, false);
                                        GameState.mpMedium += this.quantity;
                                        this.placeItem(14);
                                    }
                                    else
                                    {
                                        this.buyFailed = true;
                                    }
                                    break;
                                case 15:
                                    if (Game.coins - this.quantity * this.buyPrice15 >= 0)
                                    {
                                        this.buySuccess = true;
                                        Game.adjustGold(this.quantity * this.buyPrice15, 0, 0, false);
                                        GameState.hpLarge += this.quantity;
                                        this.placeItem(15);
                                    }
                                    else
                                    {
                                        this.buyFailed = true;
                                    }
                                    break;
                                case 16:
                                    if (Game.coins - this.quantity * this.buyPrice16 >= 0)
                                    {
                                        this.buySuccess = true;
                                        Game.adjustGold(this.quantity * this.buyPrice16, 0, 0, false);
                                        GameState.epLarge += this.quantity;
                                        this.placeItem(16);
                                    }
                                    else
                                    {
                                        this.buyFailed = true;
                                    }
                                    break;
                                case 17:
                                    if (Game.coins - this.quantity * this.buyPrice17 >= 0)
                                    {
                                        this.buySuccess = true;
                                        Game.adjustGold(this.quantity * this.buyPrice17, 0, 0, false);
                                        GameState.mpLarge += this.quantity;
                                        this.placeItem(17);
                                    }
                                    else
                                    {
                                        this.buyFailed = true;
                                    }
                            }
                        }

                        // Every confirm ends here, whether it succeeded or not: the banner timer
                        // starts and the panel closes with its row and quantity reset.
                        // alreadyStocked is cleared here because placeItem never clears it; left
                        // true, every later purchase would skip slot placement.
                        this.lastMessageTime = System.currentTimeMillis();
                        this.selectedAction  = 0;
                        this.quantity        = 0;
                        this.alreadyStocked  = false;
                        this.buyPanelOpen    = false;
                        break;
                    case 2:
                        // Cancel closes the panel without touching counters, coins or message
                        // flags.
                        this.selectedAction = 0;
                        this.quantity       = 0;
                        this.buyPanelOpen   = false;
                }
            }

            // Sell path for the inventory block. cursorRow - 1 is the slot row, at most 3 because
            // cursorRow never exceeds 4.
            if (this.cursorRow - 1 >= 0 && this.cursorCol >= 0)
            {
                // Matches the slot against each id from 0 to 17, so the body runs once for an
                // occupied slot and never for an empty one (-1). Selling changes only counters,
                // not the slot, so later passes of the loop cannot match again.
                for (w = 0; w < 18; ++w)
                {
                    if (GameState.slotGrid[this.cursorRow - 1][this.cursorCol] == w)
                    {
                        this.sellPanelOpen = true;

                        // Same flow as buying: 0 only opens the panel, 1 sells quantity units, and
                        // 2 cancels.
                        switch (this.selectedAction)
                        {
                            case 1:
                                if (this.quantity == 0)
                                {
                                    // Confirming without touching the quantity sells one unit.
                                    this.quantity = 1;
                                }

                                if (this.cursorRow - 1 >= 0 && this.cursorCol >= 0)
                                {
                                    switch (GameState.slotGrid[this.cursorRow - 1][this.cursorCol])
                                    {
                                        case 0:
                                            // A sale needs at least quantity units. With lionTails
                                            // = 3, selling 5 fails and changes nothing; with 7, it
                                            // passes 10 * 5 = 50 to Game.adjustGold and leaves 2.
                                            if (GameState.lionTails >= this.quantity)
                                            {
                                                this.sellSuccess = true;
                                                Game.adjustGold(this.sellPrice0 * this.quantity, 0, 0, true);
                                                GameState.lionTails -= this.quantity;
                                            }
                                            else
                                            {
                                                this.sellFailed = true;
                                            }
                                            break;
                                        case 1:
                                            if (GameState.hpSmall >= this.quantity)
                                            {
                                                this.sellSuccess = true;
                                                Game.adjustGold(this.sellPrice1 * this.quantity, 0, 0, true);
                                                GameState.hpSmall -= this.quantity;
                                            }
                                            else
                                            {
                                                this.sellFailed = true;
                                            }
                                            break;
                                        case 2:
                                            if (GameState.epSmall >= this.quantity)
                                            {
                                                this.sellSuccess = true;
                                                Game.adjustGold(this.sellPrice2 * this.quantity, 0, 0, true);
                                                GameState.epSmall -= this.quantity;
                                            }
                                            else
                                            {
                                                this.sellFailed = true;
                                            }
                                            break;
                                        case 3:
                                            if (GameState.mpSmall >= this.quantity)
                                            {
                                                this.sellSuccess = true;
                                                Game.adjustGold(this.sellPrice3 * this.quantity, 0, 0, true);
                                                GameState.mpSmall -= this.quantity;
                                            }
                                            else
                                            {
                                                this.sellFailed = true;
                                            }
                                            break;
                                        case 4:
                                            if (GameState.batWings >= this.quantity)
                                            {
                                                this.sellSuccess = true;
                                                Game.adjustGold(this.sellPrice4 * this.quantity, 0, 0, true);
                                                GameState.batWings -= this.quantity;
                                            }
                                            else
                                            {
                                                this.sellFailed = true;
                                            }
                                            break;
                                        case 5:
                                            if (GameState.boarHides >= this.quantity)
                                            {
                                                this.sellSuccess = true;
                                                Game.adjustGold(this.sellPrice5 * this.quantity, 0, 0, true);
                                                GameState.boarHides -= this.quantity;
                                            }
                                            else
                                            {
                                                this.sellFailed = true;
                                            }
                                            break;
                                        case 6:
                                            if (GameState.returnToTownCount >= this.quantity)
                                            {
                                                this.sellSuccess = true;
                                                Game.adjustGold(this.sellPrice6 * this.quantity, 0, 0, true);
                                                GameState.returnToTownCount -= this.quantity;
                                            }
                                            else
                                            {
                                                this.sellFailed = true;
                                            }
                                            break;
                                        case 7:
                                            if (GameState.massRandomCount >= this.quantity)
                                            {
                                                this.sellSuccess = true;
                                                Game.adjustGold(this.sellPrice7 * this.quantity, 0, 0, true);
                                                GameState.massRandomCount -= this.quantity;
                                            }
                                            else
                                            {
                                                this.sellFailed = true;
                                            }
                                            break;
                                        case 8:
                                            if (GameState.deadBranches >= this.quantity)
                                            {
                                                this.sellSuccess = true;
                                                Game.adjustGold(this.sellPrice8 * this.quantity, 0, 0, true);
                                                GameState.deadBranches -= this.quantity;
                                            }
                                            else
                                            {
                                                this.sellFailed = true;
                                            }
                                            break;
                                        case 9:
                                            if (GameState.boneSkulls >= this.quantity)
                                            {
                                                this.sellSuccess = true;
                                                Game.adjustGold(this.sellPrice9 * this.quantity, 0, 0, true);
                                                GameState.boneSkulls -= this.quantity;
                                            }
                                            else
                                            {
                                                this.sellFailed = true;
                                            }
                                            break;
                                        case 10:
                                            if (GameState.dragonScales >= this.quantity)
                                            {
                                                this.sellSuccess = true;
                                                Game.adjustGold(this.sellPrice10 * this.quantity, 0, 0, true);
                                                GameState.dragonScales -= this.quantity;
                                            }
                                            else
                                            {
                                                this.sellFailed = true;
                                            }
                                            break;
                                        case 11:
                                            if (GameState.legendScales >= this.quantity)
                                            {
                                                this.sellSuccess = true;
                                                Game.adjustGold(this.sellPrice11 * this.quantity, 0, 0, true);
                                                GameState.legendScales -= this.quantity;
                                            }
                                            else
                                            {
                                                this.sellFailed = true;
                                            }
                                            break;
                                        case 12:
                                            if (GameState.hpMedium >= this.quantity)
                                            {
                                                this.sellSuccess = true;
                                                Game.adjustGold(this.sellPrice12 * this.quantity, 0, 0, true);
                                                GameState.hpMedium -= this.quantity;
                                            }
                                            else
                                            {
                                                this.sellFailed = true;
                                            }
                                            break;
                                        case 13:
                                            if (GameState.epMedium >= this.quantity)
                                            {
                                                this.sellSuccess = true;
                                                Game.adjustGold(this.sellPrice13 * this.quantity, 0, 0, true);
                                                GameState.epMedium -= this.quantity;
                                            }
                                            else
                                            {
                                                this.sellFailed = true;
                                            }
                                            break;
                                        case 14:
                                            if (GameState.mpMedium >= this.quantity)
                                            {
                                                this.sellSuccess = true;
                                                Game.adjustGold(this.sellPrice14 * this.quantity, 0, 0, true);
                                                GameState.mpMedium -= this.quantity;
                                            }
                                            else
                                            {
                                                this.sellFailed = true;
                                            }
                                            break;
                                        case 15:
                                            if (GameState.hpLarge >= this.quantity)
                                            {
                                                this.sellSuccess = true;
                                                Game.adjustGold(this.sellPrice15 * this.quantity, 0, 0, true);
                                                GameState.hpLarge -= this.quantity;
                                            }
                                            else
                                            {
                                                this.sellFailed = true;
                                            }
                                            break;
                                        case 16:
                                            if (GameState.epLarge >= this.quantity)
                                            {
                                                this.sellSuccess = true;
                                                Game.adjustGold(this.sellPrice16 * this.quantity, 0, 0, true);
                                                GameState.epLarge -= this.quantity;
                                            }
                                            else
                                            {
                                                this.sellFailed = true;
                                            }
                                            break;
                                        case 17:
                                            if (GameState.mpLarge >= this.quantity)
                                            {
                                                this.sellSuccess = true;
                                                Game.adjustGold(this.sellPrice17 * this.quantity, 0, 0, true);
                                                GameState.mpLarge -= this.quantity;
                                            }
                                            else
                                            {
                                                this.sellFailed = true;
                                            }
                                    }
                                }

                                // The banner timer starts for failed and successful sales alike.
                                this.lastMessageTime = System.currentTimeMillis();
                                // falls through to reset the panel
                            case 2:
                                this.selectedAction = 0;
                                this.quantity       = 0;
                                this.sellPanelOpen  = false;
                        }
                    }
                }
            }
        }
        else if (key == -1)
        {
            // In a panel, up moves the highlight one row up and wraps from 0 to 2.
            if (this.buyPanelOpen || this.sellPanelOpen)
            {
                --this.selectedAction;

                if (this.selectedAction < 0)
                {
                    this.selectedAction = 2;
                }
            }
            else
            {
                // Otherwise the cursor moves up. From 1 it reaches 0 and is pushed on to -1,
                // crossing from the first inventory row to the bottom shop row; from -3 it reaches
                // -4 and wraps to 4, the last inventory row.
                --this.cursorRow;

                if (this.cursorRow == 0)
                {
                    this.cursorRow = -1;
                }

                if (this.cursorRow < -3)
                {
                    this.cursorRow = 4;
                }
            }
        }
        else if (key == -2)
        {
            // In a panel, down moves the highlight one row down and wraps from 2 to 0.
            if (this.buyPanelOpen || this.sellPanelOpen)
            {
                ++this.selectedAction;

                if (this.selectedAction > 2)
                {
                    this.selectedAction = 0;
                }
            }
            else
            {
                // Otherwise the cursor moves down. From -1 it steps over 0 to 1, the first
                // inventory row, and from 4 it wraps to -3, the top shop row.
                ++this.cursorRow;

                if (this.cursorRow == 0)
                {
                    this.cursorRow = 1;
                }

                if (this.cursorRow > 4)
                {
                    this.cursorRow = -3;
                }
            }
        }
        else if (key == -3)
        {
            if (this.buyPanelOpen || this.sellPanelOpen)
            {
                // Left lowers the quantity only on row 0 and never below 1; from the unset 0 it
                // does nothing.
                if (this.quantity > 1 && this.selectedAction == 0)
                {
                    --this.quantity;
                }
            }
            else if (this.cursorCol > 0)
            {
                // Outside a panel the column moves left and wraps from 0 to 4.
                --this.cursorCol;
            }
            else
            {
                this.cursorCol = 4;
            }
        }
        else if (key == -4)
        {
            if (this.buyPanelOpen || this.sellPanelOpen)
            {
                // Right raises the quantity only on row 0, up to 99; the first press takes it from
                // 0 to 1. The cap keeps a purchase cost at most 99 * 500 = 49500.
                if (this.quantity < 99 && this.selectedAction == 0)
                {
                    ++this.quantity;
                }
            }
            else if (this.cursorCol < 4)
            {
                // Outside a panel the column moves right and wraps from 4 to 0.
                ++this.cursorCol;
            }
            else
            {
                this.cursorCol = 0;
            }
        }
    }

    /**
     * Draws a slot's stack count using 7x10 frames of digitSprites, with the digit value as the
     * frame index. As a side effect it frees the slot (sets it to -1) when the count is 0. A stack
     * sold or used down to nothing therefore leaves the inventory during paint, not in handleKey.
     * onesX and tensX come in as 0 and only serve as locals. A count above 99 draws no digits.
     */
    private void drawCount(int row, int col, Graphics g, int value, int onesX, int tensX, int yOffset)
    {
        // Only a count of exactly 0 frees the slot; a negative count keeps the slot and, by the
        // tests below, draws nothing.
        if (value == 0)
        {
            GameState.slotGrid[row][col] = -1;
        }

        int t;
        int o;

        // For two-digit counts, take 47: o = 7 and t = 4. With the cell's left edge L = w + w/2 +
        // w*col + 1 + offsetX, the tens digit goes at L and the ones digit at L + 8, one pixel
        // clear of the 7-pixel-wide tens glyph.
        if (value >= 10 && value <= 99)
        {
            o  = value % 10;
            t  = value / 10;
            t %= 10;

            // Values from 10 to 99 always give t of at least 1, so both positions are set before
            // drawing.
            if (t > 0)
            {
                onesX = this.priceBadge.getWidth() + this.priceBadge.getWidth() / 2
                     + this.priceBadge.getWidth() * col + 1 + 8 + this.offsetX;
                tensX = this.priceBadge.getWidth() + this.priceBadge.getWidth() / 2
                     + this.priceBadge.getWidth() * col + 1 + this.offsetX;
            }

            // Both digits share the slot row's y, 9 + (240 - h)/4 + row*h + yOffset, where paint
            // passes 84.
            Draw.drawFrame(this.digitSprites, onesX,
                           9 + (240 - this.priceBadge.getHeight()) / 4
                           + row * this.priceBadge.getHeight() + yOffset, 7, 10, o, g);
            Draw.drawFrame(this.digitSprites, tensX,
                           9 + (240 - this.priceBadge.getHeight()) / 4
                           + row * this.priceBadge.getHeight() + yOffset, 7, 10, t, g);
        }

        if (value < 10)
        {
            // Single digits use the ones position L + 8, so a count of 7 lines up with the 7 of 47
            // in the same column.
            onesX = this.priceBadge.getWidth() + this.priceBadge.getWidth() / 2
                 + this.priceBadge.getWidth() * col + 1 + 8 + this.offsetX;

            if (value > 0)
            {
                Draw.drawFrame(this.digitSprites, onesX,
                               9 + (240 - this.priceBadge.getHeight()) / 4
                               + row * this.priceBadge.getHeight() + yOffset, 7, 10, value, g);
            }
        }
    }

    /**
     * Makes the same CalraRel.classLoaded("e") call as the static initializer, each time it is
     * invoked.
     */
    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("e");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    /**
     * Runs once, when the class is initialized before its first use, and passes "e" to
     * CalraRel.classLoaded.
     */
    static
    {
        CalraRel.classLoaded("e");
    }
}
