/*
 * Holds the state of the discount-code box on the payment screen as data-binding fields. The
 * constructor restores any saved code as already checked. It then wires two reactive pipelines on
 * the code field: one resets the state to Empty on each edit, and the other waits for a 300 ms
 * pause, drops codes shorter than two trimmed characters and asks the parent presenter's
 * checkDiscount to validate the code. Every later state change goes through applyState, which
 * keeps applied, showingResult, validVisible and statusMessage consistent with the chosen
 * DiscountState.
 */
package com.selvero.millenniumhotels.booking.summary;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.MillenniumHotelsApplication;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.net.responses.CommonResponse;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public final class DiscountPresenter implements PresenterOwner<PaymentActions> {

	private PaymentActions view;
	/**
	 * Supplies checkDiscount, which the debounced pipeline in the constructor calls for server
	 * validation.
	 */
	private PaymentSelectionPresenter2 parentMode;
	private ResourceProvider resources;

	public ResourceProvider getResources() {
		return this.resources;
	}

	public final PaymentSelectionPresenter2 getParentMode() {
		return this.parentMode;
	}

	private final ObservableField<CharSequence> discountPlaceholder;

	public final ObservableField<CharSequence> getDiscountPlaceholder() {
		return this.discountPlaceholder;
	}

	/**
	 * Empty hides the result row, Checked shows it with the success message, and Failed shows it
	 * with the invalid-code message and clears applied; applyState carries out each case.
	 */
	public enum DiscountState {
		Empty,
		Checked,
		Failed
	}

	@Override
	public PaymentActions getView() {
		return this.view;
	}

	private final ObservableBoolean discountBoxEnabled;

	private final ObservableField<CharSequence> toggleHint;

	public final ObservableField<CharSequence> getToggleHint() {
		return this.toggleHint;
	}

	private final ObservableField<CharSequence> haveDiscountLabel;

	public final ObservableField<CharSequence> getHaveDiscountLabel() {
		return this.haveDiscountLabel;
	}

	private final ObservableField<String> discountCode;

	public final ObservableField<String> getDiscountCode() {
		return this.discountCode;
	}

	/**
	 * Unwraps the bound code, throwing NullPointerException rather than returning null if the
	 * field was ever set to null.
	 */
	public final String getDiscountCodeText() {
		String code = this.discountCode.get();
		if(code == null) {
			throw new NullPointerException();
		}

		return code;
	}

	private final ObservableBoolean showingResult;

	public final ObservableBoolean getShowingResult() {
		return this.showingResult;
	}

	private final ObservableBoolean validVisible;

	public final ObservableBoolean getValidVisible() {
		return this.validVisible;
	}

	private final ObservableField<String> statusMessage;

	public final ObservableField<String> getStatusMessage() {
		return this.statusMessage;
	}

	private DiscountState state;

	public final DiscountState getState() {
		return this.state;
	}

	/**
	 * Reads applied on every call, so the label is the remove text only while applied is true and
	 * the apply text otherwise.
	 */
	public final CharSequence getButtonLabel() {
		return this.applied.get()?this.getResources().getString(R.string.payment_selection_discount_remove):this.getResources().getString(R.string.payment_selection_discount_apply);
	}

	/**
	 * Going through applyState(Empty) also clears applied, so getButtonLabel switches back to the
	 * apply text.
	 */
	public final void clearDiscount() {
		this.discountCode.set("");
		this.applyState(DiscountPresenter.DiscountState.Empty);
	}

	private final ObservableBoolean applied;

	public final ObservableBoolean getApplied() {
		return this.applied;
	}

	public final ObservableBoolean getDiscountBoxEnabled() {
		return this.discountBoxEnabled;
	}

	/**
	 * Stores the state first, so a null value is recorded before the switch throws
	 * NullPointerException. Empty leaves validVisible and statusMessage untouched and relies on
	 * showingResult being false to hide them. Checked never changes applied.
	 */
	public final void applyState(DiscountState value) {
		this.state = value;
		switch(value) {
		case Empty:
			this.applied.set(false);
			this.showingResult.set(false);
			break;
		case Checked:
			this.showingResult.set(true);
			this.validVisible.set(true);
			this.statusMessage.set(this.getResources().getString(R.string.validation_payment_discount_code_success).toString());
			break;
		case Failed:
			this.applied.set(false);
			this.showingResult.set(true);
			this.validVisible.set(false);
			this.statusMessage.set(this.getResources().getString(R.string.validation_invalid_discount_code).toString());
		}

	}

	public DiscountPresenter(PaymentActions view, PaymentSelectionPresenter2 parent, ResourceProvider picker) {
		this.view = view;
		this.parentMode = parent;
		this.resources = picker;
		this.state = DiscountPresenter.DiscountState.Empty;
		this.discountPlaceholder = new ObservableField<>(this.getResources().getString(R.string.payment_selection_discount_placeholder));
		this.discountBoxEnabled = new ObservableBoolean(false);
		this.toggleHint = new ObservableField<>("");
		this.haveDiscountLabel = new ObservableField<>("");
		this.discountCode = new ObservableField<>("");
		this.showingResult = new ObservableBoolean(false);
		this.validVisible = new ObservableBoolean(false);
		this.statusMessage = new ObservableField<>("");
		this.applied = new ObservableBoolean(false);
		this.toggleHint.set(this.getResources().getString(R.string.payment_selection_have_a_discount_code));
		this.haveDiscountLabel.set(this.getResources().getString(R.string.payment_selection_have_a_discount_code));
		DiscountPresenter.DiscountState initial = DiscountPresenter.DiscountState.Empty;
		// A non-empty code saved in the user's search settings is restored as applied and Checked
		// without a server call here; a null or empty one leaves the box empty.
		CharSequence savedCode = MillenniumHotelsApplication.userSearchSetting.getDiscountCode();
		boolean noSavedCode;
		if(savedCode != null && savedCode.length() != 0) {
			noSavedCode = false;
		} else {
			noSavedCode = true;
		}

		if(!noSavedCode) {
			this.discountCode.set(MillenniumHotelsApplication.userSearchSetting.getDiscountCode());
			this.applied.set(true);
			initial = DiscountPresenter.DiscountState.Checked;
		} else {
			this.discountCode.set("");
		}

		// Runs before either subscription below is attached.
		this.applyState(initial);
		// Any edit of the code resets the validation result
		CommonExtensionsKt.publishSubject(this.discountCode).subscribe(new Consumer<String>() {
			@Override
			public final void accept(String it) {
				// Clears applied and hides the previous result at once, while the server check
				// below still waits for its 300 ms pause.
				DiscountPresenter.this.applyState(DiscountPresenter.DiscountState.Empty);
			}
		});
		// Validates the typed code with the server once typing pauses
		CommonExtensionsKt.publishSubject(this.discountCode)
				.debounce(300L, TimeUnit.MILLISECONDS)
				.filter(MinLengthFilter.INSTANCE)
				.switchMap(new Function<String, Observable<CommonResponse<Object>>>() {
					@Override
					public final Observable<CommonResponse<Object>> apply(String it) {
						// switchMap drops a check still in flight when a newer code arrives, so
						// only the latest code's response reaches applyState. The error fallback
						// turns a failed request into one unsuccessful response, so the outer
						// stream keeps running.
						return DiscountPresenter.this.getParentMode().checkDiscount(it)
								.onErrorResumeNext(FailedResponseSource.INSTANCE);
					}
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<CommonResponse<Object>>() {
					@Override
					public final void accept(CommonResponse<Object> it) {
						// Runs on the main thread because of observeOn. For example, typing "ab",
						// pausing 300 ms and getting a successful response gives Checked; a typed
						// "a" is filtered out and stays Empty.
						DiscountPresenter.this.applyState(it.success?DiscountPresenter.DiscountState.Checked:DiscountPresenter.DiscountState.Failed);
					}
				});
	}
}
