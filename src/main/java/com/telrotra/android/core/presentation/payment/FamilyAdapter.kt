/*
 * Lists a possibly null list of Family entries in a RecyclerView, one FamilyItemBinding row each.
 * Disabled families are dimmed and show the eligible view. Tapping the root of an enabled row
 * passes that Family to the constructor's onClick.
 */
package com.telrotra.android.core.presentation.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrotra.android.core.data.entity.payment.group.Family
import com.telrotra.android.core.databinding.FamilyItemBinding

class FamilyAdapter(
    private val families: List<Family>?,
    private val onClick: (Family) -> Unit
) : RecyclerView.Adapter<FamilyAdapter.FamilyHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamilyHolder {
        val inflater = LayoutInflater.from(parent.context)
        return FamilyHolder(FamilyItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: FamilyHolder, position: Int) {
        // A null list gives a count of 0, so no row is bound. A null element skips render's body,
        // and a recycled row keeps its old content.
        holder.render(families?.get(position))
    }

    override fun getItemCount(): Int {
        return families?.count() ?: 0
    }

    inner class FamilyHolder(val binding: FamilyItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun render(family: Family?) {
            family?.let {
                with(binding) {
                    // For example, an enabled family gets alpha 1f, hides eligible and shows the
                    // root. A disabled one gets 0.35f, shows eligible and hides the root, so its
                    // click listener cannot fire.
                    val alpha = if (it.enabled) FULL_ALPHA else DISABLED_ALPHA
                    eligible.visibility = if (it.enabled) View.GONE else View.VISIBLE
                    familyRoot.visibility = if (it.enabled) View.VISIBLE else View.GONE
                    familyName.text = it.name
                    familyName.alpha = alpha
                    eligible.alpha = alpha
                    familyIcon.alpha = alpha
                    // The View argument is ignored, so it still refers to the Family.
                    familyRoot.setOnClickListener { _ ->
                        onClick(it)
                    }
                }
            }
        }
    }

    companion object {
        private const val FULL_ALPHA = 1f
        private const val DISABLED_ALPHA = 0.35f
    }
}
