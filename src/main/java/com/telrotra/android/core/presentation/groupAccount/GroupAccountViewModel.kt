/*
 * Keeps the editing state for one group account: a displayed copy holding the account as loaded or
 * last saved, and a selected copy that the service, card, name and receipt-email handlers change.
 * setupGroupAccount or initAccount puts the same account into both copies, and initServices and
 * initCreditCards build their lists from the selected copy. updateAccount, createAccount,
 * deleteUser and getInvitationLink send the selected copy through their use cases and write the
 * results back into the state flows. One-off outcomes (created, updated, invitation link) go out
 * through shared flows, and cleanup sets the account, card and user flows back to null.
 */
package com.telrotra.android.core.presentation.groupAccount

import androidx.lifecycle.viewModelScope
import com.telrotra.android.core.R
import com.telrotra.android.core.common.extnFunctions.getBulletPoints
import com.telrotra.android.core.data.entity.groupAccount.AccountUser
import com.telrotra.android.core.data.entity.groupAccount.CardItem
import com.telrotra.android.core.data.entity.groupAccount.GroupAccount
import com.telrotra.android.core.data.entity.groupAccount.ServiceItem
import com.telrotra.android.core.data.entity.payment.CreditCard
import com.telrotra.android.core.data.entity.user.RemoveUserParams
import com.telrotra.android.core.data.entity.user.SelectedCardParams
import com.telrotra.android.core.presentation.wallet.GetUserParams
import com.telrotra.android.core.presentation.wallet.useCases.CreateGroupAccountUseCase
import com.telrotra.android.core.presentation.wallet.useCases.GetGroupAccountInvitationLink
import com.telrotra.android.core.presentation.wallet.useCases.GetUserCreditCardItemsUseCase
import com.telrotra.android.core.presentation.wallet.useCases.RemoveUserDebtUseCase
import com.telrotra.android.core.presentation.wallet.useCases.RemoveUserFromGroupAccountUseCase
import com.telrotra.android.core.presentation.wallet.useCases.UpdateGroupAccountUseCase
import com.telrotra.android.core.presentation.wallet.useCases.UpdateUserDataUseCase
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.core.shared.viewmodel.asSharedFlow
import com.telrotra.android.core.shared.viewmodel.asStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableSharedFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlowOf
import com.telrotra.android.core.shared.viewmodel.withData
import com.telrotra.android.core.ui.bulletpoints.BulletPointItem

