/*
 * Stand-in for the HTTP request library's set-up (the library is not served here): it keeps the
 * client that requests go through and the debug flags.
 */
package l.f.i;

import okhttp3.OkHttpClient;

public final class p {
    public static OkHttpClient client;
    public static boolean debug;
    public static boolean segmentPrint;

    /** Keeps the client for requests. */
    public static void m(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /** Keeps the debug flags. */
    public static void p(boolean debugLog, boolean segmentPrintLog) {
        debug = debugLog;
        segmentPrint = segmentPrintLog;
    }
}
