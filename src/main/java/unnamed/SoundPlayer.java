/*
 * Wraps one MMAPI Player made from a bundled resource, with play, stop, looping and volume. The
 * path-and-type constructor loads and prefetches the player and fetches its VolumeControl; if
 * loading fails the player stays null, and the other methods then do nothing, with setVolume
 * returning false.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public final class SoundPlayer
{
	private Player player;
	private Player currentPlayer;
	private InputStream stream;
	private VolumeControl volumeControl;
	private short volume;
	private boolean looping;
	
	public SoundPlayer()
	{
		this.volume = 0;
		this.looping = false;
		new Vector();
	}
	
	public SoundPlayer( final String path, final String type )
	{
		this.volume = 0;
		this.looping = false;
		// Tone sequences get only a printed message and no player.
		if ( type == "audio/x-tone-seq" )
		{
			System.out.println( "SoundObj Error !!" );
		}
		else
		{
			try
			{
				// prefetch acquires the media resources up front, so the first start has less
				// delay.
				this.stream = this.getClass().getResourceAsStream( path );
				this.player = Manager.createPlayer( this.stream, type );
				this.player.prefetch();
			}
			catch ( IOException e )
			{
				System.out.println( "Loading Media files failed ! I/O" );
			}
			catch ( MediaException e2 )
			{
				System.out.println( "Loading Media files failed ! mediaError" );
			}
			this.currentPlayer = this.player;
			if ( this.currentPlayer != null )
			{
				this.volumeControl = ( VolumeControl ) this.currentPlayer.getControl( "VolumeControl" );
			}
		}
	}
	
	public final boolean play( final int loop )
	{
		try
		{
			// 400 is Player.STARTED, so a sound already playing is not restarted; the result is
			// true even when start fails.
			if ( this.currentPlayer != null && this.currentPlayer.getState() != 400 )
			{
				this.currentPlayer.start();
			}
		}
		catch ( MediaException e )
		{
			System.out.println( "Playing media files failed !" + 1 );
		}
		return true;
	}
	
	public final boolean stop()
	{
		// 0 is Player.CLOSED; this closes the player and its stream, and a closed MMAPI player
		// cannot be started again.
		if ( this.currentPlayer != null && this.currentPlayer.getState() != 0 )
		{
			try
			{
				this.currentPlayer.stop();
				this.currentPlayer.close();
				if ( this.stream != null )
				{
					this.stream.close();
				}
			}
			catch ( MediaException e )
			{
				System.out.println( "Stopping media files failed !" );
				return false;
			}
			catch ( IOException e2 )
			{
				System.out.println( "Loading Media files failed !" );
			}
		}
		return true;
	}
	
	public final void setLooping( final boolean loop )
	{
		this.looping = loop;
		if ( this.currentPlayer != null )
		{
			if ( this.currentPlayer.getContentType().equals( "audio/x-tone-seq" ) )
			{
				return;
			}
			// setLoopCount is not allowed on a started player, so a playing sound is first stopped
			// and rewound to 0 before the count is set.
			if ( this.currentPlayer.getState() != 400 )
			{
				if ( this.looping )
				{
					// A loop count of -1 repeats without end; 1 plays once.
					this.currentPlayer.setLoopCount( -1 );
				}
				else
				{
					this.currentPlayer.setLoopCount( 1 );
				}
			}
			else
			{
				try
				{
					this.currentPlayer.stop();
					this.currentPlayer.setMediaTime( 0L );
				}
				catch ( MediaException e )
				{
					System.out.println( "Stopping media files failed !" );
				}
				if ( this.looping )
				{
					this.currentPlayer.setLoopCount( -1 );
				}
				else
				{
					this.currentPlayer.setLoopCount( 1 );
				}
			}
		}
	}
	
	public final boolean setVolume( final int vol )
	{
		if ( this.currentPlayer != null )
		{
			if ( this.currentPlayer.getContentType().equals( "audio/x-tone-seq" ) )
			{
				return false;
			}
			// Levels outside 0–100, the VolumeControl range, are refused; the control is fetched
			// once and then cached.
			if ( vol < 0 || vol > 100 )
			{
				return false;
			}
			this.volume = ( short ) vol;
			if ( this.volumeControl != null )
			{
				this.volumeControl.setLevel( this.volume );
				return true;
			}
			this.volumeControl = ( VolumeControl ) this.currentPlayer.getControl( "VolumeControl" );
			this.volumeControl.setLevel( this.volume );
			return true;
		}
		return false;
	}
}
