/*
 * Turns a CheckPayStatusResponse into the rows of a payment confirmation list: a header, one row
 * per booked room and a price total. bindPaymentResult fills a BookingInfoPresenter per room plus
 * the summary, price and button view models, then setupAdapter registers three sections on a
 * PaymentSuccessAdapter. The adapter inflates a layout for each view type, and SubRoomViewHolder
 * adds each room's nightly price rows and reward rows into child containers of the room layout.
 * The rooms list is shared by the adapter's room section and the holders, so it must be filled
 * before setupAdapter runs.
 */
package com.selvero.millenniumhotels.booking.summary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.selvero.millenniumhotels.R
import com.selvero.millenniumhotels.binding.ItemListBinding
import com.selvero.millenniumhotels.binding.LinearLayoutBinding
import com.selvero.millenniumhotels.binding.OfferTextBinding
import com.selvero.millenniumhotels.deeplink.PresenterOwner
import com.selvero.millenniumhotels.helpers.formatNumber
import com.selvero.millenniumhotels.inputfield.ButtonViewModel
import com.selvero.millenniumhotels.booking.policy.BookingSummaryView
import com.selvero.millenniumhotels.helpers.keepEqualMap
import com.selvero.millenniumhotels.textresources.ResourceProvider
import com.selvero.millenniumhotels.mode.hotel.pay.RoomListPayResult
import com.selvero.millenniumhotels.mode.hotel.summary.Hoteldetail
import com.selvero.millenniumhotels.net.responses.CheckPayStatusResponse
import com.selvero.millenniumhotels.recycler.DataBindingViewHolder
import com.selvero.millenniumhotels.recycler.SectionedAdapter
import com.selvero.millenniumhotels.utils.NumberFormatter
import com.selvero.millenniumhotels.utils.RangeAdapter

/**
 * Owns the view models bound by the list rows and exposes the BookingSummaryView through
 * PresenterOwner.
 */
class PaymentSuccessPresenter(private var view: BookingSummaryView, var layoutInflater: LayoutInflater, var picker: ResourceProvider): PresenterOwner<BookingSummaryView>
{
    override fun getView(): BookingSummaryView = view

    /**
     * View type ids returned by each section's getCount and matched in createBindingViewHolder;
     * totalViewType is reached through that method's else branch.
     */
    val headerViewType = 1
    val subRoomViewType = 2
    val totalViewType = 3
    val singleRoomViewType = 4

    lateinit var hotel: Hoteldetail

    val summaryViewModel = BookingConfirmationPresenter2(view, picker)

    /**
     * One presenter per room in response order; roomsSource reads it live, so its size is the room
     * section's row count.
     */
    val rooms : MutableList<BookingInfoPresenter> = mutableListOf()

    val priceViewModel = BookingConfirmationPresenter(view, picker)
    val buttonViewModel = ButtonViewModel(view, picker)

    /**
     * The button is always enabled and labelled with the make-another-booking string.
     */
    init
    {

        buttonViewModel.enabled.set(true)
        buttonViewModel.message.set(picker.getString(R.string.booking_confirmation_make_another_booking))
    }

    private val roomsSource = object : RangeAdapter()
    {
        // The section's view type depends on the room count: one room uses the single-room layout,
        // e.g. three rooms give subRoomViewType for all three rows.
        override fun getCount() = if (rooms.size == 1) singleRoomViewType else subRoomViewType

        override fun getItemCount() = rooms.size

        override fun getItem(position: Int): Any
        {
            return rooms[position]
        }
    }

    var adapter = PaymentSuccessAdapter()

