/*
 * Builds a sectioned booking list for a BookingDetailsView with a title row, an empty-state alert
 * and one row per upcoming order. Each row comes from a RangeAdapter, and the sections are
 * registered in a fixed order on BookingsAdapter. fetchUpcomingBookings only returns an Observable
 * for callers to subscribe to. The resulting orders go to setUpcomingOrders, which rebinds the row
 * view models, recomputes section offsets and refreshes the list. checkPastBookings separately
 * toggles the title's visibility. Long-pressing a confirmation number inside a booking row passes
 * that order and the number's text to the view's onEmail.
 */
package com.selvero.millenniumhotels.booking.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.selvero.millenniumhotels.R
import com.selvero.millenniumhotels.api.ApiClient
import com.selvero.millenniumhotels.binding.ListItemBinding
import com.selvero.millenniumhotels.binding.TitleBinding
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder
import com.selvero.millenniumhotels.inputfield.EmptyAlertViewModel
import com.selvero.millenniumhotels.kotlin.mode.UpComingOrderMode
import com.selvero.millenniumhotels.helpers.keepEqualMap
import com.selvero.millenniumhotels.textresources.ResourceProvider
import com.selvero.millenniumhotels.net.responses.CommonResponse
import com.selvero.millenniumhotels.recycler.DataBindingViewHolder
import com.selvero.millenniumhotels.recycler.SectionedAdapter
import com.selvero.millenniumhotels.utils.AppUtils
import com.selvero.millenniumhotels.utils.RangeAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyBookingsPresenter (private val view: BookingDetailsView, val inflater: LayoutInflater, val picker: ResourceProvider):
    SubscriptionHolder<BookingDetailsView>() {
    override fun getView(): BookingDetailsView = view


    /**
     * Each section's getCount returns one of these constants, and createBindingViewHolder matches
     * on the same values, so both places must change together.
     */
    val titleViewType = 1
    val bookingViewType = 2
    val emptyViewType = 3

    val titleModel = ManageBookingsViewModel(view, picker)
    val emptyAlertModel = EmptyAlertViewModel(view, picker)
    val bookingItems = mutableListOf<OrderDetailsViewModel>()
    private var upcomingOrders: List<UpComingOrderMode>? = null

    val adapter: BookingsAdapter = BookingsAdapter()

    private val titleSection: RangeAdapter = object : RangeAdapter() {
        override fun getCount() = titleViewType
        override fun getItemCount() = 1
        override fun getItem(position: Int): Any? {
            return titleModel
        }
    }
    private val bookingsSection = object : RangeAdapter() {
        override fun getCount() = bookingViewType
        // This count follows bookingItems, so offsets must be recalculated whenever that list
        // changes.
        override fun getItemCount() = bookingItems.size
        override fun getItem(position: Int): Any? {
            return bookingItems[position]
        }
    }
    // Shown only while there are no bookings
    private val emptySection = object : RangeAdapter() {
        override fun getCount() = emptyViewType
        // For example, 0 bookings gives 1 alert row, and 3 bookings gives 0 alert rows.
        override fun getItemCount() = if (bookingItems.size == 0) 1 else 0

        override fun getItem(position: Int): Any? {
            return emptyAlertModel
        }
    }

    init {
        emptyAlertModel.primaryMessage.set(picker.getString(R.string.my_bookings_you_have_no_upcoming_bookings))
        emptyAlertModel.secondaryMessage.set("")

        // The order of registration sets the row order: title, then empty alert, then bookings.
        // recalculateOffsets runs after registration and again whenever a section's count can
        // change.
        adapter.addItem(titleSection)
        adapter.addItem(emptySection)
        adapter.addItem(bookingsSection)
        adapter.recalculateOffsets()
    }

    fun fetchUpcomingBookings(): io.reactivex.Observable<CommonResponse<List<UpComingOrderMode>>> =
        ApiClient.service.getUpcomingList(Integer.MAX_VALUE,0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun setUpcomingOrders(value: List<UpComingOrderMode>) {
        upcomingOrders = value
        // keepEqualMap receives a factory for new OrderDetailsViewModel instances and a binder
        // that calls bind with the matching order.
        bookingItems.keepEqualMap(value, { OrderDetailsViewModel(view, picker) }) { e, t -> e.bind(t)}
        // The booking and empty sections both read bookingItems.size, so offsets are recomputed
        // before the adapter is notified.
        adapter.recalculateOffsets()
        adapter.notifyDataSetChanged()
    }

    fun checkPastBookings() {
        // The subscription goes into the disposables inherited from SubscriptionHolder, which ties
        // its lifetime to this presenter.
        disposables.add(ApiClient.service.getPastRoomOrders(1,1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe( {
            if (it.success) {
                // The title is shown only when at least one past order comes back. A response with
                // success false leaves visibility unchanged.
                titleModel.visible.set(it.data.size > 0)
                adapter.recalculateOffsets()
                adapter.notifyDataSetChanged()
            }
        }, {
            // Errors are only logged, so the title keeps its current visibility.
            AppUtils.logDebug("Past Booking Got Error")
        }))
    }

    inner class BookingsAdapter : SectionedAdapter() {
        override fun createBindingViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder? {
            // Any unrecognised view type produces a null holder.
            return when {
                viewType == titleViewType -> {
                    val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.item_my_booking_title, parent, false)
                    DataBindingViewHolder(binding)
                }
                viewType == emptyViewType -> {
                    val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.item_empty_alert, parent, false)
                    DataBindingViewHolder(binding)
                }
                viewType == bookingViewType -> {
                    val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.item_my_booking, parent, false)
                    // Booking rows use BookingViewHolder so that their confirmation numbers get
                    // long-click handling.
                    BookingViewHolder(binding)
                }
                else -> null
            }
        }
    }

    inner class BookingViewHolder(binding: ViewDataBinding) : DataBindingViewHolder(binding), View.OnLongClickListener {
        lateinit var vm: OrderDetailsViewModel
        private val confirmationBindings = ArrayList<ViewDataBinding>()
        lateinit var linearLayout: LinearLayout
        init {
            if (binding is ListItemBinding) {
                linearLayout = binding.itemsContainer
            }
        }

        override fun bind(item: Any?) {
            this.vm = item as OrderDetailsViewModel
            val bookingItem = item as? OrderDetailsViewModel
            bookingItem?.let {
                // The container is cleared first because the binder re-adds every binding's root,
                // which leaves exactly the current confirmations shown.
                linearLayout.removeAllViews()
                confirmationBindings.keepEqualMap(it.confirmations, { DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_confirmation_number, linearLayout, false)}) { vm, r ->
                    val view = vm.root
                    view.setOnLongClickListener(this)
                    linearLayout.addView(view)
                    // Sets the binding variable with id 3 to the confirmation and flushes bindings
                    // at once, so the row's content is current before it is displayed.
                    vm.setVariable(3, r)
                    vm.executePendingBindings()
                }
            }
            // Runs the base binding after the confirmation rows are rebuilt.
            super.bind(item)
        }

        override fun onLongClick(view: View?): Boolean {
            // Only roots attached in bind carry this listener, so the pressed view is looked up
            // among the current bindings.
            val confirmationBinding = confirmationBindings.first { it.root == view}
            (confirmationBinding as? TitleBinding)?.titleText?.let { tv ->
                this@MyBookingsPresenter.view.onEmail(this.vm, tv.text.toString())
            }
            // The long click is always consumed, even when the binding is not a TitleBinding and
            // no email is triggered.
            return true
        }
    }

 }
