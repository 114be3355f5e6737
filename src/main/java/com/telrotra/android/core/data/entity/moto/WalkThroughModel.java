/*
 * Lists the five walkthrough steps in declaration order, each with an image, a title string and a
 * message string.
 */
package com.telrotra.android.core.data.entity.moto;

import com.telrotra.android.core.R;

public enum WalkThroughModel
{
    MODEL1(R.drawable.walkthrough_qr_code, R.string.unlock, R.string.scanCode),
    MODEL2(R.drawable.walkthrough_kickstart, R.string.kickstart, R.string.start1),
    MODEL3(R.drawable.walkthrough_parking_2, R.string.parking1, R.string.parking2),
    MODEL4(R.drawable.walkthrough_end_ride, R.string.end1, R.string.end2),
    MODEL5(R.drawable.map_active, R.string.stayInActiveArea, R.string.stayInActiveArea2);

    /**
     * All three fields are Android resource ids, not literal values.
     */
    private final int image;
    private final int title;
    private final int message;

    WalkThroughModel(int image, int title, int message)
    {
        this.image = image;
        this.title = title;
        this.message = message;
    }

    public int getImage()
    {
        return image;
    }

    public int getTitle()
    {
        return title;
    }

    public int getMessage()
    {
        return message;
    }
}
