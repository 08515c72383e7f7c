/*
 * Presenter for the claim-voucher dialog. bindReward copies a ClaimReward into observable fields
 * for data binding. claimVoucher sends the claim to ApiClient.service.claimReward and reports the
 * outcome through the view. A typed code is sent at once. A scanned code, which arrives through
 * handleResult, is stored in pendingTask and sent only when runPendingTask is called. Every
 * request disposable is added to the list from getDisposables(), and each outcome clears
 * pendingTask.
 */
package com.selvero.millenniumhotels.booking.details;

import android.graphics.drawable.Drawable;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.api.ApiClient;
import com.selvero.millenniumhotels.deeplink.BaseActivity;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.inputfield.TextInputViewModel;
import com.selvero.millenniumhotels.kotlin.mode.ClaimResult;
import com.selvero.millenniumhotels.kotlin.mode.ClaimReward;
import com.selvero.millenniumhotels.kotlin.mode.ClaimVoucherMode;
import com.selvero.millenniumhotels.kotlin.qrscan.ResultProcessor;
import com.selvero.millenniumhotels.net.responses.CommonResponse;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.utils.DateFormatter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.List;

public final class ClaimVoucherPresenter extends SubscriptionHolder<ConfirmationDialogView> implements ResultProcessor {
    /**
     * Set only by bindReward; both claim paths read the serial number from it, so bindReward has
     * to run before claimVoucher or runPendingTask.
     */
    public ClaimReward mode;
    private final TextInputViewModel codeInput;
    private final ObservableField<CharSequence> myVoucherTitle = new ObservableField<>();
    private final ObservableField<CharSequence> claimedStatus = new ObservableField<>();
    private final ObservableField<CharSequence> voucherTitle = new ObservableField<>();
    private final ObservableField<CharSequence> voucherDescription = new ObservableField<>();
    private final ObservableField<CharSequence> validFromLabel = new ObservableField<>();
    private final ObservableField<CharSequence> issueDate = new ObservableField<>();
    private final ObservableField<CharSequence> expiryDate = new ObservableField<>();
    private final ObservableField<CharSequence> toLabel = new ObservableField<>();
    private final ObservableField<CharSequence> redeemWithLabel = new ObservableField<>();
    private final ObservableField<CharSequence> pointsLabel = new ObservableField<>();
    private final ObservableField<CharSequence> orLabel = new ObservableField<>();
    private final ObservableField<CharSequence> enterCodeLabel = new ObservableField<>();
    private final ObservableField<CharSequence> myVoucherDetailsLabel = new ObservableField<>();
    private final ObservableField<CharSequence> termsText = new ObservableField<>();
    /**
     * Fixed in the constructor to the place_holder drawable and never changed afterwards.
     */
    private final int placeholderRes;
    private final ObservableField<String> backgroundImageUrl = new ObservableField<>();
    /**
     * Starts with the redeemed-state shape drawable; nothing in this class replaces it.
     */
    private final ObservableField<Drawable> backgroundDrawable;
    private final ObservableField<CharSequence> claimOnLabel = new ObservableField<>();
    private final ObservableField<CharSequence> claimedDate = new ObservableField<>();
    /**
     * Starts false, and the unclaimed flag below starts true; bindReward sets them from
     * isClaimed(), so they always hold opposite values.
     */
    private final ObservableBoolean claimedVisibility;
    private final ObservableBoolean unclaimedVisibility;
    private final ButtonViewModel qrCodeViewModel;
    private final ObservableField<CharSequence> claimRewardLabel = new ObservableField<>();
    /**
     * Holds the claim request for a scanned code until runPendingTask runs it; both result
     * callbacks reset it to null.
     */
    private Runnable pendingTask;
    private ConfirmationDialogView view;
    private ResourceProvider picker;

