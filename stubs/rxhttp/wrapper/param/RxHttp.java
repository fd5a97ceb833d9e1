/* Stand-in for the RxHttp library's set-up: it keeps the client and the debug flags. */
package rxhttp.wrapper.param;

import okhttp3.OkHttpClient;

public final class RxHttp {
    public static OkHttpClient client;
    public static boolean debug;
    public static boolean segmentPrint;

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /**
     * Only stores the flags; RxHttp switches request logging with them.
     */
    public static void setDebug(boolean debugLog, boolean segmentPrintLog) {
        debug = debugLog;
        segmentPrint = segmentPrintLog;
    }
}
