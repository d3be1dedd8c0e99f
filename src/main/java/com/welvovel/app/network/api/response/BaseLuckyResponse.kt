package com.welvovel.app.network.api.response

/**
 * Base of the money-wheel history payloads parsed from `BaseResponse.original`.
 */
open class BaseLuckyResponse
