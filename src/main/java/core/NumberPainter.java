/*
 * Draws an int as a row of digit images by setting a Sprite's frame to each digit, 0 to 9, and
 * painting it at successive positions.
 */
package core;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class NumberPainter {
	int value;

	NumberPainter(GameScreen screen, int v) {
		value = v;
	}

	public NumberPainter() {
		super();
	}

	public static void drawNumber(Graphics g, Sprite s, int v, int x, int y, int spacing, int anchor, boolean flag) {
		int dx = x;
		int dy = y;
		int count = 0;
		int d;
		int digit = 0;
		int rest = v;
		// count the decimal digits
		while (true) {
			// Zero still counts as one digit, so 0 draws a single 0.
			++count;
			rest /= 10;
			if (rest == 0) {
				break;
			}
		}

		// The anchor moves the start point. Right anchors subtract count times (width + spacing),
		// and centred ones subtract half of that minus one spacing. VCENTER raises y by half the
		// sprite height and BOTTOM by all of it, while TOP|LEFT and any unlisted anchor draw from
		// (x, y).
		switch (anchor) {
		case Graphics.TOP | Graphics.RIGHT:
			dx = x - count * (s.getWidth() + spacing);
			break;
		case Graphics.BOTTOM | Graphics.RIGHT:
			dx = x - (count * (s.getWidth() + spacing));
			dy = y - s.getHeight();
			break;
		default:
			if (anchor == (Graphics.VCENTER | Graphics.RIGHT)) {
				dx = x - count * (s.getWidth() + spacing);
				dy = y - s.getHeight() / 2;
			} else if (anchor == (Graphics.TOP | Graphics.HCENTER)) {
				dx = x - (count * (s.getWidth() + spacing) - spacing) / 2;
			} else if (anchor == (Graphics.BOTTOM | Graphics.HCENTER)) {
				dx = x - (count * (s.getWidth() + spacing) - spacing) / 2;
				dy = y - s.getHeight();
			} else if (anchor == (Graphics.VCENTER | Graphics.LEFT)) {
				dy = y - s.getHeight() / 2;
			} else if (anchor == (Graphics.BOTTOM | Graphics.LEFT)) {
				dy = y - s.getHeight();
			} else if (anchor == (Graphics.VCENTER | Graphics.HCENTER)) {
				dx = x - (count * (s.getWidth() + spacing) - spacing) / 2;
				dy = y - s.getHeight() / 2;
			}
		}

		int i = 0;
		while (true) {
			if (i >= count) {
				break;
			}

			// count - i is the decimal place of the digit being drawn, found by dividing by that
			// power of ten and keeping the last digit; for 305, places 3, 2 and 1 give 3, 0 and 5.
			switch (count - i) {
			case 10: {
				digit = v / 1000000000;
				break;
			}
			case 9: {
				d = v / 100000000;
				digit = d % 10;
				break;
			}
			case 8: {
				d = v / 10000000;
				digit = d % 10;
				break;
			}
			case 7: {
				d = v / 1000000;
				digit = d % 10;
				break;
			}
			case 6: {
				d = v / 100000;
				digit = d % 10;
				break;
			}
			case 5: {
				d = v / 10000;
				digit = d % 10;
				break;
			}
			case 4: {
				d = v / 1000;
				digit = d % 10;
				break;
			}
			case 3: {
				d = v / 100;
				digit = d % 10;
				break;
			}
			case 2: {
				d = v / 10;
				digit = d % 10;
				break;
			}
			case 1: {
				digit = v % 10;
			}
			}

			if (digit < 0) {
				System.out.println(digit);
			}

			s.setFrame(digit);
			// With width 8 and spacing 2, digits sit 10 px apart, and TOP|HCENTER for 305 starts
			// 14 px left of x.
			s.setPosition(dx + i * (s.getWidth() + spacing), dy);
			s.paint(g);
			++i;
		}
	}
}
