/*
 * Compound view that wraps a switch choosing between personal and business accounts, where
 * unchecked means personal. Each state change recolours both account icons and reports to one
 * optional listener. Callers set the state with setAccountType, read it through
 * isPersonalAccountSelected and register with listenAccountTypeChange.
 */
package com.telrotra.android.core.common.custom

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.telrotra.android.core.R
import com.telrotra.android.core.databinding.AccountSwitchLayoutBinding

class AccountSwitch(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet) {

    private val binding: AccountSwitchLayoutBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.account_switch_layout, this, true)
    /**
     * Only one listener is held, so a later registration replaces the earlier one.
     */
    private var accountListener: OnAccountChange? = null

    init {
        // t is the checked state. The business icon turns white when checked and the personal icon
        // when unchecked, so exactly one is white after any change.
        binding.accountSwitch.setOnCheckedChangeListener { _, t ->
            binding.businessAccount.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, if (t) R.color.white else R.color.order_status_color))
            binding.personalAccount.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, if (!t) R.color.white else R.color.order_status_color))

            // The flag is inverted so that true means personal. CompoundButton also calls this
            // when setAccountType actually changes the state.
            accountListener?.onAccountSelected(!t)
        }
    }

    val isPersonalAccountSelected: Boolean
        get() = !binding.accountSwitch.isChecked

    fun setAccountType(isPersonal: Boolean?) {
        // Only an explicit false checks the switch. Both null and true leave it unchecked, which
        // means personal.
        binding.accountSwitch.isChecked = isPersonal == false
    }

    fun listenAccountTypeChange(listener: OnAccountChange) {
        this.accountListener = listener
    }

    interface OnAccountChange {
        fun onAccountSelected(personal: Boolean)
    }
}
