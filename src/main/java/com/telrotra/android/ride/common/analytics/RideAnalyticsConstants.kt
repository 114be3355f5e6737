/*
 * Holds the string names that the ride analytics code passes to its services: Swrve event names,
 * screen-visit names, keys for event parameter maps, and AppsFlyer event names.
 * RideAnalyticsHelper uses some of them to build its Swrve maps and AppsFlyer calls. The rest are
 * plain values with no logic attached. Each event-name value repeats its constant's name, while
 * parameter keys are lowercase snake_case strings.
 */
package com.telrotra.android.ride.common.analytics

/** Contains all the trackable events in the Ride Module
 *  SwrveEvent = Events that will be sent to Swrve
 *  - Map Events
 *  - Ride Ended Events
 *  - Ride Started Events
 */

/**
 * Swrve Events
 */
const val MAP_ZONE = "map_zone"

/**
 * trackRideStarted sends this name with city_id, vehicle_range, reserved and vehicle_type
 * parameters; the success, fail and from-reservation names below are separate constants that it
 * does not send.
 */
const val INAPP_TRIGGER_RIDE_STARTED = "INAPP_TRIGGER_RIDE_STARTED"
const val INAPP_EVENT_START_RIDE_SUCCESS ="INAPP_EVENT_START_RIDE_SUCCESS"
const val INAPP_EVENT_START_RIDE_FAIL = "INAPP_EVENT_START_RIDE_FAIL"
const val INAPP_EVENT_START_RIDE_FROM_RESERVATION = "INAPP_EVENT_START_RIDE_FROM_RESERVATION"

/**
 * trackRideEnded sends this name with is_paid, reason, distance, duration, vehicle_range,
 * vehicle_type and vehicle_discount parameters; a null reason goes out as an empty string.
 */
const val INAPP_TRIGGER_RIDE_ENDED = "INAPP_TRIGGER_RIDE_ENDED"
const val INAPP_EVENT_END_RIDE_SUCCESS ="INAPP_EVENT_END_RIDE_SUCCESS"

const val INAPP_TRIGGER_MAP_READY = "INAPP_TRIGGER_MAP_READY"
const val INAPP_TRIGGER_MAP_FIRST_OPENED = "INAPP_TRIGGER_MAP_FIRST_OPENED"
const val INAPP_TRIGGER_REACTION_TEST = "INAPP_TRIGGER_REACTION_TEST"

const val INAPP_EVENT_UNLOCK_FAILED = "INAPP_EVENT_UNLOCK_FAILED"

const val INAPP_CLICK_VEHICLE_ON_MAP = "INAPP_CLICK_VEHICLE_ON_MAP"

const val INAPP_CLICK_END_RIDE = "INAPP_CLICK_END_RIDE"

const val INAPP_EVENT_RESERVE_VEHICLE_SUCCESS = "INAPP_EVENT_RESERVE_VEHICLE_SUCCESS"
const val INAPP_EVENT_RESERVE_VEHICLE_FAIL = "INAPP_EVENT_RESERVE_VEHICLE_FAIL"

const val INAPP_EVENT_PAUSE_RIDE = "INAPP_EVENT_PAUSE_RIDE"
const val INAPP_EVENT_PAUSE_RIDE_FAILED = "INAPP_EVENT_PAUSE_RIDE_FAILED"




const val INAPP_EVENT_RESUME_RIDE = "INAPP_EVENT_RESUME_RIDE"
const val INAPP_EVENT_RESUME_RIDE_FAILED = "INAPP_EVENT_RESUME_RIDE_FAILED"

const val INAPP_EVENT_RIDE_REVIEWED = "INAPP_EVENT_RIDE_REVIEWED"


const val INAPP_EVENT_PARKING_PHOTO_UPLOADED = "INAPP_EVENT_PARKING_PHOTO_UPLOADED"
const val INAPP_EVENT_PARKING_FAIL = "INAPP_EVENT_PARKING_FAIL"
const val INAPP_EVENT_PARKING_APPROVAL_SUCCESS = "INAPP_EVENT_PARKING_APPROVAL_SUCCESS"
const val INAPP_EVENT_PARKING_TIMEOUT_SUCCESS = "INAPP_EVENT_PARKING_TIMEOUT_SUCCESS"

const val INAPP_EVENT_MIMOTO_DEEPLINK_VALID = "INAPP_EVENT_MIMOTO_DEEPLINK_VALID"
const val INAPP_EVENT_MIMOTO_DEEPLINK_INVALID = "INAPP_EVENT_MIMOTO_DEEPLINK_INVALID"

const val INAPP_EVENT_RIDE_ENDED_OUT_OF_GEOFENCE = "INAPP_EVENT_RIDE_ENDED_OUT_OF_GEOFENCE"

const val INAPP_CLICK_RING_VEHICLE = "INAPP_CLICK_RING_VEHICLE"
const val INAPP_EVENT_RINGED_VEHICLE = "INAPP_EVENT_RINGED_VEHICLE"

const val INAPP_CLICK_TAKE_PARKING_PHOTO = "INAPP_CLICK_TAKE_PARKING_PHOTO"
const val INAPP_CLICK_UNLOCK_AD_IMAGE = "INAPP_CLICK_UNLOCK_AD_IMAGE"
const val INAPP_CLICK_UNLOCK_AD = "INAPP_CLICK_UNLOCK_AD"


