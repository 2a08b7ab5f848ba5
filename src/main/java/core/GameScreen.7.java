package core;

import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Layer;
import javax.microedition.lcdui.game.Sprite;

import unnamed.AnimSprite;

public final class GameScreen {

    private Graphics graphics;

    private Vector slots = new Vector();

    /** Entries shown by the bug panels. */
    private Vector bugEntries = new Vector();

    private boolean visible;

    /** True while the side panel is shown. */
    private boolean bugPanelActive;

    /** True while the tabbed panel is shown. */
    private boolean accessoryPanelActive;

    /** Currently selected tab (0 or 1). */
    private int tab;

    /** Set once the light animation has finished. */
    private boolean dialogOpen;

    private boolean confirmed;

    /** True once the main panel is ready for interaction. */
    private boolean ready;

    /** Sprite for the lighting animation. */
    private AnimSprite lightSprite;

    private Sprite digitSprite;

    private Sprite counterDigits;

    private Sprite optionSprite;

    private Sprite arrowSprite;

    private Sprite cursorSprite;

    private Sprite buttonBg1;

    private Sprite buttonBg2;

    private int screenWidth;

    private int screenHeight;

    private int originX;

    private int originY;

    private int baseX;

    private int baseY;

    private int scrollOffset;

    /** Offset added to the arrow positions. */
    private int arrowOffset;

    /** Counts frames before the light animation advances. */
    private int animTicks;

    private int holdTime;

    private int selectedValue;

    private int clickCount;

    private AnimSprite avatarLeft;

    private AnimSprite armorSlot;

    private AnimSprite avatarRight;

    private AnimSprite badgeEffect;

    private AnimSprite starSprite;

    private Sprite frameSprite;

    private Sprite selectSprite;

    private Sprite selectSprite2;

    private Image accessoryImage;

    private Image altAvatar;

    private Image rightImage;

    private Image checkImage;

    private Image cornerImageRight;

    private Image bottomIcon;

    private Image momoImage;

    private Image centerPlaceholderImage;

    private Image dressPic4;

    private Image eggPreview;

    private Image buttonBgImage;

    private Image eggHint;

    private Image altLabelIcon;

    private Image alertIcon;

    private Image dressImage;

    private Image altIcon;

    private Image hideawayImage;

    private Image categoryImage;

    private Image wordImage;

    private Image wordImage2;

    private Image brandImage;

    private Image brandImage2;

    private Sprite bottomSprite;

    private Sprite bottomSprite2;

    private int selectedIndex;

    private int bugIndex;

    private int dressIndex;

    private boolean armed;

    private boolean autoAdvance;

    private boolean animating;

    private boolean animating2;

    private boolean accessoryDone;

    private boolean centerReady;

    private int bugType;

    private int cellWidth;

    private int cellHeight;

    private int capacity;

    private int[] bugCounts;

    static int[] cardCounts = new int[21];

