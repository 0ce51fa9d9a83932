/*
 * Integer identifiers for the app's Android plural string resources, chosen by quantity at lookup.
 */
package online.alrarel;

public final class R$plurals {
  public static final int days_left=0x7f100000;
  public static final int hours_left=0x7f100001;
  public static final int minutes_left=0x7f100002;
  public static final int months_left=0x7f100003;
  public static final int mtrl_badge_content_description=0x7f100004;

  /**
   * Private constructor, so the class is never instantiated.
   */
  private R$plurals() {}
}
