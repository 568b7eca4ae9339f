// Stand-in for a crash-report library's stream helpers: j reads a stream as UTF-8 text, c closes
// quietly (null allowed).
package g4;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class h_2 {

    public static String j(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    public static void c(Closeable closeable) {
        melmemex.AppHelper.closeQuietly(closeable);
    }
}
