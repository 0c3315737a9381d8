/*
 * A one-value enum, so every recorded failure is REASON_UNKNOWN.
 */
package billing;

/**
 * Why a billing step failed, as FailureInfo records it; only the unknown reason is named anywhere.
 */
public enum FailureReason {
    REASON_UNKNOWN
}
