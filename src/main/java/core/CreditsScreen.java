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
	private short scrollY;

	public CreditsScreen(MainCanvas canvas, Graphics graphics) {
		super();
		this.canvas = canvas;
        this.graphics = graphics;
        this.canvas.setFullScreenMode(true);
        this.frameMillis = 33;
        this.createBackground();
        this.scrollY = (short)(this.canvas.getHeight() / 2);
	}

	private void createBackground() {
		this.background = Image.createImage(this.canvas.getWidth(), this.canvas.getHeight());
		Graphics g = this.background.getGraphics();
		int band = 0;
		while(band <= this.canvas.getHeight() / 10) {
			g.setColor(this.canvas.imageX - band * (this.canvas.imageX - this.canvas.barHeight) / (this.canvas.getHeight() / 10), this.canvas.imageY - band * (this.canvas.imageY - this.canvas.padX) / (this.canvas.getHeight() / 10), this.canvas.barWidth - band * (this.canvas.barWidth - this.canvas.padY) / (this.canvas.getHeight() / 10));
			g.fillRect(0, band * 10, this.canvas.getWidth(), 10);
			++band;
		}
	}

	public final void runLoop() {
		int line;
		while(!this.finished) {
			CreditsScreen self = this;
			if(self.canvas.getHeight() + (self.canvas.menuLabels.length + self.canvas.helpLabels.length + 2) * self.graphics.getFont().getHeight() - self.scrollY <= 0) {
				self.finished = true;
			}

			self = this;
			switch(self.canvas.getKeyStates()) {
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
					self.finished = true;
				}
			}

			Graphics g = this.graphics;
			self = this;
			g.setColor(0, 0, 0);
			g.fillRect(0, 0, self.canvas.getWidth(), self.canvas.getHeight());
			g.drawImage(self.background, 0, 0, 0);
			g.setColor(0xFF, 0xFF, 0xFF);
			line = 0;
			while(true) {
				if(line >= 2) {
					break;
				}

				if(self.canvas.getHeight() + line * g.getFont().getHeight() - self.scrollY <= -10 || self.canvas.getHeight() + line * g.getFont().getHeight() - self.scrollY >= self.canvas.getHeight()) {
					++line;
					continue;
				}
					
				g.drawString(self.canvas.menuLabels[line], self.canvas.getWidth() / 2, self.canvas.getHeight() + line * g.getFont().getHeight() - self.scrollY, 17);
				++line;
			}
			
			if(self.canvas.getHeight() + 2 * g.getFont().getHeight() - self.scrollY > -10 && self.canvas.getHeight() + 2 * g.getFont().getHeight() - self.scrollY < self.canvas.getHeight()) {
					g.drawString("版本：" + GameMidlet.instance.getAppProperty("MIDlet-Version"), 
							self.canvas.getWidth() / 2, self.canvas.getHeight() + 2 * g.getFont().getHeight() - self.scrollY, 17);
			}

	        if(self.canvas.getHeight() + 3 * g.getFont().getHeight() - self.scrollY > -10 && self.canvas.getHeight() + 3 * g.getFont().getHeight() - self.scrollY < self.canvas.getHeight()) {
	            g.drawString(GameMidlet.instance.getAppProperty("MIDlet-Description"), self.canvas.getWidth() / 2, self.canvas.getHeight() + 3 * g.getFont().getHeight() - self.scrollY, 17);
	        }

	        line = 2;
	        while(true) {
	        	if(line >= self.canvas.menuLabels.length) {
	        		break;
	        	}

	            if(self.canvas.getHeight() + (line + 2) * g.getFont().getHeight() - self.scrollY <= -10 || self.canvas.getHeight() + (line + 2) * g.getFont().getHeight() - self.scrollY >= self.canvas.getHeight()) {
	                ++line;
	                continue;
	            }

	            g.drawString(self.canvas.menuLabels[line], self.canvas.getWidth() / 2, self.canvas.getHeight() + (line + 2) * g.getFont().getHeight() - self.scrollY, 17);
	            ++line;
	        }

	        line = 0;
	        while(true) {
	        	if(line >= self.canvas.helpLabels.length) {
	        		break;
	        	}
	        
	            if(self.canvas.getHeight() + (self.canvas.menuLabels.length + line + 2) * g.getFont().getHeight() - self.scrollY <= -10 || self.canvas.getHeight() + (self.canvas.menuLabels.length + line + 2) * g.getFont().getHeight() - self.scrollY >= self.canvas.getHeight()) {
	                ++line;
	                continue;
	            }

	            g.drawString(self.canvas.helpLabels[line], self.canvas.getWidth() / 2, self.canvas.getHeight() + (self.canvas.menuLabels.length + line + 2) * g.getFont().getHeight() - self.scrollY, 17);
	            ++line;
	        }

	        ++self.scrollY;
	        self.canvas.flushGraphics();
	        try {
	        	Thread.sleep(self.frameMillis);
	        } catch(InterruptedException e) {
	        }
		}
	}
}
