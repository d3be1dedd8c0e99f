package com.welvovel.app.network.api.response

/**
 * A product box of the home content as the newer promotions screen would receive it; the
 * promotions tab only names it in callbacks it leaves empty, and reads no member of it.
 */
class HomeProductModel
