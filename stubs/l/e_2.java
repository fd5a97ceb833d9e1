/* Stand-in for the RxHttp library's cache set-up, on okhttp3.Cache. */
package l;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import l.f.b.b;
import okhttp3.Cache;

public final class e_2 {
    public static Cache cache;
    public static b cacheMode;
    public static List<String> excludedKeys;

    /** Sets the response cache under the directory, at most maxSize bytes, and its mode. */
    public static void h(File directory, long maxSize, b mode) {
        cache = new Cache(directory, maxSize);
        cacheMode = mode;
    }

    /** Keeps the query keys that are left out of cache keys. */
    public static void j(String... keys) {
        excludedKeys = Arrays.asList(keys);
    }
}
