// Stand-in for OkHttp 4's internal Util (renamed gf.b_2: f delimiterOffset, d closeQuietly), named only by the unreached app.core.RemoteConfigClient; a compile-only shape, nothing runs it.
package gf;

import java.net.Socket;

public final class b_2 {
    /**
     * Always 0 here, where OkHttp finds the first delimiter.
     */
    public static int f(String input, int startIndex, int endIndex, String delimiters) {
        return 0;
    }

    public static void d(Socket socket) {
    }
}
