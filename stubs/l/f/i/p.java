/* Stand-in for the RxHttp library's set-up: it keeps the client and the debug flags. */
package l.f.i;

import okhttp3.OkHttpClient;

public final class p {
    public static OkHttpClient client;
    public static boolean debug;
    public static boolean segmentPrint;

    public static void m(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static void p(boolean debugLog, boolean segmentPrintLog) {
        debug = debugLog;
        segmentPrint = segmentPrintLog;
    }
}
