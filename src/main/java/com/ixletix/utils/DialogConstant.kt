/*
 * Builds and shows modal dialogs, and reports what the user picks back through lambdas or the
 * small listener interfaces declared here. Each function makes a new Dialog on the given Context,
 * hides the title bar, sets its cancel rules and background, inflates one layout and finds its
 * views by id. It then wires the click handlers and shows the dialog. No state is shared between
 * calls: each dialog is reachable only from its own click handlers, which run the caller's
 * callback and close it.
 */
package com.ixletix.utils

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import com.ixletix.R

/**
 * Stateless holder, so its functions can be called from anywhere with any Context; each call
 * builds its own Dialog.
 */
object DialogConstant {

    // show internet dialog
    fun noInternetDialog(context: Context, tryAgainClick: () -> Unit) {
        // Uses a custom theme and is cancelable, so back or a tap outside closes it without
        // running tryAgainClick.
        val dialog = Dialog(context, R.style.MyApplicationDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        // A white resource background here, unlike the transparent one used by the other dialogs.
        dialog.window!!.setBackgroundDrawableResource(R.color.white)
        dialog.window!!.attributes.windowAnimations = R.style.PauseDialogAnimation
        dialog.setContentView(R.layout.no_internet_layout)
        dialog.setCancelable(true)

        val noDataFound: LinearLayout = dialog.findViewById(R.id.noDataFound)
        val tryAgain: TextView = dialog.findViewById(R.id.tryAgain)
        // The empty listener makes the container clickable, so taps on it are taken and do
        // nothing.
        noDataFound.setOnClickListener {
        }
        // The retry callback runs first and the dialog is dismissed after it returns.
        tryAgain.setOnClickListener {
            tryAgainClick()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Only the button can close this dialog, because back presses and outside taps are both turned
     * off below.
     */
    fun showAlertDialog1Button(
        context: Context,
        alertTitle: String,
        alertMsg: String,
        buttonTitle: String,
        onClick: () -> Unit
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        // Transparent window background, so only the inflated layout's own drawing shows.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.internet_dialog_layout)
        dialog.setCancelable(false)

        val alertTitleTV: TextView = dialog.findViewById(R.id.alertTitle)
        val alertMsgTV: TextView = dialog.findViewById(R.id.alertMsg)
        val button: Button = dialog.findViewById(R.id.button)
        alertTitleTV.text = alertTitle
        alertMsgTV.text = alertMsg
        button.text = buttonTitle

        // onClick runs before dismiss, so the dialog is still on screen while the callback works.
        button.setOnClickListener {
            onClick.invoke()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The header row is shown only for a non-empty header; for example, header null or "" sets it
     * GONE and only the message remains.
     */
    fun showAlertDialog(
        header: String?,
        message: String,
        context: Context,
        onConfirmedListener: OnConfirmedListener?
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        // The transparent background is set only on API 19 and up; below that the theme's
        // background stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setContentView(R.layout.dialog_one_button)
        dialog.setCancelable(false)
        val tvMessage = dialog.findViewById<TextView>(R.id.tv_message)
        val tvHeader = dialog.findViewById<TextView>(R.id.tv_header)
        if (header != null) {
            when {
                header.isNotEmpty() -> {
                    tvHeader.visibility = View.VISIBLE
                    tvHeader.text = header
                }
                else -> {
                    tvHeader.visibility = View.GONE
                }
            }
        } else {
            tvHeader.visibility = View.GONE
        }
        // Cast to Button, so the button_ok view in dialog_one_button must be a Button or this
        // throws ClassCastException.
        val buttonOk = dialog.findViewById<View>(R.id.button_ok) as Button
        tvMessage.text = message
        // With a null listener the OK button just closes the dialog; otherwise onConfirmed runs
        // before it closes.
        buttonOk.setOnClickListener {
            if (onConfirmedListener != null) {
                onConfirmedListener.onConfirmed()
                dialog.dismiss()
            }
            dialog.dismiss()
        }
        if (!dialog.isShowing) dialog.show()
    }

    /**
     * Unlike showAlertDialog, a missing header is replaced, not hidden; for example, header "" or
     * null shows the app_name string.
     */
    fun showOkCancelAlertDialog(
        header: String?,
        message: String,
        context: Context,
        onOkCancelListener: OnOkCancelListener?
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Sizes the window to fill the screen in both directions before the layout is inflated
        // into it.
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.setContentView(R.layout.dialog_two_button)
        dialog.setCancelable(false)
        val tvMessage = dialog.findViewById<TextView>(R.id.tv_message)
        val tvHeader = dialog.findViewById<TextView>(R.id.tv_header)
        if (header != null) {
            if (header.isNotEmpty()) {
                tvHeader.text = header
            } else {
                tvHeader.text = context.getString(R.string.app_name)
            }
        } else {
            tvHeader.text = context.getString(R.string.app_name)
        }
        val buttonYes = dialog.findViewById<TextView>(R.id.buttonYes)
        val buttonNo = dialog.findViewById<TextView>(R.id.buttonNo)
        tvMessage.text = message
        // setOnClickListener returns Unit, so the also block only runs next and wires the No
        // button; both buttons end up wired. Yes calls onClickOk and No calls onClickCancel, then
        // each closes the dialog.
        buttonYes.setOnClickListener{
            if (onOkCancelListener != null) {
                onOkCancelListener.onClickOk()
                dialog.dismiss()
            }
            dialog.dismiss()
        }.also {
            buttonNo.setOnClickListener{
                if (onOkCancelListener != null) {
                    onOkCancelListener.onClickCancel()
                    dialog.dismiss()
                }
                dialog.dismiss()
            }
        }
        if (!dialog.isShowing) dialog.show()
    }

    /**
     * Same header fallback and Yes/No wiring as showOkCancelAlertDialog, but with the
     * dialog_logout layout and without the full-screen window size.
     */
    fun showLogoutAlertDialog(
        header: String?,
        message: String,
        context: Context,
        onOkCancelListener: OnOkCancelListener?
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setContentView(R.layout.dialog_logout)
        dialog.setCancelable(false)
        val tvMessage = dialog.findViewById<TextView>(R.id.tv_message)
        val tvHeader = dialog.findViewById<TextView>(R.id.tv_header)
        if (header != null) {
            if (header.isNotEmpty()) {
                tvHeader.text = header
            } else {
                tvHeader.text = context.getString(R.string.app_name)
            }
        } else {
            tvHeader.text = context.getString(R.string.app_name)
        }
        val buttonYes = dialog.findViewById<TextView>(R.id.buttonYes)
        val buttonNo = dialog.findViewById<TextView>(R.id.buttonNo)
        tvMessage.text = message
        buttonYes.setOnClickListener{
            if (onOkCancelListener != null) {
                onOkCancelListener.onClickOk()
                dialog.dismiss()
            }
            dialog.dismiss()
        }.also {
            buttonNo.setOnClickListener{
                if (onOkCancelListener != null) {
                    onOkCancelListener.onClickCancel()
                    dialog.dismiss()
                }
                dialog.dismiss()
            }
        }
        if (!dialog.isShowing) dialog.show()
    }

    /**
     * Two-choice callback for the Yes and No buttons of the two-button dialogs.
     */
    interface OnOkCancelListener {
        fun onClickCancel()
        fun onClickOk()
    }

    /**
     * Single callback for the OK button of showAlertDialog.
     */
    interface OnConfirmedListener {
        fun onConfirmed()
    }

    /**
     * Gets the label text of the radio button that was checked when OK was pressed.
     */
    interface OnReturnEventListener {
        fun onSubmitReturnReason(message: String)
    }



    /**
     * Lets lint accept the findViewById ids below as belonging to dialog_return_order.
     */
    @SuppressLint("MissingInflatedId")
    fun showReturnOrderDialog(context: Context, listener: OnReturnEventListener) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setContentView(R.layout.dialog_return_order)
        dialog.setCancelable(false)
        val cross = dialog.findViewById<ImageView>(R.id.cross)
        val returnReasonOne = dialog.findViewById<RadioButton>(R.id.return_1)
        val returnReasonTwo = dialog.findViewById<RadioButton>(R.id.return_2)
        val returnReasonThree = dialog.findViewById<RadioButton>(R.id.return_3)
        val buttonOk = dialog.findViewById<AppCompatButton>(R.id.button_ok)

        // The close icon dismisses without calling the listener, so no reason is reported.
        cross.setOnClickListener {
            dialog.dismiss()
        }
        // Declared outside the click handler, so its value stays across clicks; it starts empty.
        var message = ""
        buttonOk.setOnClickListener {
            // The three buttons are checked in order and the first checked one wins; for example,
            // with return_2 checked, message becomes return_2's label. With none checked, message
            // keeps its last value.
            message = when {
                returnReasonOne.isChecked -> {
                    returnReasonOne.text.toString()
                }

                returnReasonTwo.isChecked -> {
                    returnReasonTwo.text.toString()
                }

                returnReasonThree.isChecked -> {
                    returnReasonThree.text.toString()
                }

                else -> {
                    message
                }
            }
            // An empty message means no reason has ever been checked. The toast is shown and the
            // dialog stays open so a reason can be chosen.
            if (message == ""){
                Toast.makeText(context,context.getString(R.string.please_select_any_reason_to_cancel),Toast.LENGTH_SHORT).show()
            }else{
                // A reason was found, so it is handed to the listener and the dialog closes.
                listener.onSubmitReturnReason(message)
                dialog.dismiss()
            }
        }
        if (!dialog.isShowing) dialog.show()
    }

    /**
     * Offers camera, gallery or cancel; back and outside taps are turned off, so one of the three
     * must be tapped.
     */
    fun pickImageDialog(context: Context, listener: EventListener) {
        val dialog = Dialog(context)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(R.layout.dialog_edit_pic)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Sets the enter and exit animations from the SmileWindow style.
        dialog.window!!.attributes.windowAnimations = R.style.SmileWindow
        val takePhotoRelativeLayout = dialog.findViewById<RelativeLayout>(R.id.takePhotoRelative)
        val photoRelativeLayout = dialog.findViewById<RelativeLayout>(R.id.photoRelativeLayout)
        val cancel = dialog.findViewById<TextView>(R.id.btn_cancel)
        takePhotoRelativeLayout.setOnClickListener{
            // The dialog is dismissed before the listener runs, so it is already closed when the
            // camera request starts.
            dialog.dismiss()
            listener.onPickImagefromcamera()
        }
        photoRelativeLayout.setOnClickListener {
            dialog.dismiss()
            listener.onPickImagefromgallery()
        }
        // Cancel only closes the dialog and calls no listener method.
        cancel.setOnClickListener{dialog.dismiss()}
        dialog.show()
    }
}
