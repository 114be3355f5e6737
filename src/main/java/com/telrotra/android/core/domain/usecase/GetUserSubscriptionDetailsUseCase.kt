/*
 * Refreshes the user from the server and keeps repeating the refresh until a loaded user has a
 * first subscription. Any failure left after the retries is emitted as an error result in the
 * flow.
 */
@file:JvmName("GetUserSubscriptionDetailsUseCaseKt")

package com.telrotra.android.core.domain.usecase

import com.telrotra.android.core.data.entity.user.UserQuery
import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.presentation.wallet.GetUserParams
import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.data.Status
import com.telrotra.android.core.shared.usecase.BaseUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retry

class GetUserSubscriptionDetailsUseCase(private val userDataRepository: UserRepository) : BaseUseCase<GetUserParams, UserQuery?>() {
    override fun invoke(params: GetUserParams): Flow<ResultData<UserQuery?>> {
        // Each retry collects this upstream again, so every attempt calls updateUser with
        // params.live once more.
        return fromServer { userDataRepository.updateUser(params.live) }
            .map {
                // A finished load without a subscription yet is treated as an error so that it gets retried
                if (it.status == Status.SUCCESS && it.data?.firstSubscription == null) {
                    throw Throwable(SUBSCRIPTION_NOT_UPDATED_ERROR)
                }
                return@map it
            }
            .retry(5) {
                delay(SUBSCRIPTION_UPDATE_CHECK_DELAY)

                // Only the missing-subscription error is retried. Any other throwable still waits
                // the delay, then goes straight to catch.
                it.message == SUBSCRIPTION_NOT_UPDATED_ERROR
            }
            .catch {
                // Turns the last error into an error ResultData instead of ending the flow with an
                // exception.
                emit(ResultData.error(throwable = it))
            }
    }
}

/**
 * The retry predicate matches on this message, so it must stay equal to the one thrown above.
 */
const val SUBSCRIPTION_NOT_UPDATED_ERROR = "504"

const val SUBSCRIPTION_UPDATE_CHECK_DELAY = 2000L
