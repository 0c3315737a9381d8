/*
 * Wraps a non-null name as a value object whose equality and hash depend only on that name.
 */
package app.event2;


public final class Encoding {
    public final String name;

    public Encoding(String str) {
        if (str != null) {
            this.name = str;
            return;
        }
        // A null name fails here, so equals, hashCode and toString never meet a null name.
        throw new NullPointerException("name is null");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    @Override
    public int hashCode() {
        // Equal names give equal hashes; the XOR only mixes in the fixed constant.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return new StringBuilder("Encoding{name=\"").append(this.name).append("\"}").toString();
    }
}
