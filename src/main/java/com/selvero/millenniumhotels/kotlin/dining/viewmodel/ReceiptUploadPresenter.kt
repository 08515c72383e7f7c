/*
 * Keeps five receipt photo slots and draws them into a three-column grid. attachPhoto fills the
 * first empty slot, and replaceItem drops a slot and appends a fresh empty one. Both then call
 * renderGrid, which rebuilds every cell and recomputes the add and submit states from how many
 * slots hold a photo, so grid must be assigned before either call.
 */
package com.selvero.millenniumhotels.kotlin.dining.viewmodel

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.gridlayout.widget.GridLayout
import com.selvero.millenniumhotels.R
import com.selvero.millenniumhotels.binding.DiningItemBindingBase
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder
import com.selvero.millenniumhotels.textresources.ResourceProvider

class ReceiptUploadPresenter(
    private val view: ReceiptScanScreen,
    val picker: ResourceProvider,
    private val inflater: LayoutInflater)
    : SubscriptionHolder<ReceiptScanScreen>() {
    override fun getView(): ReceiptScanScreen = view

    var isUploading: Boolean = false

    /**
     * A slot counts as filled when its isDeleteEnabled is true. replaceItem removes one entry and
     * adds one, so the list stays at five when the removed model was in it.
     */
    val items = arrayListOf<ReceiptScanViewModel>()

    val addEnabled = ObservableBoolean(true)
    val submitEnabled = ObservableBoolean(false)

    val submitLabel = ObservableField<CharSequence>(picker.getString(R.string.dining_scan_receipt_submit))
    val cancelLabel = ObservableField<CharSequence>(picker.getString(R.string.dining_scan_receipt_cancel))
    val maxReceiptsLabel = ObservableField<CharSequence>(picker.formatString(R.string.dining_upload_max_receipts, 5.toString()))
    val addPhotoLabel = ObservableField<CharSequence>(picker.getString(R.string.dining_scan_receipt_add_photo))

    private val maxReceipts = 5

    init {
        repeat(maxReceipts) {
            items.add(ReceiptScanViewModel(view, picker))
        }
    }

    /**
     * Later slots shift forward one place. For example, removing slot 1 while slots 0 to 2 are
     * filled moves slot 2 into position 1, so photos stay packed at the front.
     */
    fun replaceItem(vm: ReceiptScanViewModel) {
        items.remove(vm)
        items.add(ReceiptScanViewModel(view, picker))
        renderGrid()
    }

    lateinit var grid: GridLayout

    // Lays the items out in three equally weighted columns
    fun renderGrid() {
        grid.removeAllViews()
        items.forEachIndexed { index, viewModel ->
            val binding: DiningItemBindingBase = DataBindingUtil.inflate(inflater, R.layout.item_receipt_photo, grid, false)
            val params = (binding.root.layoutParams as GridLayout.LayoutParams).apply {
                // A size of zero with weight 1f makes each row and column take an equal share of
                // the grid.
                width = 0
                height = 0
                // Only columns 0 and 1 get a right margin, so gaps fall between columns. For
                // example, index 4 gives row 4/3 = 1 and column 4%3 = 1.
                if (index % 3 == 0 || index % 3 == 1) rightMargin = 3
                bottomMargin = 3
                rowSpec = GridLayout.spec(index / 3, 1f)
                columnSpec = GridLayout.spec(index % 3, 1f)
            }
            binding.setVariable(3, viewModel)
            grid.addView(binding.root, params)
            // INVISIBLE rather than GONE keeps empty slots holding their grid cells.
            binding.root.visibility = if (viewModel.isDeleteEnabled) View.VISIBLE else View.INVISIBLE
        }
        updateButtons()
    }

    private fun updateButtons() {
        submitEnabled.set(items.any { it.isDeleteEnabled })
        val maxItems = items.count { it.isDeleteEnabled }
        // With all five slots filled, adding is disabled; submit needs at least one photo.
        addEnabled.set(maxItems < maxReceipts)
    }

    fun attachPhoto(bm: Bitmap) {
        // When every slot is filled, the bitmap is ignored and nothing is redrawn.
        items.firstOrNull { !it.isDeleteEnabled }?.run {
            receiptImage.set(bm)
            isDeleteEnabled = true
            renderGrid()
        }
    }
}
