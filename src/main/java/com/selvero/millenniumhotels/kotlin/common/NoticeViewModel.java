/*
 * Backs a notice pop-up through data binding. Title and copy are observable fields, and a nested
 * button model carries the confirm button's text and enabled state. All three stay empty until
 * showNotice copies a NoticeMode into them and enables the button.
 */
package com.selvero.millenniumhotels.kotlin.common;

import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.kotlin.mode.NoticeMode;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;

public final class NoticeViewModel extends SubscriptionHolder<NotificationView> {
   private final ObservableField<CharSequence> copy;
   private final ButtonViewModel buttonState;
   private NotificationView view;
   private ResourceProvider picker;
   private final ObservableField<CharSequence> title;

   public NoticeViewModel(NotificationView view, ResourceProvider picker) {
       this.view = view;
       this.picker = picker;
       this.title = new ObservableField<>();
       this.copy = new ObservableField<>();
       // The button model is built from getView and getPicker, so view and picker must be assigned
       // above this line or it would receive nulls.
       this.buttonState = new ButtonViewModel(this.getView(), this.getPicker());
   }

   public final ObservableField<CharSequence> getCopy() {
      return this.copy;
   }

   public ResourceProvider getPicker() {
      return this.picker;
   }

   public final ObservableField<CharSequence> getTitle() {
      return this.title;
   }

   @Override
   public NotificationView getView() {
      return this.view;
   }

   /**
    * Fills title and copy from the mode and always makes the button usable with the mode's button
    * text (the confirm button binding shows it unless hidden, and takes taps once enabled).
    */
   public final void showNotice(NoticeMode value) {
      this.title.set(value.getTitle());
      this.copy.set(value.getCopy());
      this.buttonState.getMessage().set(value.getButton());
      this.buttonState.getEnabled().set(true);
   }

   public final ButtonViewModel getButtonState() {
      return this.buttonState;
   }
}
