/*
 * Abstract base for authentication request types, with a companion whose serializer is built
 * lazily. Publication mode lets racing threads each compute it but publishes only one value.
 */
package app.auth2;

import kotlin.LazyKt;

import app.dialogs.ServiceFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public abstract class AuthenticateRequest {
    public static final AuthenticateRequestCompanion Companion = new AuthenticateRequestCompanion();
    // The serializer is created on first use.
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory(9));
}
