package com.welvovel.app.view.minhha

import com.welvovel.app.base.BaseViewModel
import com.welvovel.app.listener.Listener
import com.welvovel.app.network.api.response.BaseMoneyResponse

/**
 * The lucky-code draw's view model. Of it, only the shape of a purchase answer is used (by the
 * money wheel's package purchase): [PrizeData].
 */
class MinhaSorteViewModel : BaseViewModel<Listener>() {

    /** A purchase answer: `responseCode` ("0" done) and the server's `responseMessage`. */
    class PrizeData : BaseMoneyResponse()
}
