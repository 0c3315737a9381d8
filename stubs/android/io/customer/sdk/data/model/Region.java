// Stand-in for the Customer.io Android SDK's region (see io.customer.sdk.CustomerIO).
package io.customer.sdk.data.model;

public enum Region {
    US,
    EU
}
