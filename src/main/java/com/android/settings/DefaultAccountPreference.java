package com.android.settings;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.preference.Preference;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.android.providers.subscribedfeeds.R;

import java.util.ArrayList;

/**
 * Preference for displaying the accounts that the user can set as
 * the default account, i.e. the default account for a new contact.
 */
public class DefaultAccountPreference extends Preference
  implements Preference.OnPreferenceClickListener {
    private Account mAccount = null;
    private Drawable mProviderIcon = null;
    private ImageView mProviderIconView = null;
    private CheckBox mCheckBox = null;
    private boolean mIsChecked = false;
    private Context mContext = null;

    /* A reference to the system account manager */
    private AccountManager mAccountManager = null;

    /* The types of account manager accounts that are utilized in the 
       contact list */
    private ArrayList<String> mContactAccountTypes = null;

    /**
     * Constructor for the DefaultAccountPreference class.
     * @param context the context for the object being instantiated.
     * @param account the account associated with the preference.
     * @param providerIcon the icon to use for this account.
     * @param isChecked indicates if this account is marked as 
     *        default or not.
     * @param accountTypes the account types used by the contact list.
     */
    public DefaultAccountPreference(Context context, Account account, 
            Drawable providerIcon, boolean isChecked, 
            ArrayList<String> accountTypes){
        // Call the base constructor
        super(context);

        // Add a click listener
        setOnPreferenceClickListener(this);
        
        mContext = context;

        mAccountManager = AccountManager.get(context);
        
        // Account is used as the title of the preference.
        mAccount = account;

        // Get the provider icon
        mProviderIcon = providerIcon;

        // Get the layout properties
        setLayoutResource(R.layout.default_account_preference);

        // Save the title
        setTitle(mAccount.name);

        // Save the checked state
        mIsChecked = isChecked;
        
        // Point to the current array of contact account types.  These
        // are the account types currently being used by the contact list.
        mContactAccountTypes = accountTypes;
    }

    /**
     * Binds the provider icon and the default checkbox of the created View.
     * @param view the view to bind.
     */
    @Override
    protected void onBindView(View view) {
        super.onBindView(view);

        // Look up the provider icon view
        mProviderIconView = view.findViewById(R.id.providerIcon);

        // Bind the provider icon
        mProviderIconView.setImageDrawable(mProviderIcon);

        // Bind the checkbox
        mCheckBox = view.findViewById(R.id.checkbox_default);
        // Reapplied on every bind, so the box shows the last saved checked state.
        mCheckBox.setChecked(mIsChecked);
    }

    /**
     * Toggles whether the account is the default when a user clicks on a preference.
     * @param preference current preference item that has been clicked.
     * @return false
     */
    public boolean onPreferenceClick(Preference preference){
    	// mCheckBox is assigned only in onBindView, so this relies on the view having been bound
    	// before any click; the current on-screen state is read, not mIsChecked.
    	boolean state = mCheckBox.isChecked();
    	// The count includes this account when it is already default. Turning on is always
    	// allowed; turning off needs at least two defaults, so at least one always remains. For
    	// example, with count 1 and this box checked the click changes nothing; with count 2 it
    	// drops to 1.
    	int count = getDefaultAccountCount();
    	// We can't change the state if the count is already 0 or 1 and attempting to turn off
    	if (!state || count >= 2) {
            // Save the changed status
    	    AccountManager.get(mContext).setAccountAsDefault(mAccount, !state);
            // Set the check box to the value of the check box
    	    mCheckBox.setChecked(!state);
    	    mIsChecked = !state;
        }
        // Return false since we have to handle the click here
        return false;
    }
    
    /**
     * Helper method that walks through the account list,
     * counting those accounts that are default and whose
     * type is used by the contact list.
     */
    private int getDefaultAccountCount() {
        int count = 0;
        // Iterate through the account list
        for (Account account : mAccountManager.getAccounts()){
            // Only accounts whose type the contact list uses are counted; defaults of other types
            // never let the last contact default be cleared.
            if (mContactAccountTypes.contains(account.type)){
                if (mAccountManager.isAccountDefault(account)) {
                    count++;
                }
            }
        }
        // Zero when there are no accounts or none of a contact type is default.
        return count;
    }
}
