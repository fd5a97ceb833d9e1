/* Stand-in for the RxHttp library's cache set-up, on okhttp3.Cache. */
package rxhttp;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import okhttp3.Cache;
import rxhttp.wrapper.cahce.CacheMode;

public final class RxHttpPlugins {
    public static Cache cache;
    public static CacheMode cacheMode;
    public static List<String> excludedKeys;

    /** Sets the response cache under the directory, at most maxSize bytes, and its mode. */
    public static void setCache(File directory, long maxSize, CacheMode mode) {
        cache = new Cache(directory, maxSize);
        cacheMode = mode;
    }

    public static void setExcludeCacheKeys(String... keys) {
        excludedKeys = Arrays.asList(keys);
    }
}
