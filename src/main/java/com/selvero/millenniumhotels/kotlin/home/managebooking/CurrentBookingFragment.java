/*
 * Shows the first upcoming booking held in a HomeViewModel and carries out its HomeNavigator
 * actions: maps popup, phone call after a permission request, confirmation email, location screen,
 * payment status lookup and reward redemption. Almost every action reads the first entry of the
 * view model's checking list and does nothing when that list is empty. onCreateView must run
 * first, since it creates the view model, binds any CheckListMode cached under this class's key
 * and wires the copy gestures. Data for the next screen goes through putCachedValue under string
 * keys, written before that screen is started, and network subscriptions are added to the shared
 * disposables list.
 */
package com.selvero.millenniumhotels.kotlin.home.managebooking;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.api.ApiClient;
import com.selvero.millenniumhotels.binding.HomeContentBinding;
import com.selvero.millenniumhotels.binding.HomeItemBinding3;
import com.selvero.millenniumhotels.helpers.BookingUtils;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.booking.policy.PaymentSuccessFragment;
import com.selvero.millenniumhotels.booking.policy.ReservationStatus;
import com.selvero.millenniumhotels.deeplink.DataBindingFragment;
import com.selvero.millenniumhotels.deeplink.DeepLinkAction;
import com.selvero.millenniumhotels.mybooking.VoucherFragment;
import com.selvero.millenniumhotels.ui.rewards.fragment.RedeemFragment;
import com.selvero.millenniumhotels.textresources.GestureHandler;
import com.selvero.millenniumhotels.kotlin.common.PopUpActivity;
import com.selvero.millenniumhotels.kotlin.home.LandingActivity;
import com.selvero.millenniumhotels.kotlin.home.viewmodel.HomeNavigator;
import com.selvero.millenniumhotels.kotlin.home.viewmodel.HomeViewModel;
import com.selvero.millenniumhotels.kotlin.managebooking.activity.LocationViewActivity;
import com.selvero.millenniumhotels.kotlin.mode.CheckListMode;
import com.selvero.millenniumhotels.kotlin.mode.ClaimReward;
import com.selvero.millenniumhotels.kotlin.mode.ConfirmationMode;
import com.selvero.millenniumhotels.kotlin.mode.LocationMode;
import com.selvero.millenniumhotels.kotlin.mode.RedeemMode;
import com.selvero.millenniumhotels.kotlin.mode.RewardMessage;
import com.selvero.millenniumhotels.kotlin.mode.UpComingOrderMode;
import com.selvero.millenniumhotels.net.responses.CheckPayStatusResponse;
import com.selvero.millenniumhotels.net.responses.CommonResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class CurrentBookingFragment extends DataBindingFragment<HomeContentBinding, HomeNavigator, HomeViewModel> implements HomeNavigator {
   /**
    * Created in onCreateView; every handler reads it through getViewModel, so none of them may run
    * before the view is created.
    */
   public HomeViewModel viewMode;
   private int layoutId;
   /**
    * Wrap the header and description text views; their tap streams, subscribed in onCreateView,
    * drive the copy and map actions.
    */
   private GestureHandler hotelNameCopier;
   private GestureHandler hotelLocationCopier;
   /**
    * View lookup cache that clearCache empties when it exists.
    */
   private HashMap _$_findViewCache;

   public CurrentBookingFragment() {
      this.layoutId = R.layout.fragment_current_booking;
   }

   @Override
   public HomeViewModel getViewModel() {
      return this.viewMode;
   }

   /**
    * Uses the first checking-list booking and does nothing if there is none or the fragment has no
    * context; a null address is passed to the popup as an empty string, and the popup is anchored
    * at view.
    */
   public void openMap(View view) {
      UpComingOrderMode mode = kotlin.collections.CollectionsKt.firstOrNull(this.getViewModel().getMMode().getCheckingList());
      if (mode != null) {
         Context context = this.getContext();
         if (context != null) {
            double lat = mode.getLat();
            double lng = mode.getLng();
            String name = mode.getName();
            String address = mode.getAddress();
            if (address == null) {
               address = "";
            }

            CommonExtensionsKt.showMapsPopupMenu(context, lat, lng, name, address, view);
         }
      }

   }

   public void setViewMode(HomeViewModel viewMode) {
      this.viewMode = viewMode;
   }

   @Override
   public void callHotel() {
      UpComingOrderMode mode = kotlin.collections.CollectionsKt.firstOrNull(this.getViewModel().getMMode().getCheckingList());
      if (mode != null) {
         List<io.reactivex.disposables.Disposable> disposables = this.getDisposables();
         // host() is cast straight to LandingActivity, so this needs that host; each permission
         // emission is handed to PhoneCallConsumer, and the subscription is kept in the
         // disposables list.
         io.reactivex.disposables.Disposable disposable = ((LandingActivity)host()).requestPermission("android.permission.CALL_PHONE").subscribe(new PhoneCallConsumer<>(mode, this));
         disposables.add(disposable);
      }

   }

   @Override
   public void setupFloatButton(Button button) {
      // Sets the back-to-search icon before resetting the button margin.
      button.setBackgroundResource(R.drawable.icon_back_to_search);
      this.resetFloatMargin();
   }

   @Override
   public void showContent() {
      FragmentActivity hostActivity = getActivity();
      // This checks the host type and does nothing outside a LandingActivity; a new View is built
      // only to serve as the click source.
      LandingActivity activity = hostActivity instanceof LandingActivity ? (LandingActivity)hostActivity : null;
      if (activity != null) {
         Context context = this.getContext();
         activity.onManageTabClick(new View(context));
      }
   }

   @Override
   public void showTabAt(int index) {
      // index picks an entry of the booking's numbers list and must be a valid position in it.
      UpComingOrderMode mode = kotlin.collections.CollectionsKt.firstOrNull(this.getViewModel().getMMode().getCheckingList());
      if (mode != null) {
         this.showLoading();
         List<io.reactivex.disposables.Disposable> disposables = this.getDisposables();
         // Looks up the room order of the chosen confirmation on the io scheduler and handles the
         // reply on the main thread.
         io.reactivex.disposables.Disposable disposable = ApiClient.service.getByRoomOrderId(((ConfirmationMode)mode.getNumbers().get(index)).getRoomorderid()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer<CommonResponse<CheckPayStatusResponse>>() {
            @Override
            public final void accept(CommonResponse<CheckPayStatusResponse> response) {
               // onClose runs for a successful reply, an unsuccessful one and an error alike,
               // pairing with showLoading above.
               CurrentBookingFragment.this.onClose();
               // An unsuccessful response only closes; nothing is cached or started.
               if (response.success) {
                  // Both cache entries are written before PaymentSuccessFragment is started:
                  // "Normal" holds the UpComing status and "PaymentSuccessFragment" holds the
                  // response data.
                  CurrentBookingFragment.putExtraAndShow(CurrentBookingFragment.this, "Normal", ReservationStatus.UpComing);
                  CurrentBookingFragment fragment = CurrentBookingFragment.this;
                  Object data = response.data;
                  CurrentBookingFragment.putExtraAndShow(fragment, "PaymentSuccessFragment", data);
                  CurrentBookingFragment.this.start(new PaymentSuccessFragment());
               }
            }
         }, new io.reactivex.functions.Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
               CurrentBookingFragment.this.onClose();
            }
         });
         disposables.add(disposable);
      }

   }

   @Override
   public void showBookingPrompt() {
      UpComingOrderMode mode = kotlin.collections.CollectionsKt.firstOrNull(this.getViewModel().getMMode().getCheckingList());
      if (mode != null) {
         Context context = this.getContext();
         if (context != null) {
            // One confirmation gives a body such as "Hotel Confirmation No A1"; any other count,
            // including zero, takes the joined branch.
            int size = mode.getNumbers().size();
            String email;
            String body;
            if (size == 1) {
               email = mode.getEmail();
               if (email == null) {
                  email = "";
               }

               body = mode.getName() + " Confirmation No " + kotlin.collections.CollectionsKt.first(mode.getNumbers()).getConfirmationNumber();
               CommonExtensionsKt.sendEmail(context, email, body);
            } else {
               email = mode.getEmail();
               if (email == null) {
                  email = "";
               }

               StringBuilder builder = new StringBuilder();
               builder.append(mode.getName());
               builder.append(" Confirmation No's ");
               Iterable<ConfirmationMode> numbers = mode.getNumbers();
               // Presizes the list to the collection's size, or to 10 when the iterable is not a
               // collection.
               List<String> confirmationNumbers = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(numbers, 10));

               for (ConfirmationMode number : numbers) {
                  confirmationNumbers.add(number.getConfirmationNumber());
               }

               Iterator<String> iterator = confirmationNumbers.iterator();
               // With no confirmation numbers this branch throws UnsupportedOperationException and
               // no email is sent.
               if (!iterator.hasNext()) {
                  throw new UnsupportedOperationException("Empty collection can't be reduced.");
               }

               String joined = iterator.next();

               // Join with commas, skipping the separator while nothing has been collected yet
               while (iterator.hasNext()) {
                  String next = iterator.next();
                  // Example: ["", "B2", "C3"] starts as "", becomes "B2", then "B2,C3"; ["A1",
                  // "B2"] gives "A1,B2", so the body reads "Hotel Confirmation No's A1,B2".
                  if (joined == null || joined.length() == 0) {
                     joined = next;
                     continue;
                  }

                  joined = joined + "," + next;
               }

               builder.append(joined);
               body = builder.toString();
               CommonExtensionsKt.sendEmail(context, email, body);
            }
         }
      }

   }

   @Override
   public void onBookingClick(View view) {
      // Same lookup as openMap, with the maps popup anchored at the clicked view.
      UpComingOrderMode mode = kotlin.collections.CollectionsKt.firstOrNull(this.getViewModel().getMMode().getCheckingList());
      if (mode != null) {
         Context context = this.getContext();
         if (context != null) {
            double lat = mode.getLat();
            double lng = mode.getLng();
            String name = mode.getName();
            String address = mode.getAddress();
            if (address == null) {
               address = "";
            }

            CommonExtensionsKt.showMapsPopupMenu(context, lat, lng, name, address, view);
         }
      }

   }

   @Override
   public void showNotice(DeepLinkAction nav) {
      // Hands the deep link action the host, which must be a LandingActivity.
      nav.openSafely((LandingActivity)this.host());
   }

   @Override
   public void showEmpty() {
      UpComingOrderMode mode = kotlin.collections.CollectionsKt.firstOrNull(this.getViewModel().getMMode().getCheckingList());
      if (mode != null) {
         // Each null text field except the name becomes an empty string, and the last two
         // LocationMode values are always empty.
         String hotelImg = mode.getHotelImg();
         String addressLabel = mode.getLanague().getAddressLabel();
         if (addressLabel == null) {
            addressLabel = "";
         }

         String name = mode.getName();
         String title = mode.getLanague().getTitle();
         if (title == null) {
            title = "";
         }

         String address = mode.getAddress();
         if (address == null) {
            address = "";
         }

         String languageAddress = mode.getLanague().getAddress();
         if (languageAddress == null) {
            languageAddress = "";
         }

         LocationMode locationMode = new LocationMode(hotelImg, addressLabel, name, title, address, languageAddress, "", "");
         // Stored under "LocationViewActivity" before that activity is opened.
         this.putCachedValue("LocationViewActivity", locationMode);
         ((LandingActivity)this.host()).openActivity(LocationViewActivity.class);
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The view model is set before super.onCreateView so getViewModel already returns it while
      // the base class builds the view; setGridLayout then uses the binding that call produced.
      this.setViewMode(new HomeViewModel(this, inflater, this.getStringResolver()));
      View view = super.onCreateView(inflater, container, savedInstanceState);
      this.getViewModel().setGridLayout(((HomeContentBinding)this.getBinding()).mGridLayout);
      // Only a CheckListMode cached under this fragment's key is bound; a missing value or one of
      // another type leaves the view model unbound.
      Object cached = this.getCachedValue("CurrentBookingFragment");
      CheckListMode checkList = cached instanceof CheckListMode ? (CheckListMode)cached : null;
      if (checkList != null) {
         this.getViewModel().bindMode(checkList);
      }

      GestureHandler.Companion factory = GestureHandler.factory;
      // The same binding is read as HomeItemBinding3 to reach the header and description text
      // views.
      AppCompatTextView hotelNameView = ((HomeItemBinding3)this.getBinding()).headerText;
      this.hotelNameCopier = factory.create(hotelNameView);
      AppCompatTextView hotelLocationView = ((HomeItemBinding3)this.getBinding()).descriptionText;
      this.hotelLocationCopier = factory.create(hotelLocationView);
      GestureHandler nameCopier = this.hotelNameCopier;
      if (nameCopier != null) {
         nameCopier.getTapSubject().subscribe(new io.reactivex.functions.Consumer<Integer>() {
            @Override
            public final void accept(Integer tap) {
               // 274 and 273 copy the text
               if (tap != null && tap.intValue() == 274 || tap != null && tap.intValue() == 273) {
                  Context context = CurrentBookingFragment.this.getContext();
                  if (context != null) {
                     // Copies the view model's current hotel name, or an empty string when it is
                     // null.
                     CharSequence hotelName = (CharSequence)CurrentBookingFragment.this.getViewModel().getHotelName().get();
                     String text;
                     if (hotelName == null || (text = hotelName.toString()) == null) {
                        text = "";
                     }

                     BookingUtils.copyToClipboard(context, "Hotel Name", text);
                     CurrentBookingFragment.this.showMessage("Hotel Name Copied");
                  }
               }

            }
         }, NoOpErrorHandler.INSTANCE);
      }

      GestureHandler locationCopier = this.hotelLocationCopier;
      if (locationCopier != null) {
         locationCopier.getTapSubject().subscribe(new io.reactivex.functions.Consumer<Integer>() {
            @Override
            public final void accept(Integer tap) {
               // 274 and 273 copy the text, 275 opens the map
               if ((tap == null || tap.intValue() != 274) && (tap == null || tap.intValue() != 273)) {
                  if (tap != null && tap.intValue() == 275) {
                     CurrentBookingFragment fragment = CurrentBookingFragment.this;
                     // The maps popup is anchored at the description text view.
                     AppCompatTextView locationView = ((HomeItemBinding3)fragment.getBinding()).descriptionText;
                     fragment.openMap(locationView);
                  }
               } else {
                  Context context = CurrentBookingFragment.this.getContext();
                  if (context != null) {
                     // Copies the view model's current address, or an empty string when it is
                     // null.
                     CharSequence hotelAddress = (CharSequence)CurrentBookingFragment.this.getViewModel().getAddress().get();
                     String text;
                     if (hotelAddress == null || (text = hotelAddress.toString()) == null) {
                        text = "";
                     }

                     BookingUtils.copyToClipboard(context, "Hotel Address", text);
                     CurrentBookingFragment.this.showMessage("Hotel Address Copied");
                  }
               }

            }
         }, NoOpCopyErrorHandler.INSTANCE);
      }

      return view;
   }

   @Override
   public int getLayoutId() {
      return this.layoutId;
   }

   @Override
   public void refreshView() {
      // Acts only on the first reward message of the first booking; no booking, no list or no
      // message means no action.
      UpComingOrderMode mode = kotlin.collections.CollectionsKt.firstOrNull(this.getViewModel().getMMode().getCheckingList());
      if (mode != null) {
         List<RewardMessage> rewardMessages = mode.getRewardMessageList();
         if (rewardMessages != null) {
            RewardMessage message = kotlin.collections.CollectionsKt.firstOrNull(rewardMessages);
            if (message != null) {
               // An already redeemed voucher opens VoucherFragment with its ClaimReward cached
               // under "MyVoucherFragment"; a null ClaimReward does nothing.
               if (message.getRedeemedVoucher()) {
                  ClaimReward claimReward = message.getClaimReward();
                  if (claimReward != null) {
                     this.putCachedValue("MyVoucherFragment", claimReward);
                     this.start(new VoucherFragment());
                  }
               } else {
                  this.showLoading();
                  List<io.reactivex.disposables.Disposable> disposables = this.getDisposables();
                  // Otherwise the voucher is fetched by id; a successful reply has its data cached
                  // under "RedeemFragment" before RedeemFragment is shown in a PopUpActivity, and
                  // every outcome calls onClose.
                  io.reactivex.disposables.Disposable disposable = ApiClient.service.getSingleRedeem(message.getVoucherId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer<CommonResponse<RedeemMode>>() {
                     @Override
                     public final void accept(CommonResponse<RedeemMode> response) {
                        CurrentBookingFragment.this.onClose();
                        if (response.isSuccess()) {
                           CurrentBookingFragment fragment = CurrentBookingFragment.this;
                           Object data = response.data;
                           CurrentBookingFragment.putExtraAndShow(fragment, "RedeemFragment", data);
                           PopUpActivity.Companion.show(CurrentBookingFragment.this.host(), new RedeemFragment());
                        }

                     }
                  }, new io.reactivex.functions.Consumer<Throwable>() {
                     @Override
                     public final void accept(Throwable error) {
                        CurrentBookingFragment.this.onClose();
                     }
                  });
                  disposables.add(disposable);
               }
            }
         }
      }

   }

   @Override
   public void clearCache() {
      if (this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // The view cache is cleared after the base class has torn down the view.
      this.clearCache();
   }

   /**
    * Only stores extra under key in the fragment's cache; callers start the next screen
    * themselves.
    */
   public static final void putExtraAndShow(CurrentBookingFragment fragment, String key, Object extra) {
      fragment.putCachedValue(key, extra);
   }
}
