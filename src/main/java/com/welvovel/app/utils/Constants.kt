package com.welvovel.app.utils

/**
 * Keys shared between the screens, the functions that open them and the stored preferences.
 */
object Constants {

    /** The three screens of the Golo quiz. */
    enum class GoloScreen {
        Start, BuyQuestion, Question
    }

    // Screen arguments
    const val KEY_DATA = "KEY_DATA"
    const val KEY_CONTENT = "KEY_CONTENT"
    const val KEY_TITLE = "KEY_TITLE"
    const val KEY_MEDIA_URL = "KEY_MEDIA_URL"
    const val KEY_URL = "KEY_URL"
    const val KEY_FULL_SCREEN = "KEY_FULL_SCREEN"
    const val KEY_CONFIRM_BACK = "KEY_CONFIRM_BACK"
    const val KEY_ORIENTATION = "KEY_ORIENTATION"
    const val KEY_WEB_VIEW_CLOSE = "KEY_WEB_VIEW_CLOSE"
    const val KEY_WEB_VIEW_EXPAND = "KEY_WEB_VIEW_EXPAND"
    const val KEY_CAN_REFRESH = "KEY_CAN_REFRESH"
    const val KEY_MUST_GEN_TOKEN = "KEY_MUST_GEN_TOKEN"
    const val KEY_IS_TAB_WAP = "KEY_IS_TAB_WAP"
    const val KEY_TYPE = "KEY_TYPE"
    const val KEY_FROM_DATE = "KEY_FROM_DATE"
    const val KEY_TO_DATE = "KEY_TO_DATE"
    const val KEY_POSITION = "KEY_POSITION"
    const val FAMILY_GROUP_ITEM = "FAMILY_GROUP_ITEM"
    /** Spelt with a lower-case l, as the clip screen reads it. */
    const val KEY_CLIP_ID = "KEY_ClIP_ID"
    const val KEY_CLIP_IMAGE_URL = "KEY_CLIP_IMAGE_URL"
    const val IS_FIRST_CLIP = "IS_FIRST_CLIP"
    const val KEY_PHONE = "phone"
    const val KEY_IS_VIDEO_CALL = "isVideoCall"
    const val KEY_LAST_ID = "lastId"
    const val KEY_CUSTOMER_DATA = "customerData"

    // Preferences
    const val PREF_LAST_NUMBER_PHONE_LOGIN = "PREF_LAST_NUMBER_PHONE_LOGIN"
    const val IS_SHOW_CAPTCHA = "IS_SHOW_CAPTCHA"
    const val PREF_ENABLE_FACE_ID = "PREF_ENABLE_FACE_ID"
    const val PREF_USER_INFO_FACE_ID = "PREF_USER_INFO_FACE_ID"
    const val PREF_LAST_TIME_SHOW_UPDATE = "PREF_LAST_TIME_SHOW_UPDATE"
    const val KEY_CHECK_OPTION_UPDATE = "KEY_CHECK_OPTION_UPDATE"
}
