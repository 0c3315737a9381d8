/*
 * One hashCode step: appendHash("a", 2, 31) is (2 + 97) * 31 = 3069. Int overflow wraps around,
 * and a null value throws.
 */
package hashing;

/**
 * The step of a data class's hashCode: adds the value's hash to the running total and
 * multiplies by the factor (31), e.g. appendHash(title, typeHash * 31, 31).
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static int appendHash(String value, int total, int factor) {
        return (total + value.hashCode()) * factor;
    }
}