    /**
     * Does nothing when no task is stored, so calling it twice after a request has finished sends
     * nothing more. Calling it again before the response arrives sends the same code a second
     * time.
     */
    public final void runPendingTask() {
        Runnable trask = this.pendingTask;
        if (trask != null) {
            trask.run();
        }
    }

    public ClaimVoucherPresenter(ConfirmationDialogView view, ResourceProvider picker) {
        super();
        this.view = view;
        this.picker = picker;
        this.placeholderRes = R.drawable.place_holder;
        this.backgroundDrawable = new ObservableField<>(ResourceHelper.getDrawable(R.drawable.shape_voucher_state_redeemed));
        this.claimedVisibility = new ObservableBoolean(false);
        this.unclaimedVisibility = new ObservableBoolean(true);
        // view and picker are assigned above, so the getters already return them here; moving this
        // line above those assignments would hand the button model nulls.
        this.qrCodeViewModel = new ButtonViewModel(getView(), getPicker());
        this.codeInput = new TextInputViewModel();
    }

    public final TextInputViewModel getCodeInput() {
        return this.codeInput;
    }

    public final void setPendingTask(Runnable r) {
        this.pendingTask = r;
    }

    public final ObservableField<CharSequence> getClaimRewardLabel() {
        return this.claimRewardLabel;
    }

    public final ClaimReward getMode() {
        return this.mode;
    }

    @Override
    public boolean handleResult(String str, BaseActivity baseActivity) {
        // The scanner activity is finished before the code is stored, and the claim itself waits
        // for runPendingTask. True is returned for any string.
        baseActivity.finish();
        claimVoucher(str);
        return true;
    }

    public final ObservableBoolean getClaimedVisibility() {
        return this.claimedVisibility;
    }

    public final ObservableField<CharSequence> getVoucherTitle() {
        return this.voucherTitle;
    }

    public final ObservableField<CharSequence> getClaimedDate() {
        return this.claimedDate;
    }

    public final ObservableField<CharSequence> getOrLabel() {
        return this.orLabel;
    }

    public ResourceProvider getPicker() {
        return this.picker;
    }

    public final ObservableField<CharSequence> getClaimOnLabel() {
        return this.claimOnLabel;
    }

    public final int getPlaceholderRes() {
        return this.placeholderRes;
    }

    public final ObservableField<CharSequence> getPointsLabel() {
        return this.pointsLabel;
    }

    public final ObservableBoolean getUnclaimedVisibility() {
        return this.unclaimedVisibility;
    }

    public final ObservableField<CharSequence> getRedeemWithLabel() {
        return this.redeemWithLabel;
    }

    public final ObservableField<CharSequence> getExpiryDate() {
        return this.expiryDate;
    }

    public final ButtonViewModel getQrCodeViewModel() {
        return this.qrCodeViewModel;
    }

    public final ObservableField<CharSequence> getVoucherDescription() {
        return this.voucherDescription;
    }

    public final ObservableField<CharSequence> getEnterCodeLabel() {
        return this.enterCodeLabel;
    }

    public final ObservableField<CharSequence> getIssueDate() {
        return this.issueDate;
    }

    public final ObservableField<CharSequence> getClaimedStatus() {
        return this.claimedStatus;
    }

    public final ObservableField<CharSequence> getMyVoucherTitle() {
        return this.myVoucherTitle;
    }

    public final ObservableField<CharSequence> getToLabel() {
        return this.toLabel;
    }

    public final ObservableField<CharSequence> getValidFromLabel() {
        return this.validFromLabel;
    }

    @Override
    public ConfirmationDialogView getView() {
        return this.view;
    }

