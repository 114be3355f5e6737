/*
 * Loads attached codes of the requested type from the payment repository and maps them into
 * AttachedCodeItem values, delivered as a Flow of ResultData. Input arrives as params on each
 * call, so no state is kept between calls.
 */
package com.telrotra.android.core.domain.interactor.payment

import com.telrotra.android.core.data.entity.attachedCode.AttachedCodeItem
import com.telrotra.android.core.data.entity.attachedCode.AttachedCodeParams
import com.telrotra.android.core.data.mappers.AttachedCodeItemMapper
import com.telrotra.android.core.domain.repository.PaymentRepository
import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.usecase.BaseUseCase

import kotlinx.coroutines.flow.Flow

class GetCodesUseCase(
    private val paymentRepository: PaymentRepository,
    private val attachedCodeItemMapper: AttachedCodeItemMapper
) : BaseUseCase<AttachedCodeParams, List<AttachedCodeItem>>() {

    /**
     * Because it is an operator, callers can invoke the instance directly, as useCase(params). The
     * repository call and the mapping run inside the block given to fromServer.
     */
    override operator fun invoke(params: AttachedCodeParams): Flow<ResultData<List<AttachedCodeItem>>> {
        return fromServer {
            attachedCodeItemMapper.map(paymentRepository.getCodes(params.type))
        }
    }
}
