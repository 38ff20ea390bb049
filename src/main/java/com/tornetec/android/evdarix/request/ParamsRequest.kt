/*
 * Base type for request parameters, so every subtype must expose its authentication.
 */
package com.tornetec.android.evdarix.request

abstract class ParamsRequest {
    abstract val authentication: AuthenticationRequest
}