    /**
     * Without a scanned code the entered code is claimed right away;
     * a scanned code is kept as a pending task until it is run.
     */
    public final void claimVoucher(String otp) {
        if (otp == null) {
            // onRefresh2 is called on the view before the request is built; onClose is called in
            // both result callbacks.
            getView().onRefresh2();
            List<io.reactivex.disposables.Disposable> subscriptions = getDisposables();
            String inputText;
            // An untouched input field gives a null text, which is sent as "". For example, no
            // typing sends the serial number with code "".
            ClaimVoucherMode claimVoucherMode = new ClaimVoucherMode(getMode().getSerialNo(),
                    (inputText = (String) getCodeInput().getInputText().get()) == null ? "" : inputText);
            // The network call runs on the io scheduler and the callbacks run on the Android main
            // thread, so the view methods inside them are called on the UI thread.
            io.reactivex.disposables.Disposable task = ApiClient.service.claimReward(claimVoucherMode).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.functions.Consumer<CommonResponse<ClaimResult>>() {
                        @Override
                        public final void accept(CommonResponse<ClaimResult> response) {
                            ClaimVoucherPresenter.this.getView().onClose();
                            // A response that is not a success shows the same failure text as a
                            // thrown error; only isSuccess() chooses between the two messages.
                            if (response.isSuccess()) {
                                ClaimVoucherPresenter.this.getView().showMessage(ClaimVoucherPresenter.this.getPicker()
                                        .getString(R.string.claim_voucher_success).toString(), true);
                            } else {
                                ClaimVoucherPresenter.this.getView().showMessage(ClaimVoucherPresenter.this.getPicker()
                                        .getString(R.string.claim_voucher_failed).toString(), false);
                            }
                            // The typed-code path also clears pendingTask, so a stored scanned
                            // claim is dropped once any claim finishes.
                            ClaimVoucherPresenter.this.setPendingTask(null);
                        }
                    }, new io.reactivex.functions.Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable e) {
                            // On a thrown error the view is closed, the failure message is shown
                            // and the task cleared.
                            ClaimVoucherPresenter.this.getView().onClose();
                            ClaimVoucherPresenter.this.getView().showMessage(ClaimVoucherPresenter.this.getPicker()
                                    .getString(R.string.claim_voucher_failed).toString(), false);
                            ClaimVoucherPresenter.this.setPendingTask(null);
                        }
                    });
            // The disposable goes into the holder's list, which ties the request's lifetime to the
            // holder.
            subscriptions.add(task);
        } else {
            // Nothing is sent in this branch. Calling it again replaces any earlier scanned code
            // that has not run yet.
            setPendingTask(new Runnable() {
                @Override
                public final void run() {
                    // The captured code is sent exactly as scanned; unlike the typed path, no
                    // null-to-empty substitution is made.
                    String code = otp;
                    ClaimVoucherPresenter.this.getView().onRefresh2();
                    List<io.reactivex.disposables.Disposable> subscriptions = ClaimVoucherPresenter.this.getDisposables();
                    ClaimVoucherMode claimVoucherMode = new ClaimVoucherMode(ClaimVoucherPresenter.this.getMode().getSerialNo(), code);
                    io.reactivex.disposables.Disposable task = ApiClient.service.claimReward(claimVoucherMode).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new io.reactivex.functions.Consumer<CommonResponse<ClaimResult>>() {
                                @Override
                                public final void accept(CommonResponse<ClaimResult> response) {
                                    ClaimVoucherPresenter.this.getView().onClose();
                                    if (response.isSuccess()) {
                                        ClaimVoucherPresenter.this.getView().showMessage(ClaimVoucherPresenter.this.getPicker()
                                                .getString(R.string.claim_voucher_success).toString(), true);
                                    } else {
                                        ClaimVoucherPresenter.this.getView().showMessage(ClaimVoucherPresenter.this.getPicker()
                                                .getString(R.string.claim_voucher_failed).toString(), false);
                                    }
                                    ClaimVoucherPresenter.this.setPendingTask(null);
                                }
                            }, new io.reactivex.functions.Consumer<Throwable>() {
                                @Override
                                public final void accept(Throwable e) {
                                    ClaimVoucherPresenter.this.getView().onClose();
                                    ClaimVoucherPresenter.this.getView().showMessage(ClaimVoucherPresenter.this.getPicker()
                                            .getString(R.string.claim_voucher_failed).toString(), false);
                                    // Clearing the task here makes a later runPendingTask a no-op
                                    // until a new code is scanned.
                                    ClaimVoucherPresenter.this.setPendingTask(null);
                                }
                            });
                    subscriptions.add(task);
                }
            });
        }
    }

    public final ObservableField<CharSequence> getMyVoucherDetailsLabel() {
        return this.myVoucherDetailsLabel;
    }

    public final ObservableField<String> getBackgroundImageUrl() {
        return this.backgroundImageUrl;
    }

    public final ObservableField<CharSequence> getTermsText() {
        return this.termsText;
    }

    public final ObservableField<Drawable> getBackgroundDrawable() {
        return this.backgroundDrawable;
    }

    /**
     * Stores the reward as mode and fills every text, visibility and button field from it. It can
     * be called again to rebind another reward.
     */
    public final void bindReward(ClaimReward claimReward) {
        this.mode = claimReward;
        this.myVoucherTitle.set(getPicker().getString(R.string.claim_voucher_my_voucher));
        // The status shows the "claimed" string when isClaimed() is true and the "redeemed" string
        // otherwise.
        this.claimedStatus.set(claimReward.isClaimed() ? getPicker().getString(R.string.claim_voucher_claimed) : getPicker().getString(R.string.claim_voucher_redeemed));
        this.backgroundImageUrl.set(claimReward.getBackgroundImage());

        this.voucherTitle.set(claimReward.getTitle());
        this.voucherDescription.set(claimReward.getDescription());
        this.validFromLabel.set(getPicker().getString(R.string.claim_voucher_valid_from));
        this.issueDate.set(DateFormatter.formatDate(claimReward.getIssueDate()));
        this.expiryDate.set(DateFormatter.formatDate(claimReward.getExpiryDate()));
        this.toLabel.set(getPicker().getString(R.string.claim_voucher_to));
        this.redeemWithLabel.set(getPicker().getString(R.string.claim_voucher_redeem_with));
        // The required points are passed through formatWholeNumber and then inserted into the
        // points format string.
        this.pointsLabel.set(getPicker().formatString(R.string.claim_voucher_points, CommonExtensionsKt.formatWholeNumber(claimReward.getRequiredPoints())));
        this.claimOnLabel.set(getPicker().getString(R.string.claim_voucher_claim_on));
        // The claimed date is formatted with its time and is set whether or not the reward is
        // claimed.
        this.claimedDate.set(DateFormatter.formatDateTime(claimReward.getClaimedDate()));
        this.claimedVisibility.set(claimReward.isClaimed());
        this.unclaimedVisibility.set(!claimReward.isClaimed());
        this.qrCodeViewModel.getMessage().set(getPicker().getString(R.string.claim_voucher_scan_qr_code));
        // The QR button is enabled on every bind; nothing in this class disables it.
        this.qrCodeViewModel.getEnabled().set(true);
        this.orLabel.set(getPicker().getString(R.string.claim_voucher_or));
        this.enterCodeLabel.set(getPicker().getString(R.string.claim_voucher_enter_code));
        // The hint field takes a String, so the resource text is converted with toString().
        this.codeInput.getHint().set(getPicker().getString(R.string.claim_voucher_please_enter_the_code).toString());
        this.claimRewardLabel.set(getPicker().getString(R.string.claim_voucher_claim_reward));
        this.myVoucherDetailsLabel.set(getPicker().getString(R.string.claim_voucher_my_voucher_details));
        // The instruction and the terms are joined by " \n ". For example, "Show at desk" and "One
        // per stay" become "Show at desk \n One per stay".
        this.termsText.set(claimReward.getRedemptionInstruction() + " \n " + claimReward.getTermsAndCondition());
    }
}
