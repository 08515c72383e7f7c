/*
 * Base binding for a rate card row. It holds eleven views its subclass finds: the card and its
 * layout, a selection check box, an action icon, an expand toggle and several text views. It also
 * holds the RateCardViewModel the subclass binds into them. The constructor only stores the
 * references after super has run, and every view field is final.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.viewmodel.RateCardViewModel;

/**
 * Base of ItemRoomDetailBinding; the views are those its subclass passes up.
 */
public abstract class RoomDetailBindingBase extends ViewDataBinding {
  public final TextView expandToggle;

  public final LinearLayout rateCardLayout;

  public final CardView rateCard;

  public final CheckBox selectedCheckBox;

  public final TextView nameText;

  public final TextView footnoteText;

  public final TextView headingText;

  public final TextView titleText;

  public final TextView codeText;

  public final TextView subtitleText;

  public final ImageView actionIcon;

  /**
   * Null until a subclass sets it; nothing in this class reads it.
   */
  protected RateCardViewModel viewModel;

  protected RoomDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expandToggle,
      LinearLayout rateCardLayout,
      CardView rateCard,
      CheckBox selectedCheckBox,
      TextView nameText,
      TextView footnoteText,
      TextView headingText,
      TextView titleText,
      TextView codeText,
      TextView subtitleText,
      ImageView actionIcon) {
    // _localFieldCount sizes the observable slots ViewDataBinding keeps for the subclass. The
    // views are stored only after super returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.expandToggle = expandToggle;
    this.rateCardLayout = rateCardLayout;
    this.rateCard = rateCard;
    this.selectedCheckBox = selectedCheckBox;
    this.nameText = nameText;
    this.footnoteText = footnoteText;
    this.headingText = headingText;
    this.titleText = titleText;
    this.codeText = codeText;
    this.subtitleText = subtitleText;
    this.actionIcon = actionIcon;
  }
}

