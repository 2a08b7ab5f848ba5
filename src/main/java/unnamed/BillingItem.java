/*
 * Holds one purchasable item: its kind, price, count, one item code for each operator, and two
 * images loaded from resource paths. An image that fails to load leaves icon or sprite null rather
 * than failing the constructor, so callers must check both for null.
 */
package unnamed;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * One entry of /billingimg/selectitem.billing.
 */
public final class BillingItem
{
	public int kind;
	public int price;
	public int count;
	/** List entry, a 1x2 sheet: unselected, selected. */
	public Sprite icon;
	/** Confirm / trading message. */
	public Sprite sprite;
	/** game_item_id for operators 1, 2, 5 and 12, in that order. */
	private String[] codes;
	
	public BillingItem( final int kind, final String[] codes, final int price, final int count, final String defImage, final String selImage )
	{
		this.kind = kind;
		this.codes = codes;
		this.price = price;
		this.count = count;
		try
		{
			final Image sheet = Image.createImage( defImage );
			// The frame height is half the image height, so the sheet splits into two stacked
			// frames.
			this.icon = new Sprite( sheet, sheet.getWidth(), sheet.getHeight() / 2 );
		}
		catch ( Exception e )
		{
			this.icon = null;
		}
		try
		{
			this.sprite = new Sprite( Image.createImage( selImage ) );
		}
		catch ( Exception e )
		{
			this.sprite = null;
		}
	}
	
	/**
	 * Operators 2, 5 and 12 map to codes 1 to 3. Every other operator number, 1 included, falls to
	 * code 0.
	 */
	public final String getCode( final int operator )
	{
		switch ( operator )
		{
		case 2:
			return this.codes[ 1 ];
		case 5:
			return this.codes[ 2 ];
		case 12:
			return this.codes[ 3 ];
		default:
			return this.codes[ 0 ];
		}
	}
}
