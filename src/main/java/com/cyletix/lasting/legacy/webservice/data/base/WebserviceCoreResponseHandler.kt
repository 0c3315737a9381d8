/*
 * Callback contract that receives a nullable NetworkError and a nullable ErrorResponse together.
 */
package com.cyletix.lasting.legacy.webservice.data.base

import app.error.dto.ErrorResponse
import app.error.dto.NetworkError

interface WebserviceCoreResponseHandler {
    fun handleResponse(response: NetworkError?, error: ErrorResponse?)
}
