/*
 * Abstract view of a sync's completion, pending state and status text.
 */
package app.ads;

public abstract class SyncResult {
  public abstract boolean isComplete();

  public abstract boolean isPending();

  public abstract String getStatus();
}
