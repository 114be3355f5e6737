/*
 * Keeps a cached copy of the signed-in user and their group accounts, and derives wallet, card and
 * top-up data from it. The user is stored as a JSON string in user preferences: updateUser(live)
 * fetches it from the API and saves it, and getLocalUserData parses it back with Gson. Card
 * changes call the API, then refresh that cache before reading wallet data, so the order of calls
 * matters. Every group-account call that returns a list sends it through saveRemoteGroupAccounts,
 * which maps the list, stores it as JSON and returns it. Profile, flag, terms and
 * location-simulation calls pass through to the API or preferences.
 */
package com.telrotra.android.core.domain.repository.userRepository

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telrotra.android.core.data.entity.Config
import com.telrotra.android.core.data.entity.FamiliesConfig
import com.telrotra.android.core.data.entity.flag.FlagItem
import com.telrotra.android.core.data.entity.groupAccount.AccountCreditCards
import com.telrotra.android.core.data.entity.groupAccount.GroupAccount
import com.telrotra.android.core.data.entity.groupAccount.GroupAccountRemote
import com.telrotra.android.core.data.entity.user.ProfileInfo
import com.telrotra.android.core.data.entity.user.UserQuery
import com.telrotra.android.core.data.entity.wallet.TopUpConfig
import com.telrotra.android.core.data.mappers.FlagMapper
import com.telrotra.android.core.data.mappers.user.CreditCardItemMapper
import com.telrotra.android.core.data.mappers.user.GroupAccountRemoteToLocalMapper
import com.telrotra.android.core.data.mappers.user.GroupAccountToRemotePostMapper
import com.telrotra.android.core.data.mappers.user.TopUpItemMapper
import com.telrotra.android.core.data.mappers.user.UserToWalletDataMapper
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.data.repository.remote.CoreApiService
import com.mapbox.geojson.Point
import io.reactivex.Observable
import retrofit2.Response