    /** Draws the tabbed panel (tab 0 and tab 1). */
    private void drawFullPanel() {
        if (accessoryPanelActive) {
        	drawPanel(1, 3);
        	if(ready & tab == 0) {
        		starSprite.setPosition(originX, originY);
        		starSprite.paint(graphics);
        	}
            graphics.drawImage(brandImage, (screenWidth - brandImage.getWidth()) / 2, originY + 9, 0);
    		if(!ready) {
	    		if(tab == 0) {
	    			arrowSprite.setTransform(2);
            		arrowSprite.setPosition(originX + 123 + arrowOffset, originY + 12);
            		arrowSprite.paint(graphics);    							
	    		} else {
	    			arrowSprite.setTransform(0);
            		arrowSprite.setPosition(originX + 42 - arrowOffset, originY + 12);
            		arrowSprite.paint(graphics);    							
	    		}
    		}else if(ready & tab == 1 & collectMidCards().size() > 1) {
            	if(selectedIndex == 0 & collectMidCards().size() == 2) {
            		arrowSprite.setTransform(2);
            		arrowSprite.setPosition(originX + 113 + arrowOffset, originY + 63);
            		arrowSprite.paint(graphics);    							
            	}else if(selectedIndex == 1 & collectMidCards().size() == 2){
            		arrowSprite.setTransform(0);
            		arrowSprite.setPosition(originX + 52 - arrowOffset, originY + 63);
            		arrowSprite.paint(graphics);
            	}else {       		
            		arrowSprite.setTransform(2);
            		arrowSprite.setPosition(originX + 113 + arrowOffset, originY + 63);
            		arrowSprite.paint(graphics);
            		arrowSprite.setTransform(0);
            		arrowSprite.setPosition(originX + 52 - arrowOffset, originY + 63);
            		arrowSprite.paint(graphics);            			
            	}
            }
            for (int i = 0; i < 2; i++) {
                if (tab == i) {
                	optionSprite.setFrame(0);
                } else {
                	optionSprite.setFrame(1);
                }
                optionSprite.setPosition(originX + 151 + (i << 3), originY + 11);
                optionSprite.paint(graphics);
            }
            if(tab == 0) {
            	if(selectedIndex != 3) {
            		graphics.drawImage(accessoryImage, originX + 26, originY + 41, 0);
            		graphics.drawImage(altAvatar, originX + 26 + accessoryImage.getWidth() + 2, originY + 41, 0);
            	}else if(!animating2 | !accessoryDone){
            		graphics.drawImage(altLabelIcon, originX + 26, originY + 41, 0);
            		graphics.drawImage(altAvatar, originX + 26 + altLabelIcon.getWidth() + 2, originY + 41, 0);            		
            	}
        		graphics.drawImage(rightImage, originX + 74, originY + 67, 0);
        		if(centerReady) {
        			graphics.drawImage(checkImage, originX + 9, originY + 138, 0);
        			graphics.drawImage(dressImage, originX + 9 + checkImage.getWidth() - 5, originY + 138, 0);
        		}
        		graphics.drawImage(bottomIcon, originX + 100, originY + 130, 0);	
        		if(animating2 & accessoryDone) {
        			int valueA = GameUtil.findSlot(bugType, cellWidth, cellHeight, 0, 0, capacity * 3 - 3, 0);
        			int valueB = GameUtil.findSlot(bugType, cellWidth, cellHeight, 0, 0, capacity * 3 - 3, 1);
        			graphics.drawImage(cornerImageRight, originX + 9, originY + 154, 0);
        			// 999 means no slot was found
        			if(valueA != 999 | valueB != 999) {
        				if(valueA == 999) {
        					valueA = 0;
        				}else if (valueB == 999){
        					valueB = 0;
        				}
        				if(cardCounts[valueA/5 + 8] > 0 | cardCounts[valueB/5 + 13] > 0) {
        					graphics.drawImage(alertIcon, originX + 21, originY + 170, 0);	
        				}else {
            				graphics.drawImage(altIcon, originX + 21, originY + 170, 0);	
        				}
        			}
        		}
        		for (int i = 0; i < 2; i++) {
        			if (selectedIndex == i & ready) {
        				selectSprite2.setFrame(0);
        				selectSprite2.setPosition(originX + 18 + i * 90, originY + 54);
        				selectSprite2.paint(graphics);
        			} else if((animating2 & i == 0 | accessoryDone & i == 1) & ready) {
                		frameSprite.setFrame(0);
                		frameSprite.setPosition(originX + 18 + i * 90, originY + 54);
                    	frameSprite.paint(graphics);        				
        			}else {
                		frameSprite.setFrame(1);
                		frameSprite.setPosition(originX + 18 + i * 90, originY + 54);
                    	frameSprite.paint(graphics);          				
        			}
    			}
        		if (selectedIndex == 2) {       
    				selectSprite2.setFrame(1);
    				selectSprite2.setPosition(originX + 66, originY + 97);
    				selectSprite2.paint(graphics);
    			} else if(centerReady){
    				selectSprite.setFrame(0);
    				selectSprite.paint(graphics);        				
    			}else {
    				selectSprite.setFrame(1);
    				selectSprite.paint(graphics);          				
    			}
        		if(animating2) {
        			graphics.drawImage(eggPreview, originX + 18 + (50-eggPreview.getWidth())/2, originY + 54 + (52-eggPreview.getHeight())/2, 0);
        		}
        		if(accessoryDone) {
        			graphics.drawImage(buttonBgImage, originX + 108 + (50-buttonBgImage.getWidth())/2, originY + 54 + (52-buttonBgImage.getHeight())/2, 0);
        		}
        		if(centerReady) {
        			badgeEffect.setPosition(originX + 66 + (43-badgeEffect.getWidth())/2, originY+97 + (40-badgeEffect.getHeight())/2);
        			badgeEffect.paint(graphics);      			
        		}
                if (animating) {
                	lightSprite.setPosition(originX + 18 + (50-lightSprite.getWidth())/2, originY + 54 + (52-lightSprite.getHeight())/2);
                	lightSprite.paint(graphics);
                	lightSprite.setPosition(originX + 108 + (50-lightSprite.getWidth())/2, originY + 54 + (52-lightSprite.getHeight())/2);
                	lightSprite.paint(graphics);
                	lightSprite.setPosition(originX + 66 + (43-lightSprite.getWidth())/2, originY+97 + (40-lightSprite.getHeight())/2);
                	lightSprite.paint(graphics);
                    if (++animTicks > 1) {
                    	lightSprite.advance();
                        if (lightSprite.frameIndex == 0) {
                            dialogOpen = true;
                            clickCount = 0;
                            animating = false;
                        }
                    }
                }
                if(selectedIndex == 3) {
                	bottomSprite.setPosition((screenWidth - bottomSprite.getWidth()) / 2, originY + 176);
                	bottomSprite.paint(graphics);
                	cursorSprite.setFrame(13);
                	cursorSprite.setPosition(bottomSprite.getX() + (bottomSprite.getWidth() - cursorSprite.getWidth()) / 2, bottomSprite.getY() + (bottomSprite.getHeight() - cursorSprite.getHeight()) / 2);
                }else {
                    buttonBg1.setPosition((screenWidth - buttonBg1.getWidth()) / 2, originY + 176);
                    buttonBg1.paint(graphics);
                	cursorSprite.setFrame(12);
                	cursorSprite.setPosition(buttonBg1.getX() + (buttonBg1.getWidth() - cursorSprite.getWidth()) / 2, buttonBg1.getY() + (buttonBg1.getHeight() - cursorSprite.getHeight()) / 2);                		
                }
        		cursorSprite.paint(graphics);
        	} else if(tab == 1) {    		
    			if (ready & collectMidCards().size() > 0) {	 
    				GameUtil.drawBox(graphics, originX + 63, originY + 43, 50, 52, 163, 237, 85, 1, 3);
    				graphics.drawImage(checkImage, originX + 11, originY + 150, 0);
    				if(collectMidCards().size() > 0) {
    					ItemInfo ele = (ItemInfo)collectMidCards().elementAt(selectedIndex);   
    					if(ele.type < 13) {
    						graphics.drawImage(wordImage, originX + 69, originY + 150, 0);
    						if(wordImage2 != null) {
    							graphics.drawImage(wordImage2, originX + 45, originY + 150, 0);
    						}
    					}else if(ele.type < 18) {
    						graphics.drawImage(wordImage, originX + 69, originY + 150, 0);
    						if(wordImage2 != null) {
    							graphics.drawImage(wordImage2, originX + 45, originY + 150, 0);
    						}
    					}
        				graphics.drawImage(categoryImage, (screenWidth - categoryImage.getWidth()) / 2, originY + 98, 0);
    				}
    			}
				counterDigits.setFrame(0);
				counterDigits.setPosition(originX + 22, originY + 31);
				counterDigits.paint(graphics);
    			if(collectMidCards().size() > 0) {
					ItemInfo.drawNumber(graphics, digitSprite, (selectedIndex + 1), originX + 22, originY + 28, 1, 24, true);  	
    			}else{
					ItemInfo.drawNumber(graphics, digitSprite, 0, originX + 22, originY + 28, 1, 24, true);   		
    			}
				ItemInfo.drawNumber(graphics, digitSprite, collectMidCards().size(), originX + 26, originY + 28, 1, 0, true); 
				graphics.setClip(originX + 8, originY + 27, 160, 98);
    			if (avatarLeft != null) {
    				avatarLeft.setPosition(originX + 11 + (50-avatarLeft.getWidth())/2 + scrollOffset, originY + 43 + (52-avatarLeft.getHeight())/2);
    				avatarLeft.paint(graphics);  
    			}else {
    				graphics.drawImage(accessoryImage,originX + 11 + (50-accessoryImage.getWidth())/2 + scrollOffset, originY + 43 + (52-accessoryImage.getHeight())/2, 0);
    			}
    			if (armorSlot != null) {
    				armorSlot.setPosition(originX + 63 + (50-armorSlot.getWidth())/2 + scrollOffset, originY + 43 + (52-armorSlot.getHeight())/2);
    				armorSlot.paint(graphics);
    			}else {
    				graphics.drawImage(altAvatar,originX + 63 + (50-altAvatar.getWidth())/2 + scrollOffset, originY + 43 + (52-altAvatar.getHeight())/2, 0);
    			}
    			if (avatarRight != null) {
    				avatarRight.setPosition(originX + 116 + (50-avatarRight.getWidth())/2 + scrollOffset, originY + 43 + (52-avatarRight.getHeight())/2);
    				avatarRight.paint(graphics);
    			}else {
    				graphics.drawImage(rightImage, originX + 116 + (50-rightImage.getWidth())/2 + scrollOffset, originY + 43 + (52-rightImage.getHeight())/2, 0);    
    			}
    			if(tab == 0 & scrollOffset == 0 & armed) {
    				Enemy bug = (Enemy)bugEntries.elementAt(selectedIndex);
    				if(bug.active) {
	    				graphics.drawImage(eggPreview, originX + 63 + 50 - eggPreview.getWidth(), originY + 43 + 52 - eggPreview.getHeight(), 0);
    				}
    			}
    			graphics.setClip(0, 0, screenWidth, screenHeight);
    			if (ready & collectMidCards().size() > 0) {	     				
    				buttonBg2.setPosition((screenWidth - buttonBg2.getWidth()) / 2, originY + 176);
    				buttonBg2.paint(graphics);
    				cursorSprite.setFrame(11);
    				cursorSprite.setPosition(buttonBg2.getX() + (buttonBg2.getWidth() - cursorSprite.getWidth()) / 2, buttonBg2.getY() + (buttonBg2.getHeight() - cursorSprite.getHeight()) / 2);
    				cursorSprite.paint(graphics);
    			} else {
					buttonBg1.setPosition((screenWidth - buttonBg1.getWidth()) / 2, originY + 176);
					buttonBg1.paint(graphics);
					cursorSprite.setFrame(10);
					cursorSprite.setPosition(buttonBg1.getX() + (buttonBg1.getWidth() - cursorSprite.getWidth()) / 2, buttonBg1.getY() + (buttonBg1.getHeight() - cursorSprite.getHeight()) / 2);
					cursorSprite.paint(graphics);
    			}	
        	}
    	}
    }

