/*
 * Checks DefaultAccountPreference against an AccountManager that keeps its default marks in a set.
 * One test binds a row and reads its title, icon and checkbox. The other clicks rows and checks
 * that each box and its stored mark change together. Accounts are added and marked before any
 * preference is built, and each preference gets an initial checked flag that matches its mark.
 */
package com.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.providers.subscribedfeeds.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DefaultAccountPreferenceTest {
    private final Context mContext = RuntimeEnvironment.getApplication();
    private final AccountManager mAccountManager = AccountManager.get(mContext);

    private DefaultAccountPreference preference(Account account, Drawable icon, boolean isChecked) {
        return new DefaultAccountPreference(mContext, account, icon, isChecked,
                new ArrayList<>(List.of("com.google")));
    }

    /** Binds the row as its list does. */
    private View bind(DefaultAccountPreference preference) {
        // A null convertView means no view is reused, so each bind inflates a fresh row that shows
        // the preference's current state, not an old view's.
        return preference.getView(null, new LinearLayout(mContext));
    }

    private Account addAccount(String name, String type, boolean isDefault) {
        Account account = new Account(name, type);
        mAccountManager.addAccountExplicitly(account, null, null);
        // Passing false for a new account removes a mark that isn't there, so the account is left
        // unmarked.
        mAccountManager.setAccountAsDefault(account, isDefault);
        return account;
    }

    @Test
    public void bindShowsAccountNameIconAndCheckedState() {
        Drawable icon = new ColorDrawable();
        View row = bind(preference(new Account("ann", "com.google"), icon, true));

        assertEquals("ann", ((TextView) row.findViewById(android.R.id.title)).getText().toString());
        assertSame(icon, ((ImageView) row.findViewById(R.id.providerIcon)).getDrawable());
        assertTrue(((CheckBox) row.findViewById(R.id.checkbox_default)).isChecked());
    }

    @Test
    public void tapTogglesDefaultButNeverClearsTheLastContactDefault() {
        Account work = addAccount("work", "com.google", true);
        Account home = addAccount("home", "com.google", false);
        // A default of a type outside the com.google list, there to show that it does not count
        // toward keeping the last default.
        addAccount("feed", "com.other", true);
        DefaultAccountPreference workRow = preference(work, null, true);
        DefaultAccountPreference homeRow = preference(home, null, false);
        // These views stay bound, so the clicks below must update these same boxes for the asserts
        // to pass.
        CheckBox workBox = bind(workRow).findViewById(R.id.checkbox_default);
        CheckBox homeBox = bind(homeRow).findViewById(R.id.checkbox_default);

        // The last default of the contact types stays, whatever other types hold.
        workRow.getOnPreferenceClickListener().onPreferenceClick(workRow);
        assertTrue(workBox.isChecked() && mAccountManager.isAccountDefault(work));
        homeRow.getOnPreferenceClickListener().onPreferenceClick(homeRow);
        assertTrue(homeBox.isChecked() && mAccountManager.isAccountDefault(home));
        // Trace: work starts as the only com.google default and stays marked after its first tap,
        // and home's tap marks home as well. With two defaults, this second tap on work clears
        // work.
        workRow.getOnPreferenceClickListener().onPreferenceClick(workRow);
        assertFalse(workBox.isChecked() || mAccountManager.isAccountDefault(work));
        // A new bind shows the state that the tap saved.
        assertFalse(((CheckBox) bind(workRow).findViewById(R.id.checkbox_default)).isChecked());
    }
}
