/* Stand-in for the permissions library's default refusal handling. */
package g.b.a;

import java.util.List;

public final class d_2 {
    /** The callback's default handling of a refusal: it does nothing. */
    public static void a(e_2 callback, List<String> permissions, boolean doNotAskAgain) {
    }
}
