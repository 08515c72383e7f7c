/*
 * Lookup tables that turn an enum constant into a fixed case number by indexing with its
 * ordinal(). Three identical tables map AppConfig.SearchType HOTEL, CITY and GROUP to 1, 2 and 3.
 * A fourth maps CodeType GroupCode, PromoCode and DiscountCode to 1, 2 and 3. Every table is
 * filled once, in the static initializer, when the class loads.
 */
package com.selvero.millenniumhotels.helpers;

import com.selvero.millenniumhotels.AppConfig;

public final class EnumSwitchMaps {
    /**
     * The table is sized by values().length, so any SearchType constant other than these three
     * keeps the int default of 0.
     */
    public static final int[] $SwitchMap$com$selvero$millenniumhotels$Constants$DestinationType = new int[AppConfig.SearchType.values().length];
    public static final int[] $SwitchMap$com$selvero$millenniumhotels$Constants$DestinationType$;
    public static final int[] $SwitchMap$com$selvero$millenniumhotels$Constants$DestinationType$$;
    public static final int[] $SwitchMap$com$selvero$millenniumhotels$helpers$CodeType;

    static {
        // Entries are placed by ordinal() at load time, so the case numbers stay the same if the
        // enum's constants are reordered.
        AppConfig.SearchType hotel = AppConfig.SearchType.HOTEL;
        $SwitchMap$com$selvero$millenniumhotels$Constants$DestinationType[hotel.ordinal()] = 1;
        AppConfig.SearchType city = AppConfig.SearchType.CITY;
        $SwitchMap$com$selvero$millenniumhotels$Constants$DestinationType[city.ordinal()] = 2;
        AppConfig.SearchType group = AppConfig.SearchType.GROUP;
        $SwitchMap$com$selvero$millenniumhotels$Constants$DestinationType[group.ordinal()] = 3;
        $SwitchMap$com$selvero$millenniumhotels$Constants$DestinationType$ = new int[AppConfig.SearchType.values().length];
        $SwitchMap$com$selvero$millenniumhotels$Constants$DestinationType$[hotel.ordinal()] = 1;
        $SwitchMap$com$selvero$millenniumhotels$Constants$DestinationType$[city.ordinal()] = 2;
        $SwitchMap$com$selvero$millenniumhotels$Constants$DestinationType$[group.ordinal()] = 3;
        $SwitchMap$com$selvero$millenniumhotels$Constants$DestinationType$$ = new int[AppConfig.SearchType.values().length];
        $SwitchMap$com$selvero$millenniumhotels$Constants$DestinationType$$[hotel.ordinal()] = 1;
        $SwitchMap$com$selvero$millenniumhotels$Constants$DestinationType$$[city.ordinal()] = 2;
        $SwitchMap$com$selvero$millenniumhotels$Constants$DestinationType$$[group.ordinal()] = 3;
        $SwitchMap$com$selvero$millenniumhotels$helpers$CodeType = new int[CodeType.values().length];
        $SwitchMap$com$selvero$millenniumhotels$helpers$CodeType[CodeType.GroupCode.ordinal()] = 1;
        $SwitchMap$com$selvero$millenniumhotels$helpers$CodeType[CodeType.PromoCode.ordinal()] = 2;
        $SwitchMap$com$selvero$millenniumhotels$helpers$CodeType[CodeType.DiscountCode.ordinal()] = 3;
    }
}
