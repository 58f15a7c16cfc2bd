/*
 * Callback for a popup with two buttons; each handler receives the popup whose button was pressed.
 */
package com.example.completecomicsbook.imp

import razerdp.basepopup.BasePopupWindow

interface OnPopupClickListener {
    fun cancel(popup: BasePopupWindow)
    fun sure(popup: BasePopupWindow)
}
