/*
 * Runs the quest board screens: it deals random offers into Game.offeredQuests, lets the player
 * accept them into the five Game.heldQuests slots, shows each quest's detail, and claims finished
 * quests at the giver chosen by Game.handInGiver. In heldQuests 0 marks a free slot, and in
 * offeredQuests -1 marks an offer already taken. Key handlers (handleKey, onFireKey,
 * onLeftSoftKey) change that shared state, and the paint methods read it each frame and show
 * notices that clear 400 ms after they start. meetsRequirement decides whether an id is finished,
 * and resetRequirementFlags followed by updateRequirementFlags rebuilds the per-giver gates in
 * Game. A separate chain of ids 29-40 is handed out one link at a time and is tracked by
 * Game.upgradeLinkIndex and Game.flags.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/**
 * Holds layout, text and image state per instance. The quest ids, counters and gates it works on
 * are statics in Game and GameState, so every instance reads and writes the same board data.
 */
public final class QuestBoard {
    /**
     * Set to the default font by both constructors and read only by measureOfferTextWidth. Phase 0
     * of paintOffers draws the row texts in the small plain system font, so the measured width
     * comes from a different font than the drawn text.
     */
    private Font font;
    /**
     * Hint texts for ids 1, 2 and 3, in that order. drawHintText, measureOfferTextWidth and
     * paintQuestDetail each map an id to its field with a switch of their own, so any new text
     * must be added to all three switches.
     */
    private String armorHint10;
    private String armorHint30;
    private String armorHint50;
    /**
     * Hint texts for ids 4, 5 and 6; their progress counter is GameState.deadBranches.
     */
    private String branchHint10;
    private String branchHint30;
    private String branchHint50;
    /**
     * Hint texts for ids 7, 8 and 9, which are judged on GameState.batWings and claimed under
     * giver kind 1.
     */
    private String batWingHint10;
    private String batWingHint20;
    private String batWingHint30;
    /**
     * Hint texts for ids 10, 11 and 12, the only ids whose counter, Game.courageBats, is zeroed by
     * a claim.
     */
    private String courageHint20;
    private String courageHint40;
    private String courageHint60;
    /**
     * Hint texts for ids 13, 14 and 15, judged on GameState.dragonScales.
     */
    private String dragonScaleHint20;
    private String dragonScaleHint40;
    private String dragonScaleHint60;
    /**
     * Hint texts for ids 16, 17 and 18, judged on GameState.legendScales.
     */
    private String dragonLegendHint20;
    private String dragonLegendHint40;
    private String dragonLegendHint60;
    /**
     * Hint texts for ids 19, 20 and 21, judged on GameState.boneSkulls.
     */
    private String boneDragonHint20;
    private String boneDragonHint40;
    private String boneDragonHint60;
    /**
     * Hint texts for ids 22 to 28, one field per id in the order declared here: boarHint1 is id 22
     * and boneKingHint1 is id 28.
     */
    private String boarHint1;
    private String blightTreeHint5;
    private String redBatHint5;
    private String lionHint5;
    private String fireHint5;
    private String blightDragonHint5;
    private String boneKingHint1;
    /**
     * Target figures for ids 1-28, stored at index id - 1. For example, id 8 reads
     * requiredAmounts[7] = 20. Only paintQuestDetail reads this array, to print the count/target
     * line. meetsRequirement repeats the same figures as literals, so changing an entry here alone
     * changes what is shown but not what can be claimed.
     */
    private int[] requiredAmounts;
    /**
     * Guide texts drawn under the guide label in paintQuestDetail: the three boarAreaHint fields
     * go with ids 1-3, dryadAreaHint/B/C with 4-6, batAreaHint/B/C with 7-9, batsMapHint/B/C with
     * 10-12, smallDragonAreaHint/B/C with 13-15, dragonAreaHint/B/C with 16-18 and
     * boneDragonLegendHint/B/C with 19-21.
     */
    private String boarAreaHint;
    private String boarAreaHintB;
    private String boarAreaHintC;
    private String dryadAreaHint;
    private String dryadAreaHintB;
    private String dryadAreaHintC;
    private String batAreaHint;
    private String batAreaHintB;
    private String batAreaHintC;
    private String batsMapHint;
    private String batsMapHintB;
    private String batsMapHintC;
    private String smallDragonAreaHint;
    private String smallDragonAreaHintB;
    private String smallDragonAreaHintC;
    private String dragonAreaHint;
    private String dragonAreaHintB;
    private String dragonAreaHintC;
    private String boneDragonLegendHint;
    private String boneDragonLegendHintB;
    private String boneDragonLegendHintC;
    /**
     * Guide texts for ids 22 to 28, one each in declaration order: boarKingHint is id 22,
     * dryadAreaHintD id 23, and so on up to bossExitHint for id 28.
     */
    private String boarKingHint;
    private String dryadAreaHintD;
    private String redBatAreaHint;
    private String topRankAreaHint;
    private String dragonRageHint;
    private String dragonNestHint;
    private String bossExitHint;
    /**
     * Titles for the chain ids 29 to 40, one per id in declaration order. goldRewardLabels holds
     * the same twelve texts as an array, so an edited title has to be changed in both places.
     */
    private String skyCorridorReward;
    private String goldReward2000;
    private String goldReward3000;
    private String goldReward5000;
    private String goldReward5000B;
    private String goldReward10000;
    private String goldReward3000B;
    private String goldReward20000;
    private String goldReward22000;
    private String goldReward25000;
    private String goldReward40000;
    private String goldReward50000;
    /**
     * The label array paintUpgradeChain indexes with Game.upgradeLinkIndex; its length of 12 also
     * bounds onLeftSoftKey.
     */
    private String[] goldRewardLabels;
    /**
     * Titles for the kill quests, ids 41 to 46 in declaration order. Each is judged on one boolean
     * in Game and claimed under giver kind 4.
     */
    private String killBoarQuest;
    private String killIceScorpionsQuest;
    private String killSimbaQuest;
    private String killIceMonstersQuest;
    private String killDragonQuest;
    private String killDragonQuestB;
    /**
     * Left and right row caps and the tile between them. The width and height of imgSlotLeft set
     * the whole list layout in drawBackground and paintQuestLog.
     */
    private Image imgSlotLeft;
    private Image imgSlotRight;
    private Image imgCell;
    /**
     * Source of the two Draw.drawFrame pieces drawn on the right footer by every screen.
     */
    private Image imgHeader;
    private Image imgFooter;
    /**
     * Loaded only by the no-arg constructor, which reads its width once to fill panelOffsets.
     */
    private Image imgPanel;
    /**
     * Marker drawn by drawClaimMark beside a claimable row. Only the no-arg constructor loads it.
     */
    private Image imgArrow;
    /**
     * Source of the left footer pieces. The frame indices passed to Draw.drawFrame differ per
     * screen: 18/19 on the lists, 2/3 in the log overlay, 0/1 on the chain panel.
     */
    private Image imgIcons;
    /**
     * Pieces of the scroll frame that paintUpgradeChain builds. The height of imgScrollTop sets
     * the vertical edge step, and the width of imgSegment also sets the wrap width in
     * paintQuestDetail.
     */
    private Image imgScrollTop;
    private Image imgScrollBottom;
    private Image imgScrollCornerLeft;
    private Image imgScrollCornerRight;
    private Image imgSegment;
    private Image imgScrollEdge;
    /**
     * Two derived widths from imgPanel, filled by the no-arg constructor: the spare width left of
     * a 320 px screen, modulo 8, and the full spare width.
     */
    private int[] panelOffsets = new int[2];
    /**
     * 0 shows the offer list and 1 the detail of the selected offer, both in paintOffers; handleKey
     * moves between them.
     */
    public int phase;
    /**
     * Set by onFireKey when giver kind 10 finds nothing to claim. paintHandIn shows the notice and
     * clears the flag once 400 ms have passed since notDoneTime.
     */
    private boolean notDoneShown;
    private long notDoneTime;
    /**
     * Set through showDoneNotice after every successful claim. While it is true, paintHandIn
     * rebuilds the gates on every frame.
     */
    private boolean doneShown;
    private long doneTime;
    /**
     * When set, paintQuestLog covers the board with the detail of the held quest under the cursor.
     */
    public boolean logDetailOpen;
    /**
     * Chooses which of the two delete notices paintQuestLog shows.
     */
    public boolean cannotDelete;
    /**
     * Set by showDeleteNotice. paintQuestLog clears it 400 ms after deleteTime and rebuilds the
     * gates at that moment.
     */
    private boolean deleteShown;
    private long deleteTime;
    /**
     * Set by paintUpgradeChain once upgradeLinkIndex reaches the end of goldRewardLabels. Only
     * staticSuperCleaningRoutine clears it.
     */
    public static boolean upgradeChainDone;
    /**
     * One timestamp shared by the success and failure notices of paintUpgradeChain. Both flags are
     * cleared together once 400 ms have passed since it.
     */
    private long receiveTime;
    /**
     * Set when onLeftSoftKey places a chain quest. While it is true, paintUpgradeChain rebuilds
     * the gates every frame and shows the success text.
     */
    private boolean receiveSuccess;
    /**
     * Set when onLeftSoftKey finds no free slot and receiveSuccess is still false.
     */
    private boolean receiveFailed;
    /**
     * Lifts the whole paintUpgradeChain scroll frame 10 px. Every y in that method subtracts it, so
     * changing it moves the frame without distorting it.
     */
    private int scrollYOffset = 10;
    /**
     * Ids grouped by menu kind for updateRequirementFlags: cat7Ids goes with kind 1, cat10Ids with
     * kind 2, cat1Ids with kind 10 and cat4Ids with kind 3. These lists must match the id sets in
     * paintHandIn and onFireKey. An id in one place but not the other gets an arrow without
     * affecting the gates, or the other way round.
     */
    private int[] cat7Ids = {7, 8, 9};
    private int[] cat10Ids = {10, 11, 12, 19, 20, 21};
    private int[] cat1Ids = {1, 2, 3, 22, 23, 24, 25, 26, 27, 28};
    private int[] cat4Ids = {4, 5, 6, 13, 14, 15, 16, 17, 18, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40};
    /**
     * Top y of the five list rows, with gaps of 36, 38, 37 and 37 px. Each paint method clips the
     * row text to 189x17 at (66, rowY[row]) and draws the cursor rectangle at the same y.
     */
    private int[] rowY;
    /**
     * Row under the cursor, kept within 0..4 by the wrap-around in handleKey and onFireKey. It
     * indexes rowY, offeredQuests and heldQuests, so any other value would run off those arrays.
     */
    int selectedIndex;
    /**
     * One flag per row. The constructors and handleKey set exactly one of them to true, for the
     * row whose text scrolls. drawScrollingText holds the offset of every other row at 0.
     */
    private boolean scrollRow0;
    private boolean scrollRow1;
    private boolean scrollRow2;
    private boolean scrollRow3;
    private boolean scrollRow4;
    /**
     * Horizontal offsets added to x 27 when drawScrollingText draws each row. The offset of the
     * scrolling row drops by stepSize per call and restarts at 189.
     */
    private int scrollX0;
    private int scrollX1;
    private int scrollX2;
    private int scrollX3;
    private int scrollX4;
    /**
     * Pixels the scrolling row moves per drawScrollingText call; both constructors set it to 1.
     */
    private int stepSize;
    /**
     * One width for the row being scrolled, set by measureOfferTextWidth from the selected offer.
     * drawScrollingText uses it for the wrap test of every row.
     */
    private int textWidth;
    /**
     * Clip box for the scrolling description in paintQuestDetail, spanning x 2 to 319 and y 39 to
     * 107.
     */
    private int clipX;
    private int clipY;
    private int clipWidth;
    private int clipHeight;
    /**
     * Bottom edges of the lines in the detail of ids 1-28. Every line there is drawn with anchor
     * 33 (HCENTER | BOTTOM), so these are the y values the text sits on.
     */
    private int titleY;
    private int materialLabelY;
    private int countY;
    private int guideLabelY;
    private int rewardLabelY;
    private int rewardY;
    private int guideTextY;
    private int scrollTextY;
    /**
     * Static font used only by splitLines. The static initializer and staticClinitSuperClone set
     * it, and staticSuperCleaningRoutine nulls it, so between cleaning and re-initialisation
     * splitLines cannot measure a non-empty string.
     */
    private static Font defaultFont;

    static {
        // Calls CalraRel.classLoaded with "c" before caching the default font;
        // staticClinitSuperClone performs the same two steps.
        CalraRel.classLoaded("c");
        defaultFont = Font.getDefaultFont();
    }

