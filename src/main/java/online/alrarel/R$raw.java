/*
 * Integer identifiers for the app's raw resource files, which are opened through the Android
 * resource system by these values. Each value shares the app prefix and the raw-type byte and
 * differs only in the final entry index.
 */
package online.alrarel;

public final class R$raw {
  public static final int api_cloud=0x7f110000;
  public static final int api_console=0x7f110001;
  public static final int ic_loading=0x7f110002;
  public static final int ic_logo_connect=0x7f110003;
  public static final int ic_logo_connected=0x7f110004;
  public static final int ic_logo_splash=0x7f110005;
  public static final int ic_vpn_connect=0x7f110006;
  public static final int keep=0x7f110007;

  /**
   * Private so no instances exist.
   */
  private R$raw() {}
}
