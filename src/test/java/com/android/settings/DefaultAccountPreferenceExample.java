/*
 * Builds a preference screen with one DefaultAccountPreference per account, clicks rows in a fixed
 * order, and prints every row's title, checkbox state and stored default mark after each step.
 * Comparing the box column with the default column shows whether each row and the mark saved in
 * AccountManager agree after a tap.
 */
package com.android.settings;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.android.providers.subscribedfeeds.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Example: a settings screen with one DefaultAccountPreference per account, tapped by a user. */
@RunWith(RobolectricTestRunner.class)
public class DefaultAccountPreferenceExample {
    public static class AccountsActivity extends PreferenceActivity {
    }

    @Test
    public void run() {
        AccountsActivity activity = Robolectric.setupActivity(AccountsActivity.class);
        AccountManager accountManager = AccountManager.get(activity);
        Account[] accounts = { new Account("ann@example.com", "com.google"),
                new Account("bob@example.com", "com.google"), new Account("carol", "com.twitter") };
        // Marked before the rows are built, so ann's row starts checked and the other two start
        // unchecked.
        accountManager.setAccountAsDefault(accounts[0], true);
        PreferenceScreen screen = activity.getPreferenceManager().createPreferenceScreen(activity);
        for (Account account : accounts) {
            accountManager.addAccountExplicitly(account, null, null);
            // The last argument lists com.google as the only group type, which leaves carol's
            // com.twitter account outside it.
            screen.addPreference(new DefaultAccountPreference(activity, account,
                    new ColorDrawable(Color.BLUE), accountManager.isAccountDefault(account),
                    new ArrayList<>(List.of("com.google"))));
        }
        activity.setPreferenceScreen(screen);
        ListView list = activity.getListView();
        // The -1 entry prints the screen as first shown, with no click; the other entries tap ann,
        // bob, ann, bob and carol in turn.
        for (int tap : new int[] {-1, 0, 1, 0, 1, 2}) {
            if (tap >= 0) {
                // getChildAt treats the child index as the list position, which holds only while
                // every row is on screen from the top.
                list.performItemClick(list.getChildAt(tap), tap, list.getItemIdAtPosition(tap));
            }
            // Runs any work the click posted to the main looper before the rows are read.
            shadowOf(getMainLooper()).idle();
            System.out.println(tap < 0 ? "shown:" : "tap " + accounts[tap].name + ":");
            for (int i = 0; i < accounts.length; i++) {
                View row = list.getChildAt(i);
                System.out.printf("  %-16s box %-9s default=%s%n",
                        ((TextView) row.findViewById(android.R.id.title)).getText(),
                        ((CheckBox) row.findViewById(R.id.checkbox_default)).isChecked()
                                ? "checked" : "unchecked",
                        accountManager.isAccountDefault(accounts[i]));
            }
        }
    }
}
