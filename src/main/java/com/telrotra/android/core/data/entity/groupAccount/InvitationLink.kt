/*
 * Wraps a single invite link string in its own type.
 */
package com.telrotra.android.core.data.entity.groupAccount

data class InvitationLink(val inviteLink: String)
