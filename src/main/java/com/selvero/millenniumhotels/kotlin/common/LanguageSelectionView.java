/*
 * Callback contract the language picker fragment implements: the shared view interfaces plus one
 * extra hook, onLanguageSettled.
 */
package com.selvero.millenniumhotels.kotlin.common;

import com.selvero.millenniumhotels.deeplink.MvpView;
import com.selvero.millenniumhotels.inputfield.ActionBindingHost;
import com.selvero.millenniumhotels.kotlin.common.CheckableItemListener;
import com.selvero.millenniumhotels.inputfield.InputFieldModel;
import com.selvero.millenniumhotels.inputfield.NoticeHost;

/**
 * Callbacks for the language list; checkable rows report taps through
 * CheckableItemListener.onItemSelected.
 */
public interface LanguageSelectionView extends MvpView, CheckableItemListener, ActionBindingHost, NoticeHost, InputFieldModel {
   /**
    * Implemented empty in LanguageSelectionFragment.
    */
   void onLanguageSettled();
}
