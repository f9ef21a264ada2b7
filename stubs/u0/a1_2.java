// Stand-in for minified ExoPlayer media metadata and its builder (shortened names), only what b0_2 and y_2 use.
package u0;

import android.net.Uri;
import android.os.Bundle;

public final class a1_2 implements h_2 {
    public static a1_2 J;
    public static h_2.a_2 K;

    public a1_2(a_2 b) {}

    public static String b(int i) { return null; }

    public static final class a_2 {
        public CharSequence a, b, c, d, e, f, g, x, y, z, C, D, E;
        public Uri h, m;
        public q1_2 i, j;
        public byte[] k;
        public Integer l, n, o, p, r, s, t, u, v, w, A, B;
        public Boolean q;
        public Bundle F;
    }
}
