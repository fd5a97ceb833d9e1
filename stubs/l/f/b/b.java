/*
 * Stand-in for the HTTP request library's cache modes (the library is not served here).
 */
package l.f.b;

public enum b {
    /** Asks the network first and reads the cache when the request fails. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
