/*
 * Serves as the fallback source for DiscountPresenter when a discount check errors: each
 * subscriber receives one CommonResponse with success false, which the presenter maps to the
 * Failed state.
 */
package com.selvero.millenniumhotels.booking.summary;

import com.selvero.millenniumhotels.net.responses.CommonResponse;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

final class FailedResponseSource<T> implements ObservableSource<CommonResponse<Object>> {
   public static final FailedResponseSource INSTANCE = new FailedResponseSource<Object>();

   @Override
   public final void subscribe(Observer<? super CommonResponse<Object>> observer) {
      CommonResponse failure = new CommonResponse();
      failure.success = false;
      ((Observer) observer).onNext(failure);
   }
}
