/*
 * Lists the user calls the domain layer can make with coroutines: wallet, top-up, cards, flags,
 * debt, group accounts, and a location-simulation switch with its stored point. Every member is a
 * suspend function except three. agreeOnTerms returns an Observable of a Retrofit Response. The
 * two save methods return nothing, so callers get no signal when a save finishes.
 */
package com.telrotra.android.core.domain.repository.userRepository

import com.google.gson.JsonObject
import com.telrotra.android.core.data.entity.FamiliesConfig
import com.telrotra.android.core.data.entity.flag.FlagItem
import com.telrotra.android.core.data.entity.groupAccount.AccountCreditCards
import com.telrotra.android.core.data.entity.groupAccount.GroupAccount
import com.telrotra.android.core.data.entity.user.ProfileInfo
import com.telrotra.android.core.data.entity.user.UserQuery
import com.telrotra.android.core.data.entity.wallet.TopUpConfig
import com.telrotra.android.core.data.entity.wallet.TopUpItem
import com.telrotra.android.core.data.entity.wallet.WalletData
import com.mapbox.geojson.Point

import io.reactivex.Observable

import retrofit2.Response

interface UserRepository {
    suspend fun getWalletData(): WalletData
    suspend fun getTopUpConfig(): TopUpConfig
    suspend fun getLocalUserData(): UserQuery?
    suspend fun updateUser(live: Boolean? = null): UserQuery
    fun agreeOnTerms(id: JsonObject): Observable<Response<JsonObject>>
    suspend fun getFamiliesConfig(): FamiliesConfig
    suspend fun updateUser(profileInfo: ProfileInfo): UserQuery
    suspend fun removeCard(slug: String): WalletData
    suspend fun setDefaultCard(slug: String): WalletData
    suspend fun getUserCreditCards(): AccountCreditCards
    suspend fun getFlag(): FlagItem
    suspend fun removeDebt(): Boolean
    suspend fun getPackages(): List<TopUpItem>
    suspend fun getGroupAccountInvitationLink(groupAccountId: String): String
    /**
     * The result is nullable, so callers must handle getting no GroupAccount back after a removal.
     */
    suspend fun removeUserFromAccount(userid: String, accountId: String): GroupAccount?
    suspend fun updateGroupAccount(groupAccount: GroupAccount): GroupAccount?
    suspend fun createGroupAccount(account: GroupAccount): List<GroupAccount>
    suspend fun getRegisterEmail(): String
    suspend fun getRemoteGroupAccounts(): List<GroupAccount>
    suspend fun joinGroupAccount(token: String)
    suspend fun getLocationSimulationEnabled(): Boolean
    fun saveLocationSimulationEnabled(enabled: Boolean)
    fun saveSimulatedPoint(point: Point)
    /**
     * The point is nullable, so callers must handle the case where no simulated point is
     * available.
     */
    suspend fun getSimulatedPoint(): Point?
}