    /** Draws the small panel listing the collected units. */
    private void drawLeftPanel() {
        if (accessoryPanelActive & (armed|autoAdvance)) {
        	drawSmallPanel(1, 3);
            graphics.drawImage(brandImage2, (screenWidth - brandImage2.getWidth()) / 2, baseY + 9, 0);
            if(armed) {
                if(collectUnits().size() > 0) {
                	ItemInfo.drawNumber(graphics, digitSprite, (bugIndex + 1), baseX + 22, baseY + 28, 1, 24, true);  	
                }else {
                	ItemInfo.drawNumber(graphics, digitSprite, 0, baseX + 22, baseY + 28, 1, 24, true);   		
                }
                if(collectUnits().size() > 0) {
                	Token bug = (Token)collectUnits().elementAt(bugIndex);
                	ItemInfo.drawNumber(graphics, digitSprite, bugCounts[bug.value], baseX + 94, baseY + 100, 1, 17, true); 
                	graphics.drawImage(eggHint, (screenWidth - eggHint.getWidth()) / 2, baseY + 99, 0);
                }
            }else if(autoAdvance) {
                if(collectUnits().size() > 0) {
                	ItemInfo.drawNumber(graphics, digitSprite, (dressIndex + 1), baseX + 22, baseY + 28, 1, 24, true);  	
                }else {
                	ItemInfo.drawNumber(graphics, digitSprite, 0, baseX + 22, baseY + 28, 1, 24, true);   		
                }
                if(collectUnits().size() > 0) {
                	Token ele = (Token)collectUnits().elementAt(dressIndex);
                	ItemInfo.drawNumber(graphics, digitSprite, bugCounts[ele.value], baseX + 94, baseY + 100, 1, 17, true); 
                	graphics.drawImage(eggHint, (screenWidth - eggHint.getWidth()) / 2, baseY + 99, 0);
                }
            }
			ItemInfo.drawNumber(graphics, digitSprite, collectUnits().size(), baseX + 26, baseY + 28, 1, 0, true); 

            if(collectUnits().size() > 1) {
                if((armed & bugIndex == 0 & collectUnits().size() == 2) | (autoAdvance & dressIndex == 0 & collectUnits().size() == 2)) {
	        		arrowSprite.setTransform(2);
	        		arrowSprite.setPosition(baseX + 113 + arrowOffset, baseY + 63);
	        		arrowSprite.paint(graphics);    							
	        	}else if((armed & bugIndex == 1 & collectUnits().size() == 2) | (autoAdvance & dressIndex == 1 & collectUnits().size() == 2)){
	        		arrowSprite.setTransform(0);
	        		arrowSprite.setPosition(baseX + 52 - arrowOffset, baseY + 63);
	        		arrowSprite.paint(graphics);
	        	}else {
	        		arrowSprite.setTransform(2);
	        		arrowSprite.setPosition(baseX + 113 + arrowOffset, baseY + 63);
	        		arrowSprite.paint(graphics);
	        		arrowSprite.setTransform(0);
	        		arrowSprite.setPosition(baseX + 52 - arrowOffset, baseY + 63);
	        		arrowSprite.paint(graphics);	        		
	        	}
            }
			graphics.setClip(baseX + 8, baseY + 27, 160, 92);
			if (avatarLeft != null) {
				avatarLeft.setPosition(baseX + 10 + (50-avatarLeft.getWidth())/2 + scrollOffset, baseY + 43 + (52-avatarLeft.getHeight())/2);
				avatarLeft.paint(graphics);  
			}else {
				graphics.drawImage(momoImage,baseX + 10 + (50-momoImage.getWidth())/2 + scrollOffset, baseY + 43 + (52-momoImage.getHeight())/2, 0);
			}
			if (armorSlot != null) {
				armorSlot.setPosition(baseX + 62 + (50-armorSlot.getWidth())/2 + scrollOffset, baseY + 43 + (52-armorSlot.getHeight())/2);
				armorSlot.paint(graphics);
			}else {
				graphics.drawImage(centerPlaceholderImage,baseX + 62 + (50-centerPlaceholderImage.getWidth())/2 + scrollOffset, baseY + 43 + (52-centerPlaceholderImage.getHeight())/2, 0);
			}
			if (avatarRight != null) {
				avatarRight.setPosition(baseX + 112 + (50-avatarRight.getWidth())/2 + scrollOffset, baseY + 43 + (52-avatarRight.getHeight())/2);
				avatarRight.paint(graphics);
			}else {
				graphics.drawImage(dressPic4, baseX + 112 + (50-dressPic4.getWidth())/2 + scrollOffset, baseY + 43 + (52-dressPic4.getHeight())/2, 0);    
			}
			graphics.setClip(0, 0, screenWidth, screenHeight);	     
        	bottomSprite2.setPosition((screenWidth - bottomSprite2.getWidth())/2, baseY + 127);
        	bottomSprite2.paint(graphics);
            if(collectUnits().size() > 0) {
            	cursorSprite.setFrame(1);
            }else {
            	cursorSprite.setFrame(3);
            }
            cursorSprite.setPosition(bottomSprite2.getX() + (bottomSprite2.getWidth() - cursorSprite.getWidth()) / 2, bottomSprite2.getY() + (bottomSprite2.getHeight() - cursorSprite.getHeight()) / 2);
            cursorSprite.paint(graphics);
        }
    }

