/* Stand-in for the RxHttp library's cache modes. */
package l.f.b;

public enum b {
    REQUEST_NETWORK_FAILED_READ_CACHE
}
