/*
 * Builds a partial user profile in which every field is nullable, so an update can carry just one
 * field. The two create factories map a UserProperty to its matching field, one for string values
 * and one for boolean values. A null property, or one not handled by that factory, returns a
 * ProfileInfo with every field null.
 */
package com.telrotra.android.core.data.entity.user

data class ProfileInfo(
    var firstName: String? = null,
    var lastName: String? = null,
    var phone: String? = null,
    var email: String? = null,
    var agreedToTerms: Boolean? = null,
    var language: String? = null,
    var topUp: Boolean? = null,
    var connectedAccounts: ConnectedAccounts? = null,
    var deviceId: String? = null,
    var gender: String? = null,
    var zipCode: String? = null
) {

    companion object {

        @JvmStatic
        fun create(value: String, userProperty: UserProperty?) = ProfileInfo().apply {
            when (userProperty) {
                UserProperty.FIRST_NAME -> firstName = value
                UserProperty.LAST_NAME -> lastName = value
                UserProperty.TRENITALIA_NUMBER -> connectedAccounts =
                    ConnectedAccounts(value, ConnectedAccounts.Type.TRENITALIA)
                UserProperty.FISCAL_CODE -> connectedAccounts =
                    ConnectedAccounts(value, ConnectedAccounts.Type.FISCAL_CODE)
                UserProperty.LANGUAGE -> language = value
                UserProperty.DEVICE_ID -> deviceId = value
                UserProperty.GENDER -> gender = value
                UserProperty.ZIP_CODE -> zipCode = value
                UserProperty.PHONE_NUMBER -> phone = value
                else -> { /*no-op*/
                }
            }
        }

        @JvmStatic
        fun create(value: Boolean, userProperty: UserProperty?) = ProfileInfo().apply {
            when (userProperty) {
                UserProperty.AGREED_TO_TERMS -> agreedToTerms = value
                UserProperty.TOP_UP -> topUp = value
                else -> { /*no-op*/
                }
            }
        }
    }
}