// SCREEN VISITATION EVENTS

const val INAPP_SCREEN_MAP = "INAPP_SCREEN_MAP"

const val INAPP_SCREEN_BAD_PARKING_REASON = "INAPP_SCREEN_BAD_PARKING_REASON"
const val INAPP_SCREEN_HOW_TO_PARK = "INAPP_SCREEN_HOW_TO_PARK"

const val INAPP_SCREEN_PARKING_VERIFIER = "INAPP_SCREEN_PARKING_VERIFIER"
const val INAPP_SCREEN_TAKE_VEHICLE_PHOTO = "INAPP_SCREEN_TAKE_VEHICLE_PHOTO"
const val INAPP_SCREEN_AREA_NOTIFICATION = "INAPP_SCREEN_AREA_NOTIFICATION"
const val INAPP_SCREEN_PARKING_STATION = "INAPP_SCREEN_PARKING_STATION"
const val INAPP_SCREEN_PARKED_OUT_OF_ZONE = "INAPP_SCREEN_PARKED_OUT_OF_ZONE"

const val INAPP_SCREEN_MY_TELROTRA_LANDING = "INAPP_SCREEN_MY_TELROTRA_LANDING"
const val INAPP_SCREEN_MY_TELROTRA_MAP = "INAPP_SCREEN_MY_TELROTRA_MAP"
const val INAPP_SCREEN_MY_TELROTRA_STATUS = "INAPP_SCREEN_MY_TELROTRA_STATUS"
const val INAPP_SCREEN_ENTER_QR_CODE = "INAPP_SCREEN_ENTER_QR_CODE"
const val INAPP_SCREEN_SCAN_QR_CODE = "INAPP_SCREEN_SCAN_QR_CODE"
const val INAPP_SCREEN_RIDE_SUMMARY = "INAPP_SCREEN_RIDE_SUMMARY"
const val INAPP_SCREEN_MY_TELROTRA_ENTER_CODE = "INAPP_SCREEN_MY_TELROTRA_ENTER_CODE"
const val INAPP_SCREEN_VERIFY_ID_RECOGNIZER = "INAPP_SCREEN_VERIFY_ID_RECOGNIZER"

const val INAPP_EVENT_TELROTRA_MOBILITA= "INAPP_EVENT_TELROTRA_MOBILITA"

/**
 * Swrve Vehicle Properties
 */

const val VEHICLE_ID = "vehicle_id"
/**
 * These values become keys in Swrve parameter maps, so changing a string changes the key that
 * Swrve records, and reports built on the old key would stop matching.
 */
const val VEHICLE_TYPE = "vehicle_type"
const val VEHICLE_RANGE = "vehicle_range"

/**
 * trackRideStarted fills this key with reserved.toString(), so its value is always "true" or
 * "false".
 */
const val RESERVED = "reserved"
const val REASON = "reason"
const val ISSUE_TAG = "issue_tag"
const val IS_PAID = "is_paid"

/**
 * trackRideEnded uses DISTANCE and DURATION. DISTANCE_TRAVELED and RIDE_DURATION are different
 * keys with different strings, and that method does not use them.
 */
const val DISTANCE = "distance"
const val RIDE_COST = "ride_cost"
const val DURATION = "duration"
const val RIDE_DURATION = "ride_duration"

const val VEHICLE_DISCOUNT = "vehicle_discount"
const val VEHICLE_LOCATION = "vehicle_location"
const val DISTANCE_TRAVELED = "distance_traveled"
const val VEHICLE_CATEGORY = "vehicle_category"
const val LICENCE = "licence"
const val HAS_CABLE_LOCK = "has_cable_lock"

const val SUCCESS = "success"
const val STATUS = "status"

/**
 * These values are shorter than their constant names ("description", "currency", "amount"), so a
 * map that mixed them with another key of the same string would keep only one entry.
 */
const val PARTNER_DESCRIPTION = "description"
const val PARTNER_OFFER_CURRENCY = "currency"
const val PARTNER_OFFER_AMOUNT = "amount"

/**
 * Map Event Properties
 */
const val CITY_NAME = "city_name"
/**
 * trackMapEvent puts the city id and the city name under these keys, whatever event name the
 * caller passes.
 */
const val CITY_ID = "city_id"
const val MIMOTO_DEEPLINK = "mimoto_deeplink"


/**
 * Geofence Event Properties
 */
const val GEOFENCE = "geofence"
const val CODE = "code"

const val LAT = "lat"
const val LON = "lon"

/**
 * Appsflyer
 */
const val APPFLYER_EVENT_PARTNER_OFFER_ACCEPTED = "APPFLYER_EVENT_PARTNER_OFFER_ACCEPTED"
/**
 * The partner-offer event has one AppsFlyer name and one Swrve name, so each service receives it
 * under its own name.
 */
const val INAPP_EVENT_PARTNER_OFFER_ACCEPTED = "INAPP_EVENT_PARTNER_OFFER_ACCEPTED"

/**
 * trackRideStarted sends TRIP_STARTED on every call. RIDE_STARTED is sent only from
 * trackMoovitRideStarted, when isMoovitEnabled returns true.
 */
const val APPFLYER_EVENT_TRIP_STARTED = "APPFLYER_EVENT_TRIP_STARTED"
const val APPFLYER_EVENT_RIDE_STARTED = "APPFLYER_EVENT_RIDE_STARTED"
