package unnamed;

/**
 * Soft-key source polled by the purchase screen (MainCanvas).
 */
public interface KeyPoller
{
	/** Key code of the key pressed since the last poll, 0 when none. */
	public int getSoftKey();
	
	/** Forgets the pending key. */
	public void resetKeys();
}
