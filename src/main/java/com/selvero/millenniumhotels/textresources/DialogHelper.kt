/*
 * Shows a blocking waiting dialog, arrow-tipped tip popups and simple alert and confirm dialogs
 * for one context. The public show methods pick a below or above placement by comparing the
 * anchor's screen bottom plus a fixed dimension with the screen height. They then build the
 * matching PopupWindow on first use and reuse it afterwards. Occupancy popups also fill their
 * adult and child icon rows to the requested counts through resizeChildren. Texts come from
 * stringResolver when the context provides one. release() dismisses and drops every cached window,
 * and the next show call rebuilds what it needs.
 */
package com.selvero.millenniumhotels.textresources

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.selvero.millenniumhotels.R
import com.selvero.millenniumhotels.ResourceHelper
import com.selvero.millenniumhotels.helpers.measureViewHeight
import com.selvero.millenniumhotels.helpers.setMargin

class DialogHelper(private val context: Context) {

    /**
     * Stays null when the context is not a StringResolverHolder; every text set through it is then
     * null, so those TextViews show nothing.
     */
    private var stringResolver : ResourceProvider? = null

    init{
        val stringResolverSource = context as? StringResolverHolder
        stringResolver = stringResolverSource?.stringResolver
    }

    /**
     * One cached popup per layout, so a reused occupancy popup still holds the icons from its last
     * show; resizeChildren therefore adjusts the existing rows instead of rebuilding them.
     */
    private var normalPopup : PopupWindow? = null
    private var normalUpPopup : PopupWindow?= null
    private var occupancyPopup : PopupWindow? = null
    private var occupancyUpPopup : PopupWindow? = null

    private fun resizeChildren(
        container: ViewGroup,
        shouldSkipLast: Boolean,
        layoutRes: Int,
        targetCount: Int,
        applyContent: (View) -> Unit
    ) {
        // Changes the number of leading icon children to targetCount and leaves the trailing
        // children in place. Example: shouldSkipLast true with 4 children gives currentCount 3; a
        // targetCount of 1 removes the first 2 views.
        val inflater = LayoutInflater.from(container.context)
        // Trailing non-icon children of the container are not counted
        val currentCount = if (shouldSkipLast) container.childCount - 1 else container.childCount - 2

        // With no else branch, equal counts leave the container untouched.
        when {
            currentCount > targetCount -> {
                val amountToRemove = currentCount - targetCount
                container.removeViews(0, amountToRemove)
            }
            currentCount < targetCount -> {
                val amountToAdd = targetCount - currentCount
                repeat(amountToAdd) {
                    // The view is inflated unattached so applyContent can set the icon before it
                    // is added. Index 0 keeps new icons ahead of the trailing children.
                    inflater.inflate(layoutRes, container, false).apply {
                        applyContent(this)
                        container.addView(this, 0)
                    }
                }
            }
        }
    }

    /**
     * Returns the screen x at which a centred arrow starts. Example: an anchor at x=100 that is
     * 200 wide, with a 20px arrow, gives 100 + 100 - 10 = 190.
     */
    private fun computeArrowX(anchor: View): Int {
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val arrowW = ResourceHelper.getDimensionPixelSize(R.dimen.popup_tip_arrow_width)
        return location[0] + anchor.measuredWidth / 2 - arrowW / 2
    }

    /**
     * Room exists only when anchor top + anchor height + extraHeight is strictly below the screen
     * height. Example: 1500 + 100 + 400 = 2000 against a 1920 screen gives false, so the popup
     * goes above.
     */
    private fun hasRoomBelow(anchor: View, extraHeight: Int): Boolean {
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val screenH = context.resources.displayMetrics.heightPixels
        return location[1] + extraHeight + anchor.measuredHeight < screenH
    }
    /**
     * These three are created together by createWaitingDialog, stay null until the first
     * showWaiting, and are nulled again by release.
     */
    private var waitingDialog: Dialog? = null
    private var progressView: View? = null
    private var spinAnimation: Animation? = null

    private fun createWaitingDialog() {
        // Not cancelable, so back and outside taps do not close it; closing goes through
        // hideWaiting or handleBackPressed.
        waitingDialog = Dialog(context, R.style.dialog_style).apply {
            setCancelable(false)
            window!!.let { win ->
                val decor = win.decorView.findViewById<View>(android.R.id.content) as ViewGroup
                val wm = this@DialogHelper.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val size = android.graphics.Point().also { p -> wm.defaultDisplay.getSize(p) }
                // Sizes the content frame to the display's pixel size so the waiting layout covers
                // the whole screen.
                decor.layoutParams = LinearLayout.LayoutParams(size.x, size.y)
                progressView = LayoutInflater.from(this@DialogHelper.context)
                    .inflate(R.layout.layout_waiting, decor, false).also { view ->
                        setContentView(view, ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    }
            }
        }
        // A linear interpolator keeps the spin speed constant instead of easing in and out.
        spinAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_circle).apply {
            interpolator = LinearInterpolator()
        }
    }

