/*
 * Gives quiz answer rows their own handler type, specialising the shared item handler for Answer.
 */
package com.telrotra.android.ride.presentation.quiz

import com.telrotra.android.core.data.entity.preRideReq.Answer
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler

interface AnswerItemHandler : BaseItemHandler<Answer>