    /**
     * Deals a fresh set of offers into Game.offeredQuests before loading images. heldQuests must already
     * hold the player's current quests, or the dealing may repeat a quest that is already held.
     */
    QuestBoard(byte seed) {
        // The layout values are set here and not at their declarations. The no-arg constructor
        // repeats the same numbers, so a layout change must be made in both constructors.
        rowY = new int[]{54, 90, 128, 165, 202};
        selectedIndex = 0;
        scrollRow0 = true;
        scrollRow1 = false;
        scrollRow2 = false;
        scrollRow3 = false;
        scrollRow4 = false;
        stepSize = 1;
        textWidth = 0;
        // The description clip is 317 px wide and 68 px high, starting just below the title line
        // at y 20.
        clipX = 2;
        clipY = 39;
        clipWidth = 317;
        clipHeight = 68;
        titleY = 20;
        materialLabelY = 125;
        countY = 140;
        guideLabelY = 155;
        rewardLabelY = 200;
        rewardY = 215;
        guideTextY = 180;
        scrollTextY = 50;
        // The texts below are copied word for word in the no-arg constructor. The counts written
        // inside them are only displayed; meetsRequirement never reads a text.
        this.armorHint10 = "Nh\u00e0 vua \u0111\u00e3 ra l\u1ec7nh d\u1ef1 tr\u1eef v\u1eadt li\u1ec7u chi\u1ebfn l\u01b0\u1ee3c, may b\u1eaft \u0111\u1ea7u Armor, 10 nhu c\u1ea7u v\u1ec1 da heo r\u1eebng - Nhi\u1ec7m v\u1ee5 b\u1ea3ng th\u00f4ng b\u00e1o";
        this.armorHint30 = "Nh\u00e0 vua \u0111\u00e3 ra l\u1ec7nh d\u1ef1 tr\u1eef v\u1eadt li\u1ec7u chi\u1ebfn l\u01b0\u1ee3c, may b\u1eaft \u0111\u1ea7u Armor, 30 nhu c\u1ea7u v\u1ec1 da heo r\u1eebng - Nhi\u1ec7m v\u1ee5 b\u1ea3ng th\u00f4ng b\u00e1o";
        this.armorHint50 = "Nh\u00e0 vua \u0111\u00e3 ra l\u1ec7nh d\u1ef1 tr\u1eef v\u1eadt li\u1ec7u chi\u1ebfn l\u01b0\u1ee3c, may b\u1eaft \u0111\u1ea7u Armor, 50 nhu c\u1ea7u cho l\u00e0n da heo r\u1eebng - Nhi\u1ec7m v\u1ee5 b\u1ea3ng th\u00f4ng b\u00e1o";
        this.branchHint10 = "Nh\u1eadp ng\u00f4n ng\u1eef r\u1ed3ng b\u00ean trong r\u1eebng v\u00e0 nhi\u1ec1u m\u1ea1o hi\u1ec3m, kinh doanh v\u0169 kh\u00ed t\u1ed1t h\u01a1n v\u00e0 t\u1ed1t h\u01a1n, xin vui l\u00f2ng gi\u00fap t\u00f4i t\u00ecm th\u1ea5y nh\u1eefng th\u00e2n c\u00e2y \u0111\u00e3 ch\u1ebft, chi nh\u00e1nh 10 cho v\u0169 kh\u00ed x\u00e2y d\u1ef1ng - th\u1ee3 r\u00e8n";
        this.branchHint30 = "Nh\u1eadp ng\u00f4n ng\u1eef r\u1ed3ng b\u00ean trong r\u1eebng v\u00e0 nhi\u1ec1u m\u1ea1o hi\u1ec3m, kinh doanh v\u0169 kh\u00ed t\u1ed1t h\u01a1n v\u00e0 t\u1ed1t h\u01a1n, xin vui l\u00f2ng gi\u00fap t\u00f4i t\u00ecm th\u1ea5y nh\u1eefng th\u00e2n c\u00e2y \u0111\u00e3 ch\u1ebft, chi nh\u00e1nh 30 cho v\u0169 kh\u00ed x\u00e2y d\u1ef1ng - th\u1ee3 r\u00e8n";
        this.branchHint50 = "Nh\u1eadp ng\u00f4n ng\u1eef r\u1ed3ng b\u00ean trong r\u1eebng v\u00e0 nhi\u1ec1u m\u1ea1o hi\u1ec3m, kinh doanh v\u0169 kh\u00ed t\u1ed1t h\u01a1n v\u00e0 t\u1ed1t h\u01a1n, xin vui l\u00f2ng gi\u00fap t\u00f4i t\u00ecm th\u1ea5y nh\u1eefng th\u00e2n c\u00e2y \u0111\u00e3 ch\u1ebft, chi nh\u00e1nh 50 cho v\u0169 kh\u00ed x\u00e2y d\u1ef1ng - th\u1ee3 r\u00e8n";
        this.batWingHint10 = "B\u1ea1n mu\u1ed1n \u0111\u1ec3 c\u00f3 \u0111\u01b0\u1ee3c tr\u00e1i tim c\u1ee7a ng\u01b0\u1eddi \u0111\u00e0n \u00f4ng \u0111\u1ea7u ti\u00ean n\u1eafm b\u1eaft d\u1ea1 d\u00e0y c\u1ee7a ng\u01b0\u1eddi \u0111\u00e0n \u00f4ng. B\u1ea1n mu\u1ed1n n\u1ea5u \u0103n tr\u00ean c\u00e1nh ngon n\u01b0\u1edbng, c\u00e1nh d\u01a1i linh ho\u1ea1t l\u00e0 m\u1ed9t trong nh\u1eefng v\u1eadt li\u1ec7u n\u1ea5u \u0103n h\u00e0ng \u0111\u1ea7u, xin vui l\u00f2ng gi\u00fap t\u00f4i c\u00f3 \u0111\u01b0\u1ee3c \u0111\u00f4i c\u00e1nh c\u1ee7a c\u1ee7a d\u01a1i 10 - c\u00f4 Lee";
        this.batWingHint20 = "B\u1ea1n mu\u1ed1n \u0111\u1ec3 c\u00f3 \u0111\u01b0\u1ee3c tr\u00e1i tim c\u1ee7a ng\u01b0\u1eddi \u0111\u00e0n \u00f4ng \u0111\u1ea7u ti\u00ean n\u1eafm b\u1eaft d\u1ea1 d\u00e0y c\u1ee7a ng\u01b0\u1eddi \u0111\u00e0n \u00f4ng. B\u1ea1n mu\u1ed1n n\u1ea5u \u0103n tr\u00ean c\u00e1nh ngon n\u01b0\u1edbng, c\u00e1nh d\u01a1i linh ho\u1ea1t l\u00e0 m\u1ed9t trong nh\u1eefng v\u1eadt li\u1ec7u n\u1ea5u \u0103n h\u00e0ng \u0111\u1ea7u, xin vui l\u00f2ng gi\u00fap t\u00f4i c\u00f3 \u0111\u01b0\u1ee3c \u0111\u00f4i c\u00e1nh c\u1ee7a c\u00e1c con d\u01a1i 20 - c\u00f4 Lee";
        this.batWingHint30 = "B\u1ea1n mu\u1ed1n \u0111\u1ec3 c\u00f3 \u0111\u01b0\u1ee3c tr\u00e1i tim c\u1ee7a ng\u01b0\u1eddi \u0111\u00e0n \u00f4ng \u0111\u1ea7u ti\u00ean n\u1eafm b\u1eaft d\u1ea1 d\u00e0y c\u1ee7a ng\u01b0\u1eddi \u0111\u00e0n \u00f4ng. B\u1ea1n mu\u1ed1n n\u1ea5u \u0103n tr\u00ean c\u00e1nh ngon n\u01b0\u1edbng, c\u00e1nh d\u01a1i linh ho\u1ea1t l\u00e0 m\u1ed9t trong nh\u1eefng v\u1eadt li\u1ec7u n\u1ea5u \u0103n h\u00e0ng \u0111\u1ea7u, xin vui l\u00f2ng gi\u00fap t\u00f4i c\u00f3 \u0111\u01b0\u1ee3c \u0111\u00f4i c\u00e1nh c\u1ee7a c\u00e1c con d\u01a1i 30 - c\u00f4 Lee";
        this.courageHint20 = "L\u00f2ng can \u0111\u1ea3m l\u00e0 s\u1ee9c m\u1ea1nh c\u1ee7a ng\u01b0\u1eddi \u0111\u00e0n \u00f4ng, mang theo 20 con d\u01a1i \u0111\u1ec3 ch\u1ee9ng minh l\u00f2ng can \u0111\u1ea3m c\u1ee7a b\u1ea1n - Men in Black";
        this.courageHint40 = "L\u00f2ng can \u0111\u1ea3m l\u00e0 s\u1ee9c m\u1ea1nh c\u1ee7a ng\u01b0\u1eddi \u0111\u00e0n \u00f4ng, mang theo 40 con d\u01a1i \u0111\u1ec3 ch\u1ee9ng minh l\u00f2ng can \u0111\u1ea3m c\u1ee7a b\u1ea1n - Men in Black";
        this.courageHint60 = "L\u00f2ng can \u0111\u1ea3m l\u00e0 s\u1ee9c m\u1ea1nh c\u1ee7a ng\u01b0\u1eddi \u0111\u00e0n \u00f4ng, mang theo 60 con d\u01a1i \u0111\u1ec3 ch\u1ee9ng minh l\u00f2ng can \u0111\u1ea3m c\u1ee7a b\u1ea1n - Men in Black";
        this.dragonScaleHint20 = "Lair trong cu\u1ed9c s\u1ed1ng m\u1ed9t con r\u1ed3ng nguy hi\u1ec3m, quy m\u00f4 c\u1ee7a h\u1ecd, nh\u01b0ng \u0111\u1ec3 x\u00e2y d\u1ef1ng m\u1ed9t trong nh\u1eefng nguy\u00ean li\u1ec7u t\u1ed1t nh\u1ea5t c\u1ee7a thi\u1ebft b\u1ecb, Dragonscale 20 - Blacksmith Mua v\u1eadt li\u1ec7u qu\u00fd hi\u1ebfm";
        this.dragonScaleHint40 = "Lair trong cu\u1ed9c s\u1ed1ng m\u1ed9t con r\u1ed3ng nguy hi\u1ec3m, quy m\u00f4 c\u1ee7a h\u1ecd, nh\u01b0ng \u0111\u1ec3 x\u00e2y d\u1ef1ng m\u1ed9t trong nh\u1eefng nguy\u00ean li\u1ec7u t\u1ed1t nh\u1ea5t c\u1ee7a thi\u1ebft b\u1ecb, Dragonscale 40 - Blacksmith Mua v\u1eadt li\u1ec7u qu\u00fd hi\u1ebfm";
        this.dragonScaleHint60 = "Lair trong cu\u1ed9c s\u1ed1ng m\u1ed9t con r\u1ed3ng nguy hi\u1ec3m, quy m\u00f4 c\u1ee7a h\u1ecd, nh\u01b0ng \u0111\u1ec3 x\u00e2y d\u1ef1ng m\u1ed9t trong nh\u1eefng nguy\u00ean li\u1ec7u t\u1ed1t nh\u1ea5t c\u1ee7a thi\u1ebft b\u1ecb, Dragonscale 60 - Blacksmith Mua v\u1eadt li\u1ec7u qu\u00fd hi\u1ebfm";
        this.dragonLegendHint20 = "Truy\u1ec1n thuy\u1ebft con r\u1ed3ng r\u1ea5t l\u1edbn trong c\u00e1c hang s\u00e2u th\u1eb3m, l\u00e0 nguy\u00ean li\u1ec7u h\u00e0ng \u0111\u1ea7u, mua v\u1eadt li\u1ec7u qu\u00fd hi\u1ebfm bay Dragonscale 20 - Blacksmith";
        this.dragonLegendHint40 = "Truy\u1ec1n thuy\u1ebft con r\u1ed3ng r\u1ea5t l\u1edbn trong c\u00e1c hang s\u00e2u th\u1eb3m, l\u00e0 nguy\u00ean li\u1ec7u h\u00e0ng \u0111\u1ea7u, mua v\u1eadt li\u1ec7u qu\u00fd hi\u1ebfm bay Dragonscale 40 - Blacksmith";
        this.dragonLegendHint60 = "Truy\u1ec1n thuy\u1ebft con r\u1ed3ng r\u1ea5t l\u1edbn trong c\u00e1c hang s\u00e2u th\u1eb3m, l\u00e0 nguy\u00ean li\u1ec7u h\u00e0ng \u0111\u1ea7u, mua v\u1eadt li\u1ec7u qu\u00fd hi\u1ebfm bay Dragonscale 60 - Blacksmith";
        this.boneDragonHint20 = "Sinh v\u1eadt c\u1ef1c k\u1ef3 nguy hi\u1ec3m \u0111\u1ec3 t\u1ed3n t\u1ea1i trong th\u1ebf gi\u1edbi, h\u1ecd l\u00e0 con r\u1ed3ng tr\u01b0\u1edfng th\u00e0nh sau khi ch\u1ebft, s\u1ef1 s\u1ed1ng l\u1ea1i m\u1ed9t l\u1ea7n n\u1eefa b\u1eb1ng m\u1ed9t l\u1ef1c l\u01b0\u1ee3ng b\u00ed \u1ea9n, \u0111\u01b0\u1ee3c g\u1ecdi l\u00e0 x\u01b0\u01a1ng r\u1ed3ng tr\u1edf l\u1ea1i con r\u1ed3ng x\u01b0\u01a1ng c\u1ee7a h\u1ed9p s\u1ecd 20, \u0111\u1ec3 ch\u1ee9ng minh l\u00f2ng can \u0111\u1ea3m c\u1ee7a b\u1ea1n - Men in Black";
        this.boneDragonHint40 = "Sinh v\u1eadt c\u1ef1c k\u1ef3 nguy hi\u1ec3m \u0111\u1ec3 t\u1ed3n t\u1ea1i trong th\u1ebf gi\u1edbi, h\u1ecd l\u00e0 ng\u01b0\u1eddi l\u1edbn con r\u1ed3ng sau khi ch\u1ebft, s\u1ef1 s\u1ed1ng l\u1ea1i m\u1ed9t l\u1ea7n n\u1eefa b\u1edfi m\u1ed9t l\u1ef1c l\u01b0\u1ee3ng b\u00ed \u1ea9n, \u0111\u01b0\u1ee3c g\u1ecdi l\u00e0 x\u01b0\u01a1ng r\u1ed3ng tr\u1edf l\u1ea1i con r\u1ed3ng x\u01b0\u01a1ng c\u1ee7a h\u1ed9p s\u1ecd 40, \u0111\u1ec3 ch\u1ee9ng minh l\u00f2ng can \u0111\u1ea3m c\u1ee7a b\u1ea1n - Men in Black";
        this.boneDragonHint60 = "Sinh v\u1eadt c\u1ef1c k\u1ef3 nguy hi\u1ec3m \u0111\u1ec3 t\u1ed3n t\u1ea1i trong th\u1ebf gi\u1edbi, h\u1ecd l\u00e0 ng\u01b0\u1eddi l\u1edbn con r\u1ed3ng sau khi ch\u1ebft, s\u1ef1 s\u1ed1ng l\u1ea1i m\u1ed9t l\u1ea7n n\u1eefa b\u1edfi m\u1ed9t l\u1ef1c l\u01b0\u1ee3ng b\u00ed \u1ea9n, \u0111\u01b0\u1ee3c g\u1ecdi l\u00e0 x\u01b0\u01a1ng r\u1ed3ng tr\u1edf l\u1ea1i con r\u1ed3ng x\u01b0\u01a1ng c\u1ee7a h\u1ed9p s\u1ecd 60, \u0111\u1ec3 ch\u1ee9ng minh l\u00f2ng can \u0111\u1ea3m c\u1ee7a b\u1ea1n - Men in Black";
        this.boarHint1 = "Lo\u1ea1i b\u1ecf c\u00e1c \u00f4 nhi\u1ec5m c\u1ee7a heo r\u1eebng hoang d\u00e3 c\u1ee7a c\u00e1c l\u1ef1c l\u01b0\u1ee3ng c\u1ee7a nh\u00e0 vua \u00e1c * 1 - Nhi\u1ec7m v\u1ee5 b\u1ea3ng th\u00f4ng b\u00e1o";
        this.blightTreeHint5 = "Lo\u1ea1i b\u1ecf c\u00e2y t\u1ed1i b\u1ecb \u00f4 nhi\u1ec5m b\u1edfi c\u00e1c l\u1ef1c l\u01b0\u1ee3ng c\u1ee7a \u00e1c qu\u1ef7 * 5 - Nhi\u1ec7m v\u1ee5 b\u1ea3ng th\u00f4ng b\u00e1o";
        this.redBatHint5 = "Lo\u1ea1i b\u1ecf \u00f4 nhi\u1ec5m b\u1edfi c\u00e1c l\u1ef1c l\u01b0\u1ee3ng t\u00e0 \u00e1c \u0111\u1ec3 lo\u1ea1i b\u1ecf nh\u1eefng con d\u01a1i m\u00e0u \u0111\u1ecf * 5 - Nhi\u1ec7m v\u1ee5 b\u1ea3ng th\u00f4ng b\u00e1o";
        this.lionHint5 = "Lo\u1ea1i b\u1ecf \u00f4 nhi\u1ec5m b\u1edfi c\u00e1c l\u1ef1c l\u01b0\u1ee3ng c\u1ee7a c\u00e1i \u00e1c, x\u00f3a Lion King * 5 - Nhi\u1ec7m v\u1ee5 b\u1ea3ng th\u00f4ng b\u00e1o";
        this.fireHint5 = "Lo\u1ea1i b\u1ecf \u00f4 nhi\u1ec5m b\u1edfi c\u00e1c l\u1ef1c l\u01b0\u1ee3ng c\u1ee7a c\u00e1i \u00e1c, ng\u1ecdn l\u1eeda gi\u1eadn d\u1eef * 5 - Nhi\u1ec7m v\u1ee5 b\u1ea3ng th\u00f4ng b\u00e1o";
        this.blightDragonHint5 = "Lo\u1ea1i b\u1ecf \u00f4 nhi\u1ec5m b\u1edfi c\u00e1c l\u1ef1c l\u01b0\u1ee3ng c\u1ee7a con r\u1ed3ng \u00e1c b\u1ea1o l\u1ef1c, 5 - Nhi\u1ec7m v\u1ee5 b\u1ea3ng th\u00f4ng b\u00e1o";
        this.boneKingHint1 = "S\u00e2u v\u00e0 \u0111\u1ed1t \u0111\u1ea5t \u0111\u1ec3 gi\u1ebft Bone Dragon King * 1 - Nhi\u1ec7m v\u1ee5 b\u1ea3ng th\u00f4ng b\u00e1o";
        // Indexes 21 and 27 hold 1 for ids 22 and 28. These match the greater-than-zero tests
        // meetsRequirement applies to those two ids.
        this.requiredAmounts = new int[]{10, 30, 50, 10, 30, 50, 10, 20, 30, 20, 40, 60, 20, 40, 60, 20, 40, 60, 20, 40, 60, 1, 5, 5, 5, 5, 5, 1};
        this.boarAreaHint = "Nhi\u1ec1u con l\u1ee3n l\u00f2i hoang d\u00e3 \u1edf m\u1ed9t s\u1ed1 g\u00f3c c\u1ee7a b\u1ea3n \u0111\u1ed3";
        this.boarAreaHintB = "Nhi\u1ec1u con l\u1ee3n l\u00f2i hoang d\u00e3 \u1edf m\u1ed9t s\u1ed1 g\u00f3c c\u1ee7a b\u1ea3n \u0111\u1ed3";
        this.boarAreaHintC = "Nhi\u1ec1u con l\u1ee3n l\u00f2i hoang d\u00e3 \u1edf m\u1ed9t s\u1ed1 g\u00f3c c\u1ee7a b\u1ea3n \u0111\u1ed3";
        this.dryadAreaHint = "L\u00e0 Dryad t\u1ea1i m\u1ed9t s\u1ed1 g\u00f3c c\u1ee7a b\u1ea3n \u0111\u1ed3";
        this.dryadAreaHintB = "L\u00e0 Dryad t\u1ea1i m\u1ed9t s\u1ed1 g\u00f3c c\u1ee7a b\u1ea3n \u0111\u1ed3";
        this.dryadAreaHintC = "L\u00e0 Dryad t\u1ea1i m\u1ed9t s\u1ed1 g\u00f3c c\u1ee7a b\u1ea3n \u0111\u1ed3";
        this.batAreaHint = "Nhi\u1ec1u con d\u01a1i \u1edf m\u1ed9t g\u00f3c c\u1ee7a b\u1ea3n \u0111\u1ed3";
        this.batAreaHintB = "Nhi\u1ec1u con d\u01a1i \u1edf m\u1ed9t g\u00f3c c\u1ee7a b\u1ea3n \u0111\u1ed3";
        this.batAreaHintC = "Nhi\u1ec1u con d\u01a1i \u1edf m\u1ed9t g\u00f3c c\u1ee7a b\u1ea3n \u0111\u1ed3";
        this.batsMapHint = ", R\u1ea5t nhi\u1ec1u d\u01a1i trong b\u1ea3n \u0111\u1ed3 chung";
        this.batsMapHintB = ", R\u1ea5t nhi\u1ec1u d\u01a1i trong b\u1ea3n \u0111\u1ed3 chung";
        this.batsMapHintC = ", R\u1ea5t nhi\u1ec1u d\u01a1i trong b\u1ea3n \u0111\u1ed3 chung";
        this.smallDragonAreaHint = "Nhi\u1ec1u con r\u1ed3ng nh\u1ecf \u1edf m\u1ed9t g\u00f3c c\u1ee7a b\u1ea3n \u0111\u1ed3";
        this.smallDragonAreaHintB = "Nhi\u1ec1u con r\u1ed3ng nh\u1ecf \u1edf m\u1ed9t g\u00f3c c\u1ee7a b\u1ea3n \u0111\u1ed3";
        this.smallDragonAreaHintC = "Nhi\u1ec1u con r\u1ed3ng nh\u1ecf \u1edf m\u1ed9t g\u00f3c c\u1ee7a b\u1ea3n \u0111\u1ed3";
        this.dragonAreaHint = "Nhi\u1ec1u con r\u1ed3ng \u1edf m\u1ed9t g\u00f3c c\u1ee7a b\u1ea3n \u0111\u1ed3";
        this.dragonAreaHintB = "Nhi\u1ec1u con r\u1ed3ng \u1edf m\u1ed9t g\u00f3c c\u1ee7a b\u1ea3n \u0111\u1ed3";
        this.dragonAreaHintC = "Nhi\u1ec1u con r\u1ed3ng \u1edf m\u1ed9t g\u00f3c c\u1ee7a b\u1ea3n \u0111\u1ed3";
        this.boneDragonLegendHint = "X\u01b0\u01a1ng r\u1ed3ng s\u1ebd ch\u1ec9 xu\u1ea5t hi\u1ec7n trong truy\u1ec1n thuy\u1ebft c\u1ee7a ng\u00f4i m\u1ed9 R\u1ed3ng";
        this.boneDragonLegendHintB = "X\u01b0\u01a1ng r\u1ed3ng s\u1ebd ch\u1ec9 xu\u1ea5t hi\u1ec7n trong truy\u1ec1n thuy\u1ebft c\u1ee7a ng\u00f4i m\u1ed9 R\u1ed3ng";
        this.boneDragonLegendHintC = "X\u01b0\u01a1ng r\u1ed3ng s\u1ebd ch\u1ec9 xu\u1ea5t hi\u1ec7n trong truy\u1ec1n thuy\u1ebft c\u1ee7a ng\u00f4i m\u1ed9 R\u1ed3ng";
        this.boarKingHint = "Ti\u00eau di\u1ec7t h\u1ebft v\u1ec7 binh b\u1ea1n s\u1ebd g\u1eb7p Vua heo r\u1eebng";
        this.dryadAreaHintD = "L\u00e0 Dryad t\u1ea1i m\u1ed9t s\u1ed1 g\u00f3c c\u1ee7a b\u1ea3n \u0111\u1ed3";
        this.redBatAreaHint = "Nh\u00e3n hi\u1ec7u th\u1ee9 hai trong nh\u1eefng ng\u01b0\u1eddi cu\u1ed1i c\u00f9ng ra b\u1ea1n s\u1ebd ch\u1ea1y v\u00e0o bat";
        this.topRankAreaHint = "Nhi\u1ec1u ng\u01b0\u1eddi vinh d\u1ef1 cao nh\u1ea5t \u1edf m\u1ed9t g\u00f3c c\u1ee7a b\u1ea3n \u0111\u1ed3";
        this.dragonRageHint = "Long \u1edf m\u1ed9t g\u00f3c c\u1ee7a b\u1ea3n \u0111\u1ed3 r\u1ea5t nhi\u1ec1u s\u1ef1 gi\u1eadn d\u1eef";
        this.dragonNestHint = "Trong m\u1ed9t s\u1ed1 g\u00f3c c\u1ee7a b\u1ea3n \u0111\u1ed3 r\u1ea5t nhi\u1ec1u c\u01a1n th\u1ecbnh n\u1ed9 r\u1ed3ng";
        this.bossExitHint = "Ng\u01b0\u1eddi cu\u1ed1i c\u00f9ng ra kh\u1ecfi R\u1ed3ng Bone King";
        this.skyCorridorReward = "Gi\u1ea3i ph\u00f3ng m\u1eb7t b\u1eb1ng Sky h\u00e0nh lang -------- gi\u1ea3i ph\u00f3ng m\u1eb7t b\u1eb1ng";
        this.goldReward2000 = "V\u00e0ng n\u00e2ng c\u1ea5p  2000";
        this.goldReward3000 = "V\u00e0ng n\u00e2ng c\u1ea5p 3000";
        this.goldReward5000 = "V\u00e0ng n\u00e2ng c\u1ea5p 5000";
        this.goldReward5000B = "V\u00e0ng n\u00e2ng c\u1ea5p 5000";
        this.goldReward10000 = "V\u00e0ng n\u00e2ng c\u1ea5p 10000";
        this.goldReward3000B = "V\u00e0ng n\u00e2ng c\u1ea5p 3000";
        this.goldReward20000 = "V\u00e0ng n\u00e2ng c\u1ea5p 20 000";
        this.goldReward22000 = "V\u00e0ng n\u00e2ng c\u1ea5p 22000";
        this.goldReward25000 = "V\u00e0ng n\u00e2ng c\u1ea5p 25000";
        this.goldReward40000 = "V\u00e0ng n\u00e2ng c\u1ea5p 40000";
        this.goldReward50000 = "V\u00e0ng n\u00e2ng c\u1ea5p 50000";
        // Indexed by Game.upgradeLinkIndex in paintUpgradeChain, so entry k is the text of quest id 29 + k. Claiming
        // that id sets flags[k] and raises upgradeLinkIndex to k + 1. The length of 12 is also the point at
        // which paintUpgradeChain treats the chain as finished. Reordering, or adding an entry here, must
        // match the 29-40 cases in onFireKey and meetsRequirement.
        this.goldRewardLabels = new String[]{"Gi\u1ea3i ph\u00f3ng m\u1eb7t b\u1eb1ng Sky h\u00e0nh lang -------- gi\u1ea3i ph\u00f3ng m\u1eb7t b\u1eb1ng", "V\u00e0ng n\u00e2ng c\u1ea5p  2000", "V\u00e0ng n\u00e2ng c\u1ea5p 3000", "V\u00e0ng n\u00e2ng c\u1ea5p 5000", "V\u00e0ng n\u00e2ng c\u1ea5p 5000", "V\u00e0ng n\u00e2ng c\u1ea5p 10000", "V\u00e0ng n\u00e2ng c\u1ea5p 3000", "V\u00e0ng n\u00e2ng c\u1ea5p 20 000", "V\u00e0ng n\u00e2ng c\u1ea5p 22000", "V\u00e0ng n\u00e2ng c\u1ea5p 25000", "V\u00e0ng n\u00e2ng c\u1ea5p 40000", "V\u00e0ng n\u00e2ng c\u1ea5p 50000"};
        this.killBoarQuest = "Ti\u00eau di\u1ec7t Vua heo r\u1eebng";
        this.killIceScorpionsQuest = "Ti\u00eau di\u1ec7t nh\u1eefng con b\u1ecd c\u1ea1p b\u0103ng";
        this.killSimbaQuest = "Ti\u00eau di\u1ec7t Vua s\u01b0 t\u1eed Simba";
        this.killIceMonstersQuest = "Ti\u00eau di\u1ec7t c\u00e1c qu\u00e1i v\u1eadt b\u0103ng ng\u1ea7m kh\u00f4ng r\u00f5";
        this.killDragonQuest = "Ti\u00eau di\u1ec7t Vua r\u1ed3ng";
        this.killDragonQuestB = "Ti\u00eau di\u1ec7t Vua r\u1ed3ng";
        // Deal random quests into the offer slots, avoiding ones already taken and duplicates
        for (int i = 0; i < Game.offeredQuests.length; ++i) {
            // The value drawn is an index into Game.offerPool, so the contents of offerPool, not
            // this loop, decide which ids can be offered.
            int pick = Game.randomInt(Game.offerPool.length);
            Game.offeredQuests[i] = Game.offerPool[pick];
            // Compares the pick against each held slot in turn and breaks out at the first clash.
            for (int j = 0; j < Game.heldQuests.length; ++j) {
                // Slot 0 is handled apart from the step-back below, because stepping back from i =
                // 0 would leave i at 0 and the for-increment would move on. Slot 0 is instead
                // redrawn in place until it differs from this heldQuests entry.
                if (Game.heldQuests[j] == Game.offeredQuests[0]) {
                    do {
                        Game.offeredQuests[0] = Game.offerPool[Game.randomInt(Game.offerPool.length)];
                    } while (Game.heldQuests[j] == Game.offeredQuests[0]);
                }
                if (Game.heldQuests[j] == Game.offeredQuests[i]) {
                    if (i == 0) {
                        i = 0;
                    } else {
                        --i;
                    }
                    Game.questTaken = true;
                    break;
                }
                // Cleared on every compare that finds no clash, so after the inner loop it is true
                // only when that loop ended by break.
                Game.questTaken = false;
            }
            // Skips the duplicate check after a clash with a held quest, and for slot 0, which has
            // no earlier slot to compare with.
            if (Game.questTaken || i <= 0) continue;
            // If an earlier slot already holds this id, i is lowered by one so the same slot is
            // dealt again. Offers are therefore unique within offeredQuests.
            for (int k = 0; k < i; ++k) {
                if (Game.offeredQuests[k] != Game.offeredQuests[i]) continue;
                --i;
                break;
            }
        }
        // This constructor loads neither imgArrow nor imgPanel. drawClaimMark, reached from
        // paintHandIn and paintQuestLog, draws imgArrow.
        font = Font.getDefaultFont();
        // Each image is read through Game.loadImage from a resource path under /game/. The no-arg
        // constructor loads these same files and adds imgArrow and imgPanel.
        imgHeader = Game.loadImage("/game/j46.png");
        imgSlotLeft = Game.loadImage("/game/j91.png");
        imgSlotRight = Game.loadImage("/game/j92.png");
        imgCell = Game.loadImage("/game/j94.png");
        imgFooter = Game.loadImage("/game/j67.png");
        imgIcons = Game.loadImage("/game/j104.png");
        imgScrollTop = Game.loadImage("/game/j77.png");
        imgScrollBottom = Game.loadImage("/game/j78.png");
        imgScrollCornerLeft = Game.loadImage("/game/j79.png");
        imgScrollCornerRight = Game.loadImage("/game/j80.png");
        imgSegment = Game.loadImage("/game/j81.png");
        imgScrollEdge = Game.loadImage("/game/j82.png");
    }

