/*
 * Static adapters that each apply one value to the view they are given and keep no state between
 * calls. Several are aliases that forward to one shared method, so changing the shared method
 * changes every alias with it. Many treat 0 as "no value" and leave the view as the layout set it.
 */
package com.selvero.millenniumhotels.utils;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableBoolean;

import com.bumptech.glide.Glide;
import com.selvero.millenniumhotels.inputfield.InputFieldView;
import com.selvero.millenniumhotels.kotlin.view.customviews.DashCircleView;

/**
 * Binding adapters that the binding classes call directly: image loading with Glide, text and
 * font helpers, input field wiring, visibility and margins, and spinner wiring.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    // ---- images

    /**
     * Loads the image at url, showing the drawable resource while loading and when the load
     * fails. With no url the resource is shown on its own.
     */
    public static void loadImageUrlOrResource(ImageView view, String url, int resId) {
        // Null and "" both skip Glide and show the resource at once, with no request made.
        if (url == null || url.length() == 0) {
            view.setImageResource(resId);
            return;
        }
        // Glide.with(view) ties the request to the view's lifecycle. into(view) cancels any
        // earlier load into the same view, so a recycled row does not show a stale image.
        Glide.with(view)
                .load(url)
                .placeholder(resId)
                .error(resId)
                .into(view);
    }

    /**
     * Loads the image at url with a placeholder; a null url shows the placeholder.
     */
    public static void loadImage(ImageView view, String url, int placeholder) {
        // There is no empty check here: the url is always handed to Glide.
        Glide.with(view)
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .into(view);
    }

    /**
     * Loads an avatar image cropped to a circle, with the placeholder while loading.
     */
    public static void loadImageUrl(ImageView view, String url, int placeholder) {
        // circleCrop applies to the loaded image only; the placeholder is shown uncropped.
        Glide.with(view)
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .circleCrop()
                .into(view);
    }

    public static void setImage(ImageView view, String url, int resId) {
        loadImageUrlOrResource(view, url, resId);
    }

    public static void setIcon(ImageView view, String url, int resId) {
        loadImageUrlOrResource(view, url, resId);
    }

    public static void bindCode(ImageView view, String code, int resId) {
        // The code is passed on as a url, so it is loaded with Glide unless it is null or empty.
        loadImageUrlOrResource(view, code, resId);
    }

    public static void setImageBitmapOrResource(ImageView view, Bitmap bitmap, int resId) {
        // A bitmap takes precedence, and the resource is used only when the bitmap is null.
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else {
            view.setImageResource(resId);
        }
    }

    public static void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void setImageResourceId(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void setImageResourceDirect(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void bindAdapterDrawable(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /**
     * Shows the drawable named after the code in lower case (e.g. "SGD" looks up "sgd"); a code
     * with no such drawable shows no image.
     */
    public static void setIconFromName(ImageView view, String name) {
        // getIdentifier returns 0 when no drawable has that name. A null name skips the lookup and
        // also gives 0.
        int resId = name == null ? 0 : view.getResources().getIdentifier(
                name.toLowerCase(), "drawable", view.getContext().getPackageName());
        if (resId != 0) {
            view.setImageResource(resId);
        } else {
            // Clearing the image stops a recycled view from still showing an earlier icon.
            view.setImageDrawable(null);
        }
    }

    public static void setBackgroundResourceId(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    // ---- text

    public static void setTextColorResource(TextView view, int colorRes) {
        // 0 means no resource, so the text keeps its current color.
        if (colorRes != 0) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }

    public static void setFontRes(TextView view, int fontRes) {
        // 0 means no font resource, so the current typeface stays.
        if (fontRes != 0) {
            view.setTypeface(ResourcesCompat.getFont(view.getContext(), fontRes));
        }
    }

    public static void setFontResource(TextView view, int fontRes) {
        setFontRes(view, fontRes);
    }

    public static void setBold(TextView view, ObservableBoolean bold) {
        // A null observable counts as not bold.
        boolean isBold = bold != null && bold.get();
        // Typeface.create keeps the current family and changes only the style, so a custom font is
        // kept.
        view.setTypeface(Typeface.create(view.getTypeface(), isBold ? Typeface.BOLD : Typeface.NORMAL));
    }

    /**
     * A promoted rate name is shown in bold.
     */
    public static void setPromotedStyle(TextView view, boolean promoted) {
        // Like setBold, this keeps the current family and switches only between bold and normal.
        view.setTypeface(Typeface.create(view.getTypeface(), promoted ? Typeface.BOLD : Typeface.NORMAL));
    }

    /**
     * Sets text that may hold clickable spans, and lets those spans take clicks.
     */
    public static void setSpannableText(TextView view, CharSequence text) {
        view.setText(text);
        // Without LinkMovementMethod, clickable spans are drawn but ignore taps.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Replaces the text only when it differs, keeping the cursor where it was, so two-way bound
     * input does not jump to the start while typing.
     */
    public static void setTextPreservingCursor(EditText view, String text) {
        // Comparing as plain strings means styled text with the same characters counts as
        // unchanged.
        String current = view.getText() == null ? null : view.getText().toString();
        // Null is treated as "", so a null value clears the field once and does nothing after
        // that.
        String next = text == null ? "" : text;
        // Returning early avoids setting the text again on every two-way update, which would fire
        // the text watchers again and move the cursor.
        if (next.equals(current)) {
            return;
        }
        // For example, a cursor at 5 with new text of length 3 ends at 3, and a cursor of -1 (no
        // selection) ends at 0.
        int cursor = view.getSelectionStart();
        view.setText(next);
        view.setSelection(Math.max(0, Math.min(cursor, next.length())));
    }

    public static void setHelperText(EditText view, String text) {
        setTextPreservingCursor(view, text);
    }

    public static void setInputFilter(TextView view, InputFilter filter) {
        // Replaces every filter, including a length limit set in the layout. Null removes them
        // all.
        view.setFilters(filter == null ? new InputFilter[0] : new InputFilter[]{filter});
    }

    /**
     * 99 is the password code (hidden characters), 0 leaves the input type as the layout set
     * it, any other value is an InputType value.
     */
    public static void setInputTypeFromCode(TextView view, int code) {
        if (code == 99) {
            // The password variation only takes effect combined with TYPE_CLASS_TEXT.
            view.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else if (code != 0) {
            // Any nonzero code other than 99 is applied unchanged as an InputType value.
            view.setInputType(code);
        }
    }

    public static void setInputFieldView(View view, InputFieldView fieldView) {
        // The field view itself becomes the focus listener and replaces any earlier one, since a
        // view holds only one.
        view.setOnFocusChangeListener(fieldView);
    }

    public static void setOnFocusChange(View view, View.OnFocusChangeListener listener) {
        view.setOnFocusChangeListener(listener);
    }

    /**
     * 0 means no limit; 99 is the password code of setInputTypeFromCode, which hides the characters.
     */
    public static void setMaxHeight(TextView view, int maxHeight) {
        // For example, 99 hides the text and sets no height, 120 caps the height at 120 px, and 0
        // or a negative value changes nothing.
        if (maxHeight == 99) {
            setInputTypeFromCode(view, maxHeight);
        } else if (maxHeight > 0) {
            view.setMaxHeight(maxHeight);
        }
    }

    // ---- visibility and layout

    public static void setVisible(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setGone(View view, boolean gone) {
        // The inverse of setVisible: true hides the view and frees its space.
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    /**
     * Margins in pixels: start, top, end, bottom.
     */
    public static void setMargins(View view, int start, int top, int end, int bottom) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Views whose parent gives plain LayoutParams have no margins and are left as they are.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            // setMargins fills left and right. The start and end set just after make right-to-left
            // layouts mirror them.
            margins.setMargins(start, top, end, bottom);
            margins.setMarginStart(start);
            margins.setMarginEnd(end);
            // Setting the params back makes the view request a new layout pass.
            view.setLayoutParams(margins);
        }
    }

    public static void setMargins2(View view, int start, int top, int end, int bottom) {
        setMargins(view, start, top, end, bottom);
    }

    public static void setRightMargin(View view, float margin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            // The float is truncated, so 12.7 gives 12 px.
            margins.rightMargin = (int) margin;
            // End is set too, because a set end margin takes precedence over right when margins
            // are resolved.
            margins.setMarginEnd((int) margin);
            view.setLayoutParams(margins);
        }
    }

    public static void setHorizontalMargin(View view, float margin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            margins.leftMargin = (int) margin;
            margins.rightMargin = (int) margin;
            // Start and end match left and right, so the margin is the same in both layout
            // directions.
            margins.setMarginStart((int) margin);
            margins.setMarginEnd((int) margin);
            view.setLayoutParams(margins);
        }
    }

    /**
     * The circle shows maxDays dashes, currentDay of them filled.
     */
    public static void setCircleDays(DashCircleView view, int maxDays, int currentDay) {
        // For example, maxDays 7 and currentDay 3 give seven dashes, three of them filled.
        view.setMax(maxDays);
        view.setStep(currentDay);
    }

    // ---- spinners

    public static void setAdapter(Spinner spinner, SpinnerAdapter adapter) {
        // Setting an adapter moves the selection back to the first item, so apply any stored
        // selection after this.
        spinner.setAdapter(adapter);
    }

    public static void setSpinnerAdapter(Spinner spinner, SpinnerAdapter adapter) {
        // Same as setAdapter, so the selection also moves back to the first item here.
        spinner.setAdapter(adapter);
    }

    public static void setSpinnerEnabled(Spinner spinner, boolean enabled) {
        // Changes only whether the spinner accepts taps; the current selection stays.
        spinner.setEnabled(enabled);
    }

    /**
     * Selects the index when the adapter has it, also the one shown already (a SameSelectSpinner
     * reports it again, so a stored position equal to the default shows); -1 leaves the selection.
     */
    public static void setSpinnerSelection(Spinner spinner, int index) {
        // An index past the end, such as 5 on a 3-item spinner, is ignored just like -1. A
        // selection applied before the adapter has items is therefore dropped.
        if (index >= 0 && index < spinner.getCount()) {
            spinner.setSelection(index);
        }
    }

    public static void setOnItemSelected(Spinner spinner, AdapterView.OnItemSelectedListener listener) {
        // Replaces any earlier listener. The listener also hears selections made through
        // setSpinnerSelection, since Spinner reports changes made in code as well.
        spinner.setOnItemSelectedListener(listener);
    }
}
