/*
 * Supplies GetGroupAccountInvitationLink to Koin: each invocation resolves UserRepository through
 * the scope and returns a newly constructed instance, while the ParametersHolder passed in goes
 * unused.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.presentation.wallet.useCases.GetGroupAccountInvitationLink
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val getGroupAccountInvitationLinkFactory: (Scope, ParametersHolder) -> GetGroupAccountInvitationLink = { scope: Scope, it: ParametersHolder ->
    GetGroupAccountInvitationLink(
        scope.get<UserRepository>()
    )
}
