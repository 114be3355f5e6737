package com.ixsafen.android.sdk.capture.ui

/** A page that shows a message and moves on when the user confirms it. */
abstract class MessageFragment : PageFragment()