    /**
     * Does nothing unless dataObj is a CheckPayStatusResponse. Presenters are appended to rooms
     * and not cleared first.
     */
    fun bindPaymentResult(dataObj: Any?, isEmailHidden: Boolean = false)
    {
        if (dataObj is CheckPayStatusResponse)
        {
            val payStatus = dataObj.order.isPaystatus
            for (i in dataObj.roomlist.indices)
            {
                // Each room presenter gets its index, the total room count and the order's pay
                // status.
                val bookingInfoPresenter2 = BookingInfoPresenter(view, picker)
                bookingInfoPresenter2.bindBookingInfo(dataObj.guest, dataObj.roomlist[i] as RoomListPayResult, i, dataObj.roomlist.size, payStatus)
                rooms.add(bookingInfoPresenter2)
            }

            if(dataObj.roomlist.size == 1)
                // The per-room price is shown only when the order has exactly one room.
                rooms[0].priceVisible.set(true)

            // Hotel details come from the first room, so an empty roomlist throws here.
            hotel = (dataObj.roomlist[0] as RoomListPayResult).hoteldetail
            val phone = (hotel.telephone ?: "") ?: ""
            val email = (hotel.email ?: "") ?: ""
            val hasPhone = phone.isNotEmpty()
            val hasEmail = email.isNotEmpty()
            // Picks one of four message strings: both contacts give a phone-and-email message,
            // neither gives the no-contact text, otherwise only the available one is used, e.g. a
            // phone with an empty email selects the call variant.
            if (hasPhone && hasEmail)
                summaryViewModel.message.set(picker.formatString(R.string.booking_confirmation_payment_failed_message, phone, email))
            else if (!(hasPhone || hasEmail))
                summaryViewModel.message.set(picker.getString(R.string.booking_confirmation_payment_failed_message_noe))
            else if (hasPhone)
                summaryViewModel.message.set(picker.formatString(R.string.booking_confirmation_payment_failed_message_call, phone))
            else
                summaryViewModel.message.set(picker.formatString(R.string.booking_confirmation_payment_failed_message_email, email))
            summaryViewModel.loading.set(payStatus)
            summaryViewModel.dateText.set(hotel.address)
            // When isEmailHidden is true the email notice is blanked instead of naming the guest's
            // address.
            summaryViewModel.errorText.set(if (isEmailHidden) "" else picker.formatString(R.string.booking_confirmation_you_will_receive_email, dataObj.guest.email))
            summaryViewModel.hotelText.set(hotel.name)
            summaryViewModel.imageUrl.set(hotel.backgroundimage)
            priceViewModel.payLaterVisible.set(payStatus)
            priceViewModel.checkOutText.set(picker.formatString(R.string.booking_confirmation_price_are_in, dataObj.order.currency))
            // Built as the currency code, a space, then the formatted after-tax total.
            priceViewModel.roomText.set("${dataObj.order.currency} ${NumberFormatter.formatDecimal(dataObj.order.aftertax)}")
            priceViewModel.guestText.set(NumberFormatter.formatDecimal(dataObj.order.finalpay))
            priceViewModel.nightsText.set(picker.getString(R.string.booking_confirmation_amount_to_be_charged))
            // The redeemed-points row is shown only for a positive point count; zero hides it.
            priceViewModel.cancelVisible.set(dataObj.order.redeempoints > 0)
            priceViewModel.hotelName.set(formatNumber(dataObj.order.redeempoints.toDouble()))
            priceViewModel.checkInText.set(NumberFormatter.formatDecimal(dataObj.order.offlineprice))

            // All four banner fields come from the first banner entry, so an empty bannerList
            // throws here.
            priceViewModel.imageUrl.set(dataObj.bannerList[0].bannerimage1)
            priceViewModel.logoUrl.set(dataObj.bannerList[0].bannerimage2)
            priceViewModel.bannerUrl.set(dataObj.bannerList[0].bannerlink1)
            priceViewModel.thumbUrl.set(dataObj.bannerList[0].bannerlink2)
            val creditCard = dataObj.order.creditcard
            // A null or empty card number shows only the made-to line; otherwise a
            // guaranteed-by-card line precedes it, separated by a newline.
            if (creditCard.isNullOrEmpty())
                priceViewModel.dateText.set(picker.getString(R.string.booking_confirmation_made_to))
            else
                priceViewModel.dateText.set("${picker.formatString(R.string.booking_confirmation_booking_guaranteed, dataObj.order.creditcard)}\n${picker.getString(R.string.booking_confirmation_made_to)}")
            // Runs last so every section reads fully populated view models.
            setupAdapter()
        }
    }

    /**
     * Adds three sections in display order: header with one row, the room section with rooms.size
     * rows, and the total with one row.
     */
    fun setupAdapter()
    {
        adapter.addItem(object : RangeAdapter()
        {
            override fun getCount() = headerViewType

            override fun getItemCount() = 1

            override fun getItem(position: Int) = summaryViewModel
        })

        adapter.addItem(roomsSource)

        adapter.addItem(object : RangeAdapter()
        {
            override fun getCount() = totalViewType

            override fun getItemCount() = 1

            override fun getItem(position: Int) = priceViewModel
        })
        // Offsets are recalculated after all sections are added and before the refresh, so the
        // notification sees every section.
        adapter.recalculateOffsets()
        adapter.notifyDataSetChanged()
    }

