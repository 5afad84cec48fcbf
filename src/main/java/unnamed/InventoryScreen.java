/*
 * Shows and drives a 4-row by 5-column inventory grid whose cells live in GameState.slotGrid, each
 * holding an item id from 0 to 17 or -1 for empty. The constructor loads images and pre-draws the
 * grid; paint draws item icons, stack counts, cell frames, the cursor, the three-entry context
 * menu when mode is 1, and short assignment messages. handleKey moves the cursor with wraparound,
 * uses the item under it, or opens the menu, whose entries use the item, bind a potion to a
 * quick-use slot, or close. Cursor, mode, menu and message state are static and shared between
 * input and drawing, and painting also writes the grid, since a cell whose count is 0 is set back
 * to -1.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class InventoryScreen 
{
    /**
     * Display names indexed by item id: itemLabelN is drawn when the cursor's cell holds id N.
     */
    private String itemLabel0;
    private String itemLabel1;
    private String itemLabel2;
    private String itemLabel3;
    private String itemLabel4;
    private String itemLabel5;
    private String itemLabel6;
    private String itemLabel7;
    private String itemLabel8;
    private String itemLabel9;
    private String itemLabel10;
    private String itemLabel11;
    private String itemLabel12;
    private String itemLabel13;
    private String itemLabel14;
    private String itemLabel15;
    private String itemLabel16;
    private String itemLabel17;
    
    /**
     * itemIcons holds 22x24 frames picked by item id, digitSheetImage holds 7x10 frames picked by
     * digit value, and cellImage's width and height set the pitch of the whole grid.
     */
    private Image itemIcons;
    private Image cursorImage;
    private Image menuItemImage;
    private Image menuIconImage;
    private Image menuPointerImage;
    private Image cellImage;
    private Image digitSheetImage;
    
    /**
     * Horizontal shift added to every grid, cursor and digit x in paint and drawItemCount. The
     * constructor's pre-draw to Game.graphics leaves it out.
     */
    private int offsetX;
    /**
     * Selected context-menu entry, 0 to 2; opening the menu does not reset it, so the previous
     * choice stays highlighted.
     */
    private static int menuIndex;
    /**
     * 0 while the grid has input focus, 1 while the context menu is open; handleKey and paint both
     * branch on it.
     */
    static int mode;
    /**
     * cursorRow runs 0 to 3 and cursorCol 0 to 4, the same ranges as the slotGrid indices that
     * handleKey and drawItemLabel read.
     */
    private static int cursorRow;
    private static int cursorCol;
    /**
     * Both message flags share messageStartTime and are cleared by paint, not by a timer, once 400
     * ms have passed.
     */
    private static boolean showAssignSuccess;
    private static boolean showAssignFailed;
    /**
     * Time of the last bind attempt from System.currentTimeMillis, read by paint to end the
     * message.
     */
    private static long messageStartTime;
    /**
     * Quick-use slots. hpTier is set to 0, 1 or 2, while mpItemId is set to the item id itself (3,
     * 14 or 17).
     */
    public static int hpTier;
    public static int mpItemId;

    static {
        CalraRel.classLoaded("f");
        InventoryScreen.mode = 0;
        InventoryScreen.cursorRow = 0;
        InventoryScreen.cursorCol = 0;
        // Default quick-use picks are tier 2 for HP and item 17 for MP.
        InventoryScreen.hpTier = 2;
        InventoryScreen.mpItemId = 17;
    }
    
    /**
     * Sets the labels and offsetX, loads the image sheets, then pre-draws icons, labels and counts
     * into Game.graphics from the current slotGrid.
     */
    InventoryScreen() {
        itemLabel0 = "Đuôi sư tử";
        itemLabel1 = "HP nhỏ (phục hồi 50HP)";
        itemLabel2 = "EP nhỏ (tăng sự tức giận 10:00)";
        itemLabel3 = "MP nhỏ (phục hồi 30MP)";
        itemLabel4 = "Cánh dơi";
        itemLabel5 = "Da heo rừng";
        itemLabel6 = "Trở về thành phố";
        itemLabel7 = "ngẫu nhiên khối lượng";
        itemLabel8 = "chết gỗ, ngành";
        itemLabel9 = "Xương rồng";
        itemLabel10 = "Dragonscale";
        itemLabel11 = "Fly Dragonscale";
        itemLabel12 = "HP trung (phục  hồi 100HP)";
        itemLabel13 = "EP trung (tăng 30 cơn thịnh nộ)";
        itemLabel14 = "MP trung (phục hồi 60MP)";
        itemLabel15 = "HP lớn (khôi phục 200HP)";
        itemLabel16 = "EP lớn (tăng 50 cơn thịnh nộ)";
        itemLabel17 = "MP lớn (phục hồi 100MP)";
        offsetX = 50;
        // Any exception ends loading and pre-drawing silently; image fields not yet assigned stay
        // null, and paint dereferences them.
        try {
            digitSheetImage = Game.loadImage("/game/j57.png");
            itemIcons = Game.loadImage("/game/j66.png");
            Game.loadImage("/game/j67.png");
            cursorImage = Game.loadImage("/game/j100.png");
            menuItemImage = Game.loadImage("/game/j101.png");
            menuIconImage = Game.loadImage("/game/j55.png");
            menuPointerImage = Game.loadImage("/game/j102.png");
            Game.loadImage("/game/j68.png");
            Game.loadImage("/game/j69.png");
            Game.loadImage("/game/j70.png");
            Game.loadImage("/game/j73.png");
            Game.loadImage("/game/j74.png");
            Game.loadImage("/game/j75.png");
            cellImage = Game.loadImage("/game/j76.png");
            Game.loadImage("/game/j77.png");
            Game.loadImage("/game/j78.png");
            Game.loadImage("/game/j79.png");
            Game.loadImage("/game/j80.png");
            Game.loadImage("/game/j81.png");
            Game.loadImage("/game/j82.png");
            // Pre-draws occupied cells into Game.graphics at the same positions paint uses,
            // minus offsetX.
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 5; j++) {
                    if (GameState.slotGrid[i][j] != -1) {
                        // Same x and y formulas as paint, worked through there, without the
                        // offsetX term.
                        Draw.drawFrame(itemIcons, cellImage.getWidth() + cellImage.getWidth() / 2 + cellImage.getWidth() * j + 1, 9 + (240 - cellImage.getHeight()) / 4 + i * cellImage.getHeight(), 22, 24, GameState.slotGrid[i][j], Game.graphics);
                        drawItemLabel(Game.graphics);
                    }
                    // drawItemCount adds offsetX itself, so digits drawn here are shifted by it
                    // while the icons above are not; a zero count already clears its cell here,
                    // before the first paint.
                    drawCellCount(i, j, Game.graphics);
                }
            }
        }
        catch (Exception ex) {}
    }
    
    /**
     * Drops the image references so they can be reclaimed; paint and the count drawing dereference
     * them, so neither may run on this instance afterwards.
     */
    public final void releaseImages() {
        digitSheetImage = null;
        itemIcons = null;
        cursorImage = null;
        menuItemImage = null;
        menuIconImage = null;
        menuPointerImage = null;
        cellImage = null;
    }
    
    public final void paint(final Graphics graphics) {
        // y is the slotGrid row and x the column, not pixel coordinates.
        for (int y = 0; y < 4; ++y) {
            for (int x = 0; x < 5; ++x) {
                if (GameState.slotGrid[y][x] != -1) {
                    // For a 30x40 cell image, row 1 column 2 puts the icon at x 30+15+60+1+50 =
                    // 156 and y 9+(240-40)/4+40 = 99.
                    Draw.drawFrame(itemIcons, cellImage.getWidth() + cellImage.getWidth() / 2 + cellImage.getWidth() * x + 1 + offsetX, 9 + (240 - cellImage.getHeight()) / 4 + y * cellImage.getHeight(), 22, 24, GameState.slotGrid[y][x], graphics);
                    // The label follows the cursor's cell, not cell (y, x), so it is drawn only
                    // when some cell is occupied and is drawn again for each occupied cell.
                    drawItemLabel(graphics);
                }
                // Runs for empty cells too, but an id of -1 matches no case in drawCellCount, so
                // nothing is drawn for them.
                drawCellCount(y, x, graphics);
                // The frame sits 4 pixels left of and 3 above the icon and is drawn after it, so
                // it overlays icon and digits; anchor 0 is treated as top-left in MIDP.
                graphics.drawImage(cellImage, cellImage.getWidth() + cellImage.getWidth() / 2 + cellImage.getWidth() * x - 3 + offsetX, 6 + (240 - cellImage.getHeight()) / 4 + y * cellImage.getHeight(), 0);
            }
        }
        // Uses the frame's offsets (x minus 3, y 9 minus 3 = 6), so the cursor lines up exactly
        // with the selected cell's frame.
        graphics.drawImage(cursorImage, cellImage.getWidth() + cellImage.getWidth() / 2 + cellImage.getWidth() * InventoryScreen.cursorCol - 3 + offsetX, 9 + (240 - cellImage.getHeight()) / 4 + InventoryScreen.cursorRow * cellImage.getHeight() - 3, 0);
        // White is left set for the message strings drawn below; drawItemLabel sets the same
        // colour itself.
        graphics.setColor(255, 255, 255);
        switch (InventoryScreen.mode) {
            case 0: {
                break;
            }
            case 1: {
                // context menu with three entries
                Draw.fillTranslucentRect(graphics, (320 - menuItemImage.getWidth()) / 2, 100 + 0 * menuItemImage.getHeight(), 93, 75, 0, 210);
                for (int i = 0; i < 3; ++i) {
                    // Frames 4, 5 and 6 of the 34x16 icon sheet mark the entries that handleKey
                    // treats as use, bind and close, in menuIndex order.
                    Draw.drawFrame(menuIconImage, (320 - menuItemImage.getWidth()) / 2 + menuItemImage.getWidth() / 2 - 16, 105 + i * menuItemImage.getHeight(), 34, 16, i + 4, graphics);
                    graphics.drawImage(menuItemImage, (320 - menuItemImage.getWidth()) / 2, 100 + i * menuItemImage.getHeight(), 0);
                }
                // The pointer image overlays the entry at menuIndex.
                graphics.drawImage(menuPointerImage, (320 - menuItemImage.getWidth()) / 2, 100 + InventoryScreen.menuIndex * menuItemImage.getHeight(), 0);
                break;
            }
        }
        // Clearing depends on paint being called, so the message shows for at least 400 ms and
        // stays until the first paint after that.
        if (InventoryScreen.showAssignFailed) {
            Draw.fillTranslucentRect(graphics, 65, 99, 115, 28, 0, 210);
            // Anchor 33 is HCENTER|BOTTOM, so the text is centred on x 160 with its bottom at y
            // 122.
            graphics.drawString("Không thể gán", 160, 122, 33);
            if (System.currentTimeMillis() - InventoryScreen.messageStartTime >= 400L) {
                InventoryScreen.showAssignFailed = false;
            }
        }
        // Drawn after the failure box at the same place, so if both flags were set the success
        // text would cover it.
        if (InventoryScreen.showAssignSuccess) {
            Draw.fillTranslucentRect(graphics, 65, 99, 115, 28, 0, 210);
            graphics.drawString("ràng buộc thành công", 160, 122, 33);
            if (System.currentTimeMillis() - InventoryScreen.messageStartTime >= 400L) {
                InventoryScreen.showAssignSuccess = false;
            }
        }
    }
    
    /**
     * Chooses by the item id in the cursor's cell; -1 or any id outside 0..17 draws nothing. The
     * text is centred at x 160 with its bottom at y 232.
     */
    private void drawItemLabel(final Graphics graphics) {
        graphics.setColor(255, 255, 255);
        switch (GameState.slotGrid[InventoryScreen.cursorRow][InventoryScreen.cursorCol]) {
            case 0: {
                graphics.drawString(itemLabel0, 160, 232, 33);
                break;
            }
            case 1: {
                graphics.drawString(itemLabel1, 160, 232, 33);
                break;
            }
            case 2: {
                graphics.drawString(itemLabel2, 160, 232, 33);
                break;
            }
            case 3: {
                graphics.drawString(itemLabel3, 160, 232, 33);
                break;
            }
            case 4: {
                graphics.drawString(itemLabel4, 160, 232, 33);
                break;
            }
            case 5: {
                graphics.drawString(itemLabel5, 160, 232, 33);
                break;
            }
            case 6: {
                graphics.drawString(itemLabel6, 160, 232, 33);
                break;
            }
            case 7: {
                graphics.drawString(itemLabel7, 160, 232, 33);
                break;
            }
            case 8: {
                graphics.drawString(itemLabel8, 160, 232, 33);
                break;
            }
            case 9: {
                graphics.drawString(itemLabel9, 160, 232, 33);
                break;
            }
            case 10: {
                graphics.drawString(itemLabel10, 160, 232, 33);
                break;
            }
            case 11: {
                graphics.drawString(itemLabel11, 160, 232, 33);
                break;
            }
            case 12: {
                graphics.drawString(itemLabel12, 160, 232, 33);
                break;
            }
            case 13: {
                graphics.drawString(itemLabel13, 160, 232, 33);
                break;
            }
            case 14: {
                graphics.drawString(itemLabel14, 160, 232, 33);
                break;
            }
            case 15: {
                graphics.drawString(itemLabel15, 160, 232, 33);
                break;
            }
            case 16: {
                graphics.drawString(itemLabel16, 160, 232, 33);
                break;
            }
            case 17: {
                graphics.drawString(itemLabel17, 160, 232, 33);
                break;
            }
        }
    }
    
    /**
     * Updates the static cursor and menu state for one key code; each mode reacts only to the
     * codes it tests, and any other code leaves all state unchanged.
     */
    public static void handleKey(final int key) {
        switch (InventoryScreen.mode) {
            case 0: {
                // Vertical moves wrap: -1 from row 0 goes to row 3, and -2 from row 3 goes back to
                // row 0.
                if (key == -1) {
                    if (InventoryScreen.cursorRow > 0) {
                        --InventoryScreen.cursorRow;
                        break;
                    }
                    InventoryScreen.cursorRow = 3;
                    break;
                }
                else if (key == -2) {
                    if (InventoryScreen.cursorRow < 3) {
                        ++InventoryScreen.cursorRow;
                        break;
                    }
                    InventoryScreen.cursorRow = 0;
                    break;
                }
                else if (key == -3) {
                    if (InventoryScreen.cursorCol > 0) {
                        --InventoryScreen.cursorCol;
                        break;
                    }
                    InventoryScreen.cursorCol = 4;
                    break;
                }
                else if (key == -4) {
                    if (InventoryScreen.cursorCol < 4) {
                        ++InventoryScreen.cursorCol;
                        break;
                    }
                    InventoryScreen.cursorCol = 0;
                    break;
                }
                else if (key == -5) {
                    // Direct use of the item under the cursor; only the HP and MP potions and ids
                    // 6 and 7 have an effect, and an empty cell (-1) matches no case.
                    switch (GameState.slotGrid[InventoryScreen.cursorRow][InventoryScreen.cursorCol]) {
                        case 0: {
                            break;
                        }
                        case 4: {
                            break;
                        }
                        case 1: {
                            // The second argument uses the same tier numbering that hpTier gets
                            // for ids 1, 12 and 15: 0 small, 1 medium, 2 large.
                            Game.restoreHp(50, 0);
                            break;
                        }
                        case 12: {
                            Game.restoreHp(100, 1);
                            break;
                        }
                        case 15: {
                            Game.restoreHp(200, 2);
                            break;
                        }
                        case 3: {
                            Game.restoreMp(30, 0);
                            break;
                        }
                        case 14: {
                            Game.restoreMp(60, 1);
                            break;
                        }
                        case 17: {
                            Game.restoreMp(100, 2);
                            break;
                        }
                        case 8: {
                            break;
                        }
                        case 9: {
                            break;
                        }
                        case 5: {
                            break;
                        }
                        case 2: {
                            break;
                        }
                        case 10: {
                            break;
                        }
                        case 16: {
                            break;
                        }
                        case 11: {
                            break;
                        }
                        case 13: {
                            break;
                        }
                        case 6: {
                            // The count is decremented here and Game acts on the request flag;
                            // with a count of 0 nothing happens.
                            if (GameState.returnToTownCount > 0) {
                                --GameState.returnToTownCount;
                                Game.returnToTownRequested = true;
                                break;
                            }
                            break;
                        }
                        case 7: {
                            if (GameState.massRandomCount > 0) {
                                --GameState.massRandomCount;
                                Game.massRandomRequested = true;
                                break;
                            }
                            break;
                        }
                    }
                    break;
                }
                else if (key == -6) {
                    // Opens the menu without touching menuIndex.
                    InventoryScreen.mode = 1;
                    break;
                }
                break;
            }
            case 1: {
                if (key == -1) {
                    // Pre-decrement then wrap: from entry 0, -1 selects entry 2.
                    if (--InventoryScreen.menuIndex < 0) {
                        InventoryScreen.menuIndex = 2;
                        break;
                    }
                    break;
                }
                else if (key == -2) {
                    // From entry 2, -2 selects entry 0.
                    if (++InventoryScreen.menuIndex > 2) {
                        InventoryScreen.menuIndex = 0;
                        break;
                    }
                    break;
                }
                else if (key == -5) {
                    // Cleared before acting, so every confirm in the menu closes it.
                    InventoryScreen.mode = 0;
                    if (InventoryScreen.menuIndex == 0) {
                        // The same item effects as a direct use in mode 0.
                        switch (GameState.slotGrid[InventoryScreen.cursorRow][InventoryScreen.cursorCol]) {
                            case 0: {
                                break;
                            }
                            case 4: {
                                break;
                            }
                            case 1: {
                                Game.restoreHp(50, 0);
                                break;
                            }
                            case 6: {
                                if (GameState.returnToTownCount > 0) {
                                    --GameState.returnToTownCount;
                                    Game.returnToTownRequested = true;
                                }
                                break;
                            }
                            case 12: {
                                Game.restoreHp(100, 1);
                                break;
                            }
                            case 15: {
                                Game.restoreHp(200, 2);
                                break;
                            }
                            case 3: {
                                Game.restoreMp(30, 0);
                                break;
                            }
                            case 14: {
                                Game.restoreMp(60, 1);
                                break;
                            }
                            case 17: {
                                Game.restoreMp(100, 2);
                                break;
                            }
                            case 8: {
                                break;
                            }
                            case 9: {
                                break;
                            }
                            case 5: {
                                break;
                            }
                            case 7: {
                                if (GameState.massRandomCount > 0) {
                                    --GameState.massRandomCount;
                                    Game.massRandomRequested = true;
                                }
                                break;
                            }
                            case 2: {
                                break;
                            }
                            case 10: {
                                break;
                            }
                            case 16: {
                                break;
                            }
                            case 11: {
                                break;
                            }
                            case 13: {
                                break;
                            }
                        }
                        break;
                    }
                    // bind the selected potion to the quick-use slot
                    if (InventoryScreen.menuIndex == 1) {
                        // Ids 1, 12 and 15 set hpTier to 0, 1 and 2; ids 3, 14 and 17 set mpItemId
                        // to the id; every other cell, empty ones included, shows the failure
                        // message instead.
                        if (GameState.slotGrid[InventoryScreen.cursorRow][InventoryScreen.cursorCol] == 1) {
                            InventoryScreen.hpTier = 0;
                            InventoryScreen.showAssignSuccess = true;
                            // Restarts the shared 400 ms message clock.
                            InventoryScreen.messageStartTime = System.currentTimeMillis();
                            break;
                        }
                        if (GameState.slotGrid[InventoryScreen.cursorRow][InventoryScreen.cursorCol] == 12) {
                            InventoryScreen.hpTier = 1;
                            InventoryScreen.showAssignSuccess = true;
                            InventoryScreen.messageStartTime = System.currentTimeMillis();
                            break;
                        }
                        if (GameState.slotGrid[InventoryScreen.cursorRow][InventoryScreen.cursorCol] == 15) {
                            InventoryScreen.hpTier = 2;
                            InventoryScreen.showAssignSuccess = true;
                            InventoryScreen.messageStartTime = System.currentTimeMillis();
                            break;
                        }
                        if (GameState.slotGrid[InventoryScreen.cursorRow][InventoryScreen.cursorCol] == 3) {
                            InventoryScreen.mpItemId = 3;
                            InventoryScreen.showAssignSuccess = true;
                            InventoryScreen.messageStartTime = System.currentTimeMillis();
                            break;
                        }
                        if (GameState.slotGrid[InventoryScreen.cursorRow][InventoryScreen.cursorCol] == 14) {
                            InventoryScreen.mpItemId = 14;
                            InventoryScreen.showAssignSuccess = true;
                            InventoryScreen.messageStartTime = System.currentTimeMillis();
                            break;
                        }
                        if (GameState.slotGrid[InventoryScreen.cursorRow][InventoryScreen.cursorCol] == 17) {
                            InventoryScreen.mpItemId = 17;
                            InventoryScreen.showAssignSuccess = true;
                            InventoryScreen.messageStartTime = System.currentTimeMillis();
                            break;
                        }
                        // Only the failure flag is set; a success flag still on from an earlier
                        // bind stays until paint clears it.
                        InventoryScreen.showAssignFailed = true;
                        InventoryScreen.messageStartTime = System.currentTimeMillis();
                        break;
                    }
                    else if (InventoryScreen.menuIndex == 2) {
                        // mode is already 0 from the assignment above, so entry 2 only closes the
                        // menu.
                        InventoryScreen.mode = 0;
                        break;
                    }
                    break;
                }
                break;
            }
        }
    }
    
    /**
     * Scans row by row and stops at the first cell that already holds itemId; otherwise the item
     * goes into the first empty cell. When the grid is full and the id is absent, the item is
     * dropped with no signal.
     */
    public static void addItemToSlot(final int itemId) {
        // free packs the first empty cell as row*5 + col; row 2, column 3 gives 13, which the
        // write below turns back into 13/5 = 2 and 13%5 = 3.
        int free = -1;
        for (int i = 0; i < 4; ++i) {
            for (int j = 0; j < 5; ++j) {
                if (GameState.slotGrid[i][j] == itemId) {
                    return;
                }
                // The scan goes on after finding a free cell because a later cell may already hold
                // itemId, and then nothing is added.
                if (GameState.slotGrid[i][j] == -1 && free < 0) {
                    free = i * 5 + j;
                }
            }
        }
        if (free >= 0) {
            GameState.slotGrid[free / 5][free % 5] = itemId;
        }
    }
    
    /**
     * Maps the cell's item id to its count in GameState and passes 0 for both digit x positions,
     * which drawItemCount works out itself.
     */
    private void drawCellCount(final int row, final int col, final Graphics graphics) {
        switch (GameState.slotGrid[row][col]) {
            case 0: {
                this.drawItemCount(row, col, graphics, GameState.lionTails, 0, 0);
                break;
            }
            case 1: {
                this.drawItemCount(row, col, graphics, GameState.hpSmall, 0, 0);
                break;
            }
            case 2: {
                this.drawItemCount(row, col, graphics, GameState.epSmall, 0, 0);
                break;
            }
            case 3: {
                this.drawItemCount(row, col, graphics, GameState.mpSmall, 0, 0);
                break;
            }
            case 4: {
                this.drawItemCount(row, col, graphics, GameState.batWings, 0, 0);
                break;
            }
            case 5: {
                this.drawItemCount(row, col, graphics, GameState.boarHides, 0, 0);
                break;
            }
            case 6: {
                this.drawItemCount(row, col, graphics, GameState.returnToTownCount, 0, 0);
                break;
            }
            case 7: {
                this.drawItemCount(row, col, graphics, GameState.massRandomCount, 0, 0);
                break;
            }
            case 8: {
                this.drawItemCount(row, col, graphics, GameState.deadBranches, 0, 0);
                break;
            }
            case 9: {
                this.drawItemCount(row, col, graphics, GameState.boneSkulls, 0, 0);
                break;
            }
            case 10: {
                this.drawItemCount(row, col, graphics, GameState.dragonScales, 0, 0);
                break;
            }
            case 11: {
                this.drawItemCount(row, col, graphics, GameState.legendScales, 0, 0);
                break;
            }
            case 12: {
                this.drawItemCount(row, col, graphics, GameState.hpMedium, 0, 0);
                break;
            }
            case 13: {
                this.drawItemCount(row, col, graphics, GameState.epMedium, 0, 0);
                break;
            }
            case 14: {
                this.drawItemCount(row, col, graphics, GameState.mpMedium, 0, 0);
                break;
            }
            case 15: {
                this.drawItemCount(row, col, graphics, GameState.hpLarge, 0, 0);
                break;
            }
            case 16: {
                this.drawItemCount(row, col, graphics, GameState.epLarge, 0, 0);
                break;
            }
            case 17: {
                this.drawItemCount(row, col, graphics, GameState.mpLarge, 0, 0);
                break;
            }
        }
    }
    
    /**
     * onesX and tensX are overwritten for two-digit counts, so callers pass 0 for them.
     */
    private void drawItemCount(final int row, final int col, final Graphics graphics, int count, int onesX, int tensX) {
        // an empty stack frees its slot
        if (count == 0) {
            // This happens during painting, so the icon drawn this frame still shows and the cell
            // is empty from the next paint on.
            GameState.slotGrid[row][col] = -1;
        }
        // Counts above 99 fall through both branches and show no digits.
        if (count >= 10 && count <= 99) {
            final int ones = count % 10;
            final int tensValue = count / 10;
            final int tens = tensValue % 10;
            // For 10 to 99 the tens digit is always 1 to 9, so both positions are always set; for
            // 47 the 4 goes at the cell's base x and the 7 eight pixels to its right.
            if (tens > 0) {
                onesX = cellImage.getWidth() + cellImage.getWidth() / 2 + cellImage.getWidth() * col + 1 + 8;
                tensX = cellImage.getWidth() + cellImage.getWidth() / 2 + cellImage.getWidth() * col + 1;
            }
            Draw.drawFrame(digitSheetImage, onesX + offsetX, 9 + (240 - cellImage.getHeight()) / 4 + row * cellImage.getHeight(), 7, 10, ones, graphics);
            Draw.drawFrame(digitSheetImage, tensX + offsetX, 9 + (240 - cellImage.getHeight()) / 4 + row * cellImage.getHeight(), 7, 10, tens, graphics);
        }
        // Single digits go at the base x; 0 and negative counts draw nothing.
        if (count < 10) {
            final int digitX = cellImage.getWidth() + cellImage.getWidth() / 2 + cellImage.getWidth() * col + 1;
            if (count > 0) {
                Draw.drawFrame(digitSheetImage, digitX + offsetX, 9 + (240 - cellImage.getHeight()) / 4 + row * cellImage.getHeight(), 7, 10, count, graphics);
            }
        }
    }
    
    /**
     * Repeats the static initializer's assignments and leaves menuIndex, the message flags and
     * messageStartTime unchanged.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("f");
        InventoryScreen.mode = 0;
        InventoryScreen.cursorRow = 0;
        InventoryScreen.cursorCol = 0;
        InventoryScreen.hpTier = 2;
        InventoryScreen.mpItemId = 17;
    }
    
    /**
     * Zeroes all static state. hpTier and mpItemId become 0 here, unlike the 2 and 17 set by the
     * initializer.
     */
    public static void staticSuperCleaningRoutine() {
        InventoryScreen.menuIndex = 0;
        InventoryScreen.mode = 0;
        InventoryScreen.cursorRow = 0;
        InventoryScreen.cursorCol = 0;
        InventoryScreen.showAssignSuccess = false;
        InventoryScreen.showAssignFailed = false;
        InventoryScreen.messageStartTime = 0L;
        InventoryScreen.hpTier = 0;
        InventoryScreen.mpItemId = 0;
    }
}
