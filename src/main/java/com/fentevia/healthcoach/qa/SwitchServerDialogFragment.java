/*
 * A QA dialog that switches which server set the app talks to. onViewCreated loads a dropdown
 * whose first row is always an editable custom entry, followed by fixed GlobalConfig entries and
 * any extra QA entries. Finish stores the picked ServerInfo, and Clear stores null. Each then
 * saves at once, or asks for storage permission first and saves when the permission callback
 * arrives. A successful save logs the user out and, after the logout callback, schedules a process
 * exit. The remaining methods satisfy ThreadUtil by forwarding to helper classes with this as the
 * receiver.
 */
package com.fentevia.healthcoach.qa;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fentevia.client.global.BuildVersionChecks;
import com.fentevia.client.global.GlobalConfig;
import com.fentevia.client.global.Injector;
import com.fentevia.client.global.QAConfig;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.model.ServerInfo;
import com.fentevia.client.util.AndroidUtil;
import com.fentevia.client.util.ThreadUtil;
import com.fentevia.client.util.ThreadUtilDelegates;
import com.fentevia.healthcoach.R;

import java.util.List;
import java.util.concurrent.Future;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class SwitchServerDialogFragment extends DialogFragment implements EasyPermissions.PermissionCallbacks, ThreadUtil {

    private TextView currentServerText;
    private AutoCompleteTextView serverSpinner;
    private TextInputLayout webLayout;
    private TextInputEditText webInput;
    private TextInputLayout b2bLayout;
    private TextInputEditText b2bInput;
    private TextInputLayout socketLayout;
    private TextInputEditText socketInput;
    private View finishButton;
    private View clearButton;

    /**
     * Position in serverInfos of the dropdown row last chosen; 0 means the custom entry, whose
     * values are read from the text fields when they are needed.
     */
    private int selectedIndex;
    /**
     * Value captured when Finish or Clear is tapped, so a save that waits for a permission grant
     * still uses that choice; Clear sets it to null before saving.
     */
    private ServerInfo selectedServer;
    /**
     * Built in onViewCreated in the same order as the adapter rows, so a dropdown position indexes
     * this list directly.
     */
    private List<ServerInfo> serverInfos;

    @Inject
    LoginManager loginManager;
    @Inject
    GlobalConfig globalConfig;

    /**
     * Only row 0 leaves the three fields editable. For example, picking row 3 disables them and
     * shows that entry's URLs. Picking row 0 again re-enables them but fills them from the custom
     * entry built when the list was made, which overwrites any text typed since.
     */
    private void onServerSelected(AdapterView parent, View view, int position, long id) {
        selectedIndex = position;
        webLayout.setEnabled(position == 0);
        b2bLayout.setEnabled(position == 0);
        socketLayout.setEnabled(position == 0);
        webInput.setText(serverInfos.get(position).getApiBaseUrl());
        b2bInput.setText(serverInfos.get(position).getB2bBaseUrl());
        socketInput.setText(serverInfos.get(position).getWebSocketBaseUrl());
    }

    /**
     * For row 0 the custom entry is rebuilt from the fields' current text, so edits made after
     * selecting it are included; every other row returns the stored list entry.
     */
    private ServerInfo getSelectedServerInfo() {
        return selectedIndex == 0 ?
                buildCustomServerInfo() :
                serverInfos.get(selectedIndex);
    }

    /**
     * A null field text becomes an empty string. Apart from the three typed URLs, every argument
     * is either a fixed literal or a value read from globalConfig, whose meaning is set by the
     * ServerInfo constructor.
     */
    private ServerInfo buildCustomServerInfo() {
        return new ServerInfo(
                "Custom",
                webInput.getText() == null ? "" : webInput.getText().toString(),
                b2bInput.getText() == null ? "" : b2bInput.getText().toString(),
                socketInput.getText() == null ? "" : socketInput.getText().toString(),
                "10.0.2.2:9090",
                globalConfig.getSplitAuthKey(),
                globalConfig.getSplitApiKey(),
                globalConfig.getStreamApiKey(),
                "10.0.2.2:3010",
                "local-dev",
                90_000,
                90_000,
                90_000
        );
    }

    /**
     * The custom entry goes first, which keeps index 0 the editable row that onServerSelected and
     * getSelectedServerInfo assume. Next come five fixed GlobalConfig entries, and then the QA
     * entries in their own order.
     */
    private List<ServerInfo> buildServerOptions() {
        List<ServerInfo> options = CollectionsKt.mutableListOf(
                buildCustomServerInfo(),
                GlobalConfig.PROD_SERVER_INFO,
                GlobalConfig.PROD_PROXY_SERVER_INFO,
                GlobalConfig.STAGING_SERVER_INFO,
                GlobalConfig.STAGING_PROXY_SERVER_INFO,
                GlobalConfig.LOCAL_SERVER_INFO
        );

        for (ServerInfo info : QAConfig.getQAServerOptions(requireContext())) {
            // Uses ServerInfo equality, so a QA entry equal to one already listed (say, the
            // staging entry again) is skipped rather than shown twice.
            if (!options.contains(info)) {
                options.add(info);
            }
        }
        return options;
    }

    /**
     * Request code 100 must match the checks in onPermissionsDenied and onPermissionsGranted;
     * change all three together.
     */
    private void requestStoragePermission() {
        EasyPermissions.requestPermissions(
                this, "Need to grant file write permissions to change server",
                100, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * From API 29 upward this returns true without checking, so permission is only requested on
     * older versions.
     */
    private boolean hasStoragePermission() {
        return !isBeforeApi29() || EasyPermissions.hasPermissions(
                requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * After a successful save, both buttons are disabled so that no second save or logout can
     * start while the logout is pending. After a failed save, only a toast is shown and the
     * buttons stay usable for a retry.
     */
    private void saveAndLogout() {
        if (QAConfig.saveQAConfig(requireContext(), selectedServer)) {
            AndroidUtil.showToast(requireContext(), R.string.saved_and_force_close_app);
            // The exit is scheduled only once the logout calls back, so the logout gets to finish
            // first.
            loginManager.userRequestedLogout(() -> scheduleExit());
            finishButton.setEnabled(false);
            clearButton.setEnabled(false);
        } else {
            AndroidUtil.showToast(requireContext(), R.string.failed_to_save);
        }
    }

    /**
     * Returns Unit.INSTANCE so that it can serve as the body of a callback that must return
     * Kotlin's Unit.
     */
    private Unit scheduleExit() {
        // Uses the delayed runOnHandler overload below with a delay of 2.0, which leaves time for
        // the toast before the process ends.
        runOnHandler(2.0F, () -> exitApp());
        return Unit.INSTANCE;
    }

    private static void exitApp() {
        // Ends the whole process, so no in-memory state tied to the old server survives into the
        // next start.
        System.exit(0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the dialog title while keeping the theme already set on this fragment.
        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
    }

    @Override
    public void onAttach(@NotNull Context context) {
        // Injection runs before super.onAttach, so globalConfig and loginManager are set before
        // any later lifecycle method reads them.
        Injector.getVidaComponent().inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every view field is looked up here; onViewCreated, onResume and the click handlers
        // assume that each of these ids exists in the layout.
        View view = inflater.inflate(R.layout.dialog_fragment_switch_server, container);
        currentServerText = view.findViewById(R.id.switch_server_current);
        serverSpinner = view.findViewById(R.id.switch_server_spinner);
        webLayout = view.findViewById(R.id.switch_server_web_layout);
        webInput = view.findViewById(R.id.switch_server_web);
        b2bLayout = view.findViewById(R.id.switch_server_b2b_layout);
        b2bInput = view.findViewById(R.id.switch_server_b2b);
        socketLayout = view.findViewById(R.id.switch_server_socket_layout);
        socketInput = view.findViewById(R.id.switch_server_socket);
        finishButton = view.findViewById(R.id.switch_server_finish);
        clearButton = view.findViewById(R.id.switch_server_clear);

        finishButton.setOnClickListener((v) -> {
            // The selection is captured before the permission check, so onPermissionsGranted later
            // saves exactly this value.
            selectedServer = getSelectedServerInfo();
            if (hasStoragePermission()) {
                saveAndLogout();
            } else {
                requestStoragePermission();
            }
        });
        clearButton.setOnClickListener((v) -> {
            selectedServer = null;
            if (hasStoragePermission()) {
                saveAndLogout();
            } else {
                requestStoragePermission();
            }
        });
        return view;
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions parses the result and calls onPermissionsGranted or onPermissionsDenied
        // on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the Clear button reflects whether the config file exists,
        // including after returning from the settings screen.
        clearButton.setEnabled(QAConfig.getQAConfigFile(requireContext()).exists());
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial opens the app settings screen. A plain denial does nothing, and
        // the user can tap again to be asked again.
        if (requestCode == 100 && EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 100) {
            // Resumes the save that was paused for permission, using the selectedServer captured
            // at tap time.
            saveAndLogout();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        String currentName = globalConfig.getServerSetName();
        String currentWeb = globalConfig.getApiBaseUrl();
        String currentSocket = globalConfig.getWebSocketBaseUrl();
        // Shows the server set currently in effect, which is separate from whatever is being
        // picked in the dropdown.
        currentServerText.setText(String.format("* Name: %s\n* Web: %s\n* Socket: %s", currentName, currentWeb, currentSocket));

        // The adapter rows are the entry names, mapped in list order, so adapter position equals
        // serverInfos index.
        serverInfos = buildServerOptions();
        ArrayAdapter<String> serverAdapter = new ArrayAdapter<>(
                requireContext(),
                R.layout.dropdown_list_item,
                CollectionsKt.map(serverInfos, (Function1<ServerInfo, String>) ServerInfo::getName)
        );
        serverSpinner.setAdapter(serverAdapter);
        // Passing false sets the text without filtering the dropdown. selectedIndex is then reset
        // to 0 so that it matches the custom row being shown.
        serverSpinner.setText(serverInfos.get(0).getName(), false);
        selectedIndex = 0;
        serverSpinner.setOnItemClickListener((parent, itemView, position, id) ->
                onServerSelected(parent, itemView, position, id));

        // The production URLs appear only as hints, which show the expected format without being
        // used as values.
        webInput.setHint(GlobalConfig.PROD_SERVER_INFO.getApiBaseUrl());
        b2bInput.setHint(GlobalConfig.PROD_SERVER_INFO.getB2bBaseUrl());
        socketInput.setHint(GlobalConfig.PROD_SERVER_INFO.getWebSocketBaseUrl());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the dialog window to fill the screen in both directions; this runs in onStart,
        // once the dialog window exists.
        getDialog().getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    // ThreadUtil's default implementations, delegated to their helper classes.

    @Override
    public void assertCurrentlyRunningOnMainThread() {
        ThreadUtilDelegates.assertMainThread(this);
    }

    @Override
    public Boolean currentlyRunningOnMainThread() {
        return ThreadUtilDelegates.isOnMainThread(this);
    }

    @Override
    public boolean isAtLeastApi22() {
        return BuildVersionChecks.isAtLeastApi22(this);
    }

    @Override
    public boolean isAtLeastApi23() {
        return BuildVersionChecks.isAtLeastApi23(this);
    }

    @Override
    public boolean isAtLeastApi24() {
        return BuildVersionChecks.isAtLeastApi24(this);
    }

    @Override
    public boolean isAtLeastApi25() {
        return BuildVersionChecks.isAtLeastApi25(this);
    }

    @Override
    public boolean isAtLeastApi26() {
        return BuildVersionChecks.isAtLeastApi26(this);
    }

    @Override
    public boolean isAtLeastApi27() {
        return BuildVersionChecks.isAtLeastApi27(this);
    }

    @Override
    public boolean isAtLeastApi28() {
        return BuildVersionChecks.isAtLeastApi28(this);
    }

    @Override
    public boolean isAtLeastApi29() {
        return BuildVersionChecks.isAtLeastApi29(this);
    }

    @Override
    public boolean isAtLeastApi30() {
        return BuildVersionChecks.isAtLeastApi30(this);
    }

    @Override
    public boolean isAtLeastApi31() {
        return BuildVersionChecks.isAtLeastApi31(this);
    }

    @Override
    public boolean isAtLeastApi32() {
        return BuildVersionChecks.isAtLeastApi32(this);
    }

    @Override
    public boolean isAtLeastApi33() {
        return BuildVersionChecks.isAtLeastApi33(this);
    }

    @Override
    public boolean isAtLeastApi34() {
        return BuildVersionChecks.isAtLeastApi34(this);
    }

    @Override
    public boolean isBeforeApi22() {
        return BuildVersionChecks.isBeforeApi22(this);
    }

    @Override
    public boolean isBeforeApi23() {
        return BuildVersionChecks.isBeforeApi23(this);
    }

    @Override
    public boolean isBeforeApi24() {
        return BuildVersionChecks.isBeforeApi24(this);
    }

    @Override
    public boolean isBeforeApi25() {
        return BuildVersionChecks.isBeforeApi25(this);
    }

    @Override
    public boolean isBeforeApi26() {
        return BuildVersionChecks.isBeforeApi26(this);
    }

    @Override
    public boolean isBeforeApi27() {
        return BuildVersionChecks.isBeforeApi27(this);
    }

    @Override
    public boolean isBeforeApi28() {
        return BuildVersionChecks.isBeforeApi28(this);
    }

    @Override
    public boolean isBeforeApi29() {
        return BuildVersionChecks.isBeforeApi29(this);
    }

    @Override
    public boolean isBeforeApi30() {
        return BuildVersionChecks.isBeforeApi30(this);
    }

    @Override
    public boolean isBeforeApi31() {
        return BuildVersionChecks.isBeforeApi31(this);
    }

    @Override
    public boolean isBeforeApi32() {
        return BuildVersionChecks.isBeforeApi32(this);
    }

    @Override
    public boolean isBeforeApi33() {
        return BuildVersionChecks.isBeforeApi33(this);
    }

    @Override
    public boolean isBeforeApi34() {
        return BuildVersionChecks.isBeforeApi34(this);
    }

    @Override
    public Future runOnBackground(Float delay, Runnable runnable) {
        return ThreadUtilDelegates.runOnBackgroundAfterDelay(this, delay, runnable);
    }

    @Override
    public Future runOnBackground(Integer priority, Float delay, Runnable runnable) {
        return ThreadUtilDelegates.runOnBackgroundWithDelayAndIndex(this, priority, delay, runnable);
    }

    @Override
    public Future runOnBackground(Runnable runnable) {
        return ThreadUtilDelegates.runOnBackground(this, runnable);
    }

    @Override
    public Future runOnHandler(Float delay, Lifecycle lifecycle, Handler handler, Runnable runnable) {
        return ThreadUtilDelegates.runOnHandlerWithLifecycle(this, delay, lifecycle, handler, runnable);
    }

    /**
     * The delayed overload that scheduleExit uses.
     */
    @Override
    public Future runOnHandler(Float delay, Runnable runnable) {
        return ThreadUtilDelegates.runOnHandlerDelayed(this, delay, runnable);
    }

    @Override
    public Future runOnHandler(Runnable runnable) {
        return ThreadUtilDelegates.runOnHandler(this, runnable);
    }

    @Override
    public Future runOnHandlerAllowSynchronous(Runnable runnable) {
        return ThreadUtilDelegates.runOnHandlerAllowSync(this, runnable);
    }

    @Override
    public Future runOnNewThread(Runnable runnable) {
        return ThreadUtilDelegates.runOnNewThread(this, runnable);
    }
}
