/*
 * Converts a Mapbox geocoding CarmenFeature into an AddressItem: addressLine1 starts from house
 * number and street, then the context entries supply city, country and postcode by id, and fields
 * the geocoder lacks get empty strings or defaults.
 */
package com.telrotra.android.kitchen.data.mappers.address

import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem
import com.telrotra.android.kitchen.data.presentationModels.address.AddressType
import com.mapbox.api.geocoding.v5.models.CarmenFeature

class AddressFromMapBoxMapper : BaseMapper<CarmenFeature, AddressItem> {

    override fun map(input: CarmenFeature): AddressItem {
        var street = ""
        var city = ""
        var country = ""

        val addressLine1 = StringBuilder()
        input.address()?.let { addressLine1.append("${input.address()} ") }
        input.text()?.let { addressLine1.append("${input.text()}") }

        val coordinates = input.center()
        // A missing center puts the item at 0.0, 0.0.
        val lat = coordinates?.latitude() ?: 0.0
        val lon = coordinates?.longitude() ?: 0.0

        // City and country are appended in context order as found, so address "12", text "Main
        // St", place "Oslo" and country "Norway" give "12 Main St, Oslo, Norway"; the postcode
        // goes only to zipCode.
        input.context()?.forEach {
            if (it.id()?.contains("place") == true) {
                city = it.text().orEmpty()
                if (city.isNotEmpty()) addressLine1.append(", $city")
            }

            if (it.id()?.contains("country") == true) {
                country = it.text().orEmpty()
                if (country.isNotEmpty()) addressLine1.append(", $country")
            }

            if (it.id()?.contains("postcode") == true) {
                street = it.text().orEmpty()
            }
        }

        return AddressItem(
                id = "",
                isDelivery = false,
                addressLine1 = addressLine1.toString(),
                zipCode = street,
                city = city,
                country = country,
                lat = lat,
                lon = lon,
                instructions = "",
                addressLine2 = "",
                type = AddressType.DEFAULT,
                entrance = null)
    }
}