    /**
     * Leaves Game.offeredQuests as it is and loads the full image set, including imgArrow for the
     * claim marks.
     */
    QuestBoard() {
        // Same layout values as the seeded constructor; keep the two in step.
        rowY = new int[]{54, 90, 128, 165, 202};
        selectedIndex = 0;
        scrollRow0 = true;
        scrollRow1 = false;
        scrollRow2 = false;
        scrollRow3 = false;
        scrollRow4 = false;
        stepSize = 1;
        textWidth = 0;
        clipX = 2;
        clipY = 39;
        clipWidth = 317;
        clipHeight = 68;
        titleY = 20;
        materialLabelY = 125;
        countY = 140;
        guideLabelY = 155;
        rewardLabelY = 200;
        rewardY = 215;
        guideTextY = 180;
        scrollTextY = 50;
        this.armorHint10 = "Nh\u00e0 vua \u0111\u00e3 ra l\u1ec7nh d\u1ef1 tr\u1eef v\u1eadt li\u1ec7u chi\u1ebfn l\u01b0\u1ee3c, may b\u1eaft \u0111\u1ea7u Armor, 10 nhu c\u1ea7u v\u1ec1 da heo r\u1eebng - Nhi\u1ec7m v\u1ee5 b\u1ea3ng th\u00f4ng b\u00e1o";
        this.armorHint30 = "Nh\u00e0 vua \u0111\u00e3 ra l\u1ec7nh d\u1ef1 tr\u1eef v\u1eadt li\u1ec7u chi\u1ebfn l\u01b0\u1ee3c, may b\u1eaft \u0111\u1ea7u Armor, 30 nhu c\u1ea7u v\u1ec1 da heo r\u1eebng - Nhi\u1ec7m v\u1ee5 b\u1ea3ng th\u00f4ng b\u00e1o";
        this.armorHint50 = "Nh\u00e0 vua \u0111\u00e3 ra l\u1ec7nh d\u1ef1 tr\u1eef v\u1eadt li\u1ec7u chi\u1ebfn l\u01b0\u1ee3c, may b\u1eaft \u0111\u1ea7u Armor, 50 nhu c\u1ea7u cho l\u00e0n da heo r\u1eebng - Nhi\u1ec7m v\u1ee5 b\u1ea3ng th\u00f4ng b\u00e1o";
        this.branchHint10 = "Nh\u1eadp ng\u00f4n ng\u1eef r\u1ed3ng b\u00ean trong r\u1eebng v\u00e0 nhi\u1ec1u m\u1ea1o hi\u1ec3m, kinh doanh v\u0169 kh\u00ed t\u1ed1t h\u01a1n v\u00e0 t\u1ed1t h\u01a1n, xin vui l\u00f2ng gi\u00fap t\u00f4i t\u00ecm th\u1ea5y nh\u1eefng th\u00e2n c\u00e2y \u0111\u00e3 ch\u1ebft, chi nh\u00e1nh 10 cho v\u0169 kh\u00ed x\u00e2y d\u1ef1ng - th\u1ee3 r\u00e8n";
        this.branchHint30 = "Nh\u1eadp ng\u00f4n ng\u1eef r\u1ed3ng b\u00ean trong r\u1eebng v\u00e0 nhi\u1ec1u m\u1ea1o hi\u1ec3m, kinh doanh v\u0169 kh\u00ed t\u1ed1t h\u01a1n v\u00e0 t\u1ed1t h\u01a1n, xin vui l\u00f2ng gi\u00fap t\u00f4i t\u00ecm th\u1ea5y nh\u1eefng th\u00e2n c\u00e2y \u0111\u00e3 ch\u1ebft, chi nh\u00e1nh 30 cho v\u0169 kh\u00ed x\u00e2y d\u1ef1ng - th\u1ee3 r\u00e8n";
        this.branchHint50 = "Nh\u1eadp ng\u00f4n ng\u1eef r\u1ed3ng b\u00ean trong r\u1eebng v\u00e0 nhi\u1ec1u m\u1ea1o hi\u1ec3m, kinh doanh v\u0169 kh\u00ed t\u1ed1t h\u01a1n v\u00e0 t\u1ed1t h\u01a1n, xin vui l\u00f2ng gi\u00fap t\u00f4i t\u00ecm th\u1ea5y nh\u1eefng th\u00e2n c\u00e2y \u0111\u00e3 ch\u1ebft, chi nh\u00e1nh 50 cho v\u0169 kh\u00ed x\u00e2y d\u1ef1ng - th\u1ee3 r\u00e8n";
        this.batWingHint10 = "B\u1ea1n mu\u1ed1n \u0111\u1ec3 c\u00f3 \u0111\u01b0\u1ee3c tr\u00e1i tim c\u1ee7a ng\u01b0\u1eddi \u0111\u00e0n \u00f4ng \u0111\u1ea7u ti\u00ean n\u1eafm b\u1eaft d\u1ea1 d\u00e0y c\u1ee7a ng\u01b0\u1eddi \u0111\u00e0n \u00f4ng. B\u1ea1n mu\u1ed1n n\u1ea5u \u0103n tr\u00ean c\u00e1nh ngon n\u01b0\u1edbng, c\u00e1nh d\u01a1i linh ho\u1ea1t l\u00e0 m\u1ed9t trong nh\u1eefng v\u1eadt li\u1ec7u n\u1ea5u \u0103n h\u00e0ng \u0111\u1ea7u, xin vui l\u00f2ng gi\u00fap t\u00f4i c\u00f3 \u0111\u01b0\u1ee3c \u0111\u00f4i c\u00e1nh c\u1ee7a c\u1ee7a d\u01a1i 10 - c\u00f4 Lee";
        this.batWingHint20 = "B\u1ea1n mu\u1ed1n \u0111\u1ec3 c\u00f3 \u0111\u01b0\u1ee3c tr\u00e1i tim c\u1ee7a ng\u01b0\u1eddi \u0111\u00e0n \u00f4ng \u0111\u1ea7u ti\u00ean n\u1eafm b\u1eaft d\u1ea1 d\u00e0y c\u1ee7a ng\u01b0\u1eddi \u0111\u00e0n \u00f4ng. B\u1ea1n mu\u1ed1n n\u1ea5u \u0103n tr\u00ean c\u00e1nh ngon n\u01b0\u1edbng, c\u00e1nh d\u01a1i linh ho\u1ea1t l\u00e0 m\u1ed9t trong nh\u1eefng v\u1eadt li\u1ec7u n\u1ea5u \u0103n h\u00e0ng \u0111\u1ea7u, xin vui l\u00f2ng gi\u00fap t\u00f4i c\u00f3 \u0111\u01b0\u1ee3c \u0111\u00f4i c\u00e1nh c\u1ee7a c\u00e1c con d\u01a1i 20 - c\u00f4 Lee";
        this.batWingHint30 = "B\u1ea1n mu\u1ed1n \u0111\u1ec3 c\u00f3 \u0111\u01b0\u1ee3c tr\u00e1i tim c\u1ee7a ng\u01b0\u1eddi \u0111\u00e0n \u00f4ng \u0111\u1ea7u ti\u00ean n\u1eafm b\u1eaft d\u1ea1 d\u00e0y c\u1ee7a ng\u01b0\u1eddi \u0111\u00e0n \u00f4ng. B\u1ea1n mu\u1ed1n n\u1ea5u \u0103n tr\u00ean c\u00e1nh ngon n\u01b0\u1edbng, c\u00e1nh d\u01a1i linh ho\u1ea1t l\u00e0 m\u1ed9t trong nh\u1eefng v\u1eadt li\u1ec7u n\u1ea5u \u0103n h\u00e0ng \u0111\u1ea7u, xin vui l\u00f2ng gi\u00fap t\u00f4i c\u00f3 \u0111\u01b0\u1ee3c \u0111\u00f4i c\u00e1nh c\u1ee7a c\u00e1c con d\u01a1i 30 - c\u00f4 Lee";
        this.courageHint20 = "L\u00f2ng can \u0111\u1ea3m l\u00e0 s\u1ee9c m\u1ea1nh c\u1ee7a ng\u01b0\u1eddi \u0111\u00e0n \u00f4ng, mang theo 20 con d\u01a1i \u0111\u1ec3 ch\u1ee9ng minh l\u00f2ng can \u0111\u1ea3m c\u1ee7a b\u1ea1n - Men in Black";
        this.courageHint40 = "L\u00f2ng can \u0111\u1ea3m l\u00e0 s\u1ee9c m\u1ea1nh c\u1ee7a ng\u01b0\u1eddi \u0111\u00e0n \u00f4ng, mang theo 40 con d\u01a1i \u0111\u1ec3 ch\u1ee9ng minh l\u00f2ng can \u0111\u1ea3m c\u1ee7a b\u1ea1n - Men in Black";
        this.courageHint60 = "L\u00f2ng can \u0111\u1ea3m l\u00e0 s\u1ee9c m\u1ea1nh c\u1ee7a ng\u01b0\u1eddi \u0111\u00e0n \u00f4ng, mang theo 60 con d\u01a1i \u0111\u1ec3 ch\u1ee9ng minh l\u00f2ng can \u0111\u1ea3m c\u1ee7a b\u1ea1n - Men in Black";
        this.dragonScaleHint20 = "Lair trong cu\u1ed9c s\u1ed1ng m\u1ed9t con r\u1ed3ng nguy hi\u1ec3m, quy m\u00f4 c\u1ee7a h\u1ecd, nh\u01b0ng \u0111\u1ec3 x\u00e2y d\u1ef1ng m\u1ed9t trong nh\u1eefng nguy\u00ean li\u1ec7u t\u1ed1t nh\u1ea5t c\u1ee7a thi\u1ebft b\u1ecb, Dragonscale 20 - Blacksmith Mua v\u1eadt li\u1ec7u qu\u00fd hi\u1ebfm";
        this.dragonScaleHint40 = "Lair trong cu\u1ed9c s\u1ed1ng m\u1ed9t con r\u1ed3ng nguy hi\u1ec3m, quy m\u00f4 c\u1ee7a h\u1ecd, nh\u01b0ng \u0111\u1ec3 x\u00e2y d\u1ef1ng m\u1ed9t trong nh\u1eefng nguy\u00ean li\u1ec7u t\u1ed1t nh\u1ea5t c\u1ee7a thi\u1ebft b\u1ecb, Dragonscale 40 - Blacksmith Mua v\u1eadt li\u1ec7u qu\u00fd hi\u1ebfm";
        this.dragonScaleHint60 = "Lair trong cu\u1ed9c s\u1ed1ng m\u1ed9t con r\u1ed3ng nguy hi\u1ec3m, quy m\u00f4 c\u1ee7a h\u1ecd, nh\u01b0ng \u0111\u1ec3 x\u00e2y d\u1ef1ng m\u1ed9t trong nh\u1eefng nguy\u00ean li\u1ec7u t\u1ed1t nh\u1ea5t c\u1ee7a thi\u1ebft b\u1ecb, Dragonscale 60 - Blacksmith Mua v\u1eadt li\u1ec7u qu\u00fd hi\u1ebfm";
        this.dragonLegendHint20 = "Truy\u1ec1n thuy\u1ebft con r\u1ed3ng r\u1ea5t l\u1edbn trong c\u00e1c hang s\u00e2u th\u1eb3m, l\u00e0 nguy\u00ean li\u1ec7u h\u00e0ng \u0111\u1ea7u, mua v\u1eadt li\u1ec7u qu\u00fd hi\u1ebfm bay Dragonscale 20 - Blacksmith";
        this.dragonLegendHint40 = "Truy\u1ec1n thuy\u1ebft con r\u1ed3ng r\u1ea5t l\u1edbn trong c\u00e1c hang s\u00e2u th\u1eb3m, l\u00e0 nguy\u00ean li\u1ec7u h\u00e0ng \u0111\u1ea7u, mua v\u1eadt li\u1ec7u qu\u00fd hi\u1ebfm bay Dragonscale 40 - Blacksmith";
        this.dragonLegendHint60 = "Truy\u1ec1n thuy\u1ebft con r\u1ed3ng r\u1ea5t l\u1edbn trong c\u00e1c hang s\u00e2u th\u1eb3m, l\u00e0 nguy\u00ean li\u1ec7u h\u00e0ng \u0111\u1ea7u, mua v\u1eadt li\u1ec7u qu\u00fd hi\u1ebfm bay Dragonscale 60 - Blacksmith";
        this.boneDragonHint20 = "Sinh v\u1eadt c\u1ef1c k\u1ef3 nguy hi\u1ec3m \u0111\u1ec3 t\u1ed3n t\u1ea1i trong th\u1ebf gi\u1edbi, h\u1ecd l\u00e0 con r\u1ed3ng tr\u01b0\u1edfng th\u00e0nh sau khi ch\u1ebft, s\u1ef1 s\u1ed1ng l\u1ea1i m\u1ed9t l\u1ea7n n\u1eefa b\u1eb1ng m\u1ed9t l\u1ef1c l\u01b0\u1ee3ng b\u00ed \u1ea9n, \u0111\u01b0\u1ee3c g\u1ecdi l\u00e0 x\u01b0\u01a1ng r\u1ed3ng tr\u1edf l\u1ea1i con r\u1ed3ng x\u01b0\u01a1ng c\u1ee7a h\u1ed9p s\u1ecd 20, \u0111\u1ec3 ch\u1ee9ng minh l\u00f2ng can \u0111\u1ea3m c\u1ee7a b\u1ea1n - Men in Black";
        this.boneDragonHint40 = "Sinh v\u1eadt c\u1ef1c k\u1ef3 nguy hi\u1ec3m \u0111\u1ec3 t\u1ed3n t\u1ea1i trong th\u1ebf gi\u1edbi, h\u1ecd l\u00e0 ng\u01b0\u1eddi l\u1edbn con r\u1ed3ng sau khi ch\u1ebft, s\u1ef1 s\u1ed1ng l\u1ea1i m\u1ed9t l\u1ea7n n\u1eefa b\u1edfi m\u1ed9t l\u1ef1c l\u01b0\u1ee3ng b\u00ed \u1ea9n, \u0111\u01b0\u1ee3c g\u1ecdi l\u00e0 x\u01b0\u01a1ng r\u1ed3ng tr\u1edf l\u1ea1i con r\u1ed3ng x\u01b0\u01a1ng c\u1ee7a h\u1ed9p s\u1ecd 40, \u0111\u1ec3 ch\u1ee9ng minh l\u00f2ng can \u0111\u1ea3m c\u1ee7a b\u1ea1n - Men in Black";
        this.boneDragonHint60 = "Sinh v\u1eadt c\u1ef1c k\u1ef3 nguy hi\u1ec3m \u0111\u1ec3 t\u1ed3n t\u1ea1i trong th\u1ebf gi\u1edbi, h\u1ecd l\u00e0 ng\u01b0\u1eddi l\u1edbn con r\u1ed3ng sau khi ch\u1ebft, s\u1ef1 s\u1ed1ng l\u1ea1i m\u1ed9t l\u1ea7n n\u1eefa b\u1edfi m\u1ed9t l\u1ef1c l\u01b0\u1ee3ng b\u00ed \u1ea9n, \u0111\u01b0\u1ee3c g\u1ecdi l\u00e0 x\u01b0\u01a1ng r\u1ed3ng tr\u1edf l\u1ea1i con r\u1ed3ng x\u01b0\u01a1ng c\u1ee7a h\u1ed9p s\u1ecd 60, \u0111\u1ec3 ch\u1ee9ng minh l\u00f2ng can \u0111\u1ea3m c\u1ee7a b\u1ea1n - Men in Black";
        this.boarHint1 = "Lo\u1ea1i b\u1ecf c\u00e1c \u00f4 nhi\u1ec5m c\u1ee7a heo r\u1eebng hoang d\u00e3 c\u1ee7a c\u00e1c l\u1ef1c l\u01b0\u1ee3ng c\u1ee7a nh\u00e0 vua \u00e1c * 1 - Nhi\u1ec7m v\u1ee5 b\u1ea3ng th\u00f4ng b\u00e1o";
        this.blightTreeHint5 = "Lo\u1ea1i b\u1ecf c\u00e2y t\u1ed1i b\u1ecb \u00f4 nhi\u1ec5m b\u1edfi c\u00e1c l\u1ef1c l\u01b0\u1ee3ng c\u1ee7a \u00e1c qu\u1ef7 * 5 - Nhi\u1ec7m v\u1ee5 b\u1ea3ng th\u00f4ng b\u00e1o";
        this.redBatHint5 = "Lo\u1ea1i b\u1ecf \u00f4 nhi\u1ec5m b\u1edfi c\u00e1c l\u1ef1c l\u01b0\u1ee3ng t\u00e0 \u00e1c \u0111\u1ec3 lo\u1ea1i b\u1ecf nh\u1eefng con d\u01a1i m\u00e0u \u0111\u1ecf * 5 - Nhi\u1ec7m v\u1ee5 b\u1ea3ng th\u00f4ng b\u00e1o";
        this.lionHint5 = "Lo\u1ea1i b\u1ecf \u00f4 nhi\u1ec5m b\u1edfi c\u00e1c l\u1ef1c l\u01b0\u1ee3ng c\u1ee7a c\u00e1i \u00e1c, x\u00f3a Lion King * 5 - Nhi\u1ec7m v\u1ee5 b\u1ea3ng th\u00f4ng b\u00e1o";
        this.fireHint5 = "Lo\u1ea1i b\u1ecf \u00f4 nhi\u1ec5m b\u1edfi c\u00e1c l\u1ef1c l\u01b0\u1ee3ng c\u1ee7a c\u00e1i \u00e1c, ng\u1ecdn l\u1eeda gi\u1eadn d\u1eef * 5 - Nhi\u1ec7m v\u1ee5 b\u1ea3ng th\u00f4ng b\u00e1o";
        this.blightDragonHint5 = "Lo\u1ea1i b\u1ecf \u00f4 nhi\u1ec5m b\u1edfi c\u00e1c l\u1ef1c l\u01b0\u1ee3ng c\u1ee7a con r\u1ed3ng \u00e1c b\u1ea1o l\u1ef1c, 5 - Nhi\u1ec7m v\u1ee5 b\u1ea3ng th\u00f4ng b\u00e1o";
        this.boneKingHint1 = "S\u00e2u v\u00e0 \u0111\u1ed1t \u0111\u1ea5t \u0111\u1ec3 gi\u1ebft Bone Dragon King * 1 - Nhi\u1ec7m v\u1ee5 b\u1ea3ng th\u00f4ng b\u00e1o";
        this.requiredAmounts = new int[]{10, 30, 50, 10, 30, 50, 10, 20, 30, 20, 40, 60, 20, 40, 60, 20, 40, 60, 20, 40, 60, 1, 5, 5, 5, 5, 5, 1};
        this.boarAreaHint = "Nhi\u1ec1u con l\u1ee3n l\u00f2i hoang d\u00e3 \u1edf m\u1ed9t s\u1ed1 g\u00f3c c\u1ee7a b\u1ea3n \u0111\u1ed3";
        this.boarAreaHintB = "Nhi\u1ec1u con l\u1ee3n l\u00f2i hoang d\u00e3 \u1edf m\u1ed9t s\u1ed1 g\u00f3c c\u1ee7a b\u1ea3n \u0111\u1ed3";
        this.boarAreaHintC = "Nhi\u1ec1u con l\u1ee3n l\u00f2i hoang d\u00e3 \u1edf m\u1ed9t s\u1ed1 g\u00f3c c\u1ee7a b\u1ea3n \u0111\u1ed3";
        this.dryadAreaHint = "L\u00e0 Dryad t\u1ea1i m\u1ed9t s\u1ed1 g\u00f3c c\u1ee7a b\u1ea3n \u0111\u1ed3";
        this.dryadAreaHintB = "L\u00e0 Dryad t\u1ea1i m\u1ed9t s\u1ed1 g\u00f3c c\u1ee7a b\u1ea3n \u0111\u1ed3";
        this.dryadAreaHintC = "L\u00e0 Dryad t\u1ea1i m\u1ed9t s\u1ed1 g\u00f3c c\u1ee7a b\u1ea3n \u0111\u1ed3";
        this.batAreaHint = "Nhi\u1ec1u con d\u01a1i \u1edf m\u1ed9t g\u00f3c c\u1ee7a b\u1ea3n \u0111\u1ed3";
        this.batAreaHintB = "Nhi\u1ec1u con d\u01a1i \u1edf m\u1ed9t g\u00f3c c\u1ee7a b\u1ea3n \u0111\u1ed3";
        this.batAreaHintC = "Nhi\u1ec1u con d\u01a1i \u1edf m\u1ed9t g\u00f3c c\u1ee7a b\u1ea3n \u0111\u1ed3";
        this.batsMapHint = ", R\u1ea5t nhi\u1ec1u d\u01a1i trong b\u1ea3n \u0111\u1ed3 chung";
        this.batsMapHintB = ", R\u1ea5t nhi\u1ec1u d\u01a1i trong b\u1ea3n \u0111\u1ed3 chung";
        this.batsMapHintC = ", R\u1ea5t nhi\u1ec1u d\u01a1i trong b\u1ea3n \u0111\u1ed3 chung";
        this.smallDragonAreaHint = "Nhi\u1ec1u con r\u1ed3ng nh\u1ecf \u1edf m\u1ed9t g\u00f3c c\u1ee7a b\u1ea3n \u0111\u1ed3";
        this.smallDragonAreaHintB = "Nhi\u1ec1u con r\u1ed3ng nh\u1ecf \u1edf m\u1ed9t g\u00f3c c\u1ee7a b\u1ea3n \u0111\u1ed3";
        this.smallDragonAreaHintC = "Nhi\u1ec1u con r\u1ed3ng nh\u1ecf \u1edf m\u1ed9t g\u00f3c c\u1ee7a b\u1ea3n \u0111\u1ed3";
        this.dragonAreaHint = "Nhi\u1ec1u con r\u1ed3ng \u1edf m\u1ed9t g\u00f3c c\u1ee7a b\u1ea3n \u0111\u1ed3";
        this.dragonAreaHintB = "Nhi\u1ec1u con r\u1ed3ng \u1edf m\u1ed9t g\u00f3c c\u1ee7a b\u1ea3n \u0111\u1ed3";
        this.dragonAreaHintC = "Nhi\u1ec1u con r\u1ed3ng \u1edf m\u1ed9t g\u00f3c c\u1ee7a b\u1ea3n \u0111\u1ed3";
        this.boneDragonLegendHint = "X\u01b0\u01a1ng r\u1ed3ng s\u1ebd ch\u1ec9 xu\u1ea5t hi\u1ec7n trong truy\u1ec1n thuy\u1ebft c\u1ee7a ng\u00f4i m\u1ed9 R\u1ed3ng";
        this.boneDragonLegendHintB = "X\u01b0\u01a1ng r\u1ed3ng s\u1ebd ch\u1ec9 xu\u1ea5t hi\u1ec7n trong truy\u1ec1n thuy\u1ebft c\u1ee7a ng\u00f4i m\u1ed9 R\u1ed3ng";
        this.boneDragonLegendHintC = "X\u01b0\u01a1ng r\u1ed3ng s\u1ebd ch\u1ec9 xu\u1ea5t hi\u1ec7n trong truy\u1ec1n thuy\u1ebft c\u1ee7a ng\u00f4i m\u1ed9 R\u1ed3ng";
        this.boarKingHint = "Ti\u00eau di\u1ec7t h\u1ebft v\u1ec7 binh b\u1ea1n s\u1ebd g\u1eb7p Vua heo r\u1eebng";
        this.dryadAreaHintD = "L\u00e0 Dryad t\u1ea1i m\u1ed9t s\u1ed1 g\u00f3c c\u1ee7a b\u1ea3n \u0111\u1ed3";
        this.redBatAreaHint = "Nh\u00e3n hi\u1ec7u th\u1ee9 hai trong nh\u1eefng ng\u01b0\u1eddi cu\u1ed1i c\u00f9ng ra b\u1ea1n s\u1ebd ch\u1ea1y v\u00e0o bat";
        this.topRankAreaHint = "Nhi\u1ec1u ng\u01b0\u1eddi vinh d\u1ef1 cao nh\u1ea5t \u1edf m\u1ed9t g\u00f3c c\u1ee7a b\u1ea3n \u0111\u1ed3";
        this.dragonRageHint = "Long \u1edf m\u1ed9t g\u00f3c c\u1ee7a b\u1ea3n \u0111\u1ed3 r\u1ea5t nhi\u1ec1u s\u1ef1 gi\u1eadn d\u1eef";
        this.dragonNestHint = "Trong m\u1ed9t s\u1ed1 g\u00f3c c\u1ee7a b\u1ea3n \u0111\u1ed3 r\u1ea5t nhi\u1ec1u c\u01a1n th\u1ecbnh n\u1ed9 r\u1ed3ng";
        this.bossExitHint = "Ng\u01b0\u1eddi cu\u1ed1i c\u00f9ng ra kh\u1ecfi R\u1ed3ng Bone King";
        this.skyCorridorReward = "Gi\u1ea3i ph\u00f3ng m\u1eb7t b\u1eb1ng Sky h\u00e0nh lang -------- gi\u1ea3i ph\u00f3ng m\u1eb7t b\u1eb1ng";
        this.goldReward2000 = "V\u00e0ng n\u00e2ng c\u1ea5p  2000";
        this.goldReward3000 = "V\u00e0ng n\u00e2ng c\u1ea5p 3000";
        this.goldReward5000 = "V\u00e0ng n\u00e2ng c\u1ea5p 5000";
        this.goldReward5000B = "V\u00e0ng n\u00e2ng c\u1ea5p 5000";
        this.goldReward10000 = "V\u00e0ng n\u00e2ng c\u1ea5p 10000";
        this.goldReward3000B = "V\u00e0ng n\u00e2ng c\u1ea5p 3000";
        this.goldReward20000 = "V\u00e0ng n\u00e2ng c\u1ea5p 20 000";
        this.goldReward22000 = "V\u00e0ng n\u00e2ng c\u1ea5p 22000";
        this.goldReward25000 = "V\u00e0ng n\u00e2ng c\u1ea5p 25000";
        this.goldReward40000 = "V\u00e0ng n\u00e2ng c\u1ea5p 40000";
        this.goldReward50000 = "V\u00e0ng n\u00e2ng c\u1ea5p 50000";
        this.goldRewardLabels = new String[]{"Gi\u1ea3i ph\u00f3ng m\u1eb7t b\u1eb1ng Sky h\u00e0nh lang -------- gi\u1ea3i ph\u00f3ng m\u1eb7t b\u1eb1ng", "V\u00e0ng n\u00e2ng c\u1ea5p  2000", "V\u00e0ng n\u00e2ng c\u1ea5p 3000", "V\u00e0ng n\u00e2ng c\u1ea5p 5000", "V\u00e0ng n\u00e2ng c\u1ea5p 5000", "V\u00e0ng n\u00e2ng c\u1ea5p 10000", "V\u00e0ng n\u00e2ng c\u1ea5p 3000", "V\u00e0ng n\u00e2ng c\u1ea5p 20 000", "V\u00e0ng n\u00e2ng c\u1ea5p 22000", "V\u00e0ng n\u00e2ng c\u1ea5p 25000", "V\u00e0ng n\u00e2ng c\u1ea5p 40000", "V\u00e0ng n\u00e2ng c\u1ea5p 50000"};
        this.killBoarQuest = "Ti\u00eau di\u1ec7t Vua heo r\u1eebng";
        this.killIceScorpionsQuest = "Ti\u00eau di\u1ec7t nh\u1eefng con b\u1ecd c\u1ea1p b\u0103ng";
        this.killSimbaQuest = "Ti\u00eau di\u1ec7t Vua s\u01b0 t\u1eed Simba";
        this.killIceMonstersQuest = "Ti\u00eau di\u1ec7t c\u00e1c qu\u00e1i v\u1eadt b\u0103ng ng\u1ea7m kh\u00f4ng r\u00f5";
        this.killDragonQuest = "Ti\u00eau di\u1ec7t Vua r\u1ed3ng";
        this.killDragonQuestB = "Ti\u00eau di\u1ec7t Vua r\u1ed3ng";
        // No offers are dealt here, so Game.offeredQuests keeps whatever the last seeded
        // constructor or other code left in it.
        this.font = Font.getDefaultFont();
        this.imgIcons = Game.loadImage("/game/j104.png");
        this.imgHeader = Game.loadImage("/game/j46.png");
        this.imgSlotLeft = Game.loadImage("/game/j91.png");
        this.imgSlotRight = Game.loadImage("/game/j92.png");
        this.imgCell = Game.loadImage("/game/j94.png");
        this.imgFooter = Game.loadImage("/game/j67.png");
        // imgArrow and imgPanel are loaded only in this constructor.
        this.imgArrow = Game.loadImage("/game/j103.png");
        this.imgPanel = Game.loadImage("/game/j101.png");
        // With a 300 px wide imgPanel the spare width is 20, so panelOffsets becomes {4, 20}: 20
        // modulo 8 is 4, followed by the full 20.
        this.panelOffsets[0] = (320 - this.imgPanel.getWidth()) % 8;
        this.panelOffsets[1] = 320 - this.imgPanel.getWidth();
        this.imgScrollTop = Game.loadImage("/game/j77.png");
        this.imgScrollBottom = Game.loadImage("/game/j78.png");
        this.imgScrollCornerLeft = Game.loadImage("/game/j79.png");
        this.imgScrollCornerRight = Game.loadImage("/game/j80.png");
        this.imgSegment = Game.loadImage("/game/j81.png");
        this.imgScrollEdge = Game.loadImage("/game/j82.png");
    }

    /**
     * Drops the references to the board images; imgPanel is left in place. Every public paint
     * method reads imgFooter, imgSlotLeft or imgSegment, so none of them may run on this instance
     * afterwards. A new QuestBoard loads the images again.
     */
    public final void releaseImages() {
        this.imgSlotLeft = null;
        this.imgSlotRight = null;
        this.imgCell = null;
        this.imgHeader = null;
        this.imgFooter = null;
        this.imgArrow = null;
        this.imgIcons = null;
        this.imgScrollTop = null;
        this.imgScrollBottom = null;
        this.imgScrollCornerLeft = null;
        this.imgScrollCornerRight = null;
        this.imgSegment = null;
        this.imgScrollEdge = null;
    }

    /**
     * Draws imgArrow horizontally centred on the row of the slot when that held slot holds itemId
     * and meetsRequirement(itemId) is true. A 20 px wide arrow lands at x 150. A slot holds one id
     * at a time, so among calls with different ids at most one per slot draws.
     */
    private void drawClaimMark(int slot, int itemId, Graphics graphics) {
        if (Game.heldQuests[slot] == itemId && QuestBoard.meetsRequirement(itemId)) {
            graphics.drawImage(this.imgArrow, (320 - this.imgArrow.getWidth()) / 2, this.rowY[slot], 0);
        }
    }

    /**
     * Same test as drawClaimMark but without drawing. It is static so that updateRequirementFlags
     * can call it. A free slot (0) or a -1 never passes, because meetsRequirement has no case for
     * them.
     */
    static boolean isClaimable(int slot, int itemId) {
        if (Game.heldQuests[slot] == itemId && QuestBoard.meetsRequirement(itemId)) {
            return true;
        }
        return false;
    }

