/*
 * Rewrites the URL of each request before handing it on down the chain. When the URL's g
 * collection has no "travel" entry, a host for which n_2.l(host, OLD_API_DOMAIN, false) holds is
 * rebuilt with NEW_API_DOMAIN. Otherwise the first "travel" entry is overwritten with the encoded
 * "mobile" segment. Either rewrite builds a new request through newBuilder, and the chain then
 * goes on with whichever request results.
 */
package com.tornetec.android.internalapis.common.helper

import kk.b0_2
import kk.c0_2
import kk.m0_2
import kk.n0_2
import kk.s0_2
import kk.z_2
import kk.*
import app.net.http.*
import p7.l_2
import app.net.http.e_2
import xj.n_2

private const val TRAVEL_API_PACKAGE = "travel"
private const val MOBILE_API_PACKAGE = "mobile"
private const val OLD_API_DOMAIN = "api.airline.example"
private const val NEW_API_DOMAIN = "api-mobile.airline.example"
private const val AUTHORIZATION_HEADER_KEY = "Authorization"

class MobileAPIInterceptor : c0_2 {
    override fun intercept(chain: b0_2): s0_2 {
        // The cast throws ClassCastException for any chain that is not an e_2.
        val realChain = chain as e_2
        var request = realChain.f
        val url = request.b

        if (!url.g.contains(TRAVEL_API_PACKAGE)) {
            // Only the host moves to the mobile domain
            val host = url.e
            if (n_2.l(host, OLD_API_DOMAIN, false)) {
                val urlBuilder = url.f()
                urlBuilder.d(n_2.E(host, OLD_API_DOMAIN, NEW_API_DOMAIN))
                val newUrl = urlBuilder.b()
                val requestBuilder = request.newBuilder()
                requestBuilder.a_3 = newUrl
                request = requestBuilder.b()
            }
        } else {
            // The "travel" path segment is replaced by "mobile", the host stays
            val urlBuilder = url.f()
            // The else branch only runs when contains found "travel", so this index is never -1.
            val mobileApiPathIndex = url.g.indexOf(TRAVEL_API_PACKAGE)
            val newPathSegment =
                l_2.e(MOBILE_API_PACKAGE, 0, 0, " \"<>^`{}|/\\?#", false, false, false, false, 251)
            val isDot = newPathSegment == "." || n_2.o(newPathSegment, "%2e")
            require(!isDot && !z_2.e(newPathSegment)) {
                "unexpected path segment: $MOBILE_API_PACKAGE"
            }
            // Only the first match changes: in a path like /travel/x/travel the later entry stays.
            urlBuilder.f[mobileApiPathIndex] = newPathSegment
            val newUrl = urlBuilder.b()
            val requestBuilder = request.newBuilder()
            requestBuilder.a_3 = newUrl
            request = requestBuilder.b()
        }

        return realChain.a(request)
    }

    fun createRequest(oldRequest: n0_2, requestBuilder: m0_2): n0_2 {
        return requestBuilder.b()
    }
}
