/*
 * Static helpers shared by a MIDP game: loading images and sprite sheets, opening existing record
 * stores, random numbers, timing, and drawing a status bar, vertical gradients and rounded
 * rectangles on a Graphics. The rest are game-rule lookups. They map pairs of ids to table
 * indexes, sum chance values into a clamped percentage, map that percentage to a rank code and
 * pick an egg sprite frame from bug and dress ids. Only randomInt keeps state between calls,
 * drawing from one Random shared by every caller.
 */
package core;

import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreFullException;
import javax.microedition.rms.RecordStoreNotFoundException;

public final class GameUtil {

  /**
   * One generator serves every randomInt call, so successive values come from a single sequence.
   */
  private static Random random = new Random();

  /**
   * Image.createImage resolves the path as a resource of the application; on IOException the error
   * is printed and null is returned.
   */
  public static Image loadImage(String image) {
    try {
      return Image.createImage(image);
    } catch (IOException e) {
      System.out.println("圖片" + image + "error");
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Splits the sheet into a col by row grid of equal frames: a 96x64 sheet with col 4 and row 2
   * gives 24x32 frames, and integer division drops any leftover pixels.
   */
  public static Sprite loadSprite(String image, int col, int row) {
    Image img = loadImage(image);
    return new Sprite(img, img.getWidth() / col, img.getHeight() / row);
  }

  /**
   * Opens a store only when it already exists, passing false so none is created; returns null when
   * it is missing or when opening throws.
   */
  public static RecordStore openRecordStore(String recordName) {
    RecordStore recordStore = null;
    try {
      boolean exit = recordStoreExists(recordName);
      if (exit)
        recordStore = RecordStore.openRecordStore(recordName, false);
    } catch (RecordStoreFullException e) {
      e.printStackTrace();
    } catch (RecordStoreNotFoundException e) {
      e.printStackTrace();
    } catch (RecordStoreException e) {
      e.printStackTrace();
    }
    return recordStore;
  }

  /**
   * Scans the names from listRecordStores for an exact match; that call yields null when the suite
   * owns no stores, which counts as not found.
   */
  public static boolean recordStoreExists(String recordName) {
    String[] recordStores = RecordStore.listRecordStores();
    if (recordStores != null) {
      for (int i = 0; i < recordStores.length; i++) {
        if (recordStores[i].equals(recordName))
          return true;
      }
    }
    return false;
  }

  /**
   * Pauses the calling thread for time milliseconds; an interrupt or any other exception is
   * printed and the method returns early.
   */
  public static void sleep(int time) {
    try {
      Thread.sleep(time);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  public static int randomInt(int min, int max) {

    // Result lies in min..max inclusive: with min 1 and max 6 the modulus is 6, so remainders 0 to
    // 5 give 1 to 6.
    return min + Math.abs(random.nextInt()) % (max - min + 1);

  }

  /**
   * Clears a 40-pixel white band across the canvas width and writes msg in black at the top-left,
   * since anchor 0 means TOP|LEFT. flushGraphics then pushes the off-screen buffer to the display
   * so the message shows at once.
   */
  public static void drawStatus(Graphics g, String msg, MainCanvas c) {
    g.setColor(255, 255, 255);
    g.fillRect(0, 0, MainCanvas.canvasWidth, 40);
    g.setColor(0, 0, 0);
    g.drawString(msg + "", 0, 0, 0);
    c.flushGraphics();
  }
  
  /**
   * 以Y軸為基準創造漸層
   * @param g
   * @param r1
   * @param g1
   * @param b1
   * @param r2
   * @param g2
   * @param b2
   * @param start
   * @param width
   * @param height
   */
  public static void fillGradient(Graphics g,int r1, int g1, int b1,int r2,int g2,int b2,int start, int width,int height){
      int a1,a2,a3;
      int r,green,b;
      // Per-row color steps are kept in fixed point scaled by 1000 to avoid floats: red from 0 to
      // 255 over 100 rows gives a1 = 2550, so row 50 gets 0 + 50*2550/1000 = 127.
      a1 = (r2 - r1)*1000 / height;
      a2 = (g2 - g1)*1000 / height;
      a3 = (b2 - b1)*1000 / height;
      
      for(int i=0 ; i<height ; i++){
        r = r1 + (i * a1 / 1000);
        green = g1 + (i * a2 / 1000);
        b = b1 + (i * a3 / 1000);
        // Each channel is masked to 8 bits and packed as 0xRRGGBB; one-pixel rows from x 0 to
        // width build the band downward from y start.
        g.setColor(((r & 0xff) << 16) | ((green & 0xff) << 8) | (b & 0xff));
        g.fillRect(0, start + i, width, 1);
      }
  }
/**
 * 畫圓角矩形
 * @param g    畫圖物件
 * @param x    x座標
 * @param y    y座標
 * @param width  寬度
 * @param height 高度
 * @param r    顏色R
 * @param g1   顏色G
 * @param b    顏色B
 * @param arc   圓角大小
 * @param part  圓角程度(目前只能用3、5、9)
 */
  public static void drawRoundedRect(Graphics g ,int x, int y,int width,int height,int r,int g1,int b,int arc,int part){
   
   // Builds the rectangle from filled one-pixel rows, insetting the top and bottom rows on both
   // sides to cut the corners. part chooses the inset profile, and any value other than 3, 5 or 9
   // sets the color but draws nothing.
   g.setColor(r,g1,b);
   for(int i = 0 ; i < height; i++){
    if(part==3){   
      if( (i == 0) | (i == height-1) ){
          g.fillRect(x+2, y+i, width-4, 1);
      }else if( (i == 1) | (i == height-2) ){
          g.fillRect(x+1, y+i, width-2, 1);        
      }else
          g.fillRect(x, y+i, width, 1);      
    }else if(part==9){//9
      // Insets per row from each edge are 10, 8, 6, 5, 4, 3, 2, 2, 1, 1, giving a ten-row curve;
      // checks run top-down, so on short rectangles the first matching row wins.
      if( (i == 0) | (i == height-1) ){
        g.fillRect(x+10, y+i, width-20, 1);
      }else if( (i == 1) | (i == height-2) ){
        g.fillRect(x+8, y+i, width-16, 1);        
      }else if( (i == 2) | (i == height-3) ){
        g.fillRect(x+6, y+i, width-12, 1);        
      }else if( (i == 3) | (i == height-4) ){
        g.fillRect(x+5, y+i, width-10, 1);        
      }else if( (i == 4) | (i == height-5) ){
        g.fillRect(x+4, y+i, width-8, 1);        
      }else if( (i == 5) | (i == height-6) ){
        g.fillRect(x+3, y+i, width-6, 1);        
      }else if( (i == 6) | (i == height-7) | (i == 7) | (i == height-8) ){        
        g.fillRect(x+2, y+i, width-4, 1);        
      }else if( (i == 8) | (i == height-9) | (i == 9) | (i == height-10) ){        
        g.fillRect(x+1, y+i, width-2, 1);        
      }else
        g.fillRect(x, y+i, width, 1);
    }else if(part==5){
     // Insets are 5, 3, 2, 1, 1 over the first and last five rows.
     if( (i == 0) | (i == height-1) ){
        g.fillRect(x+5, y+i, width-10, 1);
      }else if( (i == 1) | (i == height-2) ){
        g.fillRect(x+3, y+i, width-6, 1);        
      }else if( (i == 2) | (i == height-3) ){
        g.fillRect(x+2, y+i, width-4, 1);        
      }else if( (i == 3) | (i == height-4) ){
        g.fillRect(x+1, y+i, width-2, 1);        
      }else if( (i == 4) | (i == height-5) ){
        g.fillRect(x+1, y+i, width-2, 1);        
      }else
        g.fillRect(x, y+i, width, 1);   
    }
    
  }
}

  /**
   * 求兩點間距離
   * @param x1
   * @param y1
   * @param x2
   * @param y2
   * @return
   */
  public static int distance(int x1, int y1,int x2,int y2){
    // Euclidean distance truncated to int: (0,0) to (3,4) gives sqrt(25) = 5, while (0,0) to (1,1)
    // gives 1.
    return (int)Math.sqrt( (x1-x2)*(x1-x2) + (y1-y2)*(y1-y2) );
  }
  /**
   * 取得目前時間(累計  秒)
   * @return
   */
  public static int currentTimeSeconds(){
    // Seconds since the epoch, truncated to int, so elapsed time is found by subtracting two
    // readings.
    return (int)(System.currentTimeMillis() / 1000L);
  }
  /**
   * 直接離開跳轉至遊戲網頁
   */
  public static void exitToWebsite(){
    try {
      // The platform request is issued before the MIDlet is destroyed; notifyDestroyed then tells
      // the application manager the MIDlet has entered the destroyed state.
      GameMidlet.instance.platformRequest("http://games.example/");
      GameMidlet.instance.destroyApp(true);
      GameMidlet.instance.notifyDestroyed();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /*
   type
   0:在x表中找(a,b)這一對(不分先後),找不到回傳999
   1:在y表中找(a,b)這一對(不分先後),找不到回傳999
   2:依bugChance、dressChance、levelChance與materialId算出0-100的值
   其他:回傳0
   */
  public static int lookupIndex(int a, int b, int materialId, int bugChance,int dressChance,int levelChance,int type) {
    // Both tables hold 25 pairs, matching the loop bound of 25 in cases 0 and 1.
    int[][] x = {{0,1},{1,2},{0,4},{3,4},{5,7},{6,6},{6,7},{7,9},{9,11},{10,13},{12,12},{12,13},{14,16},{14,17},
                 {16,25},{18,19},{18,21},{19,23},{10,22},{22,28},{24,25},{24,28},{26,29},{27,29},{28,29}};    
    int[][] y = {{0,0},{7,7},{13,13},{7,13},{13,19},{1,1},{2,8},{8,14},{8,20},{14,20},{9,14},{9,9},{9,15},{15,21}
                 ,{21,27},{14,15},{10,16},{16,22},{16,28},{22,27},{17,22},{22,23},{23,23},{23,29},{29,29}};
    
    switch(type){

      case 0:
        // Returns the first index whose pair equals (a,b) in either order: (2,1) matches {1,2} and
        // returns 1.
        for(int i=0;i<25;i++){
          if((a==x[i][0]) && (b==x[i][1]))
            return i;
          if((a==x[i][1]) && (b==x[i][0]))
            return i;
        }
        return 999;
      case 1:
        for(int i=0;i<25;i++){
          if((a==y[i][0]) && (b==y[i][1]))
            return i;
          if((a==y[i][1]) && (b==y[i][0]))
            return i;
        }
        return 999;
      case 2:
        System.out.println(bugChance);
        System.out.println(dressChance);
        System.out.println(levelChance);
        // Base of 10 plus the three chances, then a bonus for materialId 18 (+20), 19 (+50) or 20
        // (+100), clamped to 0..100: chances 5, 10 and 0 with material 19 give 25 + 50 = 75.
        int value=10+bugChance+dressChance+levelChance;
        switch(materialId){
          case 0:
            if(value>100)
              value=100;
            else if(value<0)
              value=0;
            return value;            
          case 18:
            value=value+20;
            if(value>100)
              value=100;
            else if(value<0)
              value=0;
            return value; 
          case 19:
            value=value+50;
            if(value>100)
              value=100;
            else if(value<0)
              value=0;
            return value;              
          case 20:
            value=value+100;
            if(value>100)
              value=100;
            else if(value<0)
              value=0;
            return value;              
        }        
        // Any other materialId gets no bonus and is only clamped.
        if(value>100)
          value=100;
        else if(value<0)
          value=0;
        return value;      
      default:
        return 0;
    }
    
    
  }
  /*
   * dressId 為 99 時只依 bugType 取影格,否則再加上 dressId/5 + 1
   * */
  public static int eggType(int bugType,int dressId){
    
    int result=0;
    int frame=0;          
    
    // With a dress, frame = dressId/5 + (bugType/5)*6 + 1 when dressId/5 is 0 to 4: bugType 7 with
    // dressId 12 gives 2 + 6 + 1 = 9. Other dress groups leave frame at 0.
    if(dressId != 99){                     
      switch (dressId/5){
        case 0:      
          result=(dressId/5) + ((bugType / 5) * 6);
          frame=result+1;          
          break;  
        case 1:      
          result=(dressId/5) + ((bugType / 5) * 6); 
          frame=result+1;          
          break;  
        case 2:      
          result=(dressId/5) + ((bugType / 5) * 6); 
          frame=result+1;            
          break;  
        case 3:      
          result=(dressId/5) + ((bugType / 5) * 6); 
          frame=result+1; 
          break;   
        case 4:      
          result=(dressId/5) + ((bugType / 5) * 6); 
          frame=result+1; 
          break;   
      }      
    }else{      
      // Without a dress the frame is the first of that bug group's six frames, so bugType 13 gives
      // 12; a bugType/5 outside 0 to 4 returns 0.
      switch (bugType/5){
        case 0:      
          result=(bugType/5) * 6;
          frame=result;          
          break;    
        case 1:      
          result=(bugType/5) * 6;
          frame=result;          
          break; 
        case 2:      
          result=(bugType/5) * 6;
          frame=result;          
          break;  
        case 3:      
          result=(bugType/5) * 6;
          frame=result;          
          break;   
        case 4:      
          result=(bugType/5) * 6;
          frame=result;          
          break; 
      }//end bugType 
    }//end dressId
    
    return frame;
  }
  public static int percentToRank(int tempPercent){
    
    int rank;
    System.out.println(tempPercent);
    
    // Bands map 0-15 to 11, 16-35 to 12, 36-65 to 13, 66-85 to 14 and 86-100 to 15, so 50 gives
    // 13; values outside 0-100 fall back to 11.
    if((tempPercent >= 0 & tempPercent < 16)){
      rank=11;
    }else if((tempPercent >= 16 & tempPercent < 36)){
      rank=12;
    }else if((tempPercent >= 36 & tempPercent < 66)){
      rank=13;
    }else if((tempPercent >= 66 & tempPercent < 86)){
      rank=14;
    }else if((tempPercent >= 86 & tempPercent <= 100)){
      rank=15;
    }else{
      rank=11;
    }
    
    return rank;
    
  }

}
