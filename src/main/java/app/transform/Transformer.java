/*
 * Single-method contract that turns a Glide Resource into another Resource, given Glide Options.
 */
package app.transform;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public interface Transformer
{
    Resource transform(Resource model, Options holder);
}
