/*
 * Defines what the free-ride screen's view and presenter offer each other: the view shows a
 * referral code and referral text, and the presenter fetches them.
 */
package com.telrotra.android.ride.presentation.freeRide;

import com.telrotra.android.core.data.entity.promo.Referral;
import com.telrotra.android.core.presentation.base.BaseView;

public class FreeRideContract {

    public interface View extends BaseView {
        void showReferralCode(String code);

        void populateReferralText(Referral referral);
    }

    public interface Presenter {
        void getReferralCode();

        void getReferralText();
    }
}
