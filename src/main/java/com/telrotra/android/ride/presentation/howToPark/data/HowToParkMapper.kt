/*
 * Turns a ParkingType into the ordered list of how-to-park cards to show, each card built from
 * fixed drawable and string resources. The public method picks one private builder per type. Each
 * builder returns a fresh list on every call, and its ids count up from "1" within that list only,
 * so the same ids repeat across parking types.
 */
package com.telrotra.android.ride.presentation.howToPark.data

import com.telrotra.android.core.R
import com.telrotra.android.core.data.entity.moto.ParkingType

class HowToParkMapper {
    /**
     * The when is an expression over the enum, so it must cover every ParkingType constant, and
     * adding a constant fails compilation here until it gets a branch. For example, MECHLOCK maps
     * to the three cable-lock cards and NORMAL maps to the generic default set.
     */
    fun getHowToParkItems(parkingType: ParkingType): List<HowToParkItem> {
        return when (parkingType) {
            ParkingType.FROG -> {
                getFrogBikeHowToParkInfo()
            }
            ParkingType.MIMOTO -> {
                getMimotoHowToParkInfo()
            }
            ParkingType.SACRAMENTO -> getSacramentoHowToParkInfo()
            ParkingType.MECHLOCK -> {
                getLockHowToParkInfo()
            }
            ParkingType.NORMAL -> {
                getDefaultHowToParkInfo()
            }
        }
    }

    /**
     * Frog cards are cable lock, keep three feet clear and don't block. The three-feet and
     * don't-block images are shared with the mechanical-lock list.
     */
    private fun getFrogBikeHowToParkInfo() = listOf(
        HowToParkItem(
            id = "1",
            image = R.drawable.ic_park_bike,
            title = R.string.how_to_cable_lock_title,
            subtitle = R.string.how_to_cable_lock_subtitle
        ),
        HowToParkItem(
            id = "2",
            image = R.drawable.ic_feet_space_asset,
            title = R.string.how_to_three_feet_title,
            subtitle = R.string.how_to_three_feet_subtitle
        ),
        HowToParkItem(
            id = "3",
            image = R.drawable.ic_do_not_lock,
            title = R.string.how_to_dont_block_title,
            subtitle = R.string.how_to_dont_block_subtitle
        )
    )

    /**
     * Sacramento cards end with a parking verification step rather than a photo step. The
     * park_responsibly title is shared with the Mimoto and default lists.
     */
    private fun getSacramentoHowToParkInfo() = listOf(
        HowToParkItem(
            id = "1",
            image = R.drawable.ic_park_responsibly,
            title = R.string.park_responsibly,
            subtitle = R.string.park_vehicle_at_bike_rack
        ),
        HowToParkItem(
            id = "2",
            image = R.drawable.ic_do_not_lock,
            title = R.string.do_not_block_ramps,
            subtitle = R.string.blocking_sidewalks
        ),
        HowToParkItem(
            id = "3",
            image = R.drawable.ic_parking_verification,
            title = R.string.parking_verification,
            subtitle = R.string.we_check_and_review
        )
    )

    private fun getLockHowToParkInfo() = listOf(
        HowToParkItem(
            id = "1",
            image = R.drawable.ic_cable_lock,
            title = R.string.lock_with_cable_lock,
            subtitle = R.string.attach_vehicle_with_cable_lock
        ),
        HowToParkItem(
            id = "2",
            image = R.drawable.ic_feet_space_asset,
            title = R.string.three_feet_space,
            subtitle = R.string.three_feet_minimum
        ),
        HowToParkItem(
            id = "3",
            image = R.drawable.ic_do_not_lock,
            title = R.string.do_not_lock_to,
            subtitle = R.string.do_not_lock_parking_meters
        )
    )

    /**
     * The only list with four cards: a helmet-return step sits between the parking card and the
     * photo and verification cards, which reuse the default list's strings.
     */
    private fun getMimotoHowToParkInfo() = listOf(
        HowToParkItem(
            id = "1",
            image = R.drawable.ic_park_mimoto,
            title = R.string.park_responsibly,
            subtitle = R.string.park_properly
        ),
        HowToParkItem(
            id = "2",
            image = R.drawable.ic_trunk_mimoto,
            title = R.string.put_helmet_back_title,
            subtitle = R.string.put_helmet_back_text
        ),
        HowToParkItem(
            id = "3",
            image = R.drawable.ic_take_clear_photo_mimoto,
            title = R.string.takeClearPhoto,
            subtitle = R.string.ensure_see_clearly_vehicle
        ),
        HowToParkItem(
            id = "4",
            image = R.drawable.ic_verification_mimoto,
            title = R.string.waitVerification,
            subtitle = R.string.compliance_review_photos
        )
    )

    /**
     * Fallback for NORMAL: it has the same three texts as the Mimoto list without the helmet card,
     * shown with generic numbered images.
     */
    private fun getDefaultHowToParkInfo() = listOf(
        HowToParkItem(
            id = "1",
            image = R.drawable.ic_how_to_park1,
            title = R.string.park_responsibly,
            subtitle = R.string.park_properly
        ),
        HowToParkItem(
            id = "2",
            image = R.drawable.ic_how_to_park2,
            title = R.string.takeClearPhoto,
            subtitle = R.string.ensure_see_clearly_vehicle
        ),
        HowToParkItem(
            id = "3",
            image = R.drawable.ic_how_to_park3,
            title = R.string.waitVerification,
            subtitle = R.string.compliance_review_photos
        )
    )

    companion object {
        const val SACRAMENTO = "SACRAMENTO"
    }
}
