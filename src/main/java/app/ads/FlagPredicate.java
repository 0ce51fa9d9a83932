/*
 * Accepts an int exactly when the helper call on it returns nonzero.
 */
package app.ads;

public final class FlagPredicate implements IntCheck {
  public static final FlagPredicate INSTANCE = new FlagPredicate();

  @Override
  public final boolean accepts(int value) {
    return androidx.activity.n_2.J(value) != 0;
  }
}
