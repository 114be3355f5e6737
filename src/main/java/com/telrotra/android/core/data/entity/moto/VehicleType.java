package com.telrotra.android.core.data.entity.moto;

import com.telrotra.android.core.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps vehicle type strings to drawables: a detailed icon, and a paused pin that getPausedImage
 * returns. The static block fills a lookup by type string and a map of paused pins keyed by
 * drawable id, and it also adds the user's own scooter pin. getDetailedImage routes through
 * getCorrectVehicleType, which picks the field of a Vehicle to look up.
 */
public enum VehicleType
{
    /**
     * The lookup string can differ from the constant name: BIKE matches "BICYCLE", BIKE_LINKA
     * matches "LINKA" and SKIP_SCOOTER matches "SEGWAY-SKIP".
     */
    SCOOTER("SCOOTER", R.drawable.scooter_icon_orange, R.drawable.ic_scooter_pin_paused),
    BIKE("BICYCLE", R.drawable.bike_icon, R.drawable.ic_scooter_bike_paused),
    MOPED("MOPED", R.drawable.mimoto_moped_icon, R.drawable.ic_scooter_pin_paused),
    BIKE_LINKA("LINKA", R.drawable.bike_genze_icon, R.drawable.ic_scooter_bike_paused),
    SKIP_SCOOTER("SEGWAY-SKIP", R.drawable.scooter_icon_skip, R.drawable.ic_scooter_pin_paused);

    private final static Map<String, VehicleType> map = new HashMap<>();
    /**
     * Keyed by the drawable id as a string. Constants that share a paused drawable, such as
     * SCOOTER, MOPED and SKIP_SCOOTER, collapse into one entry.
     */
    private final static Map<String, Integer> imageMap = new HashMap<>();

    static
    {
        for (VehicleType vehicleType : VehicleType.values())
        {
            map.put(vehicleType.type, vehicleType);
            imageMap.put(String.valueOf(vehicleType.pausedImage), vehicleType.pausedImage);
        }

        // Adds the own-scooter pin so it is available next to the paused pins.
        imageMap.put(String.valueOf(getMyTelrotraPin()), getMyTelrotraPin());
    }

    private final String type;
    private final Integer detailedImage;
    private final Integer pausedImage;

    VehicleType(String type, Integer detailedImage, Integer pausedImage)
    {
        this.type = type;
        this.detailedImage = detailedImage;
        this.pausedImage = pausedImage;
    }

    /**
     * Returns 0 when the vehicle's type string matches no constant.
     */
    public static int getDetailedImage(Vehicle vehicle)
    {
        VehicleType correctVehicleType = getCorrectVehicleType(vehicle);

        return correctVehicleType == null ? 0 : correctVehicleType.detailedImage;
    }

    /**
     * Looks up the string directly rather than a Vehicle, so the caller must pass a type string
     * such as "MOPED"; unknown strings give 0.
     */
    public static int getPausedImage(String vehicle)
    {
        VehicleType correctVehicleType = getType(vehicle);

        return correctVehicleType == null ? 0 : correctVehicleType.pausedImage;
    }

    private static VehicleType getType(String vehicle)
    {
        return map.get(vehicle);
    }

    /**
     * When getType() is "SEGWAY-SKIP" or "LINKA", that value selects the constant; otherwise
     * getVehicleType() does, so a vehicle whose getVehicleType() is "BICYCLE" maps to BIKE.
     * getType() must not return null, because switching on a null String throws.
     */
    private static VehicleType getCorrectVehicleType(Vehicle vehicle)
    {
        switch (vehicle.getType())
        {
            case "SEGWAY-SKIP":
            case "LINKA":
                return getType(vehicle.getType());

                default: return getType(vehicle.getVehicleType());
        }
    }

    public static Map<String, Integer> getImageMap() {
        return imageMap;
    }

    public static int getMyTelrotraPin()
    {
        return R.drawable.ic_my_telrotra_scooter;
    }
}
