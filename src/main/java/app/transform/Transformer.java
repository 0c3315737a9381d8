package app.transform;

import options.TransformOptions;

import binding.BaseCardBinding;

public interface Transformer
{
    /**
     * Maps one card model to another; callers take the returned model, which may be the same
     * instance.
     */
    BaseCardBinding transform(BaseCardBinding model, TransformOptions holder);
}
