package limits

import kotlin.random.Random

object SizeLimitSupplier :
    Function0<Int> {
    // Random value from 65536 up to Int.MAX_VALUE.
    override fun invoke(): Int {
        // nextInt(2147418112) gives 0..2147418111, so adding 65536 yields 65536..Int.MAX_VALUE
        // without overflow.
        return Random.nextInt(2147418112) + 65536
    }
}
