/*
 * Runs a blocking credits roll that scrolls a column of white, centred text rows up over a
 * gradient background. The gradient is pre-rendered once into an image. Each frame draws the
 * background and text, moves everything up one pixel, presents the frame and sleeps. Rows are, in
 * order: the first two menu labels, the MIDlet version, the MIDlet description, the remaining menu
 * labels and then the help labels. The loop ends when the row after the last help label reaches
 * the top edge, or when one of the listed key codes is reported.
 */
package core;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class CreditsScreen {
	private boolean finished;
	private long frameMillis;
	private MainCanvas canvas;
	private Graphics graphics;
	private Image background;
	/**
	 * Upward offset of all text in pixels; each row's y is screen height plus row times font
	 * height minus scrollY.
	 */
	private short scrollY;

	public CreditsScreen(MainCanvas canvas, Graphics graphics) {
		super();
		this.canvas = canvas;
        this.graphics = graphics;
        this.canvas.setFullScreenMode(true);
        // Delay slept after every frame, giving roughly 30 frames and so about 30 pixels of
        // scrolling per second.
        this.frameMillis = 33;
        this.createBackground();
        // Starting at half the height puts row 0 at mid-screen on the first frame; with height
        // 320, scrollY is 160 and row 0 is drawn at y 160.
        this.scrollY = (short)(this.canvas.getHeight() / 2);
	}

	private void createBackground() {
		this.background = Image.createImage(this.canvas.getWidth(), this.canvas.getHeight());
		Graphics g = this.background.getGraphics();
		int band = 0;
		// Bands are 10 pixels tall, and height/10 + 1 of them are filled. Band b moves each
		// channel b/(height/10) of the way from the top colour to the bottom colour, so with
		// height 320 band 16 sits at y 160, halfway between the two.
		while(band <= this.canvas.getHeight() / 10) {
			g.setColor(this.canvas.gradientTopRed - band * (this.canvas.gradientTopRed - this.canvas.gradientBottomRed) / (this.canvas.getHeight() / 10), this.canvas.gradientTopGreen - band * (this.canvas.gradientTopGreen - this.canvas.gradientBottomGreen) / (this.canvas.getHeight() / 10), this.canvas.gradientTopBlue - band * (this.canvas.gradientTopBlue - this.canvas.gradientBottomBlue) / (this.canvas.getHeight() / 10));
			g.fillRect(0, band * 10, this.canvas.getWidth(), 10);
			++band;
		}
	}

	public final void runLoop() {
		int line;
		while(!this.finished) {
			// Row menuLabels.length + helpLabels.length + 2 is one past the last help row; once
			// its y is at or above 0, every row has left the top. The check comes before drawing,
			// so that frame is still painted.
			if(this.canvas.getHeight() + (this.canvas.menuLabels.length + this.canvas.helpLabels.length + 2) * this.graphics.getFont().getHeight() - this.scrollY <= 0) {
				this.finished = true;
			}

			// Any of these exact key-state values ends the roll after the current frame; other
			// values, including 0 when nothing is pressed, are ignored.
			switch(this.canvas.getKeyStates()) {
				case -7:
				case -6:
				case -5:
				case -4:
				case -3:
				case -2:
				case -1:
				case Canvas.KEY_POUND:
				case Canvas.KEY_STAR:
				case Canvas.KEY_NUM0:
				case Canvas.KEY_NUM1:
				case Canvas.KEY_NUM2:
				case Canvas.KEY_NUM3:
				case Canvas.KEY_NUM4:
				case Canvas.KEY_NUM5:
				case Canvas.KEY_NUM6:
				case Canvas.KEY_NUM7:
				case Canvas.KEY_NUM8:
				case Canvas.KEY_NUM9: {
					this.finished = true;
				}
			}

			Graphics g = this.graphics;
			g.setColor(0, 0, 0);
			g.fillRect(0, 0, this.canvas.getWidth(), this.canvas.getHeight());
			g.drawImage(this.background, 0, 0, 0);
			g.setColor(0xFF, 0xFF, 0xFF);
			// The first two menu labels take rows 0 and 1, ahead of the version and description
			// rows.
			line = 0;
			while(true) {
				if(line >= 2) {
					break;
				}

				// A row is drawn only while its top y is above -10 and below the screen height, so
				// rows still below the screen or more than ten pixels past the top are skipped.
				if(this.canvas.getHeight() + line * g.getFont().getHeight() - this.scrollY <= -10 || this.canvas.getHeight() + line * g.getFont().getHeight() - this.scrollY >= this.canvas.getHeight()) {
					++line;
					continue;
				}
					
				g.drawString(this.canvas.menuLabels[line], this.canvas.getWidth() / 2, this.canvas.getHeight() + line * g.getFont().getHeight() - this.scrollY, Graphics.TOP | Graphics.HCENTER);
				++line;
			}
			
			if(this.canvas.getHeight() + 2 * g.getFont().getHeight() - this.scrollY > -10 && this.canvas.getHeight() + 2 * g.getFont().getHeight() - this.scrollY < this.canvas.getHeight()) {
					g.drawString("版本：" + GameMidlet.instance.getAppProperty("MIDlet-Version"), 
							this.canvas.getWidth() / 2, this.canvas.getHeight() + 2 * g.getFont().getHeight() - this.scrollY, Graphics.TOP | Graphics.HCENTER);
			}

	        if(this.canvas.getHeight() + 3 * g.getFont().getHeight() - this.scrollY > -10 && this.canvas.getHeight() + 3 * g.getFont().getHeight() - this.scrollY < this.canvas.getHeight()) {
	            g.drawString(GameMidlet.instance.getAppProperty("MIDlet-Description"), this.canvas.getWidth() / 2, this.canvas.getHeight() + 3 * g.getFont().getHeight() - this.scrollY, Graphics.TOP | Graphics.HCENTER);
	        }

	        // The remaining menu labels start at index 2 but sit at row index + 2, because rows 2
	        // and 3 hold the version and description.
	        line = 2;
	        while(true) {
	        	if(line >= this.canvas.menuLabels.length) {
	        		break;
	        	}

	            if(this.canvas.getHeight() + (line + 2) * g.getFont().getHeight() - this.scrollY <= -10 || this.canvas.getHeight() + (line + 2) * g.getFont().getHeight() - this.scrollY >= this.canvas.getHeight()) {
	                ++line;
	                continue;
	            }

	            g.drawString(this.canvas.menuLabels[line], this.canvas.getWidth() / 2, this.canvas.getHeight() + (line + 2) * g.getFont().getHeight() - this.scrollY, Graphics.TOP | Graphics.HCENTER);
	            ++line;
	        }

	        // Help labels follow straight after the last menu row, at row menuLabels.length + line
	        // + 2.
	        line = 0;
	        while(true) {
	        	if(line >= this.canvas.helpLabels.length) {
	        		break;
	        	}
	        
	            if(this.canvas.getHeight() + (this.canvas.menuLabels.length + line + 2) * g.getFont().getHeight() - this.scrollY <= -10 || this.canvas.getHeight() + (this.canvas.menuLabels.length + line + 2) * g.getFont().getHeight() - this.scrollY >= this.canvas.getHeight()) {
	                ++line;
	                continue;
	            }

	            g.drawString(this.canvas.helpLabels[line], this.canvas.getWidth() / 2, this.canvas.getHeight() + (this.canvas.menuLabels.length + line + 2) * g.getFont().getHeight() - this.scrollY, Graphics.TOP | Graphics.HCENTER);
	            ++line;
	        }

	        // The offset advances after drawing; an interrupted sleep simply starts the next frame
	        // early.
	        ++this.scrollY;
	        this.canvas.flushGraphics();
	        try {
	        	Thread.sleep(this.frameMillis);
	        } catch(InterruptedException e) {
	        }
		}
	}
}
