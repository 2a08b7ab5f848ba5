package core;
import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import unnamed.AnimSprite;

public final class CollectionPanel {

   
    private Graphics graphics;
    private Vector slots = new Vector();
    private Vector bugEntries = new Vector();
    private Vector pending = new Vector();
    private Vector accEntries;
    private boolean attacking;
    private boolean bugPanelActive;
    private boolean accessoryPanelActive;
    private int tab;
    private boolean paused2; 
    private boolean active2;
    private boolean ready;
    private AnimSprite avatarLeft;      
    private AnimSprite armorSlot;     
    private AnimSprite avatarRight; 
    private Image accessoryImage;
    private Image altAvatar; 
    private Image rightImage;    
    private Image momoImage;
    private Image centerPlaceholderImage;
    private Image dressPic4;
    private Image eggPreview; 
    private Image dressImage;   
    private Image categoryImage;         
    private Image bannerRight;           
    private Image wordImage;            
    private Image wordImage2;            
    private int selectedIndex;
    private int itemIndex;
    private int bugIndex2;
    private int dressIndex;           
    private boolean armed;         
    private boolean autoAdvance;  
    private boolean bonusMode;
    private int bugType;            
    private int[] bugIds;
    private int[] hintIds;

    private void loadPreviews() {
      
        avatarLeft = null;
        armorSlot = null;
        avatarRight = null;

        if (accessoryPanelActive & (armed | autoAdvance)) {

            // 蛋
            momoImage = null;
            centerPlaceholderImage = null;
            dressPic4 = null;

            if (armed) {

                if (bugIndex2 - 1 >= 0) {

                    Token token1 = (Token) collectUnits().elementAt(bugIndex2 - 1);
                    momoImage = GameUtil.loadImage("/images/egg/egg" + token1.value + ".png");
                } else if (collectUnits().size() > 2) {

                    Token token1 = (Token) collectUnits().elementAt(collectUnits().size() - 1);
                    momoImage = GameUtil.loadImage("/images/egg/egg" + token1.value + ".png");
                } else {
                    momoImage = GameUtil.loadImage("/images/empty.png");
                }

                if (collectUnits().size() > 0) {

                    Token token1 = (Token) collectUnits().elementAt(bugIndex2);
                    centerPlaceholderImage = GameUtil.loadImage("/images/egg/egg" + token1.value + ".png");

                } else {
                    centerPlaceholderImage = GameUtil.loadImage("/images/empty.png");
                }

                if (bugIndex2 + 1 < collectUnits().size()) {

                    Token token1 = (Token) collectUnits().elementAt(bugIndex2 + 1);
                    dressPic4 = GameUtil.loadImage("/images/egg/egg" + token1.value + ".png");

                } else if (collectUnits().size() > 2) {

                    Token token1 = (Token) collectUnits().elementAt(0);
                    dressPic4 = GameUtil.loadImage("/images/egg/egg" + token1.value + ".png");

                } else {
                    dressPic4 = GameUtil.loadImage("/images/empty.png");
                }

            } else if (autoAdvance) {
 
                if (dressIndex - 1 >= 0) {
                    Token token2 = (Token) collectUnits().elementAt(dressIndex - 1);
                    momoImage = GameUtil.loadImage("/images/egg/egg" + token2.value + ".png");
                } else if (collectUnits().size() > 2) {

                    Token token2 = (Token) collectUnits().elementAt(collectUnits().size() - 1);
                    momoImage = GameUtil.loadImage("/images/egg/egg" + token2.value + ".png");

                } else {
                    momoImage = GameUtil.loadImage("/images/empty.png");
                }

                if (collectUnits().size() > 0) {
                    Token token2 = (Token) collectUnits().elementAt(dressIndex);
                    centerPlaceholderImage = GameUtil.loadImage("/images/egg/egg" + token2.value + ".png");

                } else {
                    centerPlaceholderImage = GameUtil.loadImage("/images/empty.png");
                }

                if (dressIndex + 1 < collectUnits().size()) {

                    Token token2 = (Token) collectUnits().elementAt(dressIndex + 1);
                    dressPic4 = GameUtil.loadImage("/images/egg/egg" + token2.value + ".png");


                } else if (collectUnits().size() > 2) {
                    Token token2 = (Token) collectUnits().elementAt(0);
                    dressPic4 = GameUtil.loadImage("/images/egg/egg" + token2.value + ".png");

                } else {
                    dressPic4 = GameUtil.loadImage("/images/empty.png");
                }

            }
        } else if (accessoryPanelActive & bonusMode) {

            // 道具
            momoImage = null;
            centerPlaceholderImage = null;
            dressPic4 = null;

            if (itemIndex - 1 >= 0) {

                ValueHolder holder1 = (ValueHolder) collectLastCards().elementAt(itemIndex - 1);
                avatarLeft = AnimSprite.create("item" + (holder1.value + 1), "/newsprite/");
  
            } else if (collectLastCards().size() > 2) {
                ValueHolder holder1 = (ValueHolder) collectLastCards().elementAt(collectLastCards().size() - 1);
                avatarLeft = AnimSprite.create("item" + (holder1.value + 1), "/newsprite/");
                   
            } else {
                momoImage = GameUtil.loadImage("/images/empty.png");
            }

            if (collectLastCards().size() > 0) {

                ValueHolder holder1 = (ValueHolder) collectLastCards().elementAt(itemIndex);
                armorSlot = AnimSprite.create("item" + (holder1.value + 1), "/newsprite/");

            } else {
                centerPlaceholderImage = GameUtil.loadImage("/images/empty.png");
            }

            if (itemIndex + 1 < collectLastCards().size()) {

                ValueHolder holder1 = (ValueHolder) collectLastCards().elementAt(itemIndex + 1);
                avatarRight = AnimSprite.create("item" + (holder1.value + 1), "/newsprite/");   
            } else if (collectLastCards().size() > 2) {

                ValueHolder holder1 = (ValueHolder) collectLastCards().elementAt(0);
                avatarRight = AnimSprite.create("item" + (holder1.value + 1), "/newsprite/");
  
            } else {
                dressPic4 = GameUtil.loadImage("/images/empty.png");
            }

        } 
        
        // 怪物
        else if (bugPanelActive & armed) {

            centerPlaceholderImage = null;
            dressPic4 = null;
            eggPreview = null;
            dressImage = null;

            if (bugIndex2 - 1 >= 0) {
                Enemy enemy1 = (Enemy) bugEntries.elementAt(bugIndex2 - 1);
                 avatarLeft = AnimSprite.create("store" + (enemy1.type), "/newsprite/");
           
                } 
                else if (bugEntries.size() > 2) {

                Enemy enemy1 = (Enemy) bugEntries.elementAt(bugEntries.size() - 1);
                avatarLeft = AnimSprite.create("store" + (enemy1.type), "/newsprite/");
                } 
                else {
                    centerPlaceholderImage = GameUtil.loadImage("/images/empty.png");
                }

                if (bugEntries.size() > 0) {

                Enemy enemy1 = (Enemy) bugEntries.elementAt(bugIndex2);
                 armorSlot = AnimSprite.create("store" + (enemy1.type), "/newsprite/");

                    if (enemy1.level != 99) {
                        dressImage = GameUtil.loadImage("/images/acc/dress" + enemy1.level + ".png");
                    }

                } 
                else {
                dressPic4 = GameUtil.loadImage("/images/empty.png");
                }

            if (bugIndex2 + 1 < bugEntries.size()) {

                Enemy enemy1 = (Enemy) bugEntries.elementAt(bugIndex2 + 1);
                avatarRight = AnimSprite.create("store" + (enemy1.type), "/newsprite/");
   
            } else if (bugEntries.size() > 2) {
                Enemy enemy1 = (Enemy) bugEntries.elementAt(0);
                avatarRight = AnimSprite.create("store" + (enemy1.type), "/newsprite/");
   
            } else {
                eggPreview = GameUtil.loadImage("/images/empty.png");
            }
            
        }
        // 配饰
        else if (bugPanelActive & autoAdvance) {

            centerPlaceholderImage = null;
            dressPic4 = null;
            eggPreview = null;

            if (dressIndex > accEntries.size() - 1) {
                dressIndex = 0;
            }

            if (dressIndex - 1 >= 0) {

                IntRecord iR = (IntRecord) accEntries.elementAt(dressIndex - 1);
                centerPlaceholderImage = GameUtil.loadImage("/images/acc/dress_pic" + iR.value + ".png");
                
            } else if (accEntries.size() > 2) {

                IntRecord iR = (IntRecord) accEntries.elementAt(accEntries.size() - 1);
                centerPlaceholderImage = GameUtil.loadImage("/images/acc/dress_pic" + iR.value + ".png");

            } else {
                centerPlaceholderImage = GameUtil.loadImage("/images/empty.png");
            }

            if (accEntries.size() > 0) {

                IntRecord iR = (IntRecord) accEntries.elementAt(dressIndex);
                dressPic4 = GameUtil.loadImage("/images/acc/dress_pic" + iR.value + ".png");

            } else {
                dressPic4 = GameUtil.loadImage("/images/empty.png");
            }

            if (dressIndex + 1 < accEntries.size()) {

                IntRecord iR = (IntRecord) accEntries.elementAt(dressIndex + 1);
                eggPreview = GameUtil.loadImage("/images/acc/dress_pic" + iR.value + ".png");
  
            } else if (accEntries.size() > 2) {
                IntRecord iR = (IntRecord) accEntries.elementAt(0);
                eggPreview = GameUtil.loadImage("/images/acc/dress_pic" + iR.value + ".png");

            } else {
                eggPreview = GameUtil.loadImage("/images/empty.png");
            }
    
        }

    }