    /**
     * Paints the list frame: five rows of imgSlotLeft and imgSlotRight caps with 31 imgCell tiles
     * between them, plus the right footer. For an imgSlotLeft height h, row k sits at y = 2h + (h
     * + h/2)*k, so h = 16 gives rows at 32, 56, 80, 104 and 128.
     */
    private void drawBackground(Graphics graphics) {
        // Covers the full 320x240 area through Draw.fillTranslucentRect before the frame is drawn
        // on top.
        Draw.fillTranslucentRect(graphics, 0, 0, 320, 240, 0, 210);
        int row = 0;
        while (row < 5) {
            // The left cap goes at x = 2w + 40 for an imgSlotLeft width w. With w = 8 that is 56.
            graphics.drawImage(this.imgSlotLeft, (this.imgSlotLeft.getWidth() << 1) + 40, (this.imgSlotLeft.getHeight() << 1) + (this.imgSlotLeft.getHeight() + this.imgSlotLeft.getHeight() / 2) * row, 0);
            // The right cap goes at x = 3w + 31*c + 40 for a tile width c, just after the 31st
            // tile. With w = 8 and c = 6 that is 250, since the tiles run from 64 to 250.
            graphics.drawImage(this.imgSlotRight, this.imgSlotLeft.getWidth() + (this.imgSlotLeft.getWidth() << 1) + this.imgCell.getWidth() * 31 + 40, (this.imgSlotLeft.getHeight() << 1) + (this.imgSlotLeft.getHeight() + this.imgSlotLeft.getHeight() / 2) * row, 0);
            ++row;
        }
        int col = 0;
        // Each of the 31 columns draws imgCell at ten y values, two per row: the top of the row,
        // and a second y at 3h - 4, 4h + h/2 - 4, 6h - 5, 7h + h/2 - 5 and 9h - 6. With h = 16
        // these second values are 44, 68, 91, 115 and 138.
        while (col < 31) {
            Image cell = this.imgCell;
            int cellX = (this.imgSlotLeft.getWidth() << 1) + this.imgSlotLeft.getWidth() + this.imgCell.getWidth() * col + 40;
            int baseY = this.imgSlotLeft.getHeight() << 1;
            int rowStep = this.imgSlotLeft.getHeight() + this.imgSlotLeft.getHeight() / 2;
            int offset = 0;
            // offset is 0, so this first tile of the column sits at y = 2h, the top of row 0.
            graphics.drawImage(cell, cellX, baseY + offset, 0);
            graphics.drawImage(this.imgCell, (this.imgSlotLeft.getWidth() << 1) + this.imgSlotLeft.getWidth() + this.imgCell.getWidth() * col + 40, (this.imgSlotLeft.getHeight() << 1) + this.imgSlotLeft.getHeight() - 4, 0);
            graphics.drawImage(this.imgCell, (this.imgSlotLeft.getWidth() << 1) + this.imgSlotLeft.getWidth() + this.imgCell.getWidth() * col + 40, (this.imgSlotLeft.getHeight() << 1) + (this.imgSlotLeft.getHeight() + this.imgSlotLeft.getHeight() / 2), 0);
            graphics.drawImage(this.imgCell, (this.imgSlotLeft.getWidth() << 1) + this.imgSlotLeft.getWidth() + this.imgCell.getWidth() * col + 40, (this.imgSlotLeft.getHeight() << 1) + this.imgSlotLeft.getHeight() / 2 + (this.imgSlotLeft.getHeight() << 1) - 4, 0);
            // The shift binds looser than +, so this y is 2h + ((h + h/2) << 1), the top of row 2.
            graphics.drawImage(this.imgCell, (this.imgSlotLeft.getWidth() << 1) + this.imgSlotLeft.getWidth() + this.imgCell.getWidth() * col + 40, (this.imgSlotLeft.getHeight() << 1) + (this.imgSlotLeft.getHeight() + this.imgSlotLeft.getHeight() / 2 << 1), 0);
            graphics.drawImage(this.imgCell, (this.imgSlotLeft.getWidth() << 1) + this.imgSlotLeft.getWidth() + this.imgCell.getWidth() * col + 40, (this.imgSlotLeft.getHeight() << 1) + (this.imgSlotLeft.getHeight() << 2) - 5, 0);
            graphics.drawImage(this.imgCell, (this.imgSlotLeft.getWidth() << 1) + this.imgSlotLeft.getWidth() + this.imgCell.getWidth() * col + 40, (this.imgSlotLeft.getHeight() << 1) + (this.imgSlotLeft.getHeight() + this.imgSlotLeft.getHeight() / 2) * 3, 0);
            graphics.drawImage(this.imgCell, (this.imgSlotLeft.getWidth() << 1) + this.imgSlotLeft.getWidth() + this.imgCell.getWidth() * col + 40, (this.imgSlotLeft.getHeight() << 1) + this.imgSlotLeft.getHeight() / 2 + this.imgSlotLeft.getHeight() * 5 - 5, 0);
            graphics.drawImage(this.imgCell, (this.imgSlotLeft.getWidth() << 1) + this.imgSlotLeft.getWidth() + this.imgCell.getWidth() * col + 40, (this.imgSlotLeft.getHeight() << 1) + (this.imgSlotLeft.getHeight() + this.imgSlotLeft.getHeight() / 2 << 2), 0);
            graphics.drawImage(this.imgCell, (this.imgSlotLeft.getWidth() << 1) + this.imgSlotLeft.getWidth() + this.imgCell.getWidth() * col + 40, (this.imgSlotLeft.getHeight() << 1) + this.imgSlotLeft.getHeight() * 7 - 6, 0);
            // The footer and its two header pieces are drawn inside the column loop, so they are
            // painted on each of the 31 passes and end up on top of the tiles.
            graphics.drawImage(this.imgFooter, 320 - this.imgFooter.getWidth(), 240 - this.imgFooter.getHeight(), 0);
            Draw.drawFrame(this.imgHeader, 320 - this.imgFooter.getWidth() + 10, 240 - this.imgFooter.getHeight() + 5, 15, 16, 12, graphics);
            Draw.drawFrame(this.imgHeader, 320 - this.imgFooter.getWidth() + 10 + 15, 240 - this.imgFooter.getHeight() + 5, 15, 16, 13, graphics);
            ++col;
        }
    }

    /**
     * Paints the offer list (phase 0) or the detail of the selected offer (phase 1). Offers come
     * from Game.offeredQuests, where -1 marks a slot already accepted.
     */
    public final void paintOffers(Graphics graphics) {
        // Writes the current phase to CalraRel.out on every paint.
        CalraRel.out.println(new StringBuffer().append("explain--->").append(this.phase).toString());
        switch (this.phase) {
            case 0: {
                this.drawBackground(graphics);
                // Phase 0 sets the small plain system font before the row texts; in phase 1,
                // paintQuestDetail sets the same font itself.
                graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                // Left footer with imgIcons pieces 18 and 19, the same pair paintQuestLog shows
                // when its overlay is closed.
                graphics.drawImage(this.imgFooter, 0, 240 - this.imgFooter.getHeight(), 0);
                Draw.drawFrame(this.imgIcons, 8, 240 - this.imgFooter.getHeight() + 5, 16, 15, 18, graphics);
                Draw.drawFrame(this.imgIcons, 25, 240 - this.imgFooter.getHeight() + 5, 16, 15, 19, graphics);
                int row = 0;
                while (row < 5) {
                    // drawHintText draws its string on all five rows, so this 189x17 clip at x 66
                    // is what keeps only the copy on this row visible.
                    graphics.setClip(66, this.rowY[row], 189, 17);
                    // An accepted offer (-1) is left blank. An id that drawHintText has no case
                    // for, such as 0, would also draw nothing.
                    if (Game.offeredQuests[row] != -1) {
                        this.drawHintText(Game.offeredQuests[row], graphics);
                    }
                    ++row;
                }
                graphics.setClip(0, 0, 320, 240);
                graphics.setColor(255, 255, 0);
                // The selection outline swaps between a wide and a narrow rectangle on alternate
                // values of Game.frameTick, which makes it pulse.
                if (Game.frameTick % 2 == 0) {
                    graphics.drawRect(65, this.rowY[this.selectedIndex], 189, 17);
                    return;
                }
                // The alternate rectangle is inset by 2 px on each side, spanning x 67 to 252
                // instead of 65 to 254 and 13 px high instead of 17.
                graphics.drawRect(67, this.rowY[this.selectedIndex], 185, 13);
                return;
            }
            case 1: {
                // Phase 1 covers the whole list and shows only the right footer before the detail.
                Draw.fillTranslucentRect(graphics, 0, 0, 320, 240, 0, 210);
                graphics.drawImage(this.imgFooter, 320 - this.imgFooter.getWidth(), 240 - this.imgFooter.getHeight(), 0);
                Draw.drawFrame(this.imgHeader, 320 - this.imgFooter.getWidth() + 10, 240 - this.imgFooter.getHeight() + 5, 15, 16, 12, graphics);
                Draw.drawFrame(this.imgHeader, 320 - this.imgFooter.getWidth() + 10 + 15, 240 - this.imgFooter.getHeight() + 5, 15, 16, 13, graphics);
                graphics.setClip(0, 0, 320, 240);
                // Shows the offer under the cursor when -6 was pressed. A slot already accepted
                // holds -1, which paintQuestDetail has no case for, so only the footer and the
                // cover are painted.
                this.paintQuestDetail(Game.offeredQuests[this.selectedIndex], graphics);
                return;
            }
        }
    }

    /**
     * Paints the five held quests from heldQuests. It marks with an arrow those that can be claimed
     * under the current Game.handInGiver.
     */
    public final void paintHandIn(Graphics graphics) {
        // Unlike paintQuestLog, the hand-in list starts from drawBackground, so the list frame
        // sits on a full-screen cover.
        this.drawBackground(graphics);
        int row = 0;
        while (row < 5) {
            // The clip is set per row and restored to the full screen after each row, so the
            // arrows and notices drawn later are not clipped.
            graphics.setClip(66, this.rowY[row], 189, 17);
            if (Game.heldQuests[row] != -1) {
                this.drawHintText(Game.heldQuests[row], graphics);
            }
            graphics.setClip(0, 0, 320, 240);
            ++row;
        }
        // Arrows appear only for the ids of the current giver kind. A kind other than 1, 2, 3, 4
        // or 10 draws no arrows, and onFireKey claims nothing for it.
        switch (Game.handInGiver) {
            // Kind 1 covers ids 7-9, the same ids as cat7Ids and the kind 1 branch of onFireKey.
            case 1: {
                int slot = 0;
                while (slot < 5) {
                    this.drawClaimMark(slot, 7, graphics);
                    this.drawClaimMark(slot, 8, graphics);
                    this.drawClaimMark(slot, 9, graphics);
                    ++slot;
                }
                break;
            }
            // Kind 2 covers ids 10-12 and 19-21, matching cat10Ids.
            case 2: {
                int slot = 0;
                while (slot < 5) {
                    this.drawClaimMark(slot, 10, graphics);
                    this.drawClaimMark(slot, 11, graphics);
                    this.drawClaimMark(slot, 12, graphics);
                    this.drawClaimMark(slot, 19, graphics);
                    this.drawClaimMark(slot, 20, graphics);
                    this.drawClaimMark(slot, 21, graphics);
                    ++slot;
                }
                break;
            }
            // Kind 3 covers ids 4-6, 13-18 and the chain ids 29-40, matching cat4Ids.
            case 3: {
                int slot = 0;
                while (slot < 5) {
                    this.drawClaimMark(slot, 4, graphics);
                    this.drawClaimMark(slot, 5, graphics);
                    this.drawClaimMark(slot, 6, graphics);
                    this.drawClaimMark(slot, 13, graphics);
                    this.drawClaimMark(slot, 14, graphics);
                    this.drawClaimMark(slot, 15, graphics);
                    this.drawClaimMark(slot, 16, graphics);
                    this.drawClaimMark(slot, 17, graphics);
                    this.drawClaimMark(slot, 18, graphics);
                    this.drawClaimMark(slot, 29, graphics);
                    this.drawClaimMark(slot, 30, graphics);
                    this.drawClaimMark(slot, 31, graphics);
                    this.drawClaimMark(slot, 32, graphics);
                    this.drawClaimMark(slot, 33, graphics);
                    this.drawClaimMark(slot, 34, graphics);
                    this.drawClaimMark(slot, 35, graphics);
                    this.drawClaimMark(slot, 36, graphics);
                    this.drawClaimMark(slot, 37, graphics);
                    this.drawClaimMark(slot, 38, graphics);
                    this.drawClaimMark(slot, 39, graphics);
                    this.drawClaimMark(slot, 40, graphics);
                    ++slot;
                }
                break;
            }
            // Kind 4 covers ids 41-46, which belong to no category list in updateRequirementFlags.
            case 4: {
                int slot = 0;
                while (slot < 5) {
                    this.drawClaimMark(slot, 41, graphics);
                    this.drawClaimMark(slot, 42, graphics);
                    this.drawClaimMark(slot, 43, graphics);
                    this.drawClaimMark(slot, 44, graphics);
                    this.drawClaimMark(slot, 45, graphics);
                    this.drawClaimMark(slot, 46, graphics);
                    ++slot;
                }
                break;
            }
            // Kind 10 covers ids 1-3 and 22-28, matching cat1Ids.
            case 10: {
                int slot = 0;
                while (slot < 5) {
                    this.drawClaimMark(slot, 1, graphics);
                    this.drawClaimMark(slot, 2, graphics);
                    this.drawClaimMark(slot, 3, graphics);
                    this.drawClaimMark(slot, 22, graphics);
                    this.drawClaimMark(slot, 23, graphics);
                    this.drawClaimMark(slot, 24, graphics);
                    this.drawClaimMark(slot, 25, graphics);
                    this.drawClaimMark(slot, 26, graphics);
                    this.drawClaimMark(slot, 27, graphics);
                    this.drawClaimMark(slot, 28, graphics);
                    ++slot;
                }
                break;
            }
        }
        // The cursor alternates, as in paintOffers, but here the narrow rectangle is also moved
        // down 2 px.
        graphics.setColor(255, 255, 0);
        if (Game.frameTick % 2 == 0) {
            graphics.drawRect(65, this.rowY[this.selectedIndex], 189, 17);
        } else {
            graphics.drawRect(67, this.rowY[this.selectedIndex] + 2, 185, 13);
        }
        // While the done notice shows, the gates are rebuilt every frame. This is how a claim made
        // in onFireKey, which does not rebuild them itself, reaches the Game flags.
        if (this.doneShown) {
            QuestBoard.resetRequirementFlags();
            this.updateRequirementFlags();
            // Anchor 33 puts the bottom centre of the text at (160, 122), the middle of the
            // screen.
            graphics.drawString("<\u0110\u00e3 xong>", 160, 122, 33);
            if (System.currentTimeMillis() - this.doneTime >= 400) {
                this.doneShown = false;
            }
        }
        // The not-done notice only shows text; it changes no gates.
        if (this.notDoneShown) {
            graphics.drawString("<Ch\u01b0a xong>", 160, 122, 33);
            if (System.currentTimeMillis() - this.notDoneTime >= 400) {
                this.notDoneShown = false;
            }
        }
    }

    /**
     * Starts the 400 ms done notice that paintHandIn shows.
     */
    private void showDoneNotice() {
        this.doneShown = true;
        this.doneTime = System.currentTimeMillis();
    }

    /**
     * Paints the held quests with arrows for every claimable id from 1 to 46, whatever
     * Game.handInGiver is. While logDetailOpen is set, it also paints an overlay with the detail
     * of the held quest under the cursor. It never calls drawBackground, so the rows are drawn
     * straight onto what is already on screen.
     */
    public final void paintQuestLog(Graphics graphics) {
        CalraRel.out.println(new StringBuffer().append("----------------->").append(this.phase).toString());
        int row = 0;
        while (row < 5) {
            // Same cap layout as drawBackground, without the full-screen cover.
            graphics.drawImage(this.imgSlotLeft, (this.imgSlotLeft.getWidth() << 1) + 40, (this.imgSlotLeft.getHeight() << 1) + (this.imgSlotLeft.getHeight() + this.imgSlotLeft.getHeight() / 2) * row, 0);
            graphics.drawImage(this.imgSlotRight, 40 + (this.imgSlotLeft.getWidth() << 1) + this.imgSlotLeft.getWidth() + this.imgCell.getWidth() * 31, (this.imgSlotLeft.getHeight() << 1) + (this.imgSlotLeft.getHeight() + this.imgSlotLeft.getHeight() / 2) * row, 0);
            ++row;
        }
        // Same ten-per-column tiling as drawBackground, without the footer inside the loop.
        int col = 0;
        while (col < 31) {
            Image cell = this.imgCell;
            int cellX = (this.imgSlotLeft.getWidth() << 1) + this.imgSlotLeft.getWidth() + this.imgCell.getWidth() * col + 40;
            int baseY = this.imgSlotLeft.getHeight() << 1;
            int rowStep = this.imgSlotLeft.getHeight() + this.imgSlotLeft.getHeight() / 2;
            int offset = 0;
            graphics.drawImage(cell, cellX, baseY + offset, 0);
            graphics.drawImage(this.imgCell, (this.imgSlotLeft.getWidth() << 1) + this.imgSlotLeft.getWidth() + this.imgCell.getWidth() * col + 40, (this.imgSlotLeft.getHeight() << 1) + this.imgSlotLeft.getHeight() - 4, 0);
            graphics.drawImage(this.imgCell, (this.imgSlotLeft.getWidth() << 1) + this.imgSlotLeft.getWidth() + this.imgCell.getWidth() * col + 40, (this.imgSlotLeft.getHeight() << 1) + (this.imgSlotLeft.getHeight() + this.imgSlotLeft.getHeight() / 2), 0);
            graphics.drawImage(this.imgCell, (this.imgSlotLeft.getWidth() << 1) + this.imgSlotLeft.getWidth() + this.imgCell.getWidth() * col + 40, (this.imgSlotLeft.getHeight() << 1) + this.imgSlotLeft.getHeight() / 2 + (this.imgSlotLeft.getHeight() << 1) - 4, 0);
            graphics.drawImage(this.imgCell, (this.imgSlotLeft.getWidth() << 1) + this.imgSlotLeft.getWidth() + this.imgCell.getWidth() * col + 40, (this.imgSlotLeft.getHeight() << 1) + (this.imgSlotLeft.getHeight() + this.imgSlotLeft.getHeight() / 2 << 1), 0);
            graphics.drawImage(this.imgCell, (this.imgSlotLeft.getWidth() << 1) + this.imgSlotLeft.getWidth() + this.imgCell.getWidth() * col + 40, (this.imgSlotLeft.getHeight() << 1) + (this.imgSlotLeft.getHeight() << 2) - 5, 0);
            graphics.drawImage(this.imgCell, (this.imgSlotLeft.getWidth() << 1) + this.imgSlotLeft.getWidth() + this.imgCell.getWidth() * col + 40, (this.imgSlotLeft.getHeight() << 1) + (this.imgSlotLeft.getHeight() + this.imgSlotLeft.getHeight() / 2) * 3, 0);
            graphics.drawImage(this.imgCell, (this.imgSlotLeft.getWidth() << 1) + this.imgSlotLeft.getWidth() + this.imgCell.getWidth() * col + 40, (this.imgSlotLeft.getHeight() << 1) + this.imgSlotLeft.getHeight() / 2 + this.imgSlotLeft.getHeight() * 5 - 5, 0);
            graphics.drawImage(this.imgCell, (this.imgSlotLeft.getWidth() << 1) + this.imgSlotLeft.getWidth() + this.imgCell.getWidth() * col + 40, (this.imgSlotLeft.getHeight() << 1) + (this.imgSlotLeft.getHeight() + this.imgSlotLeft.getHeight() / 2 << 2), 0);
            graphics.drawImage(this.imgCell, (this.imgSlotLeft.getWidth() << 1) + this.imgSlotLeft.getWidth() + this.imgCell.getWidth() * col + 40, (this.imgSlotLeft.getHeight() << 1) + this.imgSlotLeft.getHeight() * 7 - 6, 0);
            ++col;
        }
        // The wide rectangle here is 20 px high instead of 17. No setColor precedes it in this
        // method, so it uses whatever colour the Graphics already holds.
        if (Game.frameTick % 2 == 0) {
            graphics.drawRect(65, this.rowY[this.selectedIndex], 189, 20);
        } else {
            graphics.drawRect(67, this.rowY[this.selectedIndex] + 2, 185, 13);
        }
        int hintRow = 0;
        while (hintRow < 5) {
            // The clip confines each copy of the hint to its own row, as in paintOffers.
            graphics.setClip(66, this.rowY[hintRow], 189, 17);
            if (Game.heldQuests[hintRow] != -1) {
                this.drawHintText(Game.heldQuests[hintRow], graphics);
            }
            ++hintRow;
        }
        // The clip is restored once after the rows, before the arrows, which sit outside the
        // 189x17 row boxes.
        graphics.setClip(0, 0, 320, 240);
        // Lists every id from 1 to 46, grouped by giver. The order has no effect because each slot
        // holds a single id.
        int slot = 0;
        while (slot < 5) {
            this.drawClaimMark(slot, 7, graphics);
            this.drawClaimMark(slot, 8, graphics);
            this.drawClaimMark(slot, 9, graphics);
            this.drawClaimMark(slot, 10, graphics);
            this.drawClaimMark(slot, 11, graphics);
            this.drawClaimMark(slot, 12, graphics);
            this.drawClaimMark(slot, 19, graphics);
            this.drawClaimMark(slot, 20, graphics);
            this.drawClaimMark(slot, 21, graphics);
            this.drawClaimMark(slot, 4, graphics);
            this.drawClaimMark(slot, 5, graphics);
            this.drawClaimMark(slot, 6, graphics);
            this.drawClaimMark(slot, 13, graphics);
            this.drawClaimMark(slot, 14, graphics);
            this.drawClaimMark(slot, 15, graphics);
            this.drawClaimMark(slot, 16, graphics);
            this.drawClaimMark(slot, 17, graphics);
            this.drawClaimMark(slot, 18, graphics);
            this.drawClaimMark(slot, 1, graphics);
            this.drawClaimMark(slot, 2, graphics);
            this.drawClaimMark(slot, 3, graphics);
            this.drawClaimMark(slot, 22, graphics);
            this.drawClaimMark(slot, 23, graphics);
            this.drawClaimMark(slot, 24, graphics);
            this.drawClaimMark(slot, 25, graphics);
            this.drawClaimMark(slot, 26, graphics);
            this.drawClaimMark(slot, 27, graphics);
            this.drawClaimMark(slot, 28, graphics);
            this.drawClaimMark(slot, 29, graphics);
            this.drawClaimMark(slot, 30, graphics);
            this.drawClaimMark(slot, 31, graphics);
            this.drawClaimMark(slot, 32, graphics);
            this.drawClaimMark(slot, 33, graphics);
            this.drawClaimMark(slot, 34, graphics);
            this.drawClaimMark(slot, 35, graphics);
            this.drawClaimMark(slot, 36, graphics);
            this.drawClaimMark(slot, 37, graphics);
            this.drawClaimMark(slot, 38, graphics);
            this.drawClaimMark(slot, 39, graphics);
            this.drawClaimMark(slot, 40, graphics);
            this.drawClaimMark(slot, 41, graphics);
            this.drawClaimMark(slot, 42, graphics);
            this.drawClaimMark(slot, 43, graphics);
            this.drawClaimMark(slot, 44, graphics);
            this.drawClaimMark(slot, 45, graphics);
            this.drawClaimMark(slot, 46, graphics);
            ++slot;
        }
        // The overlay shows the held quest under the cursor, read from heldQuests, whereas
        // paintOffers's detail reads the offers in offeredQuests.
        if (this.logDetailOpen) {
            Draw.fillTranslucentRect(graphics, 0, 0, 320, 240, 0, 210);
            CalraRel.out.println(new StringBuffer().append("options---------------->").append(0).toString());
            graphics.drawImage(this.imgFooter, 0, 240 - this.imgFooter.getHeight(), 0);
            Draw.drawFrame(this.imgIcons, 8, 240 - this.imgFooter.getHeight() + 5, 16, 15, 2, graphics);
            Draw.drawFrame(this.imgIcons, 25, 240 - this.imgFooter.getHeight() + 5, 16, 15, 3, graphics);
            graphics.drawImage(this.imgFooter, 320 - this.imgFooter.getWidth(), 240 - this.imgFooter.getHeight(), 0);
            Draw.drawFrame(this.imgHeader, 320 - this.imgFooter.getWidth() + 10, 240 - this.imgFooter.getHeight() + 5, 15, 16, 12, graphics);
            Draw.drawFrame(this.imgHeader, 320 - this.imgFooter.getWidth() + 10 + 15, 240 - this.imgFooter.getHeight() + 5, 15, 16, 13, graphics);
            graphics.setClip(0, 0, 320, 240);
            this.paintQuestDetail(Game.heldQuests[this.selectedIndex], graphics);
            return;
        }
        // With the overlay closed, the left footer shows pieces 18 and 19 like the offer list.
        graphics.drawImage(this.imgFooter, 0, 240 - this.imgFooter.getHeight(), 0);
        Draw.drawFrame(this.imgIcons, 8, 240 - this.imgFooter.getHeight() + 5, 16, 15, 18, graphics);
        Draw.drawFrame(this.imgIcons, 25, 240 - this.imgFooter.getHeight() + 5, 16, 15, 19, graphics);
        graphics.drawImage(this.imgFooter, 320 - this.imgFooter.getWidth(), 240 - this.imgFooter.getHeight(), 0);
        Draw.drawFrame(this.imgHeader, 320 - this.imgFooter.getWidth() + 10, 240 - this.imgFooter.getHeight() + 5, 15, 16, 12, graphics);
        Draw.drawFrame(this.imgHeader, 320 - this.imgFooter.getWidth() + 10 + 15, 240 - this.imgFooter.getHeight() + 5, 15, 16, 13, graphics);
        this.scrollTextY = 50;
        // cannotDelete chooses which of the two texts shows. Both share the position (160, 122)
        // used by the hand-in notices.
        if (this.deleteShown) {
            if (!this.cannotDelete) {
                graphics.drawString("<X\u00f3a nhi\u1ec7m v\u1ee5>", 160, 122, 33);
            } else {
                graphics.drawString("<Kh\u00f4ng th\u1ec3 h\u1ee7y>", 160, 122, 33);
            }
            // The gates are rebuilt once, when the notice ends, rather than on every frame as the
            // done notice does.
            if (System.currentTimeMillis() - this.deleteTime >= 400) {
                QuestBoard.resetRequirementFlags();
                this.updateRequirementFlags();
                this.deleteShown = false;
            }
        }
    }

    /**
     * Starts the 400 ms delete notice; the caller sets cannotDelete first to pick the text. This
     * method itself leaves heldQuests unchanged.
     */
    public final void showDeleteNotice() {
        this.deleteShown = true;
        this.deleteTime = System.currentTimeMillis();
    }

