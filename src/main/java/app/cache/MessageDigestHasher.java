/*
 * Pairs a MessageDigest with one HashBuffer created along with the instance. getBuffer returns
 * that same buffer on every call.
 */
package app.cache;

import hashing.HashBuffer;
import hashing.Hasher;

import java.security.MessageDigest;

public  final class MessageDigestHasher implements Hasher {

    public final MessageDigest digest;
    public final HashBuffer buffer = new HashBuffer();

    public MessageDigestHasher(MessageDigest digest) {
        this.digest = digest;
    }

    @Override
    public HashBuffer getBuffer() {
        return buffer;
    }
}
