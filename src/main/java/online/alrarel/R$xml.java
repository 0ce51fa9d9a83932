/*
 * Integer identifiers for the app's Android XML resource files.
 */
package online.alrarel;

public final class R$xml {
  public static final int image_share_filepaths=0x7f150000;
  public static final int network_security_config=0x7f150001;

  private R$xml() {}
}
