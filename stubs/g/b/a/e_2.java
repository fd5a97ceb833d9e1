/* Stand-in for the permissions library's result callback. */
package g.b.a;

import java.util.List;

public interface e_2 {
    /** The granted permissions; allGranted when none was refused. */
    void a(List<String> permissions, boolean allGranted);

    /** The refused permissions. */
    void b(List<String> permissions, boolean doNotAskAgain);
}
