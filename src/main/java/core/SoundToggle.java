/*
 * Shows a centered music panel with a two-frame on/off sprite and turns music on or off from key
 * input. Four of the matched key values only flip musicOn; the other two call toggleMusic, which
 * applies the flag to the volume, sets changed and sets the canvas state to 1.
 */
package core;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class SoundToggle
{
	public MainCanvas canvas;
	public Graphics graphics;
	public Sprite background;
	public Sprite toggleSprite;
	public boolean musicOn;
	public boolean changed;
	private short volumeLevel;
	
	public SoundToggle( final MainCanvas canvas, final Graphics gfx )
	{
		this.musicOn = true;
		this.canvas = canvas;
		this.graphics = gfx;
		canvas.setFullScreenMode( true );
		try
		{
			this.background = new Sprite( Image.createImage( "/images/musicbg.png" ) );
			final Image toggleImage = Image.createImage( "/images/onoff.png" );
			// The on/off image holds two frames stacked vertically, each half the image height,
			// and frame 0 is shown first.
			this.toggleSprite = new Sprite( toggleImage, toggleImage.getWidth(), toggleImage.getHeight() / 2 );
			System.gc();
		}
		catch ( IOException e )
		{
			e.printStackTrace();
			System.err.println( "Failed loading images!" );
		}
		this.background.setPosition( ( this.canvas.getWidth() - this.background.getWidth() ) / 2, ( this.canvas.getHeight() - this.background.getHeight() ) / 2 );
		this.toggleSprite.setFrame( 0 );
		this.toggleSprite.setPosition( this.background.getX() + 22, this.background.getY() + 50 );
	}
	
	public final void handleKeys()
	{
		// The switch compares the whole key state value, so only these exact values act and any
		// other combination does nothing.
		switch ( this.canvas.getKeyStates() )
		{
		case -5:
		{
			this.toggleMusic();
			break;
		}
		case Canvas.KEY_NUM2:
		{
			this.musicOn = !this.musicOn;
			break;
		}
		case -2:
		{
			this.musicOn = !this.musicOn;
			break;
		}
		case Canvas.KEY_NUM8:
		{
			this.musicOn = !this.musicOn;
			break;
		}
		case Canvas.KEY_NUM5:
		{
			this.toggleMusic();
			break;
		}
		case -1:
		{
			this.musicOn = !this.musicOn;
			break;
		}
		}
	}
	
	private void toggleMusic()
	{
		if ( this.musicOn )
		{
			// Volume is the level times 20, so on sends 100 and off sends 0.
			this.volumeLevel = 5;
			MainCanvas.setVolume( this.volumeLevel * 20 );
		}
		else
		{
			this.volumeLevel = 0;
			MainCanvas.setVolume( this.volumeLevel * 20 );
		}
		this.changed = true;
		this.canvas.state = 1;
		System.gc();
	}
}