class GroupAccountViewModel(
    private val updateUserDataUseCase: UpdateUserDataUseCase,
    private val getUserCreditCardItemsUseCase: GetUserCreditCardItemsUseCase,
    private val createGroupAccountUseCase: CreateGroupAccountUseCase,
    private val updateGroupAccountUseCase: UpdateGroupAccountUseCase,
    private val removeUserFromGroupAccountUseCase: RemoveUserFromGroupAccountUseCase,
    private val removeUserDebtUseCase: RemoveUserDebtUseCase,
    private val getGroupAccountInvitationLink: GetGroupAccountInvitationLink
) : BaseViewModel() {

    /**
     * Server results from updateAccount replace only this displayed copy, while the editors change
     * _selectedGroupAccount, so the two differ until initSelectedAccount copies displayed over
     * selected.
     */
    private val _displayedGroupAccount = mutableStateFlow<GroupAccount>()
    private val _selectedGroupAccount = mutableStateFlow<GroupAccount>()
    private val _accountServices = mutableStateFlow<List<ServiceItem>>()
    private val _accountUsers = mutableStateFlow<List<AccountUser>>()
    private val _cardItems = mutableStateFlow<List<CardItem>>()
    private val _accountCreated = mutableSharedFlow<Boolean>()
    private val _accountUpdated = mutableSharedFlow<Boolean>()
    private val _invitationLink = mutableSharedFlow<String>()
    /**
     * Starts at false; removeDebt sets it to true and nothing here sets it back.
     */
    private val _debtPayed = mutableStateFlowOf<Boolean>(false)
    private val _bulletPoints = mutableStateFlow<List<BulletPointItem>>()

    val accountServices = _accountServices.asStateFlow()
    val displayedGroupAccount = _displayedGroupAccount.asStateFlow()
    val selectedGroupAccount = _selectedGroupAccount.asStateFlow()
    val cardItems = _cardItems.asStateFlow()
    val accountCreated = _accountCreated.asSharedFlow()
    val accountUpdated = _accountUpdated.asSharedFlow()
    val accountUsers = _accountUsers.asStateFlow()
    val debtPayed = _debtPayed.asStateFlow()
    val invitationLink = _invitationLink.asSharedFlow()
    val bulletPoints = _bulletPoints.asStateFlow()

    /**
     * Filled by initCreditCards so that onCardItemSelected can put the matching CreditCard into
     * paymentMethod; null until that load delivers.
     */
    private var creditCards: List<CreditCard>? = null

    fun updateUser() {
        // The returned data is ignored.
        updateUserDataUseCase.invoke(GetUserParams(true)).withResultData {}
    }

    fun initSelectedAccount() {
        // The card list is cleared even when the early return below keeps an unsaved account's
        // edits.
        _cardItems.value = null
        // "not_saved" marks an account that has not been created on the server yet
        if (selectedGroupAccount.value?.id == "not_saved") {
            return
        }
        // For a saved account this drops any edits not yet sent and restarts from the displayed
        // copy.
        _selectedGroupAccount.value = _displayedGroupAccount.value

    }

    fun initAccount() {
        // The "not_saved" id keeps initSelectedAccount from overwriting this new account's edits.
        setupGroupAccount(GroupAccount(id = "not_saved"))
    }

    fun setupGroupAccount(account: GroupAccount?) {
        // Both flows start with the same instance, and later copy() edits give selected its own
        // objects; a null account clears both copies and the user list.
        _displayedGroupAccount.value = account
        _selectedGroupAccount.value = account
        _accountUsers.value = account?.users
    }

    fun resetSearch() {
        // An empty search shows every user of the selected copy again.
        onSearchAccountUser(null)
    }

    fun updateAccount() {
        _selectedGroupAccount.value?.let { account ->
            updateGroupAccountUseCase.invoke(GroupAccountParams(account)).withResultData {
                // A null result leaves all state unchanged and emits no event, and the selected
                // copy keeps its edits as they are.
                _displayedGroupAccount.value = it ?: return@withResultData
                _accountUpdated.emitValue(true)
                _accountUsers.value = it.users
            }
        }
    }

    fun createAccount() {
        _selectedGroupAccount.value?.let { account ->
            createGroupAccountUseCase.invoke(GroupAccountParams(account)).withResultData {
                // Only the event goes out; the created account is not stored here.
                _accountCreated.emitValue(true)
            }
        }
    }

    fun onServiceClicked(item: ServiceItem) {
        // The flag is flipped from the clicked item's own value, then services is rebuilt from all
        // selected ids in list order: with A selected and B not, clicking B gives [A, B].
        _accountServices.value =
            _accountServices.value?.map { if (it.id == item.id) it.copy(selected = !item.selected) else it }
        _selectedGroupAccount.value = _selectedGroupAccount.value?.copy(
            services = _accountServices.value?.filter { it.selected }?.map { it.id }?.toMutableList() ?: mutableListOf())
    }

    fun initServices() {
        // Makes one item per enum constant, marked selected when the account's services list holds
        // that constant's name; with a null account or null services, none are selected.
        _accountServices.value = GroupAccount.Service.values().map {
            ServiceItem(
                id = it.name,
                info = it,
                selected = _selectedGroupAccount.value?.services?.any { service -> service == it.name } == true
            )
        }
    }

    fun initCreditCards() {
        // The list is cleared first, and the current payment method id (possibly null) is passed
        // to the use case.
        _cardItems.value = null
        withData(
            viewModelScope,
            ioContext(),
            getUserCreditCardItemsUseCase.invoke(SelectedCardParams(_selectedGroupAccount.value?.paymentMethod?.id),
                true)
        ) {
            creditCards = it.creditCards
            _cardItems.value = it.cardItems
        }
    }

    fun onCardItemSelected(item: CardItem) {
        // Only the item with a matching id stays selected, and paymentMethod becomes null when
        // creditCards is null or has no card with that id.
        _cardItems.value = _cardItems.value?.map { it.copy(selected = it.id == item.id) }
        _selectedGroupAccount.value = _selectedGroupAccount.value
            ?.copy(paymentMethod =
            creditCards?.firstOrNull { it.id == item.id })
    }

    fun cleanup() {
        _displayedGroupAccount.value = null
        _selectedGroupAccount.value = null
        _cardItems.value = null
        _accountUsers.value = null
    }

    fun deleteUser(account: AccountUser) {
        // Works only when the selected account has an id; the result replaces both copies and the
        // full user list, which also drops any search filter.
        selectedGroupAccount.value?.id?.let { id ->
            removeUserFromGroupAccountUseCase.invoke(RemoveUserParams(account.id, id))
                .withResultData {
                    _displayedGroupAccount.value = it ?: return@withResultData
                    _selectedGroupAccount.value = it
                    _accountUsers.value = it.users
                }
        }
    }

    fun removeDebt() {
        withData(viewModelScope, ioContext(), removeUserDebtUseCase.invoke(value = true)) {
            _debtPayed.value = true
        }
    }

    fun getInvitationLink() {
        selectedGroupAccount.value?.let { groupAccount ->
            getGroupAccountInvitationLink.invoke(GroupAccountParams(groupAccount)).withResultData {
                _invitationLink.emitValue(it)
            }
        }
    }

    fun setupBulletPointsText(bulletPoints: String) {
        // Each parsed point fills both constructor arguments of its BulletPointItem.
        _bulletPoints.value = bulletPoints.getBulletPoints().map { BulletPointItem(it, it) }
    }

    /**
     * All items use the bullet-point layout, whatever their type.
     */
    val itemLayout : (item: BaseItem) -> Int = { R.layout.item_bullet_point }

    val onAccountNameChanged: (s: String?) -> Unit = { s ->
        _selectedGroupAccount.value = _selectedGroupAccount.value?.copy(name = s)
    }

    /**
     * Filters the selected copy's users, not the list shown now, so one search never narrows an
     * earlier one. The match is a case-sensitive substring: "bo" matches "bob@x" but not "Bob@x".
     */
    val onSearchAccountUser: (email: String?) -> Unit = { email ->
        _accountUsers.value =
            if (email.isNullOrEmpty()) _selectedGroupAccount.value?.users else _selectedGroupAccount.value?.users?.filter {
                it.email.contains(
                    email
                )
            }
    }

    /**
     * Like the name handler, this changes only the selected copy until updateAccount or
     * createAccount sends it.
     */
    val onAccountReceiptChanged: (s: String?) -> Unit = { s ->
        _selectedGroupAccount.value = _selectedGroupAccount.value?.copy(invoiceEmail = s)
    }

}