    /**
     * Paints the chain panel: a scroll frame of 24 top and bottom segments and 22 edge tiles per
     * side, with the text for the current upgradeLinkIndex inside. Edge tiles step by the top cap height
     * minus 2; a 12 px cap steps 10 px.
     */
    public final void paintUpgradeChain(Graphics graphics) {
        // Covers the screen, then draws the left footer with imgIcons pieces 0 and 1 and the usual
        // right footer.
        Draw.fillTranslucentRect(graphics, 0, 0, 320, 240, 0, 210);
        graphics.drawImage(this.imgFooter, 0, 240 - this.imgFooter.getHeight(), 0);
        Draw.drawFrame(this.imgIcons, 8, 240 - this.imgFooter.getHeight() + 5, 16, 15, 0, graphics);
        Draw.drawFrame(this.imgIcons, 25, 240 - this.imgFooter.getHeight() + 5, 16, 15, 1, graphics);
        graphics.drawImage(this.imgFooter, 320 - this.imgFooter.getWidth(), 240 - this.imgFooter.getHeight(), 0);
        Draw.drawFrame(this.imgHeader, 320 - this.imgFooter.getWidth() + 10, 240 - this.imgFooter.getHeight() + 5, 15, 16, 12, graphics);
        Draw.drawFrame(this.imgHeader, 320 - this.imgFooter.getWidth() + 10 + 15, 240 - this.imgFooter.getHeight() + 5, 15, 16, 13, graphics);
        // The left top cap ends at x 45, where the first segment starts. Its y is 102 - topH - 10,
        // so with a 12 px imgScrollTop it sits at y 80.
        graphics.drawImage(this.imgScrollTop, 40 - this.imgScrollTop.getWidth() + 5, 102 - this.imgScrollTop.getHeight() - this.scrollYOffset, 0);
        // The right top cap starts at x 45 + 24 * segment width, directly after the 24th segment.
        graphics.drawImage(this.imgScrollBottom, 45 + this.imgSegment.getWidth() * 24, 102 - this.imgScrollTop.getHeight() - this.scrollYOffset, 0);
        int edge = 0;
        while (edge < 22) {
            // The left edge column is at x 38, starting at y 92 (102 minus scrollYOffset) and
            // stepping down by topH - 2 for each of 22 tiles.
            graphics.drawImage(this.imgScrollEdge, 38, 102 + (this.imgScrollTop.getHeight() - 2) * edge - this.scrollYOffset, 0);
            // The right edge column is at x 44 + 24 * segment width + edge width, mirroring the
            // left one beyond the right cap.
            graphics.drawImage(this.imgScrollEdge, 44 + this.imgSegment.getWidth() * 24 + this.imgScrollEdge.getWidth(), 102 + (this.imgScrollTop.getHeight() - 2) * edge - this.scrollYOffset, 0);
            ++edge;
        }
        // Both bottom corners are placed from the 21st edge step, so changing the edge count means
        // updating these two lines too.
        graphics.drawImage(this.imgScrollCornerLeft, 38, 103 + (this.imgScrollTop.getHeight() - 2) * 21 - this.scrollYOffset, 0);
        graphics.drawImage(this.imgScrollCornerRight, 45 + this.imgSegment.getWidth() * 24, 97 + (this.imgScrollTop.getHeight() - 2) * 21 + this.imgScrollEdge.getHeight() - this.scrollYOffset, 0);
        int segment = 0;
        while (segment < 24) {
            // Top row of segments at the height of the caps; the bottom row below is placed 21
            // edge steps plus one segment height further down.
            graphics.drawImage(this.imgSegment, 45 + this.imgSegment.getWidth() * segment, 102 - this.imgScrollTop.getHeight() - this.scrollYOffset, 0);
            graphics.drawImage(this.imgSegment, 45 + this.imgSegment.getWidth() * segment, 102 + (this.imgScrollTop.getHeight() - 2) * 21 + this.imgSegment.getHeight() - this.scrollYOffset, 0);
            ++segment;
        }
        // upgradeLinkIndex values 0 to 11 index goldRewardLabels; 12 or more means the chain is finished.
        if (Game.upgradeLinkIndex >= this.goldRewardLabels.length) {
            QuestBoard.upgradeChainDone = true;
            // The finished text wraps to 23 segment widths, starts at x 50 and y 102 - topH, and
            // uses 20 px lines. With a 10 px segment and a 12 px cap that is 230 px wide, starting
            // at y 90.
            QuestBoard.drawWrappedText(graphics, "<Nhi\u1ec7m v\u1ee5 n\u00e2ng c\u1ea5p v\u0169 kh\u00ed \u0111\u00e3 xong>", 45 + this.imgSegment.getWidth() * 23 + this.imgSegment.getWidth() - (45 + this.imgSegment.getWidth()), 45 + 5, 102 - this.imgScrollTop.getHeight() - this.scrollYOffset + 10, 20);
        } else {
            // While upgradeQuestHeld is set, a chain quest is held and a fixed text replaces the label for
            // upgradeLinkIndex.
            if (!Game.upgradeQuestHeld) {
                // The label wraps to 19 segment widths + 20, starting at (54, 120) with 15 px
                // lines. A 10 px segment gives 210 px.
                QuestBoard.drawWrappedText(graphics, this.goldRewardLabels[Game.upgradeLinkIndex], 45 + this.imgSegment.getWidth() * 20 + 20 - (45 + this.imgSegment.getWidth()), 54, 120, 15);
            } else {
                QuestBoard.drawWrappedText(graphics, "<Is Ch\u1ea1y tasks> n\u00e2ng c\u1ea5p v\u0169 kh\u00ed", 45 + this.imgSegment.getWidth() * 23 + this.imgSegment.getWidth() - (45 + this.imgSegment.getWidth()), 45 + 5, 102 - this.imgScrollTop.getHeight() - this.scrollYOffset + 10, 20);
            }
            // While the success notice shows, the gates are rebuilt every frame. onLeftSoftKey
            // already rebuilt them once when it placed the quest.
            if (this.receiveSuccess) {
                QuestBoard.resetRequirementFlags();
                this.updateRequirementFlags();
                QuestBoard.drawWrappedText(graphics, "<Receive V\u0169 kh\u00ed success> nhi\u1ec7m v\u1ee5 n\u00e2ng c\u1ea5p", 45 + this.imgSegment.getWidth() * 23 + this.imgSegment.getWidth() - (45 + this.imgSegment.getWidth()), 45 + 5, 120, 20);
                if (System.currentTimeMillis() - this.receiveTime >= 400) {
                    this.receiveSuccess = false;
                    this.receiveFailed = false;
                }
            }
            if (this.receiveFailed) {
                // The failure text is drawn over a covered box at (65, 99), 115x28, so it stands
                // apart from the label beneath it.
                Draw.fillTranslucentRect(graphics, 65, 99, 115, 28, 0, 210);
                QuestBoard.drawWrappedText(graphics, "<Receive V\u0169 kh\u00ed fails> nhi\u1ec7m v\u1ee5 n\u00e2ng c\u1ea5p", 45 + this.imgSegment.getWidth() * 23 + this.imgSegment.getWidth() - (45 + this.imgSegment.getWidth()), 45 + 5, 120, 20);
                if (System.currentTimeMillis() - this.receiveTime >= 400) {
                    this.receiveSuccess = false;
                    this.receiveFailed = false;
                }
            }
        }
    }

    /**
     * Hands the player the next chain quest (ids 29-40) on key -6. It does nothing once upgradeLinkIndex has
     * passed the last label, or while upgradeQuestHeld shows one is already held, so at most one chain
     * quest is out at a time. The quest goes into the first heldQuests slot that holds 0, the empty
     * marker.
     */
    public final void onLeftSoftKey(int key) {
        // Only key -6 hands out a link. The next two guards stop the hand-out after the chain is
        // finished, or while a link is still held.
        if (key != -6) return;
        if (Game.upgradeLinkIndex >= this.goldRewardLabels.length) return;
        if (Game.upgradeQuestHeld) return;
        int slot = 0;
        while (slot < 5) {
            // Any non-zero value, including -1, counts as occupied; only 0 marks a free slot.
            if (Game.heldQuests[slot] != 0) {
                ++slot;
                continue;
            }
            // upgradeQuestHeld stays set until onFireKey claims one of ids 29-40. Until then this method
            // returns at the guard above, and paintUpgradeChain shows its fixed text in place of the
            // label.
            Game.upgradeQuestHeld = true;
            // Success is recorded before the link is chosen. If every flag from 0 to 11 is already
            // set, no id is written but upgradeQuestHeld and the success notice are still set.
            this.receiveSuccess = true;
            // The next link not yet done: link k (id 29 + k) is done once flags[k] is set.
            if (!Game.flags[0]) {
                Game.heldQuests[slot] = 29;
            } else if (!Game.flags[1]) {
                Game.heldQuests[slot] = 30;
            } else if (!Game.flags[2]) {
                Game.heldQuests[slot] = 31;
            } else if (!Game.flags[3]) {
                Game.heldQuests[slot] = 32;
            } else if (!Game.flags[4]) {
                Game.heldQuests[slot] = 33;
            } else if (!Game.flags[5]) {
                Game.heldQuests[slot] = 34;
            } else if (!Game.flags[6]) {
                Game.heldQuests[slot] = 35;
            } else if (!Game.flags[7]) {
                Game.heldQuests[slot] = 36;
            } else if (!Game.flags[8]) {
                Game.heldQuests[slot] = 37;
            } else if (!Game.flags[9]) {
                Game.heldQuests[slot] = 38;
            } else if (!Game.flags[10]) {
                Game.heldQuests[slot] = 39;
            } else if (!Game.flags[11]) {
                Game.heldQuests[slot] = 40;
            }
            // The gates are rebuilt right away so the new quest's category shows up in holdsBlacksmithQuest
            // and noBlacksmithQuestClaimable without waiting for another action.
            QuestBoard.resetRequirementFlags();
            this.updateRequirementFlags();
            break;
        }
        // With no free slot the loop runs out. receiveSuccess keeps whatever it held, the failure
        // notice starts only if it is false, and upgradeQuestHeld stays false so a later press can
        // try again.
        if (!this.receiveSuccess) {
            this.receiveFailed = true;
        }
        // Stamped on every -6 press that passes the guards, so it times whichever notice was just
        // started.
        this.receiveTime = System.currentTimeMillis();
    }

    /**
     * Adds up character widths until a line would exceed width. It returns the index just past a
     * newline, the index of the first character that overflows, or 0 when the rest of the string
     * fits. With 10 px characters and width 35, "abcdef" returns 3. A first character already
     * wider than width also returns 0, so the caller then draws the whole string as one line.
     */
    private static int findLineBreak(String string, Font font, int width) {
        int lineWidth = 0;
        int index = 0;
        while (index < string.length()) {
            char ch;
            // A newline ends the line even when it still fits, and the returned index points past
            // it.
            if ((ch = string.charAt(index)) == '\n') {
                return index + 1;
            }
            // The test is strictly greater, so text exactly as wide as width stays on one line.
            if ((lineWidth += font.charWidth(ch)) > width) {
                return index;
            }
            ++index;
        }
        // Also returned for an empty string, so callers draw it once and stop.
        return 0;
    }

    /**
     * Splits a string into lines at '#', at '\n', and, when maxWidth is not 0, wherever the
     * running width of defaultFont reaches maxWidth. The break character is not kept. A null
     * string returns null, and "" returns a one-element array holding "". For example, "ab#cd"
     * with maxWidth 0 gives {"ab", "cd"}. The parameter c is not read.
     */
    public static String[] splitLines(String string, char c, int maxWidth) {
        if (string == null) {
            return null;
        }
        int start = 0;
        int width = 0;
        String text = string;
        int count = 1;
        int index = 0;
        while (index < text.length()) {
            // The first pass only counts lines, so it can size the array before any substring is
            // taken.
            if (text.charAt(index) == '#' || text.charAt(index) == '\n' || maxWidth != 0 && width >= maxWidth) {
                ++count;
                width = 0;
            }
            // A character's width is added after the break test, so the character that reaches
            // maxWidth still belongs to the line it ends.
            width += QuestBoard.defaultFont.charWidth(text.charAt(index));
            ++index;
        }
        String[] lines = new String[count];
        lines[0] = "";
        int line = 0;
        int pos = 0;
        int lineWidth = 0;
        while (pos < text.length()) {
            // Consumes characters until a break character, the end of the text, or a line width of
            // maxWidth. maxWidth 0 turns width breaking off.
            while (pos < text.length() && text.charAt(pos) != '#' && text.charAt(pos) != '\n' && (maxWidth == 0 || maxWidth != 0 && lineWidth < maxWidth)) {
                lineWidth += QuestBoard.defaultFont.charWidth(text.charAt(pos));
                ++pos;
            }
            lines[line] = text.substring(start, pos);
            ++line;
            lineWidth = 0;
            // A break character is skipped so that it starts neither line; a width break skips
            // nothing.
            if (pos < text.length() && (text.charAt(pos) == '#' || text.charAt(pos) == '\n')) {
                ++pos;
            }
            start = pos;
        }
        // Trailing entries left null, when fewer lines were filled than counted, are trimmed off
        // one at a time.
        while (lines[lines.length - 1] == null) {
            String[] trimmed = new String[lines.length - 1];
            System.arraycopy(lines, 0, trimmed, 0, trimmed.length);
            lines = trimmed;
        }
        return lines;
    }

    /**
     * Draws string line by line at x with anchor 0 (TOP|LEFT), moving down lineHeight per line,
     * and breaks wherever findLineBreak says. With width 100 and 10 px characters, "abcdefghijkl"
     * breaks at index 10 and draws "abcdefghij", then "kl" one line lower.
     */
    public static void drawWrappedText(Graphics graphics, String string, int width, int x, int y, int lineHeight) {
        int breakIndex;
        while ((breakIndex = QuestBoard.findLineBreak(string, graphics.getFont(), width)) != 0) {
            String line;
            // A line that ended on a newline is drawn without it; a width break keeps every
            // character.
            if (string.charAt(breakIndex - 1) == '\n') {
                line = string.substring(0, breakIndex - 1);
            } else {
                line = string.substring(0, breakIndex);
            }
            graphics.drawString(line, x, y, 0);
            // The rest of the string becomes the input to the next findLineBreak call.
            string = string.substring(breakIndex, string.length());
            y += lineHeight;
        }
        // The remainder that fits is drawn last, even when it is empty.
        graphics.drawString(string, x, y, 0);
    }

    /**
     * Breaks lines the same way as drawWrappedText, but draws each one with anchor 33 (HCENTER |
     * BOTTOM) at x 160, stepping 15 px down per line. Each line is therefore centred on a 320 px
     * screen.
     */
    private static void drawWrappedTextCentered(Graphics graphics, String string, int width, int x, int y, int lineHeight, int anchor) {
        int breakIndex;
        while ((breakIndex = QuestBoard.findLineBreak(string, graphics.getFont(), width)) != 0) {
            String line;
            if (string.charAt(breakIndex - 1) == '\n') {
                line = string.substring(0, breakIndex - 1);
            } else {
                line = string.substring(0, breakIndex);
            }
            graphics.drawString(line, 160, y, 33);
            string = string.substring(breakIndex, string.length());
            y += 15;
        }
        graphics.drawString(string, 160, y, 33);
    }

    /**
     * Rebuilds the per-category gates from the five held quests in heldQuests. The first pass sets
     * holdsMissLeeQuest, holdsMenInBlackQuest, holdsBlacksmithQuest or holdsNoticeBoardQuest when any slot holds an id of that category
     * (7-9; 10-12 and 19-21; 4-6, 13-18 and 29-40; 1-3 and 22-28). Ids 41-46 belong to no category
     * and never touch a gate. The pass only ever sets true, so resetRequirementFlags must run
     * first, or a category that was emptied stays flagged.
     */
    private void updateRequirementFlags() {
        int slot = 0;
        while (slot < 5) {
            // A slot may match more than one test only if the id lists overlap; as written, each
            // id from 1 to 40 sets at most one flag.
            if (Game.heldQuests[slot] == 7 || Game.heldQuests[slot] == 8 || Game.heldQuests[slot] == 9) {
                Game.holdsMissLeeQuest = true;
            }
            if (Game.heldQuests[slot] == 10 || Game.heldQuests[slot] == 11 || Game.heldQuests[slot] == 12 || Game.heldQuests[slot] == 19 || Game.heldQuests[slot] == 20 || Game.heldQuests[slot] == 21) {
                Game.holdsMenInBlackQuest = true;
            }
            if (Game.heldQuests[slot] == 4 || Game.heldQuests[slot] == 5 || Game.heldQuests[slot] == 6 || Game.heldQuests[slot] == 13 || Game.heldQuests[slot] == 14 || Game.heldQuests[slot] == 15 || Game.heldQuests[slot] == 16 || Game.heldQuests[slot] == 17 || Game.heldQuests[slot] == 18 || Game.heldQuests[slot] == 29 || Game.heldQuests[slot] == 30 || Game.heldQuests[slot] == 31 || Game.heldQuests[slot] == 32 || Game.heldQuests[slot] == 33 || Game.heldQuests[slot] == 34 || Game.heldQuests[slot] == 35 || Game.heldQuests[slot] == 36 || Game.heldQuests[slot] == 37 || Game.heldQuests[slot] == 38 || Game.heldQuests[slot] == 39 || Game.heldQuests[slot] == 40) {
                Game.holdsBlacksmithQuest = true;
            }
            if (Game.heldQuests[slot] == 1 || Game.heldQuests[slot] == 2 || Game.heldQuests[slot] == 3 || Game.heldQuests[slot] == 22 || Game.heldQuests[slot] == 23 || Game.heldQuests[slot] == 24 || Game.heldQuests[slot] == 25 || Game.heldQuests[slot] == 26 || Game.heldQuests[slot] == 27 || Game.heldQuests[slot] == 28) {
                Game.holdsNoticeBoardQuest = true;
            }
            ++slot;
        }
        // Second half of each pair: holdsMissLeeQuest goes with noMissLeeQuestClaimable, holdsMenInBlackQuest with noMenInBlackQuestClaimable,
        // holdsNoticeBoardQuest with noNoticeBoardQuestClaimable, and holdsBlacksmithQuest with noBlacksmithQuestClaimable. The second flag drops to false
        // as soon as any slot holds a quest of that category that isClaimable. For example,
        // heldQuests {8, 0, 0, 0, 0} with batWings = 25 gives holdsMissLeeQuest true and noMissLeeQuestClaimable false.
        if (Game.holdsMissLeeQuest) {
            int i = 0;
            while (i < 5) {
                int j = 0;
                while (j < this.cat7Ids.length) {
                    if (QuestBoard.isClaimable(i, this.cat7Ids[j]) && Game.heldQuests[i] == this.cat7Ids[j]) {
                        Game.noMissLeeQuestClaimable = false;
                    }
                    ++j;
                }
                ++i;
            }
        }
        // Kind 2 covers both the courageBats ids 10-12 and the boneSkulls ids 19-21, so either one
        // can clear noMenInBlackQuestClaimable.
        if (Game.holdsMenInBlackQuest) {
            int i = 0;
            while (i < 5) {
                int j = 0;
                while (j < this.cat10Ids.length) {
                    if (QuestBoard.isClaimable(i, this.cat10Ids[j]) && Game.heldQuests[i] == this.cat10Ids[j]) {
                        Game.noMenInBlackQuestClaimable = false;
                    }
                    ++j;
                }
                ++i;
            }
        }
        // Kind 10 is handled here with the lists of ids 1-3 and 22-28.
        if (Game.holdsNoticeBoardQuest) {
            int i = 0;
            while (i < 5) {
                int j = 0;
                while (j < this.cat1Ids.length) {
                    if (QuestBoard.isClaimable(i, this.cat1Ids[j]) && Game.heldQuests[i] == this.cat1Ids[j]) {
                        Game.noNoticeBoardQuestClaimable = false;
                    }
                    ++j;
                }
                ++i;
            }
        }
        // Kind 3 includes the chain ids 29-40, so a held link that has become affordable also
        // clears noBlacksmithQuestClaimable.
        if (Game.holdsBlacksmithQuest) {
            int i = 0;
            while (i < 5) {
                int j = 0;
                while (j < this.cat4Ids.length) {
                    if (QuestBoard.isClaimable(i, this.cat4Ids[j]) && Game.heldQuests[i] == this.cat4Ids[j]) {
                        Game.noBlacksmithQuestClaimable = false;
                    }
                    ++j;
                }
                ++i;
            }
        }
    }

    /**
     * Accepts the offer in offeredQuests[slot] into the first held slot that holds 0, scanning slots
     * 0 to 4 in order, and marks the offer -1 so it cannot be taken twice. An offer that is
     * already -1 returns at once. When all five held slots are full the offer stays, nothing is
     * recorded, and the gates are still rebuilt.
     */
    private void acceptOffer(int slot) {
        if (Game.offeredQuests[slot] == -1) {
            return;
        }
        // The else-if chain picks the lowest free slot. With heldQuests {5, 0, 12, 0, 0} the offer
        // goes into slot 1, and later slots are not touched.
        if (Game.heldQuests[0] == 0) {
            Game.heldQuests[0] = Game.offeredQuests[slot];
            // acceptedQuestCount is pre-incremented, so the first accepted quest lands at
            // acceptedQuestLog[acceptedQuestCount + 1]. acceptedQuestCount has to stay below acceptedQuestLog.length - 1 before
            // each accept.
            Game.acceptedQuestLog[++Game.acceptedQuestCount] = Game.offeredQuests[slot];
            // Setting -1 after the copy stops a second -5 on the same row from taking the offer
            // again.
            Game.offeredQuests[slot] = -1;
        } else if (Game.heldQuests[1] == 0) {
            Game.heldQuests[1] = Game.offeredQuests[slot];
            Game.acceptedQuestLog[++Game.acceptedQuestCount] = Game.offeredQuests[slot];
            Game.offeredQuests[slot] = -1;
        } else if (Game.heldQuests[2] == 0) {
            Game.heldQuests[2] = Game.offeredQuests[slot];
            Game.acceptedQuestLog[++Game.acceptedQuestCount] = Game.offeredQuests[slot];
            Game.offeredQuests[slot] = -1;
        } else if (Game.heldQuests[3] == 0) {
            Game.heldQuests[3] = Game.offeredQuests[slot];
            Game.acceptedQuestLog[++Game.acceptedQuestCount] = Game.offeredQuests[slot];
            Game.offeredQuests[slot] = -1;
        } else if (Game.heldQuests[4] == 0) {
            Game.heldQuests[4] = Game.offeredQuests[slot];
            Game.acceptedQuestLog[++Game.acceptedQuestCount] = Game.offeredQuests[slot];
            Game.offeredQuests[slot] = -1;
        }
        // The gates are rebuilt even when all slots were full and nothing was taken.
        QuestBoard.resetRequirementFlags();
        this.updateRequirementFlags();
    }

    /**
     * Baseline for updateRequirementFlags. The "category held" flags start false and their
     * partners start true. Every caller runs this immediately before updateRequirementFlags so
     * that the result depends only on the current heldQuests and counters.
     */
    private static void resetRequirementFlags() {
        Game.holdsMissLeeQuest = false;
        Game.noMissLeeQuestClaimable = true;
        Game.holdsMenInBlackQuest = false;
        Game.noMenInBlackQuestClaimable = true;
        Game.noBlacksmithQuestClaimable = true;
        Game.holdsBlacksmithQuest = false;
        Game.noNoticeBoardQuestClaimable = true;
        Game.holdsNoticeBoardQuest = false;
    }

    /**
     * Measures, with the board's default font, the hint text of the offer in offeredQuests[slot], for
     * the wrap test in drawScrollingText. Ids with no case, such as -1 for an accepted offer,
     * leave textWidth at its last value.
     */
    private void measureOfferTextWidth(int slot) {
        switch (Game.offeredQuests[slot]) {
            // Each case measures the same field that drawHintText draws for that id, so the scroll
            // wrap matches the text on screen.
            case 1: {
                this.textWidth = this.font.stringWidth(this.armorHint10);
                break;
            }
            case 2: {
                this.textWidth = this.font.stringWidth(this.armorHint30);
                break;
            }
            case 3: {
                this.textWidth = this.font.stringWidth(this.armorHint50);
                break;
            }
            case 4: {
                this.textWidth = this.font.stringWidth(this.branchHint10);
                break;
            }
            case 5: {
                this.textWidth = this.font.stringWidth(this.branchHint30);
                break;
            }
            case 6: {
                this.textWidth = this.font.stringWidth(this.branchHint50);
                break;
            }
            case 7: {
                this.textWidth = this.font.stringWidth(this.batWingHint10);
                break;
            }
            case 8: {
                this.textWidth = this.font.stringWidth(this.batWingHint20);
                break;
            }
            case 9: {
                this.textWidth = this.font.stringWidth(this.batWingHint30);
                break;
            }
            case 10: {
                this.textWidth = this.font.stringWidth(this.courageHint20);
                break;
            }
            case 11: {
                this.textWidth = this.font.stringWidth(this.courageHint40);
                break;
            }
            case 12: {
                this.textWidth = this.font.stringWidth(this.courageHint60);
                break;
            }
            case 13: {
                this.textWidth = this.font.stringWidth(this.dragonScaleHint20);
                break;
            }
            case 14: {
                this.textWidth = this.font.stringWidth(this.dragonScaleHint40);
                break;
            }
            case 15: {
                this.textWidth = this.font.stringWidth(this.dragonScaleHint60);
                break;
            }
            case 16: {
                this.textWidth = this.font.stringWidth(this.dragonLegendHint20);
                break;
            }
            case 17: {
                this.textWidth = this.font.stringWidth(this.dragonLegendHint40);
                break;
            }
            case 18: {
                this.textWidth = this.font.stringWidth(this.dragonLegendHint60);
                break;
            }
            case 19: {
                this.textWidth = this.font.stringWidth(this.boneDragonHint20);
                break;
            }
            case 20: {
                this.textWidth = this.font.stringWidth(this.boneDragonHint40);
                break;
            }
            case 21: {
                this.textWidth = this.font.stringWidth(this.boneDragonHint60);
                break;
            }
            case 22: {
                this.textWidth = this.font.stringWidth(this.boarHint1);
                break;
            }
            case 23: {
                this.textWidth = this.font.stringWidth(this.blightTreeHint5);
                break;
            }
            case 24: {
                this.textWidth = this.font.stringWidth(this.redBatHint5);
                break;
            }
            case 25: {
                this.textWidth = this.font.stringWidth(this.lionHint5);
                break;
            }
            case 26: {
                this.textWidth = this.font.stringWidth(this.fireHint5);
                break;
            }
            case 27: {
                this.textWidth = this.font.stringWidth(this.blightDragonHint5);
                break;
            }
            case 28: {
                this.textWidth = this.font.stringWidth(this.boneKingHint1);
                break;
            }
            // Ids 29-40 measure the short chain titles, which are much narrower than the hint
            // texts of ids 1-28.
            case 29: {
                this.textWidth = this.font.stringWidth(this.skyCorridorReward);
                break;
            }
            case 30: {
                this.textWidth = this.font.stringWidth(this.goldReward2000);
                break;
            }
            case 31: {
                this.textWidth = this.font.stringWidth(this.goldReward3000);
                break;
            }
            case 32: {
                this.textWidth = this.font.stringWidth(this.goldReward5000);
                break;
            }
            case 33: {
                this.textWidth = this.font.stringWidth(this.goldReward5000B);
                break;
            }
            case 34: {
                this.textWidth = this.font.stringWidth(this.goldReward10000);
                break;
            }
            case 35: {
                this.textWidth = this.font.stringWidth(this.goldReward3000B);
                break;
            }
            case 36: {
                this.textWidth = this.font.stringWidth(this.goldReward20000);
                break;
            }
            case 37: {
                this.textWidth = this.font.stringWidth(this.goldReward22000);
                break;
            }
            case 38: {
                this.textWidth = this.font.stringWidth(this.goldReward25000);
                break;
            }
            case 39: {
                this.textWidth = this.font.stringWidth(this.goldReward40000);
                break;
            }
            case 40: {
                this.textWidth = this.font.stringWidth(this.goldReward50000);
                break;
            }
            // Ids 41-46 measure the kill quest titles.
            case 41: {
                this.textWidth = this.font.stringWidth(this.killBoarQuest);
                break;
            }
            case 42: {
                this.textWidth = this.font.stringWidth(this.killIceScorpionsQuest);
                break;
            }
            case 43: {
                this.textWidth = this.font.stringWidth(this.killSimbaQuest);
                break;
            }
            case 44: {
                this.textWidth = this.font.stringWidth(this.killIceMonstersQuest);
                break;
            }
            case 45: {
                this.textWidth = this.font.stringWidth(this.killDragonQuest);
                break;
            }
            case 46: {
                this.textWidth = this.font.stringWidth(this.killDragonQuestB);
            }
        }
    }

