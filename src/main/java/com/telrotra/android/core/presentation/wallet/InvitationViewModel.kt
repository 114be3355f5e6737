/*
 * Holds a group-account invitation and exposes it as a state flow, along with a joined event and
 * bullet-point items for the UI. init must supply the invitation before onContinueClicked can do
 * anything. That call sends the invitation token to the join use case and emits true from the
 * withResultData callback. Bullet text is split into items through getBulletPoints.
 */
package com.telrotra.android.core.presentation.wallet

import com.telrotra.android.core.R
import com.telrotra.android.core.common.extnFunctions.getBulletPoints
import com.telrotra.android.core.data.entity.groupAccount.AccountInvitation
import com.telrotra.android.core.data.entity.user.JoinParams
import com.telrotra.android.core.presentation.wallet.useCases.JoinGroupAccountUseCase
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.core.shared.viewmodel.asSharedFlow
import com.telrotra.android.core.shared.viewmodel.asStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableSharedFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlow
import com.telrotra.android.core.ui.bulletpoints.BulletPointItem

class InvitationViewModel(
    private val joinGroupAccountUseCase: JoinGroupAccountUseCase
) : BaseViewModel() {

    private val _invitation = mutableStateFlow<AccountInvitation>()
    /**
     * Shared rather than state, so the join signal is emitted as an event instead of a held value.
     */
    private val _joined = mutableSharedFlow<Boolean>()
    private val _bulletPoints = mutableStateFlow<List<BulletPointItem>>()


    val invitation = _invitation.asStateFlow()
    val joined = _joined.asSharedFlow()
    val bulletPoints = _bulletPoints.asStateFlow()

    fun init(invitation: AccountInvitation?) {
        _invitation.value = invitation
    }

    fun onContinueClicked() {
        // If init was never called or was given null, clicking does nothing.
        invitation.value?.let { invitation ->
            joinGroupAccountUseCase(JoinParams(invitation.token)).withResultData {
                _joined.emitValue(true)
            }
        }
    }

    fun setupBulletPointsText(bulletPoints: String) {
        // Each bullet string serves as both id and title, so two identical lines produce items
        // with equal ids.
        _bulletPoints.value = bulletPoints.getBulletPoints().map {
            BulletPointItem(
                id = it,
                title = it
            )
        }
    }

    /**
     * Every item maps to the same bullet layout, whatever its type.
     */
    val itemLayout = { _: BaseItem -> R.layout.item_bullet_point }
}
