package app.transform;

import options.TransformOptions;

import binding.BaseCardBinding;

/**
 * Returns the model unchanged.
 */
public final class IdentityTransformer implements Transformer
{
    /**
     * Shared instance; the class holds no state.
     */
    public static final IdentityTransformer instance = new IdentityTransformer();

    @Override
    public final BaseCardBinding transform(BaseCardBinding model, TransformOptions holder)
    {
        // Returns the same instance, so later changes to the result also change the input.
        return model;
    }
}