    /**
     * Key handling for paintOffers's two phases. In phase 0, -6 opens the detail, -1 and -2 move
     * the cursor with wrap-around between 0 and 4, and -5 accepts the offer under the cursor. In
     * phase 1 only -7 returns to the list.
     */
    public final void handleKey(int keyCode) {
        switch (this.phase) {
            case 0: {
                // -6 opens the detail, but the selection switch below still runs in the same call,
                // measuring the row again.
                if (keyCode == -6) {
                    this.phase = 1;
                } else if (keyCode == -1) {
                    // -1 moves up and wraps from row 0 to row 4.
                    --this.selectedIndex;
                    if (this.selectedIndex < 0) {
                        this.selectedIndex = 4;
                    }
                } else if (keyCode == -2) {
                    // -2 moves down and wraps from row 4 to row 0.
                    ++this.selectedIndex;
                    if (this.selectedIndex > 4) {
                        this.selectedIndex = 0;
                    }
                }
                // -5 is tested separately from the chain above, since it never moves the cursor.
                // On an accepted slot acceptOffer returns at once, because the offer is -1.
                if (keyCode == -5) {
                    switch (this.selectedIndex) {
                        case 0: {
                            this.acceptOffer(0);
                            break;
                        }
                        case 1: {
                            this.acceptOffer(1);
                            break;
                        }
                        case 2: {
                            this.acceptOffer(2);
                            break;
                        }
                        case 3: {
                            this.acceptOffer(3);
                            break;
                        }
                        case 4: {
                            this.acceptOffer(4);
                            break;
                        }
                    }
                }
                // Runs for every key in phase 0, even keys with no other effect. It measures the
                // selected offer and makes its row the only scrolling one; on a row holding -1
                // textWidth keeps its previous value.
                switch (this.selectedIndex) {
                    case 0: {
                        this.measureOfferTextWidth(this.selectedIndex);
                        this.scrollRow0 = true;
                        this.scrollRow1 = false;
                        this.scrollRow2 = false;
                        this.scrollRow3 = false;
                        this.scrollRow4 = false;
                        break;
                    }
                    case 1: {
                        this.measureOfferTextWidth(this.selectedIndex);
                        this.scrollRow0 = false;
                        this.scrollRow1 = true;
                        this.scrollRow2 = false;
                        this.scrollRow3 = false;
                        this.scrollRow4 = false;
                        break;
                    }
                    case 2: {
                        this.measureOfferTextWidth(this.selectedIndex);
                        this.scrollRow0 = false;
                        this.scrollRow1 = false;
                        this.scrollRow2 = true;
                        this.scrollRow3 = false;
                        this.scrollRow4 = false;
                        break;
                    }
                    case 3: {
                        this.measureOfferTextWidth(this.selectedIndex);
                        this.scrollRow0 = false;
                        this.scrollRow1 = false;
                        this.scrollRow2 = false;
                        this.scrollRow3 = true;
                        this.scrollRow4 = false;
                        break;
                    }
                    case 4: {
                        this.measureOfferTextWidth(this.selectedIndex);
                        this.scrollRow0 = false;
                        this.scrollRow1 = false;
                        this.scrollRow2 = false;
                        this.scrollRow3 = false;
                        this.scrollRow4 = true;
                        break;
                    }
                }
                return;
            }
            case 1: {
                // In phase 1 only -7 goes back to the list; selectedIndex and the scroll state are
                // kept.
                if (keyCode != -7) return;
                this.phase = 0;
                return;
            }
        }
    }

    /**
     * Key handling for the hand-in list that paintHandIn draws. -1 and -2 move the cursor with
     * wrap-around, and -5 tries to claim the held quest under the cursor for the current
     * Game.handInGiver. Unlike handleKey it leaves the scroll flags alone, so the scrolling row
     * does not follow the cursor on this list. Claims do not rebuild the gates here; the done
     * notice in paintHandIn does that.
     */
    public final void onFireKey(int keyCode) {
        if (keyCode == -1) {
            --this.selectedIndex;
            if (this.selectedIndex < 0) {
                this.selectedIndex = 4;
                return;
            }
            return;
        }
        if (keyCode == -2) {
            ++this.selectedIndex;
            if (this.selectedIndex > 4) {
                this.selectedIndex = 0;
                return;
            }
            return;
        }
        // Any key other than -1, -2 and -5 is ignored.
        if (keyCode != -5) {
            return;
        }
        // Claims the selected held quest only if its id belongs to the category of the current
        // Game.handInGiver: 1 covers 7-9; 2 covers 10-12 and 19-21; 3 covers 4-6, 13-18 and 29-40; 10
        // covers 1-3 and 22-28. This is the same grouping paintHandIn uses for its arrows. A claim
        // sets the slot back to 0, which frees it for acceptOffer and onLeftSoftKey.
        switch (Game.handInGiver) {
            case 1: {
                // Kind 1 pays 100, 400 and 750 through Game.adjustGold for ids 7, 8 and 9, the
                // same figures their detail shows as the reward.
                if (Game.heldQuests[this.selectedIndex] == 7 && QuestBoard.meetsRequirement(7)) {
                    Game.heldQuests[this.selectedIndex] = 0;
                    Game.adjustGold(100, 0, 0, true);
                    this.showDoneNotice();
                    return;
                }
                if (Game.heldQuests[this.selectedIndex] == 8 && QuestBoard.meetsRequirement(8)) {
                    Game.heldQuests[this.selectedIndex] = 0;
                    Game.adjustGold(400, 0, 0, true);
                    this.showDoneNotice();
                    return;
                }
                if (Game.heldQuests[this.selectedIndex] == 9 && QuestBoard.meetsRequirement(9)) {
                    Game.heldQuests[this.selectedIndex] = 0;
                    Game.adjustGold(750, 0, 0, true);
                    this.showDoneNotice();
                    return;
                }
                return;
            }
            case 2: {
                // Ids 10, 11 and 12 pay 100, 400 and 750.
                if (Game.heldQuests[this.selectedIndex] == 10 && QuestBoard.meetsRequirement(10)) {
                    Game.heldQuests[this.selectedIndex] = 0;
                    Game.adjustGold(100, 0, 0, true);
                    this.showDoneNotice();
                    // Ids 10-12 are judged on Game.courageBats, so it is zeroed after a claim. The next
                    // quest of this kind then has to be earned from scratch. Ids 19-21 check
                    // boneSkulls instead and leave courageBats alone.
                    Game.courageBats = 0;
                    return;
                }
                if (Game.heldQuests[this.selectedIndex] == 11 && QuestBoard.meetsRequirement(11)) {
                    Game.heldQuests[this.selectedIndex] = 0;
                    Game.adjustGold(400, 0, 0, true);
                    this.showDoneNotice();
                    Game.courageBats = 0;
                    return;
                }
                if (Game.heldQuests[this.selectedIndex] == 12 && QuestBoard.meetsRequirement(12)) {
                    Game.heldQuests[this.selectedIndex] = 0;
                    Game.adjustGold(750, 0, 0, true);
                    this.showDoneNotice();
                    Game.courageBats = 0;
                    return;
                }
                // Ids 19, 20 and 21 pay 300, 700 and 1000, matching the reward lines of their
                // detail.
                if (Game.heldQuests[this.selectedIndex] == 19 && QuestBoard.meetsRequirement(19)) {
                    Game.heldQuests[this.selectedIndex] = 0;
                    Game.adjustGold(300, 0, 0, true);
                    this.showDoneNotice();
                    return;
                }
                if (Game.heldQuests[this.selectedIndex] == 20 && QuestBoard.meetsRequirement(20)) {
                    Game.heldQuests[this.selectedIndex] = 0;
                    Game.adjustGold(700, 0, 0, true);
                    this.showDoneNotice();
                    return;
                }
                if (Game.heldQuests[this.selectedIndex] == 21 && QuestBoard.meetsRequirement(21)) {
                    Game.heldQuests[this.selectedIndex] = 0;
                    Game.adjustGold(1000, 0, 0, true);
                    this.showDoneNotice();
                    return;
                }
                return;
            }
            case 3: {
                // Id 4 pays 100. Unlike ids 5 and 6, it subtracts nothing from deadBranches.
                if (Game.heldQuests[this.selectedIndex] == 4 && QuestBoard.meetsRequirement(4)) {
                    Game.heldQuests[this.selectedIndex] = 0;
                    Game.adjustGold(100, 0, 0, true);
                    this.showDoneNotice();
                    return;
                }
                // Id 5 also takes its target of 30 from GameState.deadBranches. With 34 branches
                // the claim leaves 4. The requirement test ensures the count is at least 30 first.
                if (Game.heldQuests[this.selectedIndex] == 5 && QuestBoard.meetsRequirement(5)) {
                    Game.heldQuests[this.selectedIndex] = 0;
                    Game.adjustGold(400, 0, 0, true);
                    GameState.deadBranches = GameState.deadBranches - 30;
                    this.showDoneNotice();
                    return;
                }
                // Id 6 takes 50 branches and pays 750; 62 branches leave 12.
                if (Game.heldQuests[this.selectedIndex] == 6 && QuestBoard.meetsRequirement(6)) {
                    Game.heldQuests[this.selectedIndex] = 0;
                    Game.adjustGold(750, 0, 0, true);
                    GameState.deadBranches = GameState.deadBranches - 50;
                    this.showDoneNotice();
                    return;
                }
                // Ids 13-15 pay 300, 700 and 1000 and take 20, 40 or 60 from
                // GameState.dragonScales. With 45 scales, claiming id 14 leaves 5.
                if (Game.heldQuests[this.selectedIndex] == 13 && QuestBoard.meetsRequirement(13)) {
                    Game.heldQuests[this.selectedIndex] = 0;
                    Game.adjustGold(300, 0, 0, true);
                    GameState.dragonScales = GameState.dragonScales - 20;
                    this.showDoneNotice();
                    return;
                }
                if (Game.heldQuests[this.selectedIndex] == 14 && QuestBoard.meetsRequirement(14)) {
                    Game.heldQuests[this.selectedIndex] = 0;
                    Game.adjustGold(700, 0, 0, true);
                    GameState.dragonScales = GameState.dragonScales - 40;
                    this.showDoneNotice();
                    return;
                }
                if (Game.heldQuests[this.selectedIndex] == 15 && QuestBoard.meetsRequirement(15)) {
                    Game.heldQuests[this.selectedIndex] = 0;
                    Game.adjustGold(1000, 0, 0, true);
                    GameState.dragonScales = GameState.dragonScales - 60;
                    this.showDoneNotice();
                    return;
                }
                // Ids 16-18 pay 300, 700 and 1000 and take 20, 40 or 60 from
                // GameState.legendScales. With 60 scales, claiming id 18 leaves 0.
                if (Game.heldQuests[this.selectedIndex] == 16 && QuestBoard.meetsRequirement(16)) {
                    Game.heldQuests[this.selectedIndex] = 0;
                    Game.adjustGold(300, 0, 0, true);
                    GameState.legendScales = GameState.legendScales - 20;
                    this.showDoneNotice();
                    return;
                }
                if (Game.heldQuests[this.selectedIndex] == 17 && QuestBoard.meetsRequirement(17)) {
                    Game.heldQuests[this.selectedIndex] = 0;
                    Game.adjustGold(700, 0, 0, true);
                    GameState.legendScales = GameState.legendScales - 40;
                    this.showDoneNotice();
                    return;
                }
                if (Game.heldQuests[this.selectedIndex] == 18 && QuestBoard.meetsRequirement(18)) {
                    Game.heldQuests[this.selectedIndex] = 0;
                    Game.adjustGold(1000, 0, 0, true);
                    GameState.legendScales = GameState.legendScales - 60;
                    this.showDoneNotice();
                    return;
                }
                // Ids 29-40 form a chain handed out one at a time by onLeftSoftKey. A claim
                // records flags[id - 29] and raises upgradesClaimed. It advances upgradeLinkIndex so paintUpgradeChain shows
                // the next label, and clears upgradeQuestHeld so the next link can be handed out. Id 29
                // costs nothing; each later id takes from coins the same amount its requirement
                // checked.
                if (Game.heldQuests[this.selectedIndex] == 29 && QuestBoard.meetsRequirement(29)) {
                    ++Game.upgradesClaimed;
                    Game.flags[0] = true;
                    // Clearing upgradeQuestHeld is what reopens onLeftSoftKey. Without it the next entry
                    // in the chain could never be received.
                    Game.upgradeQuestHeld = false;
                    Game.heldQuests[this.selectedIndex] = 0;
                    // upgradeLinkIndex is both the paintUpgradeChain label index and the end test against
                    // goldRewardLabels.length. After the claim of id 40 it reaches 12, and the
                    // finished message shows.
                    ++Game.upgradeLinkIndex;
                    this.showDoneNotice();
                    return;
                }
                // Id 30 needs at least 2000 coins and takes 2000 straight from Game.coins, without
                // adjustGold; 2600 coins become 600.
                if (Game.heldQuests[this.selectedIndex] == 30 && QuestBoard.meetsRequirement(30)) {
                    ++Game.upgradesClaimed;
                    Game.flags[1] = true;
                    Game.upgradeQuestHeld = false;
                    Game.heldQuests[this.selectedIndex] = 0;
                    ++Game.upgradeLinkIndex;
                    Game.coins = Game.coins - 2000;
                    this.showDoneNotice();
                    return;
                }
                // Id 31 takes 3000 coins; 3500 become 500.
                if (Game.heldQuests[this.selectedIndex] == 31 && QuestBoard.meetsRequirement(31)) {
                    ++Game.upgradesClaimed;
                    Game.flags[2] = true;
                    Game.upgradeQuestHeld = false;
                    Game.heldQuests[this.selectedIndex] = 0;
                    ++Game.upgradeLinkIndex;
                    Game.coins = Game.coins - 3000;
                    this.showDoneNotice();
                    return;
                }
                // Ids 32 and 33 each take 5000 coins, so claiming both in turn needs 10000 in all.
                if (Game.heldQuests[this.selectedIndex] == 32 && QuestBoard.meetsRequirement(32)) {
                    ++Game.upgradesClaimed;
                    Game.flags[3] = true;
                    Game.upgradeQuestHeld = false;
                    Game.heldQuests[this.selectedIndex] = 0;
                    ++Game.upgradeLinkIndex;
                    Game.coins = Game.coins - 5000;
                    this.showDoneNotice();
                    return;
                }
                if (Game.heldQuests[this.selectedIndex] == 33 && QuestBoard.meetsRequirement(33)) {
                    ++Game.upgradesClaimed;
                    Game.flags[4] = true;
                    Game.upgradeQuestHeld = false;
                    Game.heldQuests[this.selectedIndex] = 0;
                    ++Game.upgradeLinkIndex;
                    Game.coins = Game.coins - 5000;
                    this.showDoneNotice();
                    return;
                }
                // Id 34 takes 10000 coins; 12000 become 2000.
                if (Game.heldQuests[this.selectedIndex] == 34 && QuestBoard.meetsRequirement(34)) {
                    ++Game.upgradesClaimed;
                    Game.flags[5] = true;
                    Game.upgradeQuestHeld = false;
                    Game.heldQuests[this.selectedIndex] = 0;
                    ++Game.upgradeLinkIndex;
                    Game.coins = Game.coins - 10000;
                    this.showDoneNotice();
                    return;
                }
                // Id 35 needs and takes only 3000, less than the ids around it.
                if (Game.heldQuests[this.selectedIndex] == 35 && QuestBoard.meetsRequirement(35)) {
                    ++Game.upgradesClaimed;
                    Game.flags[6] = true;
                    Game.upgradeQuestHeld = false;
                    Game.heldQuests[this.selectedIndex] = 0;
                    ++Game.upgradeLinkIndex;
                    Game.coins = Game.coins - 3000;
                    this.showDoneNotice();
                    return;
                }
                // Ids 36 to 40 take 20000, 22000, 25000, 40000 and 50000 coins. Claiming all five
                // in turn costs 157000.
                if (Game.heldQuests[this.selectedIndex] == 36 && QuestBoard.meetsRequirement(36)) {
                    ++Game.upgradesClaimed;
                    Game.flags[7] = true;
                    Game.upgradeQuestHeld = false;
                    Game.heldQuests[this.selectedIndex] = 0;
                    ++Game.upgradeLinkIndex;
                    Game.coins = Game.coins - 20000;
                    this.showDoneNotice();
                    return;
                }
                if (Game.heldQuests[this.selectedIndex] == 37 && QuestBoard.meetsRequirement(37)) {
                    ++Game.upgradesClaimed;
                    Game.flags[8] = true;
                    Game.upgradeQuestHeld = false;
                    Game.heldQuests[this.selectedIndex] = 0;
                    ++Game.upgradeLinkIndex;
                    Game.coins = Game.coins - 22000;
                    this.showDoneNotice();
                    return;
                }
                if (Game.heldQuests[this.selectedIndex] == 38 && QuestBoard.meetsRequirement(38)) {
                    ++Game.upgradesClaimed;
                    Game.flags[9] = true;
                    Game.upgradeQuestHeld = false;
                    Game.heldQuests[this.selectedIndex] = 0;
                    ++Game.upgradeLinkIndex;
                    Game.coins = Game.coins - 25000;
                    this.showDoneNotice();
                    return;
                }
                if (Game.heldQuests[this.selectedIndex] == 39 && QuestBoard.meetsRequirement(39)) {
                    ++Game.upgradesClaimed;
                    Game.flags[10] = true;
                    Game.upgradeQuestHeld = false;
                    Game.heldQuests[this.selectedIndex] = 0;
                    ++Game.upgradeLinkIndex;
                    Game.coins = Game.coins - 40000;
                    this.showDoneNotice();
                    return;
                }
                // The claim of id 40 raises upgradeLinkIndex to 12, the length of
                // goldRewardLabels. paintUpgradeChain then sets upgradeChainDone, and
                // onLeftSoftKey stops handing out links.
                if (Game.heldQuests[this.selectedIndex] == 40 && QuestBoard.meetsRequirement(40)) {
                    ++Game.upgradesClaimed;
                    Game.flags[11] = true;
                    Game.upgradeQuestHeld = false;
                    Game.heldQuests[this.selectedIndex] = 0;
                    ++Game.upgradeLinkIndex;
                    Game.coins = Game.coins - 50000;
                    this.showDoneNotice();
                    return;
                }
                return;
            }
            case 10: {
                // Kind 10 pays 100, 400 and 750 for ids 1, 2 and 3; GameState.boarHides is left as
                // it is.
                if (Game.heldQuests[this.selectedIndex] == 1 && QuestBoard.meetsRequirement(1)) {
                    Game.heldQuests[this.selectedIndex] = 0;
                    Game.adjustGold(100, 0, 0, true);
                    this.showDoneNotice();
                    return;
                }
                if (Game.heldQuests[this.selectedIndex] == 2 && QuestBoard.meetsRequirement(2)) {
                    Game.heldQuests[this.selectedIndex] = 0;
                    Game.adjustGold(400, 0, 0, true);
                    this.showDoneNotice();
                    return;
                }
                if (Game.heldQuests[this.selectedIndex] == 3 && QuestBoard.meetsRequirement(3)) {
                    Game.heldQuests[this.selectedIndex] = 0;
                    Game.adjustGold(750, 0, 0, true);
                    this.showDoneNotice();
                    return;
                }
                // Ids 22-28 pay 1000, 1000, 1000, 1500, 1500, 2000 and 3000, matching the reward
                // lines of their detail.
                if (Game.heldQuests[this.selectedIndex] == 22 && QuestBoard.meetsRequirement(22)) {
                    Game.heldQuests[this.selectedIndex] = 0;
                    Game.adjustGold(1000, 0, 0, true);
                    this.showDoneNotice();
                    return;
                }
                if (Game.heldQuests[this.selectedIndex] == 23 && QuestBoard.meetsRequirement(23)) {
                    Game.heldQuests[this.selectedIndex] = 0;
                    Game.adjustGold(1000, 0, 0, true);
                    this.showDoneNotice();
                    return;
                }
                if (Game.heldQuests[this.selectedIndex] == 24 && QuestBoard.meetsRequirement(24)) {
                    Game.heldQuests[this.selectedIndex] = 0;
                    Game.adjustGold(1000, 0, 0, true);
                    this.showDoneNotice();
                    return;
                }
                if (Game.heldQuests[this.selectedIndex] == 25 && QuestBoard.meetsRequirement(25)) {
                    Game.heldQuests[this.selectedIndex] = 0;
                    Game.adjustGold(1500, 0, 0, true);
                    this.showDoneNotice();
                    return;
                }
                if (Game.heldQuests[this.selectedIndex] == 26 && QuestBoard.meetsRequirement(26)) {
                    Game.heldQuests[this.selectedIndex] = 0;
                    Game.adjustGold(1500, 0, 0, true);
                    this.showDoneNotice();
                    return;
                }
                if (Game.heldQuests[this.selectedIndex] == 27 && QuestBoard.meetsRequirement(27)) {
                    Game.heldQuests[this.selectedIndex] = 0;
                    Game.adjustGold(2000, 0, 0, true);
                    this.showDoneNotice();
                    return;
                }
                if (Game.heldQuests[this.selectedIndex] == 28 && QuestBoard.meetsRequirement(28)) {
                    Game.heldQuests[this.selectedIndex] = 0;
                    Game.adjustGold(3000, 0, 0, true);
                    this.showDoneNotice();
                    return;
                }
                // Reached when the selected slot holds no claimable id of kinds 1-3 or 22-28.
                // paintHandIn shows the "not done" notice for 400 ms.
                this.notDoneShown = true;
                this.notDoneTime = System.currentTimeMillis();
                return;
            }
            // Kind 4 claims the kill quests, ids 41-46, which paintHandIn marks under it.
            case 4: {
                // Any id of 41 or more is checked with meetsRequirement, which is false above 46.
                // A kind 4 claim pays nothing and only frees the slot.
                if (Game.heldQuests[this.selectedIndex] >= 41 && QuestBoard.meetsRequirement(Game.heldQuests[this.selectedIndex])) {
                    Game.heldQuests[this.selectedIndex] = 0;
                    this.showDoneNotice();
                }
                return;
            }
        }
    }

