package com.welvovel.app.model

/**
 * The choices of the one-page self-registration form: dates as dd/MM/yyyy, codes of the
 * nationality, country, province of birth and type of job, the guardian's gender ("1" male, "0"
 * female), whether the guardian part is open, the owner born in Mozambique ([isMZ]) and in formal
 * work.
 */
class CustomerRegistrationModel {
    var gender_guardian: String? = null
    var nationality: String? = null
    var countryId: String? = null
    var provinceBirth: String? = null
    var typeOfJob: String? = null
    var issueDateIdentity: String? = null
    var expiryDateIdentity: String? = null
    var dob_guardian: String? = null
    var dob: String? = null
    var guardianInfoVisible: Boolean = false
    var isMZ: Boolean = false
    var isFormality: Boolean = false
}
