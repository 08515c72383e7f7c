/*
 * Defines the deep-link actions run by the landing activity and the parser that builds them from
 * URL strings. parse maps an mhr-popup or mhr-push link by its path to one action class, or any
 * http-prefixed string to WebPageLink, and returns null otherwise. Each action's openSafely goes
 * through openAndHandle. That helper first calls openDirect to switch to the tab named by the URI
 * scheme, then calls handle for the action's own work. One shared parser instance is exposed as
 * PARSER.
 */
package com.selvero.millenniumhotels.deeplink;

import android.net.Uri;
import android.view.View;

import com.selvero.millenniumhotels.kotlin.home.LandingActivity;
import com.selvero.millenniumhotels.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public interface DeepLinkAction {
    /**
     * Interface fields are implicitly static and final, so every caller shares this one parser.
     */
    DeepLinkParser PARSER = DeepLinkParser.INSTANCE;

    /**
     * The implementations shown delegate to openAndHandle, which runs openDirect before handle.
     */
    void openSafely(LandingActivity activity);

    /**
     * Switches tabs only; the implementations shown delegate to openTab.
     */
    void openDirect(LandingActivity activity);

    Uri getUri();

    /**
     * Performs the action's own navigation or request and is called after the tab switch.
     */
    void handle(LandingActivity activity);

    public final class DeepLinkActionHelper {
        public static void openTab(DeepLinkAction action, LandingActivity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            String scheme = action.getUri().getScheme();
            if (scheme != null) {
                switch(scheme) {
                    case "myaccount":
                        // The tab handlers take the clicked View, so a new View built on the
                        // activity is passed in place of a real tab click.
                        activity.onAccountTabClick(new View(activity));
                        return;
                    case "home":
                        activity.onHomeTabClick(new View(activity));
                        return;
                    case "more":
                        activity.onMoreTabClick(new View(activity));
                        return;
                    case "mybooking":
                        activity.onManageTabClick(new View(activity));
                        return;
                }
            }

        }

        /**
         * Order matters: the tab is selected before handle attaches a fragment or starts a
         * request.
         */
        public static void openAndHandle(DeepLinkAction action, LandingActivity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            action.openDirect(activity);
            action.handle(activity);
        }
    }

    public final class DeepLinkParser {
        /**
         * Eager singleton; the private constructor keeps it the only instance.
         */
        static final DeepLinkParser INSTANCE = new DeepLinkParser();

        private DeepLinkParser() {
        }

        /**
         * Returns null when nothing matches: an mhr link with an unknown scheme or path, or any
         * string starting with neither mhr nor http.
         */
        public final DeepLinkAction parse(String urlString) {
            Intrinsics.checkNotNullParameter(urlString, "urlString");
            DeepLinkAction action = null;
            // Case-sensitive prefix test. Both mhr-popup and mhr-push pass it, and so does any
            // other scheme starting with mhr, which then reaches the default branch and leaves
            // action null.
            if (kotlin.text.StringsKt.startsWith(urlString, "mhr", false)) {
                Uri url = Uri.parse(urlString);
                Intrinsics.checkNotNullExpressionValue(url, "url");
                AppUtils.logDebug("Scheme = " + url.getScheme() + " Path = " + url.getPath());
                String scheme = url.getScheme();
                if (scheme != null) {
                    String path = url.getPath();
                    switch(scheme) {
                        case "mhr-popup":
                            // The popup scheme recognises only the redeem-voucher path.
                            if (path != null) {
                                switch(path) {
                                    case "/redeem-voucher":
                                        action = new RedeemLink(url);
                                        break;
                                    default:
                                        break;
                                }
                            }
                            break;
                        case "mhr-push":
                            if (path != null) {
                                switch(path) {
                                    case "/user-profile":
                                        action = new UserProfileAction(url);
                                        break;
                                    case "/restaurants":
                                        action = new DiningLink(url);
                                        break;
                                    case "/premises":
                                        action = new PremisesAction(url);
                                        break;
                                    case "/confirmation":
                                        action = new ConfirmationAction(url);
                                        break;
                                    case "/amenities":
                                        action = new HotelLinkAction(url);
                                        break;
                                    case "/booking-widget":
                                        action = new BookingWidgetAction(url);
                                        break;
                                    case "/claim-voucher":
                                        action = new ClaimVoucherAction(url);
                                        break;
                                    default:
                                        break;
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            } else if (kotlin.text.StringsKt.startsWith(urlString, "http", false)) {
                Uri uri = Uri.parse(urlString);
                Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(urlString)");
                action = new WebPageLink(uri);
            }

            return action;
        }
    }
}
