/*
 * Two identical lookup tables map LoginProvider Email, Facebook and GooglePlus to case numbers 1,
 * 2 and 3 by ordinal(), filled when the class loads.
 */
package com.selvero.millenniumhotels.helpers;

public final class LoginTypeSwitchMap {
    /**
     * Any other LoginProvider constant keeps the default of 0, which matches none of the three
     * case numbers.
     */
    public static final int[] $SwitchMap$com$selvero$millenniumhotels$helpers$LoginProvider = new int[LoginProvider.values().length];
    public static final int[] $SwitchMap$com$selvero$millenniumhotels$helpers$LoginProvider$;

    static {
        LoginProvider email = LoginProvider.Email;
        $SwitchMap$com$selvero$millenniumhotels$helpers$LoginProvider[email.ordinal()] = 1;
        LoginProvider facebook = LoginProvider.Facebook;
        $SwitchMap$com$selvero$millenniumhotels$helpers$LoginProvider[facebook.ordinal()] = 2;
        LoginProvider googlePlus = LoginProvider.GooglePlus;
        $SwitchMap$com$selvero$millenniumhotels$helpers$LoginProvider[googlePlus.ordinal()] = 3;
        $SwitchMap$com$selvero$millenniumhotels$helpers$LoginProvider$ = new int[LoginProvider.values().length];
        $SwitchMap$com$selvero$millenniumhotels$helpers$LoginProvider$[email.ordinal()] = 1;
        $SwitchMap$com$selvero$millenniumhotels$helpers$LoginProvider$[facebook.ordinal()] = 2;
        $SwitchMap$com$selvero$millenniumhotels$helpers$LoginProvider$[googlePlus.ordinal()] = 3;
    }
}
