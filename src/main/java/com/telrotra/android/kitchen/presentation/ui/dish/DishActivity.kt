/*
 * Full-screen host activity that places a DishFragment in its fragment container; callers pass
 * either a dish id or a parcelable Food under the companion keys, and the fragment reads them from
 * this activity's intent.
 */
package com.telrotra.android.kitchen.presentation.ui.dish

import android.os.Bundle
import com.telrotra.android.core.shared.ModuleBaseActivity
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.common.extensions.asFullScreen
import com.telrotra.android.kitchen.databinding.ActivityDishBinding

class DishActivity : ModuleBaseActivity<ActivityDishBinding>(R.layout.activity_dish) {

    companion object {
        const val DISH_ID = "dish_id"
        const val SELECTED_DISH = "selected_dish"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        asFullScreen()
        setUpFragmentNavigation(
            savedInstanceState,
            R.id.fragment_container,
            DishFragment.newInstance()
        )
    }
}
