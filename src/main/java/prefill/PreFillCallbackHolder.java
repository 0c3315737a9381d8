package prefill;

/**
 * Owner of the pre-fill topic options (PartnerPreFillFragment): a tapped option reaches it through
 * PreFillOption.callbackHolder.
 */
public interface PreFillCallbackHolder {
}