    /**
     * Moves the scrolling row left by stepSize and holds every other row at offset 0. It then
     * draws the string at x 27 + offset on all five rows, and the clip set by the caller shows
     * just one of them. Because it is called once per non-empty row, the scrolling row moves
     * stepSize for each such call in a paint.
     */
    private void drawScrollingText(String string, Graphics graphics) {
        int width = this.textWidth;
        if (this.scrollRow0) {
            this.scrollX0 = this.scrollX0 - this.stepSize;
            // Restarts at 189 once the right end of the text passes x 26. With a width of 500, the
            // offset falls from 0 to -475, where -475 + 500 = 25 < 26, and then jumps to 189.
            if (this.scrollX0 + width < 26) {
                this.scrollX0 = 189;
            }
        } else {
            this.scrollX0 = 0;
        }
        if (this.scrollRow1) {
            this.scrollX1 = this.scrollX1 - this.stepSize;
            if (this.scrollX1 + width < 26) {
                this.scrollX1 = 189;
            }
        } else {
            this.scrollX1 = 0;
        }
        if (this.scrollRow2) {
            this.scrollX2 = this.scrollX2 - this.stepSize;
            if (this.scrollX2 + width < 26) {
                this.scrollX2 = 189;
            }
        } else {
            this.scrollX2 = 0;
        }
        if (this.scrollRow3) {
            this.scrollX3 = this.scrollX3 - this.stepSize;
            if (this.scrollX3 + width < 26) {
                this.scrollX3 = 189;
            }
        } else {
            this.scrollX3 = 0;
        }
        if (this.scrollRow4) {
            this.scrollX4 = this.scrollX4 - this.stepSize;
            if (this.scrollX4 + width < 26) {
                this.scrollX4 = 189;
            }
        } else {
            this.scrollX4 = 0;
        }
        // The same string is drawn on every row; which copy shows depends on the clip the caller
        // set.
        graphics.drawString(string, 27 + this.scrollX0, this.rowY[0], 0);
        graphics.drawString(string, 27 + this.scrollX1, this.rowY[1], 0);
        graphics.drawString(string, 27 + this.scrollX2, this.rowY[2], 0);
        graphics.drawString(string, 27 + this.scrollX3, this.rowY[3], 0);
        graphics.drawString(string, 27 + this.scrollX4, this.rowY[4], 0);
    }

    /**
     * Maps a quest id to its text and passes it to drawScrollingText. Ids outside 1-46, including
     * 0 and -1, draw nothing.
     */
    private void drawHintText(int questId, Graphics graphics) {
        switch (questId) {
            case 1: {
                this.drawScrollingText(this.armorHint10, graphics);
                break;
            }
            case 2: {
                this.drawScrollingText(this.armorHint30, graphics);
                break;
            }
            case 3: {
                this.drawScrollingText(this.armorHint50, graphics);
                break;
            }
            case 4: {
                this.drawScrollingText(this.branchHint10, graphics);
                break;
            }
            case 5: {
                this.drawScrollingText(this.branchHint30, graphics);
                break;
            }
            case 6: {
                this.drawScrollingText(this.branchHint50, graphics);
                break;
            }
            case 7: {
                this.drawScrollingText(this.batWingHint10, graphics);
                break;
            }
            case 8: {
                this.drawScrollingText(this.batWingHint20, graphics);
                break;
            }
            case 9: {
                this.drawScrollingText(this.batWingHint30, graphics);
                break;
            }
            case 10: {
                this.drawScrollingText(this.courageHint20, graphics);
                break;
            }
            case 11: {
                this.drawScrollingText(this.courageHint40, graphics);
                break;
            }
            case 12: {
                this.drawScrollingText(this.courageHint60, graphics);
                break;
            }
            case 13: {
                this.drawScrollingText(this.dragonScaleHint20, graphics);
                break;
            }
            case 14: {
                this.drawScrollingText(this.dragonScaleHint40, graphics);
                break;
            }
            case 15: {
                this.drawScrollingText(this.dragonScaleHint60, graphics);
                break;
            }
            case 16: {
                this.drawScrollingText(this.dragonLegendHint20, graphics);
                break;
            }
            case 17: {
                this.drawScrollingText(this.dragonLegendHint40, graphics);
                break;
            }
            case 18: {
                this.drawScrollingText(this.dragonLegendHint60, graphics);
                break;
            }
            case 19: {
                this.drawScrollingText(this.boneDragonHint20, graphics);
                break;
            }
            case 20: {
                this.drawScrollingText(this.boneDragonHint40, graphics);
                break;
            }
            case 21: {
                this.drawScrollingText(this.boneDragonHint60, graphics);
                break;
            }
            case 22: {
                this.drawScrollingText(this.boarHint1, graphics);
                break;
            }
            case 23: {
                this.drawScrollingText(this.blightTreeHint5, graphics);
                break;
            }
            case 24: {
                this.drawScrollingText(this.redBatHint5, graphics);
                break;
            }
            case 25: {
                this.drawScrollingText(this.lionHint5, graphics);
                break;
            }
            case 26: {
                this.drawScrollingText(this.fireHint5, graphics);
                break;
            }
            case 27: {
                this.drawScrollingText(this.blightDragonHint5, graphics);
                break;
            }
            case 28: {
                this.drawScrollingText(this.boneKingHint1, graphics);
                break;
            }
            case 29: {
                this.drawScrollingText(this.skyCorridorReward, graphics);
                break;
            }
            case 30: {
                this.drawScrollingText(this.goldReward2000, graphics);
                break;
            }
            case 31: {
                this.drawScrollingText(this.goldReward3000, graphics);
                break;
            }
            case 32: {
                this.drawScrollingText(this.goldReward5000, graphics);
                break;
            }
            case 33: {
                this.drawScrollingText(this.goldReward5000B, graphics);
                break;
            }
            case 34: {
                this.drawScrollingText(this.goldReward10000, graphics);
                break;
            }
            case 35: {
                this.drawScrollingText(this.goldReward3000B, graphics);
                break;
            }
            case 36: {
                this.drawScrollingText(this.goldReward20000, graphics);
                break;
            }
            case 37: {
                this.drawScrollingText(this.goldReward22000, graphics);
                break;
            }
            case 38: {
                this.drawScrollingText(this.goldReward25000, graphics);
                break;
            }
            case 39: {
                this.drawScrollingText(this.goldReward40000, graphics);
                break;
            }
            case 40: {
                this.drawScrollingText(this.goldReward50000, graphics);
                break;
            }
            case 41: {
                this.drawScrollingText(this.killBoarQuest, graphics);
                break;
            }
            case 42: {
                this.drawScrollingText(this.killIceScorpionsQuest, graphics);
                break;
            }
            case 43: {
                this.drawScrollingText(this.killSimbaQuest, graphics);
                break;
            }
            case 44: {
                this.drawScrollingText(this.killIceMonstersQuest, graphics);
                break;
            }
            case 45: {
                this.drawScrollingText(this.killDragonQuest, graphics);
                break;
            }
            case 46: {
                this.drawScrollingText(this.killDragonQuestB, graphics);
                break;
            }
        }
    }

    /**
     * Threshold test per quest id. Ids 1-28 compare a counter against the same figure stored in
     * requiredAmounts[id - 1]. Ids 22 and 28 only need a count above zero. Ids 10-12 read
     * Game.courageBats. Ids 30-40 compare Game.coins. Ids 29 and 41-46 read a single boolean. Any other
     * id, including 0 and -1, falls out of the switch and returns false.
     */
    private static boolean meetsRequirement(int requirementId) {
        switch (requirementId) {
            case 1: {
                // A case that fails its test breaks out of the switch to the final return false.
                // For example, boarHides of 29 fails id 2, which needs 30, but passes id 1.
                if (GameState.boarHides < 10) break;
                return true;
            }
            case 2: {
                if (GameState.boarHides < 30) break;
                return true;
            }
            case 3: {
                if (GameState.boarHides < 50) break;
                return true;
            }
            case 4: {
                if (GameState.deadBranches < 10) break;
                return true;
            }
            case 5: {
                if (GameState.deadBranches < 30) break;
                return true;
            }
            case 6: {
                if (GameState.deadBranches < 50) break;
                return true;
            }
            case 7: {
                if (GameState.batWings < 10) break;
                return true;
            }
            case 8: {
                if (GameState.batWings < 20) break;
                return true;
            }
            case 9: {
                if (GameState.batWings < 30) break;
                return true;
            }
            // Ids 10-12 read Game.courageBats, which onFireKey zeroes after each of their claims;
            // 45 bats pass ids 10 and 11 but not 12.
            case 10: {
                if (Game.courageBats < 20) break;
                return true;
            }
            case 11: {
                if (Game.courageBats < 40) break;
                return true;
            }
            case 12: {
                if (Game.courageBats < 60) break;
                return true;
            }
            case 13: {
                if (GameState.dragonScales < 20) break;
                return true;
            }
            case 14: {
                if (GameState.dragonScales < 40) break;
                return true;
            }
            case 15: {
                if (GameState.dragonScales < 60) break;
                return true;
            }
            case 16: {
                if (GameState.legendScales < 20) break;
                return true;
            }
            case 17: {
                if (GameState.legendScales < 40) break;
                return true;
            }
            case 18: {
                if (GameState.legendScales < 60) break;
                return true;
            }
            // Ids 19-21 read GameState.boneSkulls, which their claims leave unchanged.
            case 19: {
                if (GameState.boneSkulls < 20) break;
                return true;
            }
            case 20: {
                if (GameState.boneSkulls < 40) break;
                return true;
            }
            case 21: {
                if (GameState.boneSkulls < 60) break;
                return true;
            }
            // Ids 22 and 28 pass on any count above zero. The other kill ids, 23-27, need at least
            // 5.
            case 22: {
                if (GameState.boarKingKills <= 0) break;
                return true;
            }
            case 23: {
                if (GameState.blightTreeKills < 5) break;
                return true;
            }
            case 24: {
                if (GameState.redBatKills < 5) break;
                return true;
            }
            case 25: {
                if (GameState.lionKingKills < 5) break;
                return true;
            }
            case 26: {
                if (GameState.fireKills < 5) break;
                return true;
            }
            case 27: {
                if (GameState.blightDragonKills < 5) break;
                return true;
            }
            case 28: {
                if (GameState.boneKingKills <= 0) break;
                return true;
            }
            // Id 29 passes once Game.skyCorridorCleared is set; it needs no coins.
            case 29: {
                if (!Game.skyCorridorCleared) break;
                return true;
            }
            // Ids 30-40 compare Game.coins with the same figure onFireKey then subtracts. 4999
            // coins pass ids 30, 31 and 35 but fail ids 32 and 33.
            case 30: {
                if (Game.coins < 2000) break;
                return true;
            }
            case 31: {
                if (Game.coins < 3000) break;
                return true;
            }
            case 32: {
                if (Game.coins < 5000) break;
                return true;
            }
            case 33: {
                if (Game.coins < 5000) break;
                return true;
            }
            case 34: {
                if (Game.coins < 10000) break;
                return true;
            }
            case 35: {
                if (Game.coins < 3000) break;
                return true;
            }
            case 36: {
                if (Game.coins < 20000) break;
                return true;
            }
            case 37: {
                if (Game.coins < 22000) break;
                return true;
            }
            case 38: {
                if (Game.coins < 25000) break;
                return true;
            }
            case 39: {
                if (Game.coins < 40000) break;
                return true;
            }
            case 40: {
                if (Game.coins < 50000) break;
                return true;
            }
            // Ids 41-46 each read a single defeat flag in Game.
            case 41: {
                if (!Game.boarKingDefeated) break;
                return true;
            }
            case 42: {
                if (!Game.iceScorpionsDefeated) break;
                return true;
            }
            case 43: {
                if (!Game.simbaDefeated) break;
                return true;
            }
            case 44: {
                if (!Game.iceMonstersDefeated) break;
                return true;
            }
            case 45: {
                if (!Game.dragonKingDefeated) break;
                return true;
            }
            case 46: {
                if (!Game.dragonKingDefeatedB) break;
                return true;
            }
        }
        return false;
    }

