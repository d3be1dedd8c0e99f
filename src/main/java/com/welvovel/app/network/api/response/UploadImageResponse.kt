package com.welvovel.app.network.api.response

import com.google.gson.annotations.SerializedName

/**
 * Answer of an image upload: the path the server stored the image under.
 */
class UploadImageResponse(

    @SerializedName("imgPath")
    var imgPath: String? = null

) : BaseResponse()
