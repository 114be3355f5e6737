/*
 * Opens the invitation flow from two string extras, the account name and the account token. If
 * either is null or empty the activity closes at once. Otherwise it wraps both in an
 * AccountInvitation and hosts AccountInvitationFragment in the fragment container.
 */
package com.telrotra.android.core.presentation.groupAccount

import android.os.Bundle
import com.telrotra.android.core.R
import com.telrotra.android.core.data.entity.groupAccount.AccountInvitation
import com.telrotra.android.core.databinding.ActivityInvitationBinding
import com.telrotra.android.core.shared.ModuleBaseActivity
import com.telrotra.android.core.ui.extensions.asFullScreen

class AccountInvitationActivity : ModuleBaseActivity<ActivityInvitationBinding>(R.layout.activity_invitation) {

    companion object {
        /**
         * ACCOUNT_NAME is also the key AccountInvitationFragment uses for the account name in its
         * RESULT_OK intent.
         */
        const val ACCOUNT_NAME = "account_name"
        const val ACCOUNT_TOKEN = "account_token"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        asFullScreen()

        // With a null intent neither branch runs, so the activity stays open with no fragment.
        intent?.let {
            val accountName = it.getStringExtra(ACCOUNT_NAME)
            val accountToken = it.getStringExtra(ACCOUNT_TOKEN)
            // No result is set before finish, so the caller receives the default RESULT_CANCELED
            // with no data.
            if (accountName.isNullOrEmpty() || accountToken.isNullOrEmpty()) finish()
            else {
                setUpFragmentNavigation(
                    savedInstanceState,
                    R.id.fragment_container,
                    AccountInvitationFragment.getInstance(
                        AccountInvitation(
                            accountName,
                            accountToken
                        )
                    )
                )
            }
        }
    }

}
