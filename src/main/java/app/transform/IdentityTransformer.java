/*
 * Stateless Transformer that needs no configuration, so callers can share the single static
 * instance. The Options argument is never read.
 */
package app.transform;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

/**
 * Returns the model unchanged.
 */
public final class IdentityTransformer implements Transformer
{
    public static final IdentityTransformer instance = new IdentityTransformer();

    @Override
    public final Resource transform(Resource model, Options holder)
    {
        return model;
    }
}
