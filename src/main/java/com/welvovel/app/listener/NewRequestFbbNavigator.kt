package com.welvovel.app.listener

import com.welvovel.app.network.api.response.FixedBroadbandResponse

/**
 * A request for a new fixed broadband connection: its choices (services, products, prepaid
 * months, cable pull types, installation locations), then the request sent.
 */
interface NewRequestFbbNavigator : FbbFormNavigator {

    fun updateOptions(options: FixedBroadbandResponse)

    fun onSubmitSuccessfully()
}
