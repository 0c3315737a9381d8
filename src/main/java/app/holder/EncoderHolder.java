/*
 * Holds one ImageInfoRepository, fixed at construction, with no other state or behaviour.
 */
package app.holder;

import app.image.remote.ImageInfoRepository;

public final class EncoderHolder {
    public final ImageInfoRepository delegate;

    public EncoderHolder(ImageInfoRepository delegate) {
        this.delegate = delegate;
    }

}
