package app.resource

/**
 * Pairs a required status with optional data.
 *
 * Written in Kotlin so that it can be covariant (`out T`): a Resource without data,
 * `Resource(Status.EMPTY)` (a Resource<Nothing>, see the function below), then fits every
 * holder, whether a `MutableLiveData<Resource<User>>` or a result holder typed Object.
 */
class Resource<out T>(
    @JvmField val status: Status,
    @JvmField val data: T,
    @JvmField val error: ErrorDetail?
) {

    constructor(status: Status, data: T) : this(status, data, null)

    /**
     * Bits 2 and 4 of the mask mean the data and error arguments were left at their defaults.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(status: Status, data: T, error: ErrorDetail?, i: Int) :
        this(status, (if ((i and 2) != 0) null else data) as T, if ((i and 4) != 0) null else error)

    // Bit 2 of the mask means the data argument was left at its default.
    @Suppress("UNCHECKED_CAST")
    constructor(status: Status, obj: Any?, i: Int) : this(status, (if ((i and 2) != 0) null else obj) as T, null)

    companion object {
        /** LOADING that keeps the data shown so far (none by default). */
        @JvmStatic
        fun <T> loading(currentData: T): Resource<T> = Resource(Status.LOADING, currentData, null)

        @JvmStatic
        fun loading(): Resource<Nothing> = Resource(Status.LOADING)
    }
}

/** A Resource with a status only: no data, no error. */
@Suppress("UNCHECKED_CAST")
fun Resource(status: Status): Resource<Nothing> = Resource<Nothing?>(status, null, null) as Resource<Nothing>
