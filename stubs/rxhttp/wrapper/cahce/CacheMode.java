/* Stand-in for the RxHttp library's cache modes. */
package rxhttp.wrapper.cahce;

/**
 * This stub has one mode; RxHttp's enum has several.
 */
public enum CacheMode {
    REQUEST_NETWORK_FAILED_READ_CACHE
}
