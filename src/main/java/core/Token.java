/*
 * Holds one int value; the GameScreen argument is not kept.
 */
package core;

final class Token {
	int value;

	Token(GameScreen screen, int v) {
		super();
		this.value = v;
	}
}
