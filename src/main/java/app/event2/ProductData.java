/*
 * Wraps an optional Integer product id as a value object; equality and hash follow the id.
 */
package app.event2;

public final class ProductData {
    public final Integer productId;

    public ProductData(Integer num) {
        this.productId = num;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ProductData) {
            Integer num = this.productId;
            Integer num2 = ((ProductData) obj).productId;
            // Two null ids match; a null against a number, or two different numbers, fall through
            // to false.
            if (num == null) {
                if (num2 == null) {
                    return true;
                }
            } else if (num.equals(num2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        Integer num = this.productId;
        // A null id hashes as 0, so its hash is exactly 1000003.
        return (num == null ? 0 : num.hashCode()) ^ 1000003;
    }

    @Override
    public String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}