class UserDataRepository(
        private val apiService: CoreApiService,
        private val userPreferencesHelper: UserPreferencesHelper,
        private val preferencesHelper: PreferencesHelper,
        private val userToWalletDataMapper: UserToWalletDataMapper,
        private val topUpItemMapper: TopUpItemMapper,
        private val creditCardItemMapper: CreditCardItemMapper,
        private val groupAccountToRemotePostMapper: GroupAccountToRemotePostMapper,
        private val groupAccountRemoteToLocalMapper: GroupAccountRemoteToLocalMapper,
        private val flagMapper: FlagMapper,
        private val gson: Gson
) :
        UserRepository {
    /**
     * Passes the parsed user to userToWalletDataMapper, including null when no user is stored.
     */
    override suspend fun getWalletData() =
            getLocalUserData().let { userToWalletDataMapper.map(it) }

    /**
     * Returns null when no user JSON is stored; otherwise each call parses a new UserQuery, so
     * edits to it are lost unless saved again, as removeDebt does.
     */
    override suspend fun getLocalUserData() = userPreferencesHelper.getUserInfo()?.let {
        gson.fromJson(
                it,
                UserQuery::class.java
        )
    }

    /**
     * The API response is saved to preferences and also returned; live is forwarded to
     * getUserDetails unchanged.
     */
    override suspend fun updateUser(live: Boolean?) =
            apiService.getUserDetails(live).also {
                userPreferencesHelper.saveUserInfo(
                        it
                )
            }

    /**
     * The API result is discarded; updateUser(true) has to finish before getWalletData, or the
     * wallet would be built from the cached user with the old default card.
     */
    override suspend fun setDefaultCard(slug: String) = apiService.setDefaultCard(slug).let {
        updateUser(true)
        getWalletData()
    }

    /**
     * Follows the same refresh-then-read order as setDefaultCard, so the removed card no longer
     * shows in the returned wallet.
     */
    override suspend fun removeCard(slug: String) = apiService.removeCard(slug).let {
        updateUser(true)
        getWalletData()
    }

    /**
     * With no stored user the default TopUpConfig is returned. With a user but no stored config,
     * only topUpEnabled and priceSymbol are filled in. A missing tinaba or paypal section turns those
     * payment options off.
     */
    override suspend fun getTopUpConfig(): TopUpConfig {
        // Stays at the defaults unless a user is stored.
        var topUpConfig = TopUpConfig()
        val user = getLocalUserData()
        val config =
                preferencesHelper.getConfigInfo()?.let { gson.fromJson(it, Config::class.java) }
        // With a stored config, epay and both auto-refill values are copied as they are, with no
        // fallback.
        user?.let { storedUser ->
            topUpConfig =
                    config?.let { storedConfig ->
                        topUpConfig.copy(
                                topUpEnabled = storedUser.topUp,
                                priceSymbol = storedUser.symbol(),
                                autoRefillAmount = storedConfig.autoRefillAmount,
                                autoRefillBalanceDrop = storedConfig.autoRefillBalanceDrop,
                                aliPayEnabled = storedConfig.tinaba?.isAliPayEnabled ?: false,
                                tinabaPayEnabled = storedConfig.tinaba?.isEnabled ?: false,
                                epayEnabled = storedConfig.epay,
                                payPalEnabled = storedConfig.paypal?.enabled ?: false
                        )
                    }
                            ?: topUpConfig.copy(
                                    topUpEnabled = storedUser.topUp,
                                    priceSymbol = storedUser.symbol()
                            )
        }
        return topUpConfig
    }

    /**
     * With no stored user, both the card count and the list given to creditCardItemMapper are
     * null.
     */
    override suspend fun getUserCreditCards(): AccountCreditCards =
            getLocalUserData().let {
                AccountCreditCards(
                        it?.creditCards,
                        creditCardItemMapper.map(it?.creditCardList)
                )
            }

    override suspend fun getPackages() =
            apiService.getPackages().let { topUpItemMapper.map(it) }

    /**
     * The account is turned into a POST body and sent. The list the API returns replaces all
     * stored group accounts and is returned.
     */
    override suspend fun createGroupAccount(account: GroupAccount) =
            groupAccountToRemotePostMapper.map(account)
                    .let { apiService.createGroupAccount(it) }
                    .let { saveRemoteGroupAccounts(it) }

    /**
     * Returns null when the refreshed list has no account with the same id as the one sent.
     */
    override suspend fun updateGroupAccount(groupAccount: GroupAccount): GroupAccount? =
            apiService.updateGroupAccount(
                    groupAccount.id,
                    groupAccountToRemotePostMapper.map(groupAccount)
            )
                    .let { saveRemoteGroupAccounts(it) }
                    .firstOrNull { it.id == groupAccount.id }

    /**
     * The API takes accountId before userid, the reverse of this method's parameters.
     */
    override suspend fun removeUserFromAccount(
            userid: String,
            accountId: String
    ) = apiService.removeUserFromGroupAccount(accountId, userid)
            .let { saveRemoteGroupAccounts(it) }
            .firstOrNull { it.id == accountId }

    /**
     * Changes only the cached copy, with no API call. When no user is stored, saveUserInfo
     * receives null. The result is true in every case.
     */
    override suspend fun removeDebt(): Boolean {
        getLocalUserData()
                .also {
                    it?.debt = 0.0
                    userPreferencesHelper.saveUserInfo(it)
                }
        return true
    }

    // Group accounts are only fetched when families are enabled in the config
    override suspend fun getRemoteGroupAccounts(): MutableList<GroupAccount> =
            (if (preferencesHelper.getFamilyConfig().enabled) apiService.getGroupAccounts() else null)
                    .let { saveRemoteGroupAccounts(it) }

    /**
     * The refreshed list is stored but not returned.
     */
    override suspend fun joinGroupAccount(token: String) {
        apiService.joinGroupAccount(token).let { saveRemoteGroupAccounts(it) }
    }

    /**
     * Each group-account call ends here, so the stored JSON is overwritten by the latest mapped
     * response. When families are disabled, the mapper receives null.
     */
    private fun saveRemoteGroupAccounts(remoteAccounts: List<GroupAccountRemote>?) =
            groupAccountRemoteToLocalMapper
                    .map(remoteAccounts)
                    .also { userPreferencesHelper.saveGroupAccounts(gson.toJson(it)) }

    /**
     * Only inviteLink is taken from the response.
     */
    override suspend fun getGroupAccountInvitationLink(groupAccountId: String): String =
            apiService.getGroupAccountInvitation(groupAccountId)
                    .inviteLink

    /**
     * Read from preferences, with no network call.
     */
    override suspend fun getFamiliesConfig(): FamiliesConfig = preferencesHelper.getFamilyConfig()
    /**
     * Unlike updateUser(live), this overload returns the API's UserQuery without saving it, so
     * getLocalUserData keeps the old data until the next updateUser(live).
     */
    override suspend fun updateUser(profileInfo: ProfileInfo): UserQuery =
            apiService.updateProfile(profileInfo)

    /**
     * Flags are fetched on each call and mapped.
     */
    override suspend fun getFlag(): FlagItem =
            apiService.getFlags().let { flagMapper.map(it) }

    /**
     * The write is not suspending, but getLocationSimulationEnabled is.
     */
    override fun saveLocationSimulationEnabled(enabled: Boolean) =
            userPreferencesHelper.saveLocationSimulationEnabled(enabled)

    override suspend fun getLocationSimulationEnabled(): Boolean =
            userPreferencesHelper.getLocationSimulationEnabled()

    /**
     * Stored through userPreferencesHelper and read back as nullable by getSimulatedPoint.
     */
    override fun saveSimulatedPoint(point: Point) =
            userPreferencesHelper.saveSimulatedPoint(point)

    override suspend fun getSimulatedPoint(): Point? = userPreferencesHelper.getSimulatedPoint()

    /**
     * A missing register email becomes an empty string.
     */
    override suspend fun getRegisterEmail(): String = userPreferencesHelper.getRegisterEmail().orEmpty()


    /**
     * Unlike the other API calls here, this returns an RxJava Observable, so callers have to
     * subscribe before anything happens.
     */
    override fun agreeOnTerms(id: JsonObject): Observable<Response<JsonObject>> =
            apiService.agreeOnTerms(id)
}
