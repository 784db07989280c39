/*
 * Hosts the login screen: onCreate injects dependencies, inflates the layout and adds the first
 * LoginFragment to login_container. Password recovery and two-factor fragments replace it and go
 * on the back stack. A two-factor fragment's success stream is subscribed when it attaches, and
 * its result sends the credentials again through proceedWithLogin to loginManager.requestJWT. Back
 * presses pop fragments before returning to the startup options, and onResume leaves the screen
 * once the user is logged in.
 */
package com.fentevia.healthcoach.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fentevia.client.global.GlobalConfig;
import com.fentevia.client.global.Injector;
import com.fentevia.client.global.UserAlert;
import com.fentevia.client.global.VLog;
import com.fentevia.client.persistence.disk.StorageHelper;
import com.fentevia.client.twofactor.server.TwoFactorManagerOptions;
import com.fentevia.client.twofactor.view.TwoFactorFragment;
import com.fentevia.healthcoach.R;
import com.fentevia.healthcoach.VidaApplication;
import com.fentevia.healthcoach.VidaSecureActivity;
import com.fentevia.healthcoach.databinding.ActivityLoginBinding;
import com.fentevia.healthcoach.qa.SwitchServerDialogFragment;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class LoginActivity extends VidaSecureActivity implements MenuProvider {
    private static final String TAG = "LoginActivity";

    private static final @IdRes int actionVersionId = R.id.action_version;
    private static final @IdRes int actionQaSwitchServerId = R.id.action_qa_switch_server;

    @Inject
    VidaApplication vidaApplication;

    @Inject
    GlobalConfig globalConfig;

    @Inject
    StorageHelper storageHelper;

    /**
     * Holds the subscription to the attached two-factor fragment's success stream; it is cleared
     * on each new two-factor attach and in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ActivityLoginBinding binding;

    /**
     * Removes the two-factor fragment from the back stack, where startTwoFactorAuth put it, then
     * logs in again with the email and password carried in the options. popBackStack is
     * asynchronous, so the pop may complete after requestJWT is issued.
     */
    private void proceedAfterTwoFactor(@NonNull TwoFactorManagerOptions options) {
        getSupportFragmentManager().popBackStack();
        proceedWithLogin(options.getEmail(), options.getPassword());
    }

    /**
     * Shows a dialog under the tag dialog. Any fragment already under that tag is removed in the
     * same transaction, so only one remains, and the back-stack entry lets a back press dismiss
     * it. show commits the transaction.
     */
    public void addDialogFragment(DialogFragment dialog) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        dialog.show(ft, "dialog");
    }

    @SuppressLint("CheckResult")
    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof TwoFactorFragment) {
            // clear, unlike dispose, keeps the composite usable for the new subscription and drops
            // the one from any earlier two-factor fragment, so only the latest fragment's success
            // triggers a login.
            disposables.clear();
            disposables.add(((TwoFactorFragment) fragment)
                    .getTwoFactorSuccess()
                    .subscribe(
                            this::proceedAfterTwoFactor,
                            this::logError
                    )
            );
        }
    }

    @Override
    public void onBackPressed() {
        // popBackStackImmediate pops synchronously and returns true only if an entry existed, such
        // as password recovery or two-factor.
        if (getSupportFragmentManager().popBackStackImmediate()) {
            // if we have more fragments in back stack don't do anything and pop the last one
            return;
        }
        // otherwise go back to the startup options
        vidaApplication.setLoginOrRegistrationActivityBackPressed(true);
        vidaApplication.showStartupOptions(true);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields, including loginManager
        // from VidaSecureActivity, are set before any lifecycle or menu callback reads them.
        Injector.getVidaComponent().inject(this);

        super.onCreate(savedInstanceState);

        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupTopBarsConfigHandling(binding.loginToolbar);

        // Only create the first fragment if this is the first time we've
        // launched the activity. If we are here from a configuration change
        // we shouldn't re-add them.
        if (savedInstanceState == null) {
            LoginFragment loginFragment = LoginFragment.newInstance();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.login_container, loginFragment)
                    .commit();
        }
    }

    @Override
    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        // Clearing first keeps the menu from gaining duplicate items each time it is rebuilt.
        menu.clear();
        menuInflater.inflate(R.menu.menu_login, menu);

        final MenuItem qaSwitchServerMenuItem = menu.findItem(actionQaSwitchServerId);
        qaSwitchServerMenuItem.setVisible(globalConfig.canSwitchServer());
    }

    @Override
    protected void onDestroy() {
        this.disposables.clear();
        super.onDestroy();
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
        final int itemId = menuItem.getItemId();
        if (itemId == actionVersionId) {
            UserAlert.showAppVersion(this);
            return true;
        }

        if (itemId == actionQaSwitchServerId) {
            // Permission is checked again at selection, and the item is reported as handled (true)
            // even when switching is not allowed.
            if (globalConfig.canSwitchServer()) {
                addDialogFragment(new SwitchServerDialogFragment());
            }
            return true;
        }

        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // An already logged-in user doesn't need this screen, so launch the main flow instead.
        if (loginManager.isUserLoggedIn()) {
            // onResume runs on each return to the foreground, so a user who became logged in
            // meanwhile is sent to the main flow and this activity finishes.
            VLog.warning(TAG, "LoginActivity resumed when user already logged in");

            vidaApplication.launchActivity(null);
            LoginActivity.this.finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Adding the provider in onStart and removing it in onStop keeps exactly one registration
        // on the toolbar while the screen is visible, even across repeated start and stop cycles.
        binding.loginToolbar.addMenuProvider(this);
    }

    @Override
    protected void onStop() {
        binding.loginToolbar.removeMenuProvider(this);
        super.onStop();
    }

    public void proceedWithLogin(@NonNull String email, @NonNull String password) {
        // Only starts the JWT request; the stored referral link and invite code are removed right
        // after the call returns, without waiting for its result.
        this.loginManager.requestJWT(email, password);
        this.storageHelper.remove("referral_link");
        this.storageHelper.remove("invite_code");
    }

    public void showPasswordRecovery() {
        Fragment fragment = new PasswordRecoveryFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .addToBackStack(PasswordRecoveryFragment.class.getName())
                .replace(R.id.login_container, fragment)
                .commit();
    }

    @Override
    public boolean getCanDisplayJoinCallAlert() {
        return false;
    }

    @Override
    public boolean getCanDisplayNoShowDialog() {
        return false;
    }

    @Nullable
    @Override
    public Toolbar getToolbar() {
        return binding.loginToolbar;
    }

    public void startTwoFactorAuth(@NonNull String email, @NonNull String password) {
        Fragment fragment = TwoFactorFragment.newInstance(email, password);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Like password recovery, this replaces the fragment in login_container and adds a
        // back-stack entry that onBackPressed can pop. The email and password go into the fragment
        // and come back through its success options to proceedAfterTwoFactor.
        fragmentManager.beginTransaction()
                .addToBackStack(fragment.getClass().getName())
                .replace(R.id.login_container, fragment)
                .commit();
    }

    private void logError(Throwable throwable) {
        // Errors from the two-factor success stream arrive here; they are logged with the
        // throwable and the login flow does nothing further.
        VLog.error(TAG, "Stream Error: " + throwable.getMessage(), throwable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This override and the two MenuProvider defaults below are pass-throughs that add no
        // behaviour of their own.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onMenuClosed(Menu menu) {
        MenuProvider.super.onMenuClosed(menu);
    }

    @Override
    public void onPrepareMenu(Menu menu) {
        MenuProvider.super.onPrepareMenu(menu);
    }
}
