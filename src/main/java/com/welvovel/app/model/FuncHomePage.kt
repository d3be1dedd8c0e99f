package com.welvovel.app.model

/**
 * One page of the home function grid: up to eight functions, four to a row.
 */
data class FuncHomePage(
    var listFunc: List<FuncHomeModel>? = null
)
