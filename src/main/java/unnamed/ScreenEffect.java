/*
 * Holds several independent screen effects in one class: a projectile moving 20 px per frame that
 * is tested against the player, floating damage and score digits, a corner-banner slide, a
 * two-digit counter, and bonus text whose bonus is also applied to Game and GameState counters.
 * Each instance is set up by the constructor or start method of its effect. Every draw method
 * except drawCounter both renders and advances its effect, so each should run once per frame.
 * Positions are world coordinates minus Game.cameraX and Game.cameraY, drawn inside a 320 by 240
 * clip.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class ScreenEffect
{
	private int originX = 0;
	private int originY = 0;
	private boolean movingLeft;
	private int startX = 0;
	private int startY = 0;
	private boolean isActive;
	private int effectType = 0;
	/**
	 * Frame countdown for drawDamageNumber: it starts at 20, the effect ends when it reaches 10,
	 * and it is then set back to 20.
	 */
	public int lifeTimer = 20;
	private int value = 0;
	private int bonusDigit0 = 0;
	private int bonusDigit1 = 0;
	private int bonusDigit2 = 0;
	private int bonusDigit3 = 0;
	private int slideX = 0;
	private int slideY = 0;
	private int slideDigit0 = 0;
	private int slideDigit1 = 0;
	private int slideDigit2 = 0;
	private int slideDigit3 = 0;
	private int slideDirection = 0;
	/**
	 * The same countdown, used by drawSprite.
	 */
	public int moveTimer = 20;
	/**
	 * Identity table from digit to frame index, 0 to 10, used by drawDamageNumber; slideDigits
	 * does the same for drawSprite.
	 */
	private int[] bonusDigits = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
	private int numberX;
	private int numberY;
	private int digitOnes;
	private int digitTens;
	private int digitHundreds;
	private int numberValue;
	private int[] slideDigits = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
	/**
	 * Number of updateCounter calls before the counter shows and starts stepping; also the ones
	 * digit a reset counter restarts from.
	 */
	private int frameDelay = 2;
	private boolean counting;
	private int onesIndex = 2;
	private int tensIndex = 0;
	/**
	 * Shared images that the draw methods dereference, so they must be set before any draw call.
	 */
	public static Image digitsLarge;
	public static Image digitsSmall;
	public static Image bannerImage;
	public static Image bonusIcons;
	public static Image textBackground;
	public static Image panelImage;
	public static Image iconSheet;
	public static Image epIcon;
	public static Image coinIcon;
	public static Image hpIcon;
	public static Image mpIcon;

    static
    {
    	CalraRel.classLoaded("a");
    }

	/**
	 * The byte and char constructors leave every field at its initialiser value.
	 */
	ScreenEffect(byte marker)
	{
	}

	/**
	 * Sets up a projectile for isOffScreen, renderAndMove and isCollidingWithPlayer; movingLeft
	 * picks the direction of travel.
	 */
	ScreenEffect(boolean movingLeft, int originX, int originY)
	{
		this.movingLeft = movingLeft;
		this.originX = originX;
		this.originY = originY;
	}

	ScreenEffect(char marker)
	{
	}

	ScreenEffect()
	{
		// Stamps the creation time in milliseconds.
		startTime = System.currentTimeMillis();
	}

	/**
	 * Stores a position 50 px left of and 80 px above (x, y); for example (200, 150) gives posX
	 * 150 and posY 70.
	 */
	ScreenEffect(int x, int y, boolean isGoldOrb)
	{
		posX = x - 50;
		posY = y - 80;
		isGold = isGoldOrb;
	}

	/**
	 * Starts a floating number for drawDamageNumber. digit0 to digit3 are the digits, val decides
	 * how many of them show, type 0 drifts left and type 1 drifts right. Any other type never
	 * moves and never ends while it is drawn.
	 */
	ScreenEffect(int x, int y, int digit0, int digit1, int digit2, int digit3, int type, 
			int val)
	{
		startX = x;
		startY = y;
		effectType = type;
		bonusDigit0 = digit0;
		bonusDigit1 = digit1;
		bonusDigit2 = digit2;
		bonusDigit3 = digit3;
		value = val;
		isActive = true;
	}

	public final boolean isCollidingWithPlayer()
	{
		// Subtracting the camera from both boxes leaves the test the same as in world space: an
		// epIcon-sized box at the projectile against a 15 by 50 box whose top-left is 15 px left
		// of and 40 px above the player's world position.
		if(Game.intersects(originX - Game.cameraX, originY - Game.cameraY, 
								epIcon.getWidth(), epIcon.getHeight(),
								Game.player.worldX - Game.cameraX - 15, Game.player.worldY - Game.cameraY - 40,
								15, 50))
		{	return true;
}			

		return false;
	}

	 public final boolean isOffScreen()
	{
		// Uses the projectile's left edge in screen space. A leftward projectile is dropped as
		// soon as that edge crosses x 0, while it is still partly visible; a rightward one only
		// once the edge passes 320, fully off screen.
		if(movingLeft)
		{
			if(originX - Game.cameraX < 0)
			{	return true;
}
		} else if(originX - Game.cameraX > 320) 
		{	return true;
}			

		return false;
	}

	 public final void renderAndMove(Graphics g)
	{
		// Draws first and moves 20 px afterwards, so checks made after this call see the next
		// frame's position.
		g.drawImage(epIcon, originX - Game.cameraX, 
						originY - Game.cameraY, 0);
		if(movingLeft) 
		{
			originX -= 20;
		} else 
		{
			originX += 20;
			return;
		}
	}

	 public final void drawDamageNumber(Graphics g)
	{
		if(!isActive) 
		{	return;
}			
		// Each frame moves 8 px sideways and rises by lifeTimer - 10. Starting from 20 the rises
		// are 10, 9, … 1, so over ten frames the number climbs 55 px and drifts 80 px; the frame
		// that ends it is still drawn.
		switch(effectType)
		{
		case 1: // '\001'
			startX += 8;
			startY -= lifeTimer - 10;
			lifeTimer--;
			if(lifeTimer <= 10)
			{
				lifeTimer = 20;
				isActive = false;
			}
			break;

		case 0: // '\0'
		    startX -= 8;
	            startY -= lifeTimer - 10;
	            lifeTimer--;
	            if(lifeTimer <= 10)
	            {
	                lifeTimer = 20;
	                isActive = false;
	            }
		break;

		default:
			break;
		}
		g.setClip(0,0,320,240);
		// Two digits from Game.logoImage are always drawn, 15 px apart. A value of 100 to 999 adds
		// the third digit, 1000 to 9999 adds the third and fourth, and any other value shows only
		// two.
		Draw.drawFrame(Game.logoImage, startX, startY, 8, 10, bonusDigits[bonusDigit0], g);
		Draw.drawFrame(Game.logoImage, startX + 15, startY, 8, 10, bonusDigits[bonusDigit1], g);
		if(value >= 100 && value <= 999){	Draw.drawFrame(Game.logoImage, startX + 15 + 15, startY, 8, 10, bonusDigits[bonusDigit2], g);
}			
		if(value >= 1000 && value <= 9999)
		{
			Draw.drawFrame(Game.logoImage, startX + 15 + 15, startY, 8, 10, bonusDigits[bonusDigit2], g);
			Draw.drawFrame(Game.logoImage, startX + 15 + 15 + 15, startY, 8, 10, bonusDigits[bonusDigit3], g);
		}
	}

	 public final void setDamageValue(int x, int y, int value)
	{
		// Places the number 15 px left of x; for example x 100 gives numberX 85.
		numberX = x - 15;
		numberY = y;
		numberValue = value;
	}

	 public final void drawNumber(Graphics g)
	{
		// Splits numberValue into decimal digits and draws the highest at numberX, each lower
		// digit 10 px further right. For example, 347 draws 3, 4 and 7 at numberX, +10 and +20;
		// values of 1000 and above match no branch and draw nothing.
		if(numberValue >= 100 && numberValue <= 999)
		{
			digitOnes = numberValue % 10;
			digitTens = numberValue / 10 % 10;
			digitHundreds = numberValue / 100;
			Draw.drawFrame(coinIcon, numberX + 20, numberY, 8, 12, digitOnes, g);
			Draw.drawFrame(coinIcon, numberX + 10, numberY, 8, 12, digitTens, g);
			Draw.drawFrame(coinIcon, numberX, numberY, 8, 12, digitHundreds, g);
		}
		if(numberValue >= 10 && numberValue <= 99)
		{
			digitOnes = numberValue % 10;
			digitTens = numberValue / 10 % 10;
			Draw.drawFrame(coinIcon, numberX + 10, numberY, 8, 12, digitOnes, g);
			Draw.drawFrame(coinIcon, numberX, numberY, 8, 12, digitTens, g);
		}
		if(numberValue < 10) 
		{
			digitOnes = numberValue;
			Draw.drawFrame(coinIcon, numberX, numberY, 8, 12, digitOnes, g);
		}
		// Each call lifts the number 3 px, so it keeps floating up for as long as the caller draws
		// it.
		numberY = numberY - 3;
	}

	 /**
	  * Arms drawSprite with a position and digits, and makes it visible. value is shared with
	  * drawDamageNumber on this instance. moveTimer is not reset, so the slide starts from 20 only
	  * if the previous one ran to its end.
	  */
	 public final void startSlide(int x, int y, int digit0, int digit1, int digit2, int digit3, 
			int direction, int value)
	{
		slideX = x;
		slideY = y;
		slideDirection = direction;
		slideDigit0 = digit0;
		slideDigit1 = digit1;
		slideDigit2 = digit2;
		slideDigit3 = digit3;
		this.value = value;
		isVisible = true;
	}

	 public final void drawSprite(Graphics g)
	{
		if(!isVisible) 
        {	return;
}        
        g.setClip(0,0,320,240);
        // Draws bannerImage into all four corners with Sprite transforms 0 to 3 (none,
        // mirror-rotate-180, mirror, rotate-180) and anchor 20, TOP|LEFT, so the four copies are
        // mirror images of one another.
        g.drawRegion(bannerImage, 0, 0, bannerImage.getWidth(), bannerImage.getHeight(), 
                0, 320 - bannerImage.getWidth(), 0, 20);
        g.drawRegion(bannerImage, 0, 0, bannerImage.getWidth(), bannerImage.getHeight(), 
                1, 320 - bannerImage.getWidth(), 240 - bannerImage.getHeight(), 20);
        g.drawRegion(bannerImage, 0, 0, bannerImage.getWidth(), bannerImage.getHeight(), 
                2, 0, 0, 20);
        g.drawRegion(bannerImage, 0, 0, bannerImage.getWidth(), bannerImage.getHeight(), 
                3, 0, 240 - bannerImage.getHeight(), 20);
		// Drifts like drawDamageNumber and switches to large digits near the end. From moveTimer
		// 20, the eighth and ninth calls bring it to 12 and 11 and draw large. The tenth call
		// brings it to 10, clears showAlt and visibility, and draws that last frame small.
		switch(slideDirection)
		{
		case 1: // '\001'
			slideX += 8;
			slideY -= moveTimer - 10;
			moveTimer--;
			if(moveTimer <= 12) 
			{	showAlt = true;
}				
			if(moveTimer <= 10) 
			{
				showAlt = false;
				moveTimer = 20;
				isVisible = false;
			}
			break;

		case 0: // '\0'
			slideX -= 8;
			slideY -= moveTimer - 10;
			moveTimer--;
			if(moveTimer <= 12) 
			{	showAlt = true;
}				
			if(moveTimer <= 10) 
			{
				showAlt = false;
				moveTimer = 20;
				isVisible = false;
			}
			break;

		default:
			break;
		}
		g.setClip(0,0,320,240);
		// Small digits are 15 by 13 frames spaced 15 px apart; large digits are 21 by 19 frames
		// spaced 19 px apart. The digit count follows value as in drawDamageNumber.
		if(!showAlt) 
		{
			Draw.drawFrame(digitsSmall, slideX, slideY, 15, 13, slideDigits[slideDigit0], g);
			Draw.drawFrame(digitsSmall, slideX + 15, slideY, 15, 13, slideDigits[slideDigit1], g);
		if(value >= 100 && value <= 999){
				Draw.drawFrame(digitsSmall, slideX + 15 + 15, slideY, 15, 13, slideDigits[slideDigit2], g);
}			
			if(value >= 1000 && value <= 9999)
			{
				Draw.drawFrame(digitsSmall, slideX + 15 + 15, slideY, 15, 13, slideDigits[slideDigit2], g);
				Draw.drawFrame(digitsSmall, slideX + 15 + 15 + 15, slideY, 15, 13, slideDigits[slideDigit3], g);
			}
		} else 
		{
			Draw.drawFrame(digitsLarge, slideX, slideY, 21, 19, slideDigits[slideDigit0], g);
			Draw.drawFrame(digitsLarge, slideX + 19, slideY, 21, 19, slideDigits[slideDigit1], g);
		if(value >= 100 && value <= 999)
		{
			Draw.drawFrame(digitsLarge, slideX + 19 + 19, slideY, 21, 19, slideDigits[slideDigit2], g);
		}
			if(value >= 1000 && value <= 9999)
			{
				Draw.drawFrame(digitsLarge, slideX + 19 + 19, slideY, 21, 19, slideDigits[slideDigit2], g);
				Draw.drawFrame(digitsLarge, slideX + 19 + 19 + 19, slideY, 21, 19, slideDigits[slideDigit3], g);
			}
		}
	}

	/**
	 * Only draws, since the state moves in updateCounter, which should run first each frame
	 * because counting is set there. When counting is off, this resets the counter so the next run
	 * restarts from ones digit frameDelay and tens 0.
	 */
	public final void drawCounter(Graphics g)
	{
		if(!counting) 
		{
			frameTimer = 0;
			onesIndex = frameDelay;
			tensIndex = 0;
			return;
		}
		// Shows nothing until frameTimer reaches frameDelay, then draws the background and the
		// tens and ones frames 15 px apart.
		if(frameTimer >= frameDelay) 
		{
			g.drawImage(textBackground, 160, 63, 0);
			Draw.drawFrame(bonusIcons, 203, 65, 20, 20, counterDigits[tensIndex], g);
			Draw.drawFrame(bonusIcons, 218, 65, 20, 20, counterDigits[onesIndex], g);
		}
	}

	/**
	 * After a reset, the first counting call only raises frameTimer to 1 and the second lifts the
	 * ones digit from 2 to 3. frameTimer is not reset while counting, so every later call steps
	 * one more. Stepping past 9 wraps to 0 and carries into the tens.
	 */
	public final void updateCounter(boolean counting)
	{
		this.counting = counting;
		if(!this.counting)
		{	return;
}		frameTimer++;
		if(frameTimer >= frameDelay)
		{
			if(!this.counting)
			{
				return;
			}
			onesIndex++;
			if(onesIndex > 9)
			{
				onesIndex = 0;
				tensIndex++;
			}
		}
	}

	/**
	 * Stores the bonus for drawBonusText, clears isDone and applies the change to Game or
	 * GameState at once.
	 */
	public final void applyBonus(int amount, int bonusType, int bonusSubtype, boolean isGain)
	{
		this.amount = amount;
		this.bonusType = bonusType;
		this.bonusSubtype = bonusSubtype;
		isDone = false;
		this.isGain = isGain;
		// A gain to an item count is applied only if the new total stays at or below 98; otherwise
		// the whole amount is dropped rather than clamped. For example, with hpSmall at 95, +3
		// gives 98 but +5 leaves 95. Coins (type 0) and maxHp (type 13) have no cap, and types
		// outside 0 to 13 or subtypes outside 0 to 2 change nothing.
		if(this.isGain)
		{
			switch(this.bonusType)
			{
			case 0: // '\0'
				Game.coins += this.amount;
				break;

			case 1: // '\001'
				switch(this.bonusSubtype)
				{
				case 0: // '\0'
					if(GameState.hpSmall + this.amount <= 98) 
					{	GameState.hpSmall += this.amount;
}
					break;

				case 1: // '\001'
					if(GameState.hpMedium + this.amount <= 98) 
					{	GameState.hpMedium += this.amount;
}					
					break;

				case 2: // '\002'
					if(GameState.hpLarge + this.amount <= 98) 
					{	GameState.hpLarge += this.amount;
}					
					break;
				}
				break;

			case 2: // '\002'
				switch(this.bonusSubtype)
				{
				case 0: // '\0'
					if(GameState.mpSmall + this.amount <= 98) 
					{	GameState.mpSmall += this.amount;
}					
					break;

				case 1: // '\001'
					if(GameState.mpMedium + this.amount <= 98) 
					{	GameState.mpMedium += this.amount;
}					
					break;

				case 2: // '\002'
					if(GameState.mpLarge + this.amount <= 98) 
					{	GameState.mpLarge += this.amount;
}					
					break;
				}
				break;

			case 3: // '\003'
				switch(this.bonusSubtype)
				{
				case 0: // '\0'
					if(GameState.epSmall + this.amount <= 98) 
					{	GameState.epSmall += this.amount;
}					
					break;

				case 1: // '\001'
					if(GameState.epMedium + this.amount <= 98) 
					{	GameState.epMedium += this.amount;
}					
					break;

				case 2: // '\002'
					if(GameState.epLarge + this.amount <= 98) 
					{	GameState.epLarge += this.amount;
}					
					break;

				}
				break;

			case 4: // '\004'
				if(GameState.lionTails + this.amount <= 98) 
				{	GameState.lionTails += this.amount;
}				
				break;

			case 5: // '\005'
				if(GameState.batWings + this.amount <= 98) 
				{	GameState.batWings += this.amount;
}				
				break;

			case 6: // '\006'
				if(GameState.boarHides + this.amount <= 98) 
				{	GameState.boarHides += this.amount;
}				
				break;

			case 7: // '\007'
				if(GameState.returnToTownCount + this.amount <= 98) 
				{	GameState.returnToTownCount += this.amount;
}				
				break;

			case 8: // '\b'
				if(GameState.massRandomCount + this.amount <= 98) 
				{	GameState.massRandomCount += this.amount;
}				
				break;

			case 9: // '\t'
				if(GameState.deadBranches + this.amount <= 98) 
				{	GameState.deadBranches += this.amount;
}				
				break;

			case 10: // '\n'
				if(GameState.boneSkulls + this.amount <= 98) 
				{	GameState.boneSkulls += this.amount;
}				
				break;

			case 11: // '\013'
				if(GameState.dragonScales + this.amount <= 98) 
				{	GameState.dragonScales += this.amount;
}				
				break;

			case 12: // '\f'
				if(GameState.legendScales + this.amount <= 98) 
				{	GameState.legendScales += this.amount;
}				
				break;

			case 13: // '\r'
				Game.maxHp += this.amount;
				break;
			}
		} else
		{
			// A loss covers only coins and the HP, MP and EP counts (types 0 to 3) and subtracts
			// without checking, so the caller must make sure the count covers the amount. Other
			// types change nothing.
			switch(this.bonusType)
			{
			case 0: // '\0'
				Game.coins -= this.amount;
				break;

			case 1: // '\001'
				switch(this.bonusSubtype)
				{
				case 0: // '\0'
					GameState.hpSmall -= this.amount;
					break;

				case 1: // '\001'
					GameState.hpMedium -= this.amount;
					break;

				case 2: // '\002'
					GameState.hpLarge -= this.amount;
					break;
				}
				break;

			case 2: // '\002'
				switch(this.bonusSubtype)
				{
				case 0: // '\0'
					GameState.mpSmall -= this.amount;
					break;

				case 1: // '\001'
					GameState.mpMedium -= this.amount;
					break;

				case 2: // '\002'
					GameState.mpLarge -= this.amount;
					break;
				}
				break;

			case 3: // '\003'
				switch(this.bonusSubtype)
				{
				case 0: // '\0'
					GameState.epSmall -= this.amount;
					break;

				case 1: // '\001'
					GameState.epMedium -= this.amount;
					break;

				case 2: // '\002'
					GameState.epLarge -= this.amount;
					break;
				}
				break;
			}
		}
	}

	 /**
	  * Called once per frame until isDone. The string for the stored type and direction is drawn
	  * at textY, which moves by textVelocity before each draw, while the velocity falls by 2 per
	  * call.
	  */
	 public final void drawBonusText(Graphics g)
	{
		g.setClip(0,0,320,240);
		// Anchor 33 on every string is HCENTER|BOTTOM.
		g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
		// Red text.
		g.setColor(255, 0, 9);
		if(isGain)
		{
			switch(bonusType)
			{
			case 0: // '\0'
				g.drawString((new StringBuffer("v\340ng +")).append(amount).toString(), 160, textY += textVelocity, 33);
				break;

			case 1: // '\001'
				switch(bonusSubtype)
				{
				case 0: // '\0'
					g.drawString((new StringBuffer("HP nh\u1ecf +")).append(amount).toString(), 160, textY += textVelocity, 33);
					break;

				case 1: // '\001'
					g.drawString((new StringBuffer("HP trung +")).append(amount).toString(), 160, textY += textVelocity, 33);
					break;

				case 2: // '\002'
					g.drawString((new StringBuffer("HP l\u1edbn +")).append(amount).toString(), 160, textY += textVelocity, 33);
					break;
				}
				break;

			case 2: // '\002'
				switch(bonusSubtype)
				{
				case 0: // '\0'
					g.drawString((new StringBuffer("MP nh\u1ecf +")).append(amount).toString(), 160, textY += textVelocity, 33);
					break;

				case 1: // '\001'
					g.drawString((new StringBuffer("MP trung +")).append(amount).toString(), 160, textY += textVelocity, 33);
					break;

				case 2: // '\002'
					g.drawString((new StringBuffer("MP l\u1edbn +")).append(amount).toString(), 160, textY += textVelocity, 33);
					break;
				}
				break;

			case 3: // '\003'
				switch(bonusSubtype)
				{
				case 0: // '\0'
					g.drawString((new StringBuffer("EP nh\u1ecf +")).append(amount).toString(), 160, textY += textVelocity, 33);
					break;

				case 1: // '\001'
					g.drawString((new StringBuffer("EP trung +")).append(amount).toString(), 160, textY += textVelocity, 33);
					break;

				case 2: // '\002'
					g.drawString((new StringBuffer("EP l\u1edbn +")).append(amount).toString(), 160, textY += textVelocity, 33);
					break;
				}
				break;

			case 4: // '\004'
				g.drawString((new StringBuffer("+ \u0110u\364i s\u01B0 t\u1EED")).append(amount).toString(), 160, textY += textVelocity, 33);
				break;

			case 5: // '\005'
				g.drawString((new StringBuffer("+ C\341nh d\u01A1i")).append(amount).toString(), 160, textY += textVelocity, 33);
				break;

			case 6: // '\006'
				g.drawString((new StringBuffer("+ Da heo r\u1eebng hoang d\343")).append(amount).toString(), 160, textY += textVelocity, 33);
				break;

			case 7: // '\007'
				g.drawString((new StringBuffer("+ Tr\u1EDF v\u1EC1 th\u00E0nh ph\u1ED1")).append(amount).toString(), 160, textY += textVelocity, 33);
				break;

			case 8: // '\b'
				g.drawString((new StringBuffer("+ Ng\u1EABu nhi\u00EAn kh\u1ED1i l\u01B0\u1EE3ng")).append(amount).toString(), 160, textY += textVelocity, 33);
				break;

			case 9: // '\t'
				g.drawString((new StringBuffer("+ Ch\u1EBFt g\u1ED7, ng\u00E0nh")).append(amount).toString(), 160, textY += textVelocity, 33);
				break;

			case 10: // '\n'
				g.drawString((new StringBuffer("+ X\u01B0\u01A1ng r\u1ED3ng")).append(amount).toString(), 160, textY += textVelocity, 33);
				break;

			case 11: // '\013'
				g.drawString((new StringBuffer("+ Dragonscale")).append(amount).toString(), 160, textY += textVelocity, 33);
				break;

			case 12: // '\f'
				g.drawString((new StringBuffer("+ Fly Dragonscale")).append(amount).toString(), 160, textY += textVelocity, 33);
				break;

			case 13: // '\r'
				g.drawString((new StringBuffer("Thanh long c\363 th\u1EC3 l\u00E0m t\u0103ng gi\u1EDBi h\u1EA1n HP")).append(amount).toString(), 160, textY += textVelocity, 33);
				break;

			}
		} else
		{
			switch(bonusType)
			{
			case 0: // '\0'
				g.drawString((new StringBuffer("- v\340ng")).append(amount).toString(), 160, textY += textVelocity, 33);
				break;

			case 1: // '\001'
				switch(bonusSubtype)
				{
				case 0: // '\0'
					g.drawString((new StringBuffer("HP nh\u1ecf -")).append(amount).toString(), 160, textY += textVelocity, 33);
					break;

				case 1: // '\001'
					g.drawString((new StringBuffer("HP trung -")).append(amount).toString(), 160, textY += textVelocity, 33);
					break;

				case 2: // '\002'
					g.drawString((new StringBuffer("HP l\u1edbn -")).append(amount).toString(), 160, textY += textVelocity, 33);
					break;
				}
				break;

			case 2: // '\002'
				switch(bonusSubtype)
				{
				case 0: // '\0'
					g.drawString((new StringBuffer("MP nh\u1ecf -")).append(amount).toString(), 160, textY += textVelocity, 33);
					break;

				case 1: // '\001'
					g.drawString((new StringBuffer("MP trung -")).append(amount).toString(), 160, textY += textVelocity, 33);
					break;

				case 2: // '\002'
					g.drawString((new StringBuffer("MP l\u1edbn -")).append(amount).toString(), 160, textY += textVelocity, 33);
					break;
				}
				break;

			case 3: // '\003'
				switch(bonusSubtype)
				{
				case 0: // '\0'
					g.drawString((new StringBuffer("EP nh\u1ecf -")).append(amount).toString(), 160, textY += textVelocity, 33);
					break;

				case 1: // '\001'
					g.drawString((new StringBuffer("EP trung -")).append(amount).toString(), 160, textY += textVelocity, 33);
					break;

				case 2: // '\002'
					g.drawString((new StringBuffer("EP l\u1edbn -")).append(amount).toString(), 160, textY += textVelocity, 33);
					break;
				}
				break;
			}
		}
		textVelocity -= 2;
		// The limit sets how long the text runs. At -10 it ends on the fifth call, with draws at y
		// 230, 228, 224, 218 and 210; type 13 runs to -50, which takes 25 calls. A type with no
		// string still counts down and finishes, but textY stays put. applyBonus does not reset
		// textY, so a later text on this instance starts where the last one stopped.
		if(bonusType == 13) 
		{	textLimit = -50;
}		
		else 
		{	textLimit = -10;
}		if(textVelocity <= textLimit)
		{
			textVelocity = 0;
			isDone = true;
		}
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("a");
	}

	/**
	 * Nulls every static image; the draw methods cannot run again until the images are set again.
	 */
	public static void staticSuperCleaningRoutine()
	{
		digitsLarge = null;
		digitsSmall = null;
		bannerImage = null;
		bonusIcons = null;
		textBackground = null;
		panelImage = null;
		iconSheet = null;
		hpIcon = null;
		mpIcon = null;
		epIcon = null;
		coinIcon = null;
	}

	long startTime;
	public int posX;
	int posY;
	boolean isGold;
	private boolean showAlt;
	private boolean isVisible;
	/**
	 * Identity table from counter digit to bonusIcons frame, 0 to 12.
	 */
	private int counterDigits[] = {
		0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 
		10, 11, 12
	};
	/**
	 * Counts updateCounter calls since counting began; drawCounter resets it when counting stops.
	 */
	private int frameTimer;
	// Bottom edge of the bonus text: it starts 10 px above the bottom of the 240 px screen.
	private int textY = 230;
	private int amount = 0;
	/**
	 * Added to textY on each draw and then lowered by 2; a value of 0 makes a fresh text's first
	 * frame stay in place.
	 */
	private int textVelocity = 0;
	public boolean isDone;
	private int bonusType = 0;
	private int bonusSubtype = 0;
	private boolean isGain;
	/**
	 * End threshold for textVelocity, chosen from bonusType on every drawBonusText call.
	 */
	private int textLimit = -10;

}
