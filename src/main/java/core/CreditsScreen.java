package core;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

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
				case 35:
				case 42:
				case 48:
				case 49:
				case 50:
				case 51:
				case 52:
				case 53:
				case 54:
				case 55:
				case 56:
				case 57: {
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
	        ((GameCanvas)self.canvas).flushGraphics();
	        try {
	        	Thread.sleep(self.frameMillis);
	        } catch(InterruptedException e) {
	        }
		}
	}
}
