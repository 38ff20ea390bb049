/*
 * Empty abstract base type, which SingleResultResponse extends to mark itself as a result.
 */
package com.tornetec.android.evdarix.response

abstract class ResultResponse