    private fun createPopup(layoutRes: Int): PopupWindow {
        return LayoutInflater.from(context).inflate(layoutRes, null, false).let { v ->
            PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setBackgroundDrawable(ColorDrawable(0x00000000))
                isTouchable = true
                isOutsideTouchable = true
            }
        }
    }

    /**
     * Each findViewById is asserted non-null, so both occupancy layouts must contain all these ids
     * or this throws. The adult row keeps one trailing child out of its icon count, and the child
     * row keeps two.
     */
    private fun bindOccupancyCounts(root: View, adults: Int, children: Int, childAges: String?) {
        val parentAdult: LinearLayout = root.findViewById<LinearLayout>(R.id.pop_parent_adult)!!
        val parentChild: LinearLayout = root.findViewById<LinearLayout>(R.id.pop_parent_child)!!

        // Titles
        root.findViewById<TextView>(R.id.room_occupancy_title)!!.text = stringResolver?.getString(R.string.room_detail_tip_title)
        root.findViewById<TextView>(R.id.room_accommodate)!!.text = stringResolver?.getString(R.string.room_detail_tip_subtitle)
        root.findViewById<TextView>(R.id.pop_tv_adult)!!.text = stringResolver?.getString(R.string.room_detail_tip_adult)
        root.findViewById<TextView>(R.id.pop_tv_child)!!.text = stringResolver?.getString(R.string.room_detail_tip_child)

        // Child ages
        val childAgeTxt = if (childAges.isNullOrEmpty()) "" else stringResolver?.formatString(R.string.room_detail_tip_child_age_range, childAges)
        root.findViewById<TextView>(R.id.pop_tv_child_age)!!.text = childAgeTxt

        // Adults icons
        resizeChildren(parentAdult, shouldSkipLast = true, layoutRes = R.layout.layout_occ_img, targetCount = adults, applyContent = AdultIconBinder::setAdultIcon)
        // Children icons
        resizeChildren(parentChild, shouldSkipLast = false, layoutRes = R.layout.layout_occ_img, targetCount = children, applyContent = ChildIconBinder::setChildIcon)

        // Visibility
        parentAdult.visibility = if (adults > 0) View.VISIBLE else View.GONE
        // A row with a count of zero or less is hidden, even though its container has already been
        // resized.
        parentChild.visibility = if (children > 0) View.VISIBLE else View.GONE
    }

    /**
     * Positions the arrow at the anchor's centre, fills the counts and the exceed message, then
     * drops the popup directly under the anchor.
     */
    private fun showOccupancyBelow(anchor: View, adults: Int, children: Int, exceed: Int, childAges: String?) {
        if (occupancyPopup == null) occupancyPopup = createPopup(R.layout.layout_occ_popup_black)
        val popup = occupancyPopup!!
        val root = popup.contentView
        val arrowX = computeArrowX(anchor)
        setMargin(root.findViewById<View>(R.id.pop_img_arrow), arrowX, 3)
        bindOccupancyCounts(root, adults, children, childAges)
        root.findViewById<TextView>(R.id.pop_tv_msg)!!.text = stringResolver?.formatString(R.string.room_detail_tip_exceed,exceed.toString())
        popup.showAsDropDown(anchor)
    }

    /**
     * Same flow as showOccupancyBelow, with only a message and no icon rows.
     */
    private fun showPopupBelow(anchor: View, msg: CharSequence) {
        if (normalPopup == null) normalPopup = createPopup(R.layout.layout_popup_black)
        val popup = normalPopup!!
        val root = popup.contentView
        val arrowX = computeArrowX(anchor)
        setMargin(root.findViewById<View>(R.id.pop_img_arrow), arrowX, 3)
        root.findViewById<TextView>(R.id.pop_tv_msg)!!.text = msg
        popup.showAsDropDown(anchor)
    }

    /**
     * The content is measured after binding so the offset matches the actual height.
     * showAsDropDown places the popup at the anchor's bottom, so shifting it up by popup height +
     * anchor height makes it end at the anchor's top. Example: a 300px popup and an 80px anchor
     * give a y offset of -380.
     */
    private fun showOccupancyAbove(anchor: View, adults: Int, children: Int, exceed: Int, childAges: String?) {
        if (occupancyUpPopup == null) occupancyUpPopup = createPopup(R.layout.layout_occ_popup_up_black)
        val popup = occupancyUpPopup!!
        val root = popup.contentView
        val arrowX = computeArrowX(anchor)
        setMargin(root.findViewById<View>(R.id.pop_img_arrow), arrowX, 3)
        bindOccupancyCounts(root, adults, children, childAges)
        root.findViewById<TextView>(R.id.pop_tv_msg)!!.text = stringResolver?.formatString(R.string.room_detail_tip_exceed,exceed.toString())
        val height = measureViewHeight(root)
        popup.showAsDropDown(anchor, 0, -(height + anchor.measuredHeight))
    }

    /**
     * Uses the same upward offset as showOccupancyAbove, measured after the message is set.
     */
    private fun showPopupAbove(anchor: View, msg: CharSequence) {
        if (normalUpPopup == null) normalUpPopup = createPopup(R.layout.layout_popup_up_black)
        val popup = normalUpPopup!!
        val root = popup.contentView
        val arrowX = computeArrowX(anchor)
        setMargin(root.findViewById<View>(R.id.pop_img_arrow), arrowX, 3)
        root.findViewById<TextView>(R.id.pop_tv_msg)!!.text = msg
        val height = measureViewHeight(root)
        popup.showAsDropDown(anchor, 0, -(height + anchor.measuredHeight))
    }

    /**
     * Does nothing unless the dialog exists and is showing, so it can be called before any
     * showWaiting. The animation is cleared before dismissing.
     */
    fun hideWaiting() {
        if (isWaitingShowing) {
            progressView!!.findViewById<View>(R.id.wait_progress)!!.clearAnimation()
            waitingDialog!!.dismiss()
        }
    }

    fun dismissPopups() {
        normalPopup?.dismiss()
        normalUpPopup?.dismiss()
        occupancyPopup?.dismiss()
        occupancyUpPopup?.dismiss()
    }

    /**
     * False while no waiting dialog has been created.
     */
    val isWaitingShowing: Boolean
        get() = waitingDialog?.isShowing == true

    /**
     * Back closes the waiting dialog when it is showing and reports that it did.
     */
    fun handleBackPressed(): Boolean {
        if (!isWaitingShowing) return false
        hideWaiting()
        return true
    }

    /**
     * hideWaiting must run before the fields are nulled because it asserts progressView and
     * waitingDialog. Likewise, popups are dismissed before their references are dropped.
     */
    fun release() {
        hideWaiting()
        spinAnimation = null
        waitingDialog = null
        progressView = null
        dismissPopups()
        normalPopup = null
        normalUpPopup = null
        occupancyPopup = null
        occupancyUpPopup = null
    }

    /**
     * Button labels come from LanguageManager rather than stringResolver. Each call builds a new
     * dialog that is not kept, so release() does not dismiss it.
     */
    fun showConfirmDialog(
        title: CharSequence,
        content: CharSequence,
        onSure: DialogInterface.OnClickListener,
        onCancel: DialogInterface.OnClickListener
    ) {
        AlertDialog.Builder(context).apply {
            setTitle(title)
            setMessage(content)
            setNegativeButton(LanguageManager.companion.instance.languageCache.getString(R.string.alert_cancel), onCancel)
            setPositiveButton(LanguageManager.companion.instance.languageCache.getString(R.string.alert_yes), onSure)
            create().show()
        }
    }

    /**
     * The below/above choice uses the fixed popup_occ_height dimension, not the measured popup.
     */
    fun showOccupancyPopup(view: View, adults: Int, children: Int, exceed: Int, childAges: String?) {
        if (hasRoomBelow(view, ResourceHelper.getDimensionPixelSize(R.dimen.popup_occ_height))) {
            showOccupancyBelow(view, adults, children, exceed, childAges)
        } else {
            showOccupancyAbove(view, adults, children, exceed, childAges)
        }
    }

    /**
     * Builds a single-button dialog each call; onCancel runs when the dialog is cancelled rather
     * than confirmed.
     */
    fun showAlertDialog(
        title: CharSequence,
        content: CharSequence,
        btnStr: CharSequence,
        onSure: DialogInterface.OnClickListener,
        onCancel: DialogInterface.OnCancelListener
    ) {
        AlertDialog.Builder(context).apply {
            setTitle(title)
            setMessage(content)
            setOnCancelListener(onCancel)
            setPositiveButton(btnStr, onSure)
            create().show()
        }
    }

    /**
     * Builds the dialog lazily on the first call. Every call resets the message and restarts the
     * spin animation before showing.
     */
    fun showWaiting(msg: CharSequence) {
        if (waitingDialog == null) createWaitingDialog()
        progressView!!.findViewById<TextView>(R.id.wait_tv_msg)!!.text = msg
        progressView!!.findViewById<View>(R.id.wait_progress)!!.startAnimation(spinAnimation)
        waitingDialog!!.show()
    }

    /**
     * The placement decision uses the fixed popup_normal_height dimension, not the measured popup.
     */
    fun showPopup(view: View, msg: CharSequence) {
        if (hasRoomBelow(view, ResourceHelper.getDimensionPixelSize(R.dimen.popup_normal_height))) {
            showPopupBelow(view, msg)
        } else {
            showPopupAbove(view, msg)
        }
    }

}
