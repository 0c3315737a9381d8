package app.auth2;

import com.bumptech.glide.LazyFactory;

import lambdas.SwitchingInitializer;

import lazy.Lazy;
import lazy.LazyThreadSafetyMode;

import serializers.Serializable;

@Serializable
public abstract class AuthenticateRequest {
    public static final AuthenticateRequestCompanion Companion = new AuthenticateRequestCompanion();
    // The serializer is created on first use.
    public static final Lazy serializerLazy = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SwitchingInitializer(9));
}
