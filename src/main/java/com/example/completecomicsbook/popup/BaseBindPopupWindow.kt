/*
 * Abstract base for binding-typed popups; it only passes the context to BasePopupWindow.
 */
package com.example.completecomicsbook.popup

import android.content.Context
import androidx.databinding.ViewDataBinding
import razerdp.basepopup.BasePopupWindow

abstract class BaseBindPopupWindow<VB : ViewDataBinding> : BasePopupWindow {
    constructor(context: Context?) : super(context)
}