    /** Draws the small panel listing the bug entries. */
    private void drawSidePanel() {
        if (bugPanelActive & armed) {
        	drawSmallPanel(1, 0);
            graphics.drawImage(brandImage2, (screenWidth - brandImage2.getWidth()) / 2, baseY + 9, 0);
            if(bugEntries.size() > 0) {
	        	ItemInfo.drawNumber(graphics, digitSprite, (bugIndex + 1), baseX + 22, baseY + 28, 1, 24, true);  	
            }else{
	        	ItemInfo.drawNumber(graphics, digitSprite, 0, baseX + 22, baseY + 28, 1, 24, true);   		
            }
        	ItemInfo.drawNumber(graphics, digitSprite, bugEntries.size(), baseX + 26, baseY + 28, 1, 0, true); 
            if(bugEntries.size() > 1) {
	        	if(bugIndex == 0 & bugEntries.size() == 2) {
	        		arrowSprite.setTransform(2);
	        		arrowSprite.setPosition(baseX + 113 + arrowOffset, baseY + 63);
	        		arrowSprite.paint(graphics);    							
	        	}else if(bugIndex == 1 & bugEntries.size() == 2){
	        		arrowSprite.setTransform(0);
	        		arrowSprite.setPosition(baseX + 52 - arrowOffset, baseY + 63);
	        		arrowSprite.paint(graphics);
	        	}else {
	        		arrowSprite.setTransform(2);
	        		arrowSprite.setPosition(baseX + 113 + arrowOffset, baseY + 63);
	        		arrowSprite.paint(graphics);
	        		arrowSprite.setTransform(0);
	        		arrowSprite.setPosition(baseX + 52 - arrowOffset, baseY + 63);
	        		arrowSprite.paint(graphics);	        		
	        	}
            }
			graphics.setClip(baseX + 8, baseY + 27, 160, 92);
			if (avatarLeft != null) {
				avatarLeft.setPosition(baseX + 10 + (50-avatarLeft.getWidth())/2 + scrollOffset, baseY + 43 + (52-avatarLeft.getHeight())/2);
				avatarLeft.paint(graphics);  
			}else {
				graphics.drawImage(centerPlaceholderImage,baseX + 10 + (50-centerPlaceholderImage.getWidth())/2 + scrollOffset, baseY + 43 + (52-centerPlaceholderImage.getHeight())/2, 0);
			}
			if (armorSlot != null) {
				armorSlot.setPosition(baseX + 62 + (50-armorSlot.getWidth())/2 + scrollOffset, baseY + 43 + (52-armorSlot.getHeight())/2);
				armorSlot.paint(graphics);
				Enemy bug = (Enemy)bugEntries.elementAt(bugIndex);
				if(bug.level != 99 & scrollOffset == 0) {
					graphics.drawImage(cornerImageRight, baseX + 54, baseY + 98, 0);		
					graphics.drawImage(dressImage, baseX + 90, baseY + 98, 0);					
				}
				if(bug.active & scrollOffset == 0) {
	    			graphics.drawImage(hideawayImage, baseX + 63 + 50 - hideawayImage.getWidth(), baseY + 43 + 52 - hideawayImage.getHeight(), 0);
				}
			}else {
				graphics.drawImage(dressPic4,baseX + 62 + (50-dressPic4.getWidth())/2 + scrollOffset, baseY + 43 + (52-dressPic4.getHeight())/2, 0);
			}
			if (avatarRight != null) {
				avatarRight.setPosition(baseX + 112 + (50-avatarRight.getWidth())/2 + scrollOffset, baseY + 43 + (52-avatarRight.getHeight())/2);
				avatarRight.paint(graphics);
			}else {
				graphics.drawImage(eggPreview, baseX + 112 + (50-eggPreview.getWidth())/2 + scrollOffset, baseY + 43 + (52-eggPreview.getHeight())/2, 0);    
			}
			graphics.setClip(0, 0, screenWidth, screenHeight);	     
        	bottomSprite.setPosition((screenWidth - bottomSprite.getWidth())/2, baseY + 127);
        	bottomSprite.paint(graphics);
            if(bugEntries.size() > 0) {
            	cursorSprite.setFrame(1);
            }else {
            	cursorSprite.setFrame(3);
            }
            cursorSprite.setPosition(bottomSprite.getX() + (bottomSprite.getWidth() - cursorSprite.getWidth()) / 2, bottomSprite.getY() + (bottomSprite.getHeight() - cursorSprite.getHeight()) / 2);
            cursorSprite.paint(graphics);
        }
    }
}
