/*
 * Abstract data-binding base for a hotel details card bound to a CityHotelViewModel, exposing its
 * images and text views as public final fields.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.viewmodel.CityHotelViewModel;

public abstract class HotelDetailsBinding
  extends ViewDataBinding
{
  public final AppCompatImageView backgroundImage;
  public final AppCompatTextView hotelNameText;
  public final AppCompatTextView mapText;
  public final AppCompatTextView pricePerRoomText;
  public final AppCompatTextView priceText;
  public final AppCompatTextView reviewText;
  public final AppCompatTextView roomsText;
  public final AppCompatImageView ratingIcon;
  public final AppCompatTextView ratingText;
  public final AppCompatTextView addressText;
  public final AppCompatTextView priceFromText;
  protected CityHotelViewModel viewModel;

  /**
   * The argument order differs from the field order: price-from text and background image come
   * first, then the LinearLayout, hotel name, rating, address, rating icon, price per room, rooms,
   * map, review and price. Most arguments share one type, so a swap would compile and silently
   * fill the wrong field.
   */
  protected HotelDetailsBinding(Object paramObject, View paramView, int paramInt, AppCompatTextView paramAppCompatTextView1, AppCompatImageView paramAppCompatImageView1, LinearLayout paramLinearLayout, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4, AppCompatImageView paramAppCompatImageView2, AppCompatTextView paramAppCompatTextView5, AppCompatTextView paramAppCompatTextView6, AppCompatTextView paramAppCompatTextView7, AppCompatTextView paramAppCompatTextView8, AppCompatTextView paramAppCompatTextView9)
  {
    super(paramObject, paramView, paramInt);
    priceFromText = paramAppCompatTextView1;
    backgroundImage = paramAppCompatImageView1;
    hotelNameText = paramAppCompatTextView2;
    ratingText = paramAppCompatTextView3;
    addressText = paramAppCompatTextView4;
    ratingIcon = paramAppCompatImageView2;
    pricePerRoomText = paramAppCompatTextView5;
    roomsText = paramAppCompatTextView6;
    mapText = paramAppCompatTextView7;
    reviewText = paramAppCompatTextView8;
    priceText = paramAppCompatTextView9;
  }
}
