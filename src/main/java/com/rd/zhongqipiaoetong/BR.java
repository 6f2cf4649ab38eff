/*
 * Gives each binding variable and bindable property a fixed int id from 0 to 40. The ids follow a
 * case-sensitive sort of the names, so _all comes first because its underscore sorts before every
 * lower-case letter.
 */
package com.rd.zhongqipiaoetong;

/**
 * Ids of the data-binding variables and bindable properties, as the bindings use them. Each id
 * is the index of its name in the layout mapper's name table (android.databinding.DataBinderMapper).
 */
public class BR {
    /**
     * Id 0 is the data-binding library's "every property" id. Passing it to a change notification
     * refreshes all bound expressions of the object, not a single property.
     */
    public static final int _all = 0;
    public static final int accountVM = 1;
    public static final int ackAppkey = 2;
    public static final int ackToken = 3;
    public static final int authentication_info = 4;
    public static final int borrowerDetail = 5;
    public static final int bottomVM = 6;
    public static final int check = 7;
    public static final int config = 8;
    public static final int error = 9;
    public static final int estimatedEarnings = 10;
    public static final int hidden = 11;
    public static final int image = 12;
    public static final int info = 13;
    public static final int isCheck = 14;
    public static final int isPrincipal = 15;
    public static final int isShow = 16;
    public static final int item = 17;
    public static final int listener = 18;
    public static final int loading = 19;
    public static final int lockVM = 20;
    public static final int manager = 21;
    public static final int mo = 22;
    public static final int model = 23;
    public static final int nickname = 24;
    public static final int phone = 25;
    public static final int prompt = 26;
    public static final int select = 27;
    public static final int showAccountAmountTotal = 28;
    public static final int showBalanceAvailable = 29;
    public static final int showIncomeCollected = 30;
    public static final int showIncomeCollecting = 31;
    public static final int state = 32;
    public static final int title = 33;
    public static final int transferMo = 34;
    public static final int transferVm = 35;
    public static final int username = 36;
    /**
     * viewModel and viewmodel differ only in case, so they get separate ids, 37 and 38. A layout
     * binds to the one whose spelling it declares.
     */
    public static final int viewModel = 37;
    public static final int viewmodel = 38;
    public static final int visible = 39;
    /**
     * Adding a name in sorted position renumbers every later id. This class and the mapper's name
     * table must therefore change together.
     */
    public static final int vm = 40;
}