    /**
     * Paints the full-screen detail of one quest id. For ids 1-28 it shows a title, the
     * description scrolling inside the clip box, a count/target line built from the matching
     * counter and requiredAmounts[id - 1], a guide text and the reward. Ids 29-46 show only a
     * title at y 140 and a progress line at y 167. Any other id paints nothing beyond the font
     * change.
     */
    private void paintQuestDetail(int detailId, Graphics graphics) {
        graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        switch (detailId) {
            // Id 1 compares GameState.boarHides with requiredAmounts[0] = 10, so 7 hides print
            // 7/10. Its reward line of 100 matches the 100 that kind 10 pays.
            case 1: {
                graphics.setColor(0xFF0000);
                graphics.drawString("Nhi\u1ec7m v\u1ee5", 160, this.titleY, 33);
                graphics.setClip(this.clipX, this.clipY, this.clipWidth, this.clipHeight);
                graphics.setColor(0xFFFFFF);
                // The wrap width is 65 + 20s - (45 + s) = 19s + 20 for an imgSegment width s, so a
                // 10 px segment gives 210. The clip set above keeps the moving text inside the y
                // 39 to 107 box.
                QuestBoard.drawWrappedTextCentered(graphics, this.armorHint10, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.scrollTextY, 15, 33);
                // Moves the description up 1 px per paint and restarts at 50 after it reaches 10,
                // so the text loops every 40 frames. scrollTextY is shared by all ids; paintQuestLog
                // resets it to 50 whenever the options overlay is not open, so reopening a detail
                // starts from the top.
                --this.scrollTextY;
                if (this.scrollTextY <= 10) {
                    this.scrollTextY = 50;
                }
                // The full clip is restored before the fixed lines, which sit below the
                // description box.
                graphics.setClip(0, 0, 320, 240);
                graphics.setColor(0xFF0000);
                graphics.drawString("V\u1eadt li\u1ec7u y\u00eau c\u1ea7u", 160, this.materialLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString(new StringBuffer().append("").append(GameState.boarHides).append("/").append(this.requiredAmounts[0]).toString(), 160, this.countY, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("H\u01b0\u1edbng d\u1eabn", 160, this.guideLabelY, 33);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.boarAreaHint, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.guideTextY, 15, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("Th\u01b0\u1edfng", 160, this.rewardLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString("100 v\u00e0ng", 160, this.rewardY, 33);
                break;
            }
            // Id 2 prints boarHides against requiredAmounts[1] = 30 and a reward of 400; 31 hides
            // print 31/30 and pass the test.
            case 2: {
                graphics.setColor(0xFF0000);
                graphics.drawString("Nhi\u1ec7m v\u1ee5", 160, this.titleY, 33);
                graphics.setClip(this.clipX, this.clipY, this.clipWidth, this.clipHeight);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.armorHint30, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.scrollTextY, 15, 33);
                --this.scrollTextY;
                if (this.scrollTextY <= 10) {
                    this.scrollTextY = 50;
                }
                graphics.setClip(0, 0, 320, 240);
                graphics.setColor(0xFF0000);
                graphics.drawString("V\u1eadt li\u1ec7u y\u00eau c\u1ea7u", 160, this.materialLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString(new StringBuffer().append("").append(GameState.boarHides).append("/").append(this.requiredAmounts[1]).toString(), 160, this.countY, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("H\u01b0\u1edbng d\u1eabn", 160, this.guideLabelY, 33);
                QuestBoard.drawWrappedTextCentered(graphics, this.boarAreaHintB, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.guideTextY, 15, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("Th\u01b0\u1edfng", 160, this.rewardLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString("400 v\u00e0ng", 160, this.rewardY, 33);
                break;
            }
            // Id 3 prints boarHides against requiredAmounts[2] = 50 and a reward of 750.
            case 3: {
                graphics.setColor(0xFF0000);
                graphics.drawString("Nhi\u1ec7m v\u1ee5", 160, this.titleY, 33);
                graphics.setClip(this.clipX, this.clipY, this.clipWidth, this.clipHeight);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.armorHint50, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.scrollTextY, 15, 33);
                --this.scrollTextY;
                if (this.scrollTextY <= 10) {
                    this.scrollTextY = 50;
                }
                graphics.setClip(0, 0, 320, 240);
                graphics.setColor(0xFF0000);
                graphics.drawString("V\u1eadt li\u1ec7u y\u00eau c\u1ea7u", 160, this.materialLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString(new StringBuffer().append("").append(GameState.boarHides).append("/").append(this.requiredAmounts[2]).toString(), 160, this.countY, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("H\u01b0\u1edbng d\u1eabn", 160, this.guideLabelY, 33);
                QuestBoard.drawWrappedTextCentered(graphics, this.boarAreaHintC, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.guideTextY, 15, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("Th\u01b0\u1edfng", 160, this.rewardLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString("750 v\u00e0ng", 160, this.rewardY, 33);
                break;
            }
            // Id 4 prints GameState.deadBranches against requiredAmounts[3] = 10 and a reward of
            // 100.
            case 4: {
                graphics.setColor(0xFF0000);
                graphics.drawString("Nhi\u1ec7m v\u1ee5", 160, this.titleY, 33);
                graphics.setClip(this.clipX, this.clipY, this.clipWidth, this.clipHeight);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.branchHint10, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.scrollTextY, 15, 33);
                --this.scrollTextY;
                if (this.scrollTextY <= 10) {
                    this.scrollTextY = 50;
                }
                graphics.setClip(0, 0, 320, 240);
                graphics.setColor(0xFF0000);
                graphics.drawString("V\u1eadt li\u1ec7u y\u00eau c\u1ea7u", 160, this.materialLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString(new StringBuffer().append("").append(GameState.deadBranches).append("/").append(this.requiredAmounts[3]).toString(), 160, this.countY, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("H\u01b0\u1edbng d\u1eabn", 160, this.guideLabelY, 33);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.dryadAreaHint, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.guideTextY, 15, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("Th\u01b0\u1edfng", 160, this.rewardLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString("100 v\u00e0ng", 160, this.rewardY, 33);
                break;
            }
            // Id 5 prints deadBranches against requiredAmounts[4] = 30 and a reward of 400; a
            // claim lowers the counter shown here by 30.
            case 5: {
                graphics.setColor(0xFF0000);
                graphics.drawString("Nhi\u1ec7m v\u1ee5", 160, this.titleY, 33);
                graphics.setClip(this.clipX, this.clipY, this.clipWidth, this.clipHeight);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.branchHint30, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.scrollTextY, 15, 33);
                --this.scrollTextY;
                if (this.scrollTextY <= 10) {
                    this.scrollTextY = 50;
                }
                graphics.setClip(0, 0, 320, 240);
                graphics.setColor(0xFF0000);
                graphics.drawString("V\u1eadt li\u1ec7u y\u00eau c\u1ea7u", 160, this.materialLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString(new StringBuffer().append("").append(GameState.deadBranches).append("/").append(this.requiredAmounts[4]).toString(), 160, this.countY, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("H\u01b0\u1edbng d\u1eabn", 160, this.guideLabelY, 33);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.dryadAreaHintB, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.guideTextY, 15, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("Th\u01b0\u1edfng", 160, this.rewardLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString("400 v\u00e0ng", 160, this.rewardY, 33);
                break;
            }
            // Id 6 prints deadBranches against requiredAmounts[5] = 50 and a reward of 750.
            case 6: {
                graphics.setColor(0xFF0000);
                graphics.drawString("Nhi\u1ec7m v\u1ee5", 160, this.titleY, 33);
                graphics.setClip(this.clipX, this.clipY, this.clipWidth, this.clipHeight);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.branchHint50, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.scrollTextY, 15, 33);
                --this.scrollTextY;
                if (this.scrollTextY <= 10) {
                    this.scrollTextY = 50;
                }
                graphics.setClip(0, 0, 320, 240);
                graphics.setColor(0xFF0000);
                graphics.drawString("V\u1eadt li\u1ec7u y\u00eau c\u1ea7u", 160, this.materialLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString(new StringBuffer().append("").append(GameState.deadBranches).append("/").append(this.requiredAmounts[5]).toString(), 160, this.countY, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("H\u01b0\u1edbng d\u1eabn", 160, this.guideLabelY, 33);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.dryadAreaHintC, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.guideTextY, 15, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("Th\u01b0\u1edfng", 160, this.rewardLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString("750 v\u00e0ng", 160, this.rewardY, 33);
                break;
            }
            // Id 7 prints GameState.batWings against requiredAmounts[6] = 10 and a reward of 100.
            case 7: {
                graphics.setColor(0xFF0000);
                graphics.drawString("Nhi\u1ec7m v\u1ee5", 160, this.titleY, 33);
                graphics.setClip(this.clipX, this.clipY, this.clipWidth, this.clipHeight);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.batWingHint10, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.scrollTextY, 15, 33);
                --this.scrollTextY;
                if (this.scrollTextY <= 10) {
                    this.scrollTextY = 50;
                }
                graphics.setClip(0, 0, 320, 240);
                graphics.drawString("V\u1eadt li\u1ec7u y\u00eau c\u1ea7u", 160, this.materialLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString(new StringBuffer().append("").append(GameState.batWings).append("/").append(this.requiredAmounts[6]).toString(), 160, this.countY, 33);
                graphics.drawString("H\u01b0\u1edbng d\u1eabn", 160, this.guideLabelY, 33);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.batAreaHint, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.guideTextY, 15, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("Th\u01b0\u1edfng", 160, this.rewardLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString("100 v\u00e0ng", 160, this.rewardY, 33);
                break;
            }
            // Id 8 prints batWings against requiredAmounts[7] = 20 and a reward of 400; 25 wings
            // print 25/20.
            case 8: {
                graphics.setColor(0xFF0000);
                graphics.drawString("Nhi\u1ec7m v\u1ee5", 160, this.titleY, 33);
                graphics.setClip(this.clipX, this.clipY, this.clipWidth, this.clipHeight);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.batWingHint20, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.scrollTextY, 15, 33);
                --this.scrollTextY;
                if (this.scrollTextY <= 10) {
                    this.scrollTextY = 50;
                }
                graphics.setClip(0, 0, 320, 240);
                graphics.setColor(0xFF0000);
                graphics.drawString("V\u1eadt li\u1ec7u y\u00eau c\u1ea7u", 160, this.materialLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString(new StringBuffer().append("").append(GameState.batWings).append("/").append(this.requiredAmounts[7]).toString(), 160, this.countY, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("H\u01b0\u1edbng d\u1eabn", 160, this.guideLabelY, 33);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.batAreaHintB, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.guideTextY, 15, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("Th\u01b0\u1edfng", 160, this.rewardLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString("400 v\u00e0ng", 160, this.rewardY, 33);
                break;
            }
            // Id 9 prints batWings against requiredAmounts[8] = 30 and a reward of 750.
            case 9: {
                graphics.setColor(0xFF0000);
                graphics.drawString("Nhi\u1ec7m v\u1ee5", 160, this.titleY, 33);
                graphics.setClip(this.clipX, this.clipY, this.clipWidth, this.clipHeight);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.batWingHint30, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.scrollTextY, 15, 33);
                --this.scrollTextY;
                if (this.scrollTextY <= 10) {
                    this.scrollTextY = 50;
                }
                graphics.setClip(0, 0, 320, 240);
                graphics.setColor(0xFF0000);
                graphics.drawString("V\u1eadt li\u1ec7u y\u00eau c\u1ea7u", 160, this.materialLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString(new StringBuffer().append("").append(GameState.batWings).append("/").append(this.requiredAmounts[8]).toString(), 160, this.countY, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("H\u01b0\u1edbng d\u1eabn", 160, this.guideLabelY, 33);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.batAreaHintC, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.guideTextY, 15, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("Th\u01b0\u1edfng", 160, this.rewardLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString("750 v\u00e0ng", 160, this.rewardY, 33);
                break;
            }
            // Id 10 prints Game.courageBats, not a GameState counter, against requiredAmounts[9] =
            // 20, with a reward of 100. After a claim the count starts again from 0.
            case 10: {
                graphics.setColor(0xFF0000);
                graphics.drawString("Nhi\u1ec7m v\u1ee5", 160, this.titleY, 33);
                graphics.setClip(this.clipX, this.clipY, this.clipWidth, this.clipHeight);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.courageHint20, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.scrollTextY, 15, 33);
                --this.scrollTextY;
                if (this.scrollTextY <= 10) {
                    this.scrollTextY = 50;
                }
                graphics.setClip(0, 0, 320, 240);
                graphics.setColor(0xFF0000);
                graphics.drawString("V\u1eadt li\u1ec7u y\u00eau c\u1ea7u", 160, this.materialLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString(new StringBuffer().append("").append(Game.courageBats).append("/").append(this.requiredAmounts[9]).toString(), 160, this.countY, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("H\u01b0\u1edbng d\u1eabn", 160, this.guideLabelY, 33);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.batsMapHint, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.guideTextY, 15, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("Th\u01b0\u1edfng", 160, this.rewardLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString("100 v\u00e0ng", 160, this.rewardY, 33);
                break;
            }
            // Id 11 prints courageBats against requiredAmounts[10] = 40 and a reward of 400.
            case 11: {
                graphics.setColor(0xFF0000);
                graphics.drawString("Nhi\u1ec7m v\u1ee5", 160, this.titleY, 33);
                graphics.setClip(this.clipX, this.clipY, this.clipWidth, this.clipHeight);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.courageHint40, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.scrollTextY, 15, 33);
                --this.scrollTextY;
                if (this.scrollTextY <= 10) {
                    this.scrollTextY = 50;
                }
                graphics.setClip(0, 0, 320, 240);
                graphics.setColor(0xFF0000);
                graphics.drawString("V\u1eadt li\u1ec7u y\u00eau c\u1ea7u", 160, this.materialLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString(new StringBuffer().append("").append(Game.courageBats).append("/").append(this.requiredAmounts[10]).toString(), 160, this.countY, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("H\u01b0\u1edbng d\u1eabn", 160, this.guideLabelY, 33);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.batsMapHintB, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.guideTextY, 15, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("Th\u01b0\u1edfng", 160, this.rewardLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString("400 v\u00e0ng", 160, this.rewardY, 33);
                break;
            }
            // Id 12 prints courageBats against requiredAmounts[11] = 60 and a reward of 750.
            case 12: {
                graphics.setColor(0xFF0000);
                graphics.drawString("Nhi\u1ec7m v\u1ee5", 160, this.titleY, 33);
                graphics.setClip(this.clipX, this.clipY, this.clipWidth, this.clipHeight);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.courageHint60, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.scrollTextY, 15, 33);
                --this.scrollTextY;
                if (this.scrollTextY <= 10) {
                    this.scrollTextY = 50;
                }
                graphics.setClip(0, 0, 320, 240);
                graphics.setColor(0xFF0000);
                graphics.drawString("V\u1eadt li\u1ec7u y\u00eau c\u1ea7u", 160, this.materialLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString(new StringBuffer().append("").append(Game.courageBats).append("/").append(this.requiredAmounts[11]).toString(), 160, this.countY, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("H\u01b0\u1edbng d\u1eabn", 160, this.guideLabelY, 33);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.batsMapHintC, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.guideTextY, 15, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("Th\u01b0\u1edfng", 160, this.rewardLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString("750 v\u00e0ng", 160, this.rewardY, 33);
                break;
            }
            // Id 13 prints GameState.dragonScales against requiredAmounts[12] = 20 and a reward of
            // 300.
            case 13: {
                graphics.setColor(0xFF0000);
                graphics.drawString("Nhi\u1ec7m v\u1ee5", 160, this.titleY, 33);
                graphics.setClip(this.clipX, this.clipY, this.clipWidth, this.clipHeight);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.dragonScaleHint20, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.scrollTextY, 15, 33);
                --this.scrollTextY;
                if (this.scrollTextY <= 10) {
                    this.scrollTextY = 50;
                }
                graphics.setClip(0, 0, 320, 240);
                graphics.setColor(0xFF0000);
                graphics.drawString("V\u1eadt li\u1ec7u y\u00eau c\u1ea7u", 160, this.materialLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString(new StringBuffer().append("").append(GameState.dragonScales).append("/").append(this.requiredAmounts[12]).toString(), 160, this.countY, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("H\u01b0\u1edbng d\u1eabn", 160, this.guideLabelY, 33);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.smallDragonAreaHint, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.guideTextY, 15, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("Th\u01b0\u1edfng", 160, this.rewardLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString("300 v\u00e0ng", 160, this.rewardY, 33);
                break;
            }
            // Id 14 prints dragonScales against requiredAmounts[13] = 40. Its reward is split
            // across two lines, a label and the figure 700, both in white.
            case 14: {
                graphics.setColor(0xFF0000);
                graphics.drawString("Nhi\u1ec7m v\u1ee5", 160, this.titleY, 33);
                graphics.setClip(this.clipX, this.clipY, this.clipWidth, this.clipHeight);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.dragonScaleHint40, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.scrollTextY, 15, 33);
                --this.scrollTextY;
                if (this.scrollTextY <= 10) {
                    this.scrollTextY = 50;
                }
                graphics.setClip(0, 0, 320, 240);
                graphics.setColor(0xFF0000);
                graphics.drawString("V\u1eadt li\u1ec7u y\u00eau c\u1ea7u", 160, this.materialLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString(new StringBuffer().append("").append(GameState.dragonScales).append("/").append(this.requiredAmounts[13]).toString(), 160, this.countY, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("H\u01b0\u1edbng d\u1eabn", 160, this.guideLabelY, 33);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.smallDragonAreaHintB, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.guideTextY, 15, 33);
                graphics.setColor(0xFF0000);
                graphics.setColor(0xFFFFFF);
                graphics.drawString("Th\u01b0\u1edfng v\u00e0ng", 160, this.rewardLabelY, 33);
                graphics.drawString("700", 160, this.rewardY, 33);
                break;
            }
            // Id 15 prints dragonScales against requiredAmounts[14] = 60 and a reward of 1000.
            case 15: {
                graphics.setColor(0xFF0000);
                graphics.drawString("Nhi\u1ec7m v\u1ee5", 160, this.titleY, 33);
                graphics.setClip(this.clipX, this.clipY, this.clipWidth, this.clipHeight);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.dragonScaleHint60, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.scrollTextY, 15, 33);
                --this.scrollTextY;
                if (this.scrollTextY <= 10) {
                    this.scrollTextY = 50;
                }
                graphics.setClip(0, 0, 320, 240);
                graphics.setColor(0xFF0000);
                graphics.drawString("V\u1eadt li\u1ec7u y\u00eau c\u1ea7u", 160, this.materialLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString(new StringBuffer().append("").append(GameState.dragonScales).append("/").append(this.requiredAmounts[14]).toString(), 160, this.countY, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("H\u01b0\u1edbng d\u1eabn", 160, this.guideLabelY, 33);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.smallDragonAreaHintC, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.guideTextY, 15, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("Th\u01b0\u1edfng", 160, this.rewardLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString("1000 v\u00e0ng", 160, this.rewardY, 33);
                break;
            }
            // Id 16 prints GameState.legendScales against requiredAmounts[15] = 20 and a reward of
            // 300.
            case 16: {
                graphics.setColor(0xFF0000);
                graphics.drawString("Nhi\u1ec7m v\u1ee5", 160, this.titleY, 33);
                graphics.setClip(this.clipX, this.clipY, this.clipWidth, this.clipHeight);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.dragonLegendHint20, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.scrollTextY, 15, 33);
                --this.scrollTextY;
                if (this.scrollTextY <= 10) {
                    this.scrollTextY = 50;
                }
                graphics.setClip(0, 0, 320, 240);
                graphics.setColor(0xFF0000);
                graphics.drawString("V\u1eadt li\u1ec7u y\u00eau c\u1ea7u", 160, this.materialLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString(new StringBuffer().append("").append(GameState.legendScales).append("/").append(this.requiredAmounts[15]).toString(), 160, this.countY, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("H\u01b0\u1edbng d\u1eabn", 160, this.guideLabelY, 33);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.dragonAreaHint, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.guideTextY, 15, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("Th\u01b0\u1edfng", 160, this.rewardLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString("300 v\u00e0ng", 160, this.rewardY, 33);
                break;
            }
            // Id 17 prints legendScales against requiredAmounts[16] = 40 and a reward of 700.
            case 17: {
                graphics.setColor(0xFF0000);
                graphics.drawString("Nhi\u1ec7m v\u1ee5", 160, this.titleY, 33);
                graphics.setClip(this.clipX, this.clipY, this.clipWidth, this.clipHeight);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.dragonLegendHint40, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.scrollTextY, 15, 33);
                --this.scrollTextY;
                if (this.scrollTextY <= 10) {
                    this.scrollTextY = 50;
                }
                graphics.setClip(0, 0, 320, 240);
                graphics.setColor(0xFF0000);
                graphics.drawString("V\u1eadt li\u1ec7u y\u00eau c\u1ea7u", 160, this.materialLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString(new StringBuffer().append("").append(GameState.legendScales).append("/").append(this.requiredAmounts[16]).toString(), 160, this.countY, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("H\u01b0\u1edbng d\u1eabn", 160, this.guideLabelY, 33);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.dragonAreaHintB, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.guideTextY, 15, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("Th\u01b0\u1edfng", 160, this.rewardLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString("700 v\u00e0ng", 160, this.rewardY, 33);
                break;
            }
            // Id 18 prints legendScales against requiredAmounts[17] = 60 and a reward of 1000.
            case 18: {
                graphics.setColor(0xFF0000);
                graphics.drawString("Nhi\u1ec7m v\u1ee5", 160, this.titleY, 33);
                graphics.setClip(this.clipX, this.clipY, this.clipWidth, this.clipHeight);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.dragonLegendHint60, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.scrollTextY, 15, 33);
                --this.scrollTextY;
                if (this.scrollTextY <= 10) {
                    this.scrollTextY = 50;
                }
                graphics.setClip(0, 0, 320, 240);
                graphics.setColor(0xFF0000);
                graphics.drawString("V\u1eadt li\u1ec7u y\u00eau c\u1ea7u", 160, this.materialLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString(new StringBuffer().append("").append(GameState.legendScales).append("/").append(this.requiredAmounts[17]).toString(), 160, this.countY, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("H\u01b0\u1edbng d\u1eabn", 160, this.guideLabelY, 33);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.dragonAreaHintC, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.guideTextY, 15, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("Th\u01b0\u1edfng", 160, this.rewardLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString("1000 v\u00e0ng", 160, this.rewardY, 33);
                break;
            }
            // Id 19 prints GameState.boneSkulls against requiredAmounts[18] = 20 and a reward of
            // 300.
            case 19: {
                graphics.setColor(0xFF0000);
                graphics.drawString("Nhi\u1ec7m v\u1ee5", 160, this.titleY, 33);
                graphics.setClip(this.clipX, this.clipY, this.clipWidth, this.clipHeight);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.boneDragonHint20, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.scrollTextY, 15, 33);
                --this.scrollTextY;
                if (this.scrollTextY <= 10) {
                    this.scrollTextY = 50;
                }
                graphics.setClip(0, 0, 320, 240);
                graphics.setColor(0xFF0000);
                graphics.drawString("V\u1eadt li\u1ec7u y\u00eau c\u1ea7u", 160, this.materialLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString(new StringBuffer().append("").append(GameState.boneSkulls).append("/").append(this.requiredAmounts[18]).toString(), 160, this.countY, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("H\u01b0\u1edbng d\u1eabn", 160, this.guideLabelY, 33);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.boneDragonLegendHint, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.guideTextY, 15, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("Th\u01b0\u1edfng", 160, this.rewardLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString("300 v\u00e0ng", 160, this.rewardY, 33);
                break;
            }
            // Id 20 prints boneSkulls against requiredAmounts[19] = 40 and a reward of 700.
            case 20: {
                graphics.setColor(0xFF0000);
                graphics.drawString("Nhi\u1ec7m v\u1ee5", 160, this.titleY, 33);
                graphics.setClip(this.clipX, this.clipY, this.clipWidth, this.clipHeight);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.boneDragonHint40, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.scrollTextY, 15, 33);
                --this.scrollTextY;
                if (this.scrollTextY <= 10) {
                    this.scrollTextY = 50;
                }
                graphics.setClip(0, 0, 320, 240);
                graphics.setColor(0xFF0000);
                graphics.drawString("V\u1eadt li\u1ec7u y\u00eau c\u1ea7u", 160, this.materialLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString(new StringBuffer().append("").append(GameState.boneSkulls).append("/").append(this.requiredAmounts[19]).toString(), 160, this.countY, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("H\u01b0\u1edbng d\u1eabn", 160, this.guideLabelY, 33);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.boneDragonLegendHintB, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.guideTextY, 15, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("Th\u01b0\u1edfng", 160, this.rewardLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString("700 v\u00e0ng", 160, this.rewardY, 33);
                break;
            }
            // Id 21 prints boneSkulls against requiredAmounts[20] = 60 and a reward of 1000.
            case 21: {
                graphics.setColor(0xFF0000);
                graphics.drawString("Nhi\u1ec7m v\u1ee5", 160, this.titleY, 33);
                graphics.setClip(this.clipX, this.clipY, this.clipWidth, this.clipHeight);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.boneDragonHint60, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.scrollTextY, 15, 33);
                --this.scrollTextY;
                if (this.scrollTextY <= 10) {
                    this.scrollTextY = 50;
                }
                graphics.setClip(0, 0, 320, 240);
                graphics.setColor(0xFF0000);
                graphics.drawString("V\u1eadt li\u1ec7u y\u00eau c\u1ea7u", 160, this.materialLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString(new StringBuffer().append("").append(GameState.boneSkulls).append("/").append(this.requiredAmounts[20]).toString(), 160, this.countY, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("H\u01b0\u1edbng d\u1eabn", 160, this.guideLabelY, 33);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.boneDragonLegendHintC, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.guideTextY, 15, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("Th\u01b0\u1edfng", 160, this.rewardLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString("1000 v\u00e0ng", 160, this.rewardY, 33);
                break;
            }
            // Id 22 prints GameState.boarKingKills against requiredAmounts[21] = 1, so one kill
            // reads 1/1. It has a reward of 1000.
            case 22: {
                graphics.setColor(0xFF0000);
                graphics.drawString("Nhi\u1ec7m v\u1ee5", 160, this.titleY, 33);
                graphics.setClip(this.clipX, this.clipY, this.clipWidth, this.clipHeight);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.boarHint1, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.scrollTextY, 15, 33);
                --this.scrollTextY;
                if (this.scrollTextY <= 10) {
                    this.scrollTextY = 50;
                }
                graphics.setClip(0, 0, 320, 240);
                graphics.setColor(0xFF0000);
                graphics.drawString("V\u1eadt li\u1ec7u y\u00eau c\u1ea7u", 160, this.materialLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString(new StringBuffer().append("").append(GameState.boarKingKills).append("/").append(this.requiredAmounts[21]).toString(), 160, this.countY, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("H\u01b0\u1edbng d\u1eabn", 160, this.guideLabelY, 33);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.boarKingHint, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.guideTextY, 15, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("Th\u01b0\u1edfng", 160, this.rewardLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString("1000 v\u00e0ng", 160, this.rewardY, 33);
                break;
            }
            // Id 23 prints GameState.blightTreeKills against requiredAmounts[22] = 5 and a reward
            // of 1000.
            case 23: {
                graphics.setColor(0xFF0000);
                graphics.drawString("Nhi\u1ec7m v\u1ee5", 160, this.titleY, 33);
                graphics.setClip(this.clipX, this.clipY, this.clipWidth, this.clipHeight);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.blightTreeHint5, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.scrollTextY, 15, 33);
                --this.scrollTextY;
                if (this.scrollTextY <= 10) {
                    this.scrollTextY = 50;
                }
                graphics.setClip(0, 0, 320, 240);
                graphics.setColor(0xFF0000);
                graphics.drawString("V\u1eadt li\u1ec7u y\u00eau c\u1ea7u", 160, this.materialLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString(new StringBuffer().append("").append(GameState.blightTreeKills).append("/").append(this.requiredAmounts[22]).toString(), 160, this.countY, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("H\u01b0\u1edbng d\u1eabn", 160, this.guideLabelY, 33);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.dryadAreaHintD, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.guideTextY, 15, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("Th\u01b0\u1edfng", 160, this.rewardLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString("1000 v\u00e0ng", 160, this.rewardY, 33);
                break;
            }
            // Id 24 prints GameState.redBatKills against requiredAmounts[23] = 5 and a reward of
            // 1000.
            case 24: {
                graphics.setColor(0xFF0000);
                graphics.drawString("Nhi\u1ec7m v\u1ee5", 160, this.titleY, 33);
                graphics.setClip(this.clipX, this.clipY, this.clipWidth, this.clipHeight);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.redBatHint5, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.scrollTextY, 15, 33);
                --this.scrollTextY;
                if (this.scrollTextY <= 10) {
                    this.scrollTextY = 50;
                }
                graphics.setClip(0, 0, 320, 240);
                graphics.setColor(0xFF0000);
                graphics.drawString("V\u1eadt li\u1ec7u y\u00eau c\u1ea7u", 160, this.materialLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString(new StringBuffer().append("").append(GameState.redBatKills).append("/").append(this.requiredAmounts[23]).toString(), 160, this.countY, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("H\u01b0\u1edbng d\u1eabn", 160, this.guideLabelY, 33);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.redBatAreaHint, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.guideTextY, 15, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("Th\u01b0\u1edfng", 160, this.rewardLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString("1000 v\u00e0ng", 160, this.rewardY, 33);
                break;
            }
            // Id 25 prints GameState.lionKingKills against requiredAmounts[24] = 5 and a reward of
            // 1500.
            case 25: {
                graphics.setColor(0xFF0000);
                graphics.drawString("Nhi\u1ec7m v\u1ee5", 160, this.titleY, 33);
                graphics.setClip(this.clipX, this.clipY, this.clipWidth, this.clipHeight);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.lionHint5, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.scrollTextY, 15, 33);
                --this.scrollTextY;
                if (this.scrollTextY <= 10) {
                    this.scrollTextY = 50;
                }
                graphics.setClip(0, 0, 320, 240);
                graphics.setColor(0xFF0000);
                graphics.drawString("V\u1eadt li\u1ec7u y\u00eau c\u1ea7u", 160, this.materialLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString(new StringBuffer().append("").append(GameState.lionKingKills).append("/").append(this.requiredAmounts[24]).toString(), 160, this.countY, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("H\u01b0\u1edbng d\u1eabn", 160, this.guideLabelY, 33);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.topRankAreaHint, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.guideTextY, 15, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("Th\u01b0\u1edfng", 160, this.rewardLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString("1500 v\u00e0ng", 160, this.rewardY, 33);
                break;
            }
            // Id 26 prints GameState.fireKills against requiredAmounts[25] = 5 and a reward of
            // 1500.
            case 26: {
                graphics.setColor(0xFF0000);
                graphics.drawString("Nhi\u1ec7m v\u1ee5", 160, this.titleY, 33);
                graphics.setClip(this.clipX, this.clipY, this.clipWidth, this.clipHeight);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.fireHint5, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.scrollTextY, 15, 33);
                --this.scrollTextY;
                if (this.scrollTextY <= 10) {
                    this.scrollTextY = 50;
                }
                graphics.setClip(0, 0, 320, 240);
                graphics.setColor(0xFF0000);
                graphics.drawString("V\u1eadt li\u1ec7u y\u00eau c\u1ea7u", 160, this.materialLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString(new StringBuffer().append("").append(GameState.fireKills).append("/").append(this.requiredAmounts[25]).toString(), 160, this.countY, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("H\u01b0\u1edbng d\u1eabn", 160, this.guideLabelY, 33);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.dragonRageHint, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.guideTextY, 15, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("Th\u01b0\u1edfng", 160, this.rewardLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString("1500 v\u00e0ng", 160, this.rewardY, 33);
                break;
            }
            // Id 27 prints GameState.blightDragonKills against requiredAmounts[26] = 5 and a
            // reward of 2000.
            case 27: {
                graphics.setColor(0xFF0000);
                graphics.drawString("Nhi\u1ec7m v\u1ee5", 160, this.titleY, 33);
                graphics.setClip(this.clipX, this.clipY, this.clipWidth, this.clipHeight);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.blightDragonHint5, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.scrollTextY, 15, 33);
                --this.scrollTextY;
                if (this.scrollTextY <= 10) {
                    this.scrollTextY = 50;
                }
                graphics.setClip(0, 0, 320, 240);
                graphics.setColor(0xFF0000);
                graphics.drawString("V\u1eadt li\u1ec7u y\u00eau c\u1ea7u", 160, this.materialLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString(new StringBuffer().append("").append(GameState.blightDragonKills).append("/").append(this.requiredAmounts[26]).toString(), 160, this.countY, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("H\u01b0\u1edbng d\u1eabn", 160, this.guideLabelY, 33);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.dragonNestHint, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.guideTextY, 15, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("Th\u01b0\u1edfng", 160, this.rewardLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString("2000 v\u00e0ng", 160, this.rewardY, 33);
                break;
            }
            // Id 28 prints GameState.boneKingKills against requiredAmounts[27] = 1 and a reward of
            // 3000, the largest on the board.
            case 28: {
                graphics.setColor(0xFF0000);
                graphics.drawString("Nhi\u1ec7m v\u1ee5", 160, this.titleY, 33);
                graphics.setClip(this.clipX, this.clipY, this.clipWidth, this.clipHeight);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.boneKingHint1, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.scrollTextY, 15, 33);
                --this.scrollTextY;
                if (this.scrollTextY <= 10) {
                    this.scrollTextY = 50;
                }
                graphics.setClip(0, 0, 320, 240);
                graphics.setColor(0xFF0000);
                graphics.drawString("V\u1eadt li\u1ec7u y\u00eau c\u1ea7u", 160, this.materialLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString(new StringBuffer().append("").append(GameState.boneKingKills).append("/").append(this.requiredAmounts[27]).toString(), 160, this.countY, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("H\u01b0\u1edbng d\u1eabn", 160, this.guideLabelY, 33);
                graphics.setColor(0xFFFFFF);
                QuestBoard.drawWrappedTextCentered(graphics, this.bossExitHint, 65 + this.imgSegment.getWidth() * 20 - (45 + this.imgSegment.getWidth()), 160, this.guideTextY, 15, 33);
                graphics.setColor(0xFF0000);
                graphics.drawString("Th\u01b0\u1edfng", 160, this.rewardLabelY, 33);
                graphics.setColor(0xFFFFFF);
                graphics.drawString("3000 v\u00e0ng", 160, this.rewardY, 33);
                break;
            }
            case 29: {
                // Id 29 has no counter. Its progress line picks one of two fixed texts from
                // Game.skyCorridorCleared, the same flag meetsRequirement(29) checks.
                graphics.drawString(this.skyCorridorReward, 160, 140, 33);
                if (Game.skyCorridorCleared) {
                    graphics.drawString("Gi\u1ea3i ph\u00f3ng m\u1eb7t b\u1eb1ng / gi\u1ea3i ph\u00f3ng m\u1eb7t b\u1eb1ng", 160, 167, 33);
                    break;
                }
                graphics.drawString("Kh\u00f4ng gi\u1ea3i ph\u00f3ng m\u1eb7t b\u1eb1ng / gi\u1ea3i ph\u00f3ng m\u1eb7t b\u1eb1ng", 160, 167, 33);
                break;
            }
            // Ids 30-40 print Game.coins against the literal cost; 1500 coins on id 30 read
            // 1500/2000. These lines use fixed y values, not the layout fields, and leave the clip
            // and colour as they are.
            case 30: {
                graphics.drawString(this.goldReward2000, 160, 140, 33);
                graphics.drawString(new StringBuffer().append("").append(Game.coins).append("/").append(2000).toString(), 160, 167, 33);
                break;
            }
            case 31: {
                graphics.drawString(this.goldReward3000, 160, 140, 33);
                graphics.drawString(new StringBuffer().append("").append(Game.coins).append("/").append(3000).toString(), 160, 167, 33);
                break;
            }
            case 32: {
                graphics.drawString(this.goldReward5000, 160, 140, 33);
                graphics.drawString(new StringBuffer().append("").append(Game.coins).append("/").append(5000).toString(), 160, 167, 33);
                break;
            }
            // Id 33 has the same 5000 cost as id 32 but its own title field.
            case 33: {
                graphics.drawString(this.goldReward5000B, 160, 140, 33);
                graphics.drawString(new StringBuffer().append("").append(Game.coins).append("/").append(5000).toString(), 160, 167, 33);
                break;
            }
            case 34: {
                graphics.drawString(this.goldReward10000, 160, 140, 33);
                graphics.drawString(new StringBuffer().append("").append(Game.coins).append("/").append(10000).toString(), 160, 167, 33);
                break;
            }
            // Id 35 shows a cost of 3000, below the ids on either side of it.
            case 35: {
                graphics.drawString(this.goldReward3000B, 160, 140, 33);
                graphics.drawString(new StringBuffer().append("").append(Game.coins).append("/").append(3000).toString(), 160, 167, 33);
                break;
            }
            case 36: {
                graphics.drawString(this.goldReward20000, 160, 140, 33);
                graphics.drawString(new StringBuffer().append("").append(Game.coins).append("/").append(20000).toString(), 160, 167, 33);
                break;
            }
            case 37: {
                graphics.drawString(this.goldReward22000, 160, 140, 33);
                graphics.drawString(new StringBuffer().append("").append(Game.coins).append("/").append(22000).toString(), 160, 167, 33);
                break;
            }
            case 38: {
                graphics.drawString(this.goldReward25000, 160, 140, 33);
                graphics.drawString(new StringBuffer().append("").append(Game.coins).append("/").append(25000).toString(), 160, 167, 33);
                break;
            }
            case 39: {
                graphics.drawString(this.goldReward40000, 160, 140, 33);
                graphics.drawString(new StringBuffer().append("").append(Game.coins).append("/").append(40000).toString(), 160, 167, 33);
                break;
            }
            case 40: {
                graphics.drawString(this.goldReward50000, 160, 140, 33);
                graphics.drawString(new StringBuffer().append("").append(Game.coins).append("/").append(50000).toString(), 160, 167, 33);
                break;
            }
            // Ids 41-46 print 1/1 or 0/1 from the same Game boolean that meetsRequirement reads
            // for the id.
            case 41: {
                graphics.drawString(this.killBoarQuest, 160, 140, 33);
                if (Game.boarKingDefeated) {
                    graphics.drawString("1/1", 160, 167, 33);
                    break;
                }
                graphics.drawString("0/1", 160, 167, 33);
                break;
            }
            case 42: {
                graphics.drawString(this.killIceScorpionsQuest, 160, 140, 33);
                if (Game.iceScorpionsDefeated) {
                    graphics.drawString("1/1", 160, 167, 33);
                    break;
                }
                graphics.drawString("0/1", 160, 167, 33);
                break;
            }
            case 43: {
                graphics.drawString(this.killSimbaQuest, 160, 140, 33);
                if (Game.simbaDefeated) {
                    graphics.drawString("1/1", 160, 167, 33);
                    break;
                }
                graphics.drawString("0/1", 160, 167, 33);
                break;
            }
            case 44: {
                graphics.drawString(this.killIceMonstersQuest, 160, 140, 33);
                if (Game.iceMonstersDefeated) {
                    graphics.drawString("1/1", 160, 167, 33);
                    break;
                }
                graphics.drawString("0/1", 160, 167, 33);
                break;
            }
            case 45: {
                graphics.drawString(this.killDragonQuest, 160, 140, 33);
                if (Game.dragonKingDefeated) {
                    graphics.drawString("1/1", 160, 167, 33);
                    break;
                }
                graphics.drawString("0/1", 160, 167, 33);
                break;
            }
            case 46: {
                graphics.drawString(this.killDragonQuestB, 160, 140, 33);
                if (Game.dragonKingDefeatedB) {
                    graphics.drawString("1/1", 160, 167, 33);
                    break;
                }
                graphics.drawString("0/1", 160, 167, 33);
                break;
            }
        }
    }

    /**
     * Repeats the two steps of the static initializer. After staticSuperCleaningRoutine it
     * restores defaultFont for splitLines.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("c");
        defaultFont = Font.getDefaultFont();
    }

    /**
     * Resets the static state: upgradeChainDone goes back to false and defaultFont to null.
     * Instance fields and the Game statics are left untouched.
     */
    public static void staticSuperCleaningRoutine() {
        QuestBoard.upgradeChainDone = false;
        defaultFont = null;
    }
}
