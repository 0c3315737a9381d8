/*
 * Lists three error categories, named NETWORK, HTTP and UNEXPECTED.
 */
package app.network;

public enum ErrorType {
    NETWORK,
    HTTP,
    UNEXPECTED
}
