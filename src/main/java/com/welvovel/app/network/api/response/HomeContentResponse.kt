package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName
import com.welvovel.app.model.BannerModel
import com.welvovel.app.model.MovieModel
import com.welvovel.app.model.PackageMovieModel
import com.welvovel.app.model.ProductModel
import com.welvovel.app.model.SportModel
import com.welvovel.app.model.TelevisionModel

/**
 * Payload of the home-content call (parsed from `BaseResponse.original`): the banners, the boxes
 * of products, films, TV channels and sport events, and, for a subscriber without a film package,
 * why they cannot be played and the packages that allow it.
 */
class HomeContentResponse(

    @SerializedName("banners")
    var banners: List<BannerModel>? = null,

    @SerializedName("productBoxes")
    var productBoxes: List<HomeBox<ProductModel>>? = null,

    @SerializedName("movieBox")
    var movieBox: HomeBox<MovieModel>? = null,

    @SerializedName("tvBox")
    var tvBox: HomeBox<TelevisionModel>? = null,

    @SerializedName("sportBox")
    var sportBox: HomeBox<SportModel>? = null,

    @SerializedName("msgMovieError")
    var msgMovieError: String? = null,

    @SerializedName("listPackages")
    var listPackages: ArrayList<PackageMovieModel>? = null
) {

    /** One box of the home tab: its title, the product group it shows, and its items. */
    class HomeBox<T>(

        @SerializedName("title")
        var title: String? = null,

        @SerializedName("groupCode")
        var groupCode: String? = null,

        @SerializedName("items")
        var items: List<T>? = null
    )
}
