/*
 * Stand-in for a device framework's AccountManager, which adds the default-account mark to the stock
 * class. The build puts it into a copy of android-all; Robolectric's shadow answers the native stock
 * members and replaces the constructor, so the marks are created lazily.
 */
package android.accounts;

import android.content.Context;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public class AccountManager {
    /* The accounts marked default through this manager */
    private Set<Account> mDefaultAccounts;

    public AccountManager(Context context, IAccountManager service) {
    }

    public static native AccountManager get(Context context);

    public native Account[] getAccounts();

    public native boolean addAccountExplicitly(Account account, String password, Bundle userdata);

    /** Marks the account as a default account, or clears its mark. */
    public void setAccountAsDefault(Account account, boolean isDefault) {
        if (mDefaultAccounts == null) {
            mDefaultAccounts = new HashSet<Account>();
        }
        if (isDefault) {
            mDefaultAccounts.add(account);
        } else {
            mDefaultAccounts.remove(account);
        }
    }

    /** Tells whether the account is marked as a default account. */
    public boolean isAccountDefault(Account account) {
        return mDefaultAccounts != null && mDefaultAccounts.contains(account);
    }
}
