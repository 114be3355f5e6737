/*
 * Emits the greeting from greetingFactory as a Flow. It ignores both params and value.
 */
package com.telrotra.android.presentation.hub.usecase

import com.telrotra.android.core.shared.usecase.BaseParams
import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.core.ui.greeting.Greeting
import com.telrotra.android.core.ui.greeting.GreetingFactory
import kotlinx.coroutines.flow.Flow

class GetGreetingMessageUseCase(
    private val greetingFactory: GreetingFactory,
) : BaseUseCase<BaseParams, Greeting>() {

    override operator fun invoke(params: BaseParams, value: Boolean): Flow<Greeting> {
        // The property is read inside the lambda, so it is evaluated when asFlow runs the block.
        return asFlow { greetingFactory.greetingMessage }
    }
}
