package com.welvovel.app.model

/**
 * A package as OnSubscribeMovieListener.onClick hands it over; no caller reads a member of it.
 */
class PackagesModel
