/*
 * Data-binding adapters for the quiz screens. They turn a string resource into numbered bullet
 * rows, fill the intro and training texts, size the progress bar from the question position and
 * colour answer cards by status. Each one is called by the binding framework with values from
 * layout expressions and keeps no state between calls.
 */
package com.telrotra.android.ride.presentation.quiz

import android.app.Application
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.google.android.material.card.MaterialCardView
import com.telrotra.android.core.R
import com.telrotra.android.core.common.extnFunctions.getBulletPoints
import com.telrotra.android.core.data.entity.preRideReq.Answer
import com.telrotra.android.core.data.entity.quiz.QuizData
import com.telrotra.android.core.shared.extensions.getPx
import com.telrotra.android.core.shared.recyclerview.BaseRecyclerView
import com.telrotra.android.core.ui.bulletpoints.BulletPointItem

/**
 * With requireAll, the adapter runs only when a layout sets both attributes.
 */
@BindingAdapter(requireAll = true, value = ["bindBulletPoints", "bindCondition"])
fun BaseRecyclerView.bindBulletPointItems(bulletPoints: Int, condition: String) {
    // The resource is formatted with condition and then split into bullets, which are numbered
    // from 1, so three bullets get the labels "1", "2" and "3".
    val bullets = context.getString(bulletPoints, condition).getBulletPoints()
    val bulletItems = bullets.mapIndexed { index, s ->
        BulletPointItem((index +1).toString(), s)
    }
    this.setupAdapter(bulletItems, null, {
        R.layout.item_quiz_bullet_point
    })
}

@BindingAdapter("bindInfoSubtitle")
fun TextView.bindIntroTitle(data: QuizData){
    // A mandatory quiz uses the subtitle as it stands, and otherwise the reward's trimmed price
    // fills it in, or an empty string when there is no reward.
    text = if(data.mandatory) context.getString(data.getIntroSubtitle()) else getContext().getString(data.getIntroSubtitle(),
        data.reward?.getPriceTrimmed(context.applicationContext as Application) ?: "")
}

@BindingAdapter(requireAll = true, value = ["bindInPersonTraining", "bindHandler"])
fun TextView.bindInPersonTraining(endLink: String?, handler: QuizResultInteraction) {
    // A null or empty endLink leaves the text untouched, and the click passes endLink, not the
    // displayed URL text, to the handler.
    endLink?.takeIf {
        it.isNotEmpty()
    }?.let {
        val link = context.getString(R.string.quiz_passed_mandatory_training_url)
        val fullDescription = context.getString(R.string.quiz_passed_mandatory_training_description, link)
        val sb = SpannableString(fullDescription)
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                handler.onInPersonTraining(it)
            }
        }
        // The span covers the first place the link text appears in the formatted description.
        val startIndex = fullDescription.indexOf(link)
        val endIndex = startIndex + link.length
        sb.setSpan(clickable, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorBlueLink)), startIndex, endIndex, 0)
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        movementMethod = LinkMovementMethod.getInstance()
        setText(sb, TextView.BufferType.SPANNABLE)
    }
}

@BindingAdapter("bindQuestionProgress")
fun ConstraintLayout.bindQuestionProgress(data: QuizData?) {
    data?.run {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this@bindQuestionProgress)
        // The width is currentPosition / total scaled by 0.9999, so question 3 of 4 gives about
        // 0.7499 and the last question stays just under 1.
        constraintSet.constrainPercentWidth(R.id.progress, currentPosition.toFloat() / total * 0.9999f)
        constraintSet.applyTo(this@bindQuestionProgress)
        val transition = AutoTransition()
        // The first question sets the bar without animation, and later ones animate over 300 ms.
        transition.duration = if(currentPosition == 1) 0 else 300
        TransitionManager.beginDelayedTransition(this@bindQuestionProgress, transition)
    }
}

@BindingAdapter("bindAnswer")
fun MaterialCardView.bindAnswer(answer: Answer) {
    // A CORRECT card has no stroke and every other status gets a 1 dp stroke, green for SUCCESS,
    // red for ERROR and grey otherwise.
    strokeWidth = if(answer.getStatus() == Answer.AnswerStatus.CORRECT) 0 else 1.getPx()
    strokeColor = ContextCompat.getColor(context,
        when(answer.getStatus()) {
            Answer.AnswerStatus.SUCCESS -> R.color.green_success
            Answer.AnswerStatus.ERROR -> R.color.color_error_red
            else -> R.color.colorBtnDarkGrey
        }
    )
    setCardBackgroundColor(ContextCompat.getColor(context,
        when(answer.getStatus()) {
            // CORRECT and SUCCESS both get the green tint, ERROR gets a red one and any other
            // status stays transparent.
            Answer.AnswerStatus.CORRECT, Answer.AnswerStatus.SUCCESS -> R.color.green_success_10 // green when correct
            Answer.AnswerStatus.ERROR -> R.color.red_error_10
            else -> android.R.color.transparent
        }
    ))
}
