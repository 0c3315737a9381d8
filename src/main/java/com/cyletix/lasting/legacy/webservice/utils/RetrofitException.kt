/*
 * A runtime exception that keeps the request URL, the nullable Retrofit response, a Kind and the
 * cause; toString appends them and reads the error body's text.
 */
package com.cyletix.lasting.legacy.webservice.utils

import errors.Kind
import retrofit2.Response

class RetrofitException(
    message: String,
    val url: String,
    val response: Response<Any?>?,
    val kind: Kind,
    exception: Throwable,
) : RuntimeException(message, exception) {

    companion object {
        const val serialVersionUID = 0
    }


    override fun toString(): String {
        return super.toString() + " : " + kind + " : " + url + " : " + response?.errorBody()?.string()
    }
}