    private void loadModeImages() {

        accessoryImage = null;
        altAvatar = null;
        rightImage = null;
        categoryImage = null;
        bannerRight = null;
        wordImage = null;
        wordImage2 = null;

        avatarLeft = null;
        armorSlot = null;
        avatarRight = null;

        String spriteName2;

        switch (tab) {

            case 0: // 怪物

                centerPlaceholderImage = null;
                dressPic4 = null;

                if (selectedIndex - 1 >= 0) {
                    spriteName2 = "store" + bugIds[selectedIndex - 1];
                    avatarLeft = AnimSprite.create(spriteName2,"/newsprite/");
     
                } else if (selectedIndex == 0) {
                    spriteName2 = "store22";
                    avatarLeft = AnimSprite.create(spriteName2,"/newsprite/"); 
     
                } else {
                    accessoryImage = GameUtil.loadImage("/images/empty.png");
                }

                spriteName2 = "store" + bugIds[selectedIndex];
                armorSlot = AnimSprite.create(spriteName2, "/newsprite/");

                if (selectedIndex + 1 < 19) {
                    spriteName2 = "store" + bugIds[selectedIndex + 1];
                    avatarRight = AnimSprite.create(spriteName2,"/newsprite/");
 
                } else if (selectedIndex == 18) {
                    spriteName2 = "store0";
                    avatarRight = AnimSprite.create(spriteName2,"/newsprite/");

                } else {
                    rightImage = GameUtil.loadImage("/images/empty.png");
                }

                
                if (selectedIndex < 4) {
                    categoryImage = GameUtil.loadImage("/images/bug/cate_a1.png");
                } else if ((selectedIndex > 3) & (selectedIndex < 8)) {
                    categoryImage = GameUtil.loadImage("/images/bug/cate_a2.png");
                } else if ((selectedIndex > 7) & (selectedIndex < 12)) {
                    categoryImage = GameUtil.loadImage("/images/bug/cate_a3.png");
                } else if ((selectedIndex > 11) & (selectedIndex < 16)) {
                    categoryImage = GameUtil.loadImage("/images/bug/cate_a4.png");
                } else if ((selectedIndex > 15) & (selectedIndex < 19)) {
                    categoryImage = GameUtil.loadImage("/images/bug/cate_a5.png");
                }
                
                bannerRight = GameUtil.loadImage("/images/bug/orga" + bugIds[selectedIndex] + ".png");
                centerPlaceholderImage = GameUtil.loadImage("/images/information/hint" + hintIds[bugIds[selectedIndex]] + ".png");

                switch (selectedIndex / 4) {

                    case 0:
                        dressPic4 = GameUtil.loadImage("/images/egg/egg0.png");
                        break;
                    case 1:
                        dressPic4 = GameUtil.loadImage("/images/egg/egg6.png");
                        break;
                    case 2:
                        dressPic4 = GameUtil.loadImage("/images/egg/egg12.png");
                        break;
                    case 3:
                        dressPic4 = GameUtil.loadImage("/images/egg/egg18.png");
                        break;
                    case 4:
                        dressPic4 = GameUtil.loadImage("/images/egg/egg24.png");
                        break;
                }
                
                break;

            case 1: // 配饰
            
                if (selectedIndex - 1 >= 0) {
                    accessoryImage = GameUtil.loadImage("/images/acc/dress_pic" + (selectedIndex - 1) + ".png");
                } else if (selectedIndex == 0) {
                    accessoryImage = GameUtil.loadImage("/images/acc/dress_pic24.png");
                } else {
                    accessoryImage = GameUtil.loadImage("/images/empty.png");
                }

                altAvatar = GameUtil.loadImage("/images/acc/dress_pic" + selectedIndex + ".png");

                if (selectedIndex + 1 < 25) {
                    rightImage = GameUtil.loadImage("/images/acc/dress_pic" + (selectedIndex + 1) + ".png");
                } else if (selectedIndex == 24) {
                    rightImage = GameUtil.loadImage("/images/acc/dress_pic0.png");
                } else {
                    rightImage = GameUtil.loadImage("/images/empty.png");
                }

               
                categoryImage = GameUtil.loadImage("/images/acc/dress" + selectedIndex + ".png");

                if (selectedIndex != 24) {
                    wordImage = GameUtil.loadImage("/images/acc/dress_word" + (selectedIndex / 5) + ".png");
                    wordImage2 = GameUtil.loadImage("/images/acc/dress_" + selectedIndex + ".png");
                } else {
                    wordImage = GameUtil.loadImage("/images/acc/dress_word5.png");
                }

                break;

            case 2: // 道具

                if (selectedIndex - 1 >= 0) {
                    spriteName2 = "item" + selectedIndex;
                    avatarLeft = AnimSprite.create(spriteName2, "/newsprite/");
    
                } else if (selectedIndex == 0) {
                    spriteName2 = "item21";
                    avatarLeft = AnimSprite.create(spriteName2, "/newsprite/");
   
                } else {
                    accessoryImage = GameUtil.loadImage("/images/empty.png");
                }

                spriteName2 = "item" + (selectedIndex + 1);
                armorSlot = AnimSprite.create(spriteName2, "/newsprite/");

                if (selectedIndex + 1 < 21) {
                    spriteName2 = "item" + (selectedIndex + 2);
                    avatarRight = AnimSprite.create(spriteName2, "/newsprite/");
         
                } else if (selectedIndex == 20) {
                    spriteName2 = "item1";
                    avatarRight = AnimSprite.create(spriteName2, "/newsprite/");
        
                } else {
                    rightImage = GameUtil.loadImage("/images/empty.png");
                }

     
                categoryImage = GameUtil.loadImage("/images/goods/item" + selectedIndex + ".png");

                if (selectedIndex < 3) {
                    wordImage = GameUtil.loadImage("/images/goods/item_word0.png");
                    wordImage2 = GameUtil.loadImage("/images/goods/item_word_" + (selectedIndex + 1) + ".png");

                } else if (selectedIndex < 5) {
                    wordImage = GameUtil.loadImage("/images/goods/item_word1.png");
                } else if (selectedIndex < 8) {
                    wordImage = GameUtil.loadImage("/images/goods/item_word2.png");
                } 
                else if (selectedIndex < 13) {
                    wordImage = GameUtil.loadImage("/images/goods/item_word3.png");
                    wordImage2 = GameUtil.loadImage("/images/goods/item_word3a.png");

                } else if (selectedIndex < 18) {
                    wordImage = GameUtil.loadImage("/images/goods/item_word3.png");
                    wordImage2 = GameUtil.loadImage("/images/goods/item_word3b.png");

                } else if (selectedIndex < 21) {
                    wordImage = GameUtil.loadImage("/images/goods/item_word4.png");
                    wordImage2 = GameUtil.loadImage("/images/goods/item_word_" + (selectedIndex - 17) + ".png");
                }

            break;

        }

    }

