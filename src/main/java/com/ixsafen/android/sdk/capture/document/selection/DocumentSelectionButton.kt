package com.ixsafen.android.sdk.capture.document.selection

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** One document type to choose on the document selection screen. */
class DocumentSelectionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr)