    inner class PaymentSuccessAdapter : SectionedAdapter()
    {
        /**
         * Sub-room and single-room types share SubRoomViewHolder with different layouts; every
         * other type, including totalViewType, gets the total layout.
         */
        override fun createBindingViewHolder(parent: ViewGroup, viewType: Int) = when (viewType)
        {
            headerViewType -> DataBindingViewHolder(DataBindingUtil.inflate(layoutInflater, R.layout.item_payment_success_header, parent, false))
            subRoomViewType -> SubRoomViewHolder(DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.item_payment_success_subroom, parent, false))
            singleRoomViewType -> SubRoomViewHolder(DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.item_payment_success_single_room, parent, false))
            else -> DataBindingViewHolder(DataBindingUtil.inflate(layoutInflater, R.layout.item_payment_success_total, parent, false))
        }
    }

    /**
     * Fills two containers of the room layout: nightly price rows on the right and reward rows on
     * the left.
     */
    inner class SubRoomViewHolder(binding: ViewDataBinding) : PaymentViewHolder(binding)
    {

        /**
         * Reward bindings kept across binds and handed to keepEqualMap together with the current
         * reward list.
         */
        private val bindings = mutableListOf<ViewDataBinding>()

        /**
         * Adds or removes child views until the layout holds exactly size children, e.g. five
         * children and size three removes the two at index three onward, while one child and size
         * three inflates two nightly rows.
         */
        private fun syncChildViews(layout: ViewGroup, size: Int, layoutInflater: LayoutInflater)
        {
            val childCount = layout.childCount
            if (childCount > size)
            {
                val extra = childCount - size
                layout.removeViews(childCount - extra, extra)
            }
            else if (childCount < size)
            {
                val extra = size - childCount
                for (i in 0 until extra)
                {
                    // Inflated without attaching so the root can be added explicitly on the next
                    // line.
                    val nightlyBinding = DataBindingUtil.inflate<OfferTextBinding>(layoutInflater, R.layout.item_room_nightly, layout, false)

                    layout.addView(nightlyBinding.getRoot())
                }
            }
        }

        override fun bind(vm: Any?)
        {
            // The base bind runs first, before the extra child views are populated.
            super.bind(vm)

            // rightLayout
            var layout = when(binding)
            {
                is ItemListBinding ->
                    (binding as ItemListBinding).rightContainer
                is LinearLayoutBinding ->
                    (binding as LinearLayoutBinding).secondLayout
                else -> return
            }

            // nightly prices
            val bookingInfoPresenter = vm as BookingInfoPresenter
            val nightsPrice = bookingInfoPresenter.priceItems
            val nightsCount = nightsPrice.size
            // A room with no nightly prices has its right container emptied instead of synced.
            if (nightsCount > 0)
            {
                syncChildViews(layout!!, nightsCount, this@PaymentSuccessPresenter.layoutInflater)
                for (count in 0..nightsCount)
                {
                    // Children that carry no OfferTextBinding return null and are skipped.
                    val childBinding = DataBindingUtil.getBinding<OfferTextBinding>(layout.getChildAt(count))
                    if (childBinding != null)
                    {
                        val vm = nightsPrice[count]
                        childBinding.setViewModel(vm)
                    }
                }
            }
            else
            {
                layout!!.removeAllViews()
            }

            // leftLayout for rewards
            layout = when(binding)
            {
                is ItemListBinding ->
                    (binding as ItemListBinding).leftContainer
                is LinearLayoutBinding ->
                    (binding as LinearLayoutBinding).firstLayout
                else -> return
            }

            // keep only the first child; reward views are inserted after it
            while(true)
            {
                // Removes children from index 1 until one remains, e.g. four children take three
                // removals.
                if (layout != null && layout.childCount == 1)
                    break
                if (layout != null)
                    layout.removeViewAt(1)
            }
            // The factory inflates a reward row into the left container, and the binder sets the
            // reward on it and inserts it at index 1, directly after the kept first child and
            // ahead of rows inserted before it.
            bindings.keepEqualMap(bookingInfoPresenter.priceRewardsList, { DataBindingUtil.inflate<ViewDataBinding>(this@PaymentSuccessPresenter.layoutInflater, R.layout.item_payment_success_instance_reward, layout, false) }, { vm, r ->
                layout.addView(vm.getRoot(), 1)
                vm.setVariable(3, r)
                // Applies the new variable immediately rather than on the next frame, so the row
                // shows the reward as soon as it is added.
                vm.executePendingBindings()
            })
        }
    }
}