    private void loadCurrentItems() {

        accessoryImage = null;
        altAvatar = null;
        rightImage = null;
        categoryImage = null;
        bannerRight = null;
        wordImage = null;
        wordImage2 = null;

        avatarLeft = null;
        armorSlot = null;
        avatarRight = null;
        
        
        String spriteName2;

        switch (tab) {

            case 0: // 怪物

                centerPlaceholderImage = null;
                dressPic4 = null;

                if (selectedIndex - 1 >= 0) {
                    Enemy enemy1 = (Enemy) bugEntries.elementAt(selectedIndex - 1);
                    
                    spriteName2 = "store" + (enemy1.type);
                    avatarLeft = AnimSprite.create(spriteName2, "/newsprite/");
     
                } else if (bugEntries.size() > 2) {
                    Enemy enemy1 = (Enemy) bugEntries.elementAt(bugEntries.size() - 1);
                 
                    spriteName2 = "store" + (enemy1.type);
                    avatarLeft = AnimSprite.create(spriteName2, "/newsprite/");

                } else {
                    accessoryImage = GameUtil.loadImage("/images/empty.png");
                }

                if (bugEntries.size() > 0) {

                    Enemy enemy1 = (Enemy) bugEntries.elementAt(selectedIndex);

                    spriteName2 = "store" + (enemy1.type);
                    armorSlot = AnimSprite.create(spriteName2, "/newsprite/");
                    categoryImage = GameUtil.loadImage("/images/bug/cate_a" + (enemy1.type / 5 + 1) + ".png");
                    bannerRight = GameUtil.loadImage("/images/bug/orga" + enemy1.type + ".png");
                    centerPlaceholderImage = GameUtil.loadImage("/images/information/hint" + hintIds[enemy1.type] + ".png");

                    if (enemy1.level != 99) {
                        dressPic4 = GameUtil.loadImage("/images/acc/dress_pic" + enemy1.level + ".png");
                    }

                } else {
                    altAvatar = GameUtil.loadImage("/images/empty.png");
                }

                if (selectedIndex + 1 < bugEntries.size()) {
                    Enemy enemy1 = (Enemy) bugEntries.elementAt(selectedIndex + 1);
               
                    spriteName2 = "store" + (enemy1.type);
                    avatarRight = AnimSprite.create(spriteName2, "/newsprite/");
 
                } else if (bugEntries.size() > 2) {
                    Enemy enemy1 = (Enemy) bugEntries.elementAt(0);
             
                    spriteName2 = "store" + (enemy1.type);
                    avatarRight = AnimSprite.create(spriteName2, "/newsprite/");

                } else {
                    rightImage = GameUtil.loadImage("/images/empty.png");
                }
                
                break;

            case 1: // 配饰

                if (selectedIndex - 1 >= 0) {

                    IntRecord iR = (IntRecord) accEntries.elementAt(selectedIndex - 1);
                    accessoryImage = GameUtil.loadImage("/images/acc/dress_pic" + iR.value + ".png");
    
                } else if (accEntries.size() > 2) {

                    IntRecord iR = (IntRecord) accEntries.elementAt(accEntries.size() - 1);
                    accessoryImage = GameUtil.loadImage("/images/acc/dress_pic" + iR.value + ".png");

                } else {
                    accessoryImage = GameUtil.loadImage("/images/empty.png");
                }

                if (accEntries.size() > 0) {

                    IntRecord iR = (IntRecord) accEntries.elementAt(selectedIndex);
                    altAvatar = GameUtil.loadImage("/images/acc/dress_pic" + iR.value + ".png");
         
                    categoryImage = GameUtil.loadImage("/images/acc/dress" + iR.value + ".png");
                    if (iR.value != 24) {
                        wordImage = GameUtil.loadImage("/images/acc/dress_word" + (iR.value / 5) + ".png");
                        wordImage2 = GameUtil.loadImage("/images/acc/dress_" + iR.value + ".png");
                    } else {
                        wordImage = GameUtil.loadImage("/images/acc/dress_word5.png");
                    }

                } else {
                    altAvatar = GameUtil.loadImage("/images/empty.png");
                }

                if (selectedIndex + 1 < accEntries.size()) {
                    IntRecord iR = (IntRecord) accEntries.elementAt(selectedIndex + 1);
                    rightImage = GameUtil.loadImage("/images/acc/dress_pic" + iR.value + ".png");
    
                } else if (accEntries.size() > 2) {
                    IntRecord iR = (IntRecord) accEntries.elementAt(0);
                    rightImage = GameUtil.loadImage("/images/acc/dress_pic" + iR.value + ".png");

                } else {
                    rightImage = GameUtil.loadImage("/images/empty.png");
                }
                break;

            case 2: // 道具

                if (selectedIndex - 1 >= 0) {
                    ItemInfo itemInfo1 = (ItemInfo) collectCards().elementAt(selectedIndex - 1);

                    spriteName2 = "item" + (itemInfo1.value + 1);
                    avatarLeft = AnimSprite.create(spriteName2, "/newsprite/");
    
                } else if (collectCards().size() > 2) {
                    ItemInfo itemInfo1 = (ItemInfo) collectCards().elementAt(collectCards().size() - 1);
       
                    spriteName2 = "item" + (itemInfo1.value + 1);
                    avatarLeft = AnimSprite.create(spriteName2, "/newsprite/");
                    
                } else {
                    accessoryImage = GameUtil.loadImage("/images/empty.png");
                }

                if (collectCards().size() > 0) {

                    ItemInfo itemInfo1 = (ItemInfo) collectCards().elementAt(selectedIndex);
                    spriteName2 = "item" + (itemInfo1.value + 1);
                    armorSlot = AnimSprite.create(spriteName2, "/newsprite/");
              
                    categoryImage = GameUtil.loadImage("/images/goods/item" + itemInfo1.value + ".png");

                    if (itemInfo1.value < 3) {
                        wordImage = GameUtil.loadImage("/images/goods/item_word0.png");
                        wordImage2 = GameUtil.loadImage("/images/goods/item_word_" + (itemInfo1.value + 1) + ".png");
                
                    } 
                    else if (itemInfo1.value < 5) {
                        wordImage = GameUtil.loadImage("/images/goods/item_word1.png");

                    } 
                    else if (itemInfo1.value < 8) {
                        wordImage = GameUtil.loadImage("/images/goods/item_word2.png");
                    }
                    else if (itemInfo1.value < 13) {
                        wordImage = GameUtil.loadImage("/images/goods/item_word3.png");
                        wordImage2 = GameUtil.loadImage("/images/goods/item_word3a.png");

                    } 
                    else if (itemInfo1.value < 18) {
                        wordImage = GameUtil.loadImage("/images/goods/item_word3.png");
                        wordImage2 = GameUtil.loadImage("/images/goods/item_word3b.png");

                    } 
                    else if (itemInfo1.value < 21) {
                        wordImage = GameUtil.loadImage("/images/goods/item_word4.png");
                        wordImage2 = GameUtil.loadImage("/images/goods/item_word_" + (itemInfo1.value - 17) + ".png");
                    }

                } else {
                    altAvatar = GameUtil.loadImage("/images/empty.png");
                }

                if (selectedIndex + 1 < collectCards().size()) {

                    ItemInfo itemInfo1 = (ItemInfo) collectCards().elementAt(selectedIndex + 1);
                  
                    spriteName2 = "item" + (itemInfo1.value + 1);
                    avatarRight = AnimSprite.create(spriteName2, "/newsprite/");

                } else if (collectCards().size() > 2) {

                    ItemInfo itemInfo1 = (ItemInfo) collectCards().elementAt(0);               
                    spriteName2 = "item" + (itemInfo1.value + 1);
                    avatarRight = AnimSprite.create(spriteName2, "/newsprite/");

                } else {
                    rightImage = GameUtil.loadImage("/images/empty.png");
                }

                break;

            case 3: // 蛋

                if (selectedIndex - 1 >= 0) {
                   
                    Token token1 = (Token) collectUnits().elementAt(selectedIndex - 1);        
                    accessoryImage = GameUtil.loadImage("/images/egg/egg" + token1.value + ".png");
 
                } else if (collectUnits().size() > 2) {
 
                    Token token1 = (Token) collectUnits().elementAt(collectUnits().size() - 1);
                    accessoryImage = GameUtil.loadImage("/images/egg/egg" + token1.value + ".png");

                } else {
                    accessoryImage = GameUtil.loadImage("/images/empty.png");
                }

                if (collectUnits().size() > 0) {

                    Token token1 = (Token) collectUnits().elementAt(selectedIndex);
                    altAvatar = GameUtil.loadImage("/images/egg/egg" + token1.value + ".png");   
                    wordImage = GameUtil.loadImage("/images/bug/cate_a" + (token1.value / 6 + 1) + ".png");

                } else {
                    altAvatar = GameUtil.loadImage("/images/empty.png");
                }

                if (selectedIndex + 1 < collectUnits().size()) {
                    Token token1 = (Token) collectUnits().elementAt(selectedIndex + 1);
                    rightImage = GameUtil.loadImage("/images/egg/egg" + token1.value + ".png");
  
                } else if (collectUnits().size() > 2) {
                    Token token1 = (Token) collectUnits().elementAt(0);
                    rightImage = GameUtil.loadImage("/images/egg/egg" + token1.value + ".png");

                } else {
                    rightImage = GameUtil.loadImage("/images/empty.png");
                }
                break;

        

        }

    }

}
