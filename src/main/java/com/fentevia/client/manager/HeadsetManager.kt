/*
 * Keeps call audio on the best output as headsets come and go. A broadcast receiver takes
 * wired-plug, SCO-state and Bluetooth ACL events, merges each into a few stored fields, and turns
 * any change into a speakerphone on/off decision. registerReceiver must run first: it subscribes,
 * starts SCO and begins polling the Bluetooth profiles, because an ACL connection only triggers
 * polling and does not itself mark a headset attached. Every routing change goes through
 * setSpeakerphone, which also reports to the owner's callback. unregisterReceiver undoes the
 * subscription, SCO, routing and audio mode, and the ThreadUtil members only forward to shared
 * delegates.
 */
package com.fentevia.client.manager

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import androidx.annotation.RequiresApi
import androidx.lifecycle.Lifecycle
import com.google.common.util.concurrent.Futures
import com.fentevia.client.global.BuildVersionChecks
import com.fentevia.client.global.VLog
import com.fentevia.client.util.ThreadUtil
import com.fentevia.client.util.ThreadUtilDelegates
import com.fentevia.client.util.logError
import com.fentevia.client.util.logTag
import java.util.Collections
import java.util.concurrent.Future

/**
 * The callback receives the requested speakerphone state and whether a Bluetooth headset is
 * currently counted as attached; it is invoked only while the receiver is registered.
 */
class HeadsetManager(private val context: Context, private val onSpeakerphoneChanged: (Boolean, Boolean) -> Unit) : BroadcastReceiver(),
  ThreadUtil {

  private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
  private val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
  /**
   * Each fresh attach search allows this many rescheduled profile checks after the first one.
   */
  private val retries: Int = 15

  /**
   * Starts at 0, the value of SCO_AUDIO_STATE_DISCONNECTED, so the manager assumes no SCO link
   * until a broadcast reports otherwise.
   */
  private var bluetoothHeadsetAudioState: Int = 0
  /**
   * Null means not yet known, so the first updateAudioOutput call always counts as a change, since
   * null differs from both true and false.
   */
  private var bluetoothHeadsetDeviceAttached: Boolean? = null
  private var counter: Int = 0
  /**
   * Starts as an already-cancelled future, so cancel() is harmless before any check has been
   * scheduled.
   */
  private var future: Future<*> = Futures.immediateCancelledFuture<Runnable>()
  private var registered: Boolean = false
  /**
   * Null forces the first setSpeakerphone call to apply its route even without force.
   */
  private var speakerphoneActive: Boolean? = null
  private var wiredHeadsetDeviceAttached: Boolean? = null

  /**
   * findBestAudioDevice walks this list front to back, so a hearing aid beats Bluetooth SCO, which
   * beats any wired output.
   */
  companion object {

    // Output device types in order of preference
    @SuppressLint("InlinedApi")
    val PREFERRED_AUDIO_DEVICE_TYPES: List<Int> = Collections.unmodifiableList(
      listOf(
        AudioDeviceInfo.TYPE_HEARING_AID,
        AudioDeviceInfo.TYPE_BLUETOOTH_SCO,
        AudioDeviceInfo.TYPE_WIRED_HEADSET,
        AudioDeviceInfo.TYPE_USB_HEADSET,
        AudioDeviceInfo.TYPE_BUILTIN_EARPIECE,
        AudioDeviceInfo.TYPE_BUILTIN_SPEAKER,
        AudioDeviceInfo.TYPE_TELEPHONY
      )
    )
  }

  /**
   * The profile check is authoritative when it runs. The SCO flag is consulted only if that check
   * throws, for example when the adapter is null and !! fails; false is used only if both throw.
   */
  @SuppressLint("MissingPermission", "InlinedApi")
  private fun checkBluetoothHeadsetAttached(): Boolean {
    val checkProfile = runCatching {
      val adapter = bluetoothManager.adapter!!
      (adapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED ||
        adapter.getProfileConnectionState(BluetoothProfile.HEARING_AID) == BluetoothProfile.STATE_CONNECTED)
    }

    val checkAudioState = runCatching { audioManager.isBluetoothScoOn }

    val isBluetoothHeadsetAttached = checkProfile.getOrElse { checkAudioState.getOrElse { false } }

    if (VLog.getLoggingLevel() != VLog.Level.OFF) {
      VLog.d(logTag(), runCatching { "isBluetoothHeadsetAttached(): $isBluetoothHeadsetAttached" }.getOrElse { it.message })
    }

    return isBluetoothHeadsetAttached
  }

  /**
   * Polls until a headset shows up or the counter runs out. With counter = 15 the post-decrement
   * passes for 15 down to 1 and fails at 0, so the check runs once plus 15 rescheduled times.
   */
  private fun checkForBluetoothHeadsetConnection() {
    updateAudioOutput(bluetoothHeadsetAttached = checkBluetoothHeadsetAttached())
    if (!isBluetoothAttached() && counter-- > 0) {
      // Cancelling first keeps at most one pending check, even when an ACL event restarts polling
      // while another check is queued.
      future.cancel(false)
      future = runOnHandler(2F) { checkForBluetoothHeadsetConnection() }
    }
  }

  /**
   * Returns the first sink whose type sits earliest in PREFERRED_AUDIO_DEVICE_TYPES. List order
   * decides the choice, not the order in which the system reports devices.
   */
  @RequiresApi(value = Build.VERSION_CODES.S)
  private fun findBestAudioDevice(devices: List<AudioDeviceInfo>): AudioDeviceInfo? {

    devices.forEach { device ->
      if (VLog.getLoggingLevel() != VLog.Level.OFF) {
        VLog.d(logTag(), runCatching { "findBestAudioDevice(): id = ${device.id} : type = ${device.type} : name = ${device.productName} : address = ${device.address}" }.getOrElse { it.message })
      }
    }

    PREFERRED_AUDIO_DEVICE_TYPES.forEach { type ->
      devices
        .firstOrNull { it.type == type && (it.isSink) }
        ?.let { return it }
    }

    // With no preferred sink available, the current communication device is kept, which may be
    // null.
    return audioManager.communicationDevice
  }

  /**
   * Writes one summary line of every routing input. It is called after each setSpeakerphone,
   * whether or not the route changed.
   */
  private fun logAudioRoute() {
    if (VLog.getLoggingLevel() != VLog.Level.OFF) {
      VLog.d(
        logTag(),
        runCatching {
          "can bluetooth sco = ${if (audioManager.isBluetoothScoAvailableOffCall) "YES" else "NO"} : bluetooth sco = ${if (audioManager.isBluetoothScoOn) "ON" else "OFF"} : bluetooth sco state = ${when (bluetoothHeadsetAudioState) {
          AudioManager.SCO_AUDIO_STATE_ERROR -> "ERROR"
          AudioManager.SCO_AUDIO_STATE_DISCONNECTED -> "DISCONNECTED"
          AudioManager.SCO_AUDIO_STATE_CONNECTED -> "CONNECTED"
          AudioManager.SCO_AUDIO_STATE_CONNECTING -> "CONNECTING"
          else -> "UNKNOWN ($bluetoothHeadsetAudioState)"
        }} : bluetooth headset = ${if (bluetoothHeadsetDeviceAttached == true) "ATTACHED" else "DETACHED"} : wired headset = ${if (wiredHeadsetDeviceAttached == true) "CONNECTED" else "UNPLUGGED"} : speakerphone = ${if (audioManager.isSpeakerphoneOn) "ACTIVE" else "INACTIVE"} : audio mode = ${when (audioManager.mode) {
          AudioManager.MODE_NORMAL -> "NORMAL"
          AudioManager.MODE_RINGTONE -> "RINGTONE"
          AudioManager.MODE_IN_CALL -> "IN_CALL"
          AudioManager.MODE_IN_COMMUNICATION -> "IN_COMMUNICATION"
          4 -> "CALL_SCREENING"
          else -> "UNKNOWN (${audioManager.mode})"
        }}"
        }.getOrElse { it.message })
    }
  }

  private fun startBluetoothAudio() {
    // SCO is only touched when the platform reports it usable outside calls; failures are logged
    // rather than thrown.
    if (audioManager.isBluetoothScoAvailableOffCall) {
      runCatching {
        audioManager.startBluetoothSco()
        audioManager.isBluetoothScoOn = true
      }.onFailure { logError(it) }
    }
  }

  private fun stopBluetoothAudio() {
    if (audioManager.isBluetoothScoAvailableOffCall) {
      runCatching {
        // Reverse of startBluetoothAudio: the flag is cleared before the link is stopped.
        audioManager.isBluetoothScoOn = false
        audioManager.stopBluetoothSco()
      }.onFailure { logError(it) }
    }
  }

  /**
   * Each default takes the current value, so a caller overrides only the fact it just learned. The
   * wired default reads AudioManager live, so an SCO broadcast also refreshes the plug state.
   */
  private fun updateAudioOutput(
    bluetoothHeadsetAttached: Boolean = isBluetoothAttached(),
    bluetoothHeadsetState: Int = bluetoothHeadsetAudioState,
    wiredHeadsetAttached: Boolean = runCatching { audioManager.isWiredHeadsetOn }.getOrDefault(false)
  ) {
    // Compared before the stored state is overwritten below
    val bluetoothChanged = bluetoothHeadsetDeviceAttached != bluetoothHeadsetAttached
    // Repeated broadcasts that change none of the three inputs are ignored here.
    if (bluetoothChanged || bluetoothHeadsetAudioState != bluetoothHeadsetState || wiredHeadsetDeviceAttached != wiredHeadsetAttached) {
      runCatching {
        bluetoothHeadsetDeviceAttached = bluetoothHeadsetAttached
        bluetoothHeadsetAudioState = bluetoothHeadsetState
        wiredHeadsetDeviceAttached = wiredHeadsetAttached

        // ERROR falls back to the loudspeaker unless a wired headset is plugged in.
        if (bluetoothHeadsetState == AudioManager.SCO_AUDIO_STATE_ERROR) {
          setSpeakerphone(active = !wiredHeadsetAttached)
        } else if (bluetoothHeadsetState == AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
          // Example: an ACL disconnect while SCO is still CONNECTED first turns the speaker off
          // with force. The later DISCONNECTED broadcast then turns it on, with no wired headset,
          // since nothing is attached.
          if (bluetoothChanged || !bluetoothHeadsetAttached) {
            setSpeakerphone(active = !wiredHeadsetAttached && !bluetoothHeadsetAttached, force = bluetoothChanged)
          }
        } else if (bluetoothHeadsetState == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
          // CONNECTING and other states only update the stored fields and leave the route alone.
          setSpeakerphone(active = false, force = bluetoothChanged)
        }
      }.onFailure { logError(it) }
    }
  }

  override fun onReceive(context: Context, intent: Intent) {
    when (intent.action) {
      // A missing extra is read as DISCONNECTED.
      AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED -> updateAudioOutput(bluetoothHeadsetState = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, AudioManager.SCO_AUDIO_STATE_DISCONNECTED))
      // A nonzero "state" extra is taken as plugged in.
      Intent.ACTION_HEADSET_PLUG -> updateAudioOutput(wiredHeadsetAttached = intent.getIntExtra("state", 0) != 0)
      BluetoothDevice.ACTION_ACL_CONNECTED -> {
        // Every new ACL connection restarts polling with the full retry budget.
        counter = retries
        checkForBluetoothHeadsetConnection()
      }
      BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
        // Stops any pending poll so it cannot mark the headset attached again after this.
        future.cancel(false)
        updateAudioOutput(bluetoothHeadsetAttached = false)
      }
    }
  }

  fun registerReceiver() {
    if (!registered) {
      // The flag is set before the initial check, so the routing callback already fires during
      // registration; a second call does nothing.
      registered = true
      counter = retries
      context.registerReceiver(
        this,
        IntentFilter().apply {
          addAction(Intent.ACTION_HEADSET_PLUG)
          addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)
          addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
          addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        }
      )
      startBluetoothAudio()
      checkForBluetoothHeadsetConnection()
    }
  }

  /**
   * Reads the mode back after setting it, so the log shows the mode actually in effect even when
   * the setter failed.
   */
  fun setAudioMode(audioMode: Int) {
    runCatching { audioManager.mode = audioMode }.onFailure { logError(it) }
    val mode = audioManager.mode
    val inCommunication = mode == AudioManager.MODE_IN_COMMUNICATION
    if (VLog.getLoggingLevel() != VLog.Level.OFF) {
      VLog.d(
        logTag(),
        runCatching {
          "setAudioMode(): new mode = $mode : AudioManager.MODE_IN_COMMUNICATION = $inCommunication"
        }.getOrElse { it.message }
      )
    }
  }

  @Suppress("DEPRECATION")
  fun setSpeakerphone(active: Boolean = true, force: Boolean = false) {
    if (registered) {
      // The callback runs on every call, even when nothing changes below, and any exception it
      // throws is swallowed.
      runCatching { onSpeakerphoneChanged(active, isBluetoothAttached()) }
    }
    // force reapplies the route even when the stored value already matches, which
    // updateAudioOutput uses whenever Bluetooth attachment flipped.
    if (speakerphoneActive != active || force) {
      runCatching {
        speakerphoneActive = active

        // Below API 31 the legacy speakerphone flag is the only control. From API 31 on, a
        // concrete communication device is chosen instead.
        if (isBeforeApi31()) {
          audioManager.isSpeakerphoneOn = active
        } else {
          audioManager.availableCommunicationDevices
            .let { availableDevices ->
              if (active) {
                availableDevices.firstOrNull { it.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER }
              } else {
                // Not active means the best headset or earpiece from the preference list, not
                // necessarily Bluetooth.
                findBestAudioDevice(availableDevices)
              }
            }
            ?.let { audioDeviceInfo ->
              runCatching {
                val success = audioManager.setCommunicationDevice(audioDeviceInfo)
                if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                  VLog.d(
                    logTag(),
                    runCatching {
                      "setSpeakerphone(): success = $success : id = ${audioDeviceInfo.id} : type = ${audioDeviceInfo.type} : name = ${audioDeviceInfo.productName} : address = ${audioDeviceInfo.address}"
                    }.getOrElse { it.message }
                  )
                }
              }.onFailure { error ->
                if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                  VLog.error(logTag(), runCatching { "device id ${audioDeviceInfo.id} : type = ${audioDeviceInfo.type} : name = ${audioDeviceInfo.productName}" }.getOrElse { it.message }, error)
                }
              }
            }
            ?: run {
              if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                VLog.w(logTag(), runCatching { "setSpeakerphone(): no suitable audio device found : active = $active" }.getOrElse { it.message })
              }
            }
        }

        // When routing away from the speaker with Bluetooth attached, SCO is requested again so
        // audio can move to the headset.
        if (isBluetoothAttached() && !active) {
          startBluetoothAudio()
        }
      }.onFailure { logError(it) }
    }
    logAudioRoute()
  }

  /**
   * Only acts while registered. Teardown cancels polling, stops SCO, clears the route, restores
   * the normal mode and then unsubscribes.
   */
  fun unregisterReceiver() {
    if (registered) {
      // Cleared first, so nothing later in teardown fires the routing callback.
      registered = false

      future.cancel(false)

      stopBluetoothAudio()

      runCatching {
        if (isBeforeApi31()) {
          audioManager.isSpeakerphoneOn = false
        } else {
          audioManager.clearCommunicationDevice()
        }
      }.onFailure { logError(it) }

      setAudioMode(AudioManager.MODE_NORMAL)

      context.unregisterReceiver(this)
    }
  }

  /**
   * This and the following API checks forward to shared helpers, passing this manager as the
   * receiver.
   */
  override fun assertCurrentlyRunningOnMainThread() = ThreadUtilDelegates.assertMainThread(this)

  override fun currentlyRunningOnMainThread() = ThreadUtilDelegates.isOnMainThread(this)

  override fun isAtLeastApi22() = BuildVersionChecks.isSdkAtLeast22(this)

  override fun isAtLeastApi23() = BuildVersionChecks.isSdkAtLeast23(this)

  override fun isAtLeastApi24() = BuildVersionChecks.isSdkAtLeast24(this)

  override fun isAtLeastApi25() = BuildVersionChecks.isSdkAtLeast25(this)

  override fun isAtLeastApi26() = BuildVersionChecks.isSdkAtLeast26(this)

  override fun isAtLeastApi27() = BuildVersionChecks.isSdkAtLeast27(this)

  override fun isAtLeastApi28() = BuildVersionChecks.isSdkAtLeast28(this)

  override fun isAtLeastApi29() = BuildVersionChecks.isSdkAtLeast29(this)

  override fun isAtLeastApi30() = BuildVersionChecks.isSdkAtLeast30(this)

  override fun isAtLeastApi31() = BuildVersionChecks.isSdkAtLeast31(this)

  override fun isAtLeastApi32() = BuildVersionChecks.isSdkAtLeast32(this)

  override fun isAtLeastApi33() = BuildVersionChecks.isSdkAtLeast33(this)

  override fun isAtLeastApi34() = BuildVersionChecks.isSdkAtLeast34(this)

  override fun isBeforeApi22() = BuildVersionChecks.isSdkBelow22(this)

  override fun isBeforeApi23() = BuildVersionChecks.isSdkBelow23(this)

  override fun isBeforeApi24() = BuildVersionChecks.isSdkBelow24(this)

  override fun isBeforeApi25() = BuildVersionChecks.isSdkBelow25(this)

  override fun isBeforeApi26() = BuildVersionChecks.isSdkBelow26(this)

  override fun isBeforeApi27() = BuildVersionChecks.isSdkBelow27(this)

  override fun isBeforeApi28() = BuildVersionChecks.isSdkBelow28(this)

  override fun isBeforeApi29() = BuildVersionChecks.isSdkBelow29(this)

  override fun isBeforeApi30() = BuildVersionChecks.isSdkBelow30(this)

  override fun isBeforeApi31() = BuildVersionChecks.isSdkBelow31(this)

  override fun isBeforeApi32() = BuildVersionChecks.isSdkBelow32(this)

  override fun isBeforeApi33() = BuildVersionChecks.isSdkBelow33(this)

  override fun isBeforeApi34() = BuildVersionChecks.isSdkBelow34(this)

  /**
   * An unknown state counts as not attached.
   */
  fun isBluetoothAttached() = bluetoothHeadsetDeviceAttached == true

  /**
   * An unknown state counts as inactive.
   */
  fun isSpeakerphoneActive() = speakerphoneActive == true

  /**
   * Each scheduling overload forwards to a delegate and casts its result to the interface's Future
   * type.
   */
  override fun runOnBackground(f: Float?, runnable: Runnable?): Future<Runnable?> {
    return ThreadUtilDelegates.runOnBackgroundAfterDelay(this, f, runnable) as Future<Runnable?>
  }

  override fun runOnBackground(i: Int?, f: Float?, runnable: Runnable?): Future<Runnable?> {
    return ThreadUtilDelegates.runOnBackgroundWithDelayAndIndex(this, i, f, runnable) as Future<Runnable?>
  }

  override fun runOnBackground(runnable: Runnable?): Future<Runnable?> {
    return ThreadUtilDelegates.runOnBackground(this, runnable) as Future<Runnable?>
  }

  override fun runOnHandler(f: Float?, lifecycle: Lifecycle?, handler: Handler?, runnable: Runnable?): Future<Runnable?> {
    return ThreadUtilDelegates.runOnHandlerWithLifecycle(this, f, lifecycle, handler, runnable) as Future<Runnable?>
  }

  /**
   * Used by the Bluetooth polling loop with a delay of 2F; the returned future is stored so it can
   * be cancelled later.
   */
  override fun runOnHandler(f: Float?, runnable: Runnable?): Future<Runnable?> {
    return ThreadUtilDelegates.runOnHandlerDelayed(this, f, runnable) as Future<Runnable?>
  }

  override fun runOnHandler(runnable: Runnable?): Future<Runnable?> {
    return ThreadUtilDelegates.runOnHandler(this, runnable) as Future<Runnable?>
  }

  override fun runOnHandlerAllowSynchronous(runnable: Runnable?): Future<Runnable?> {
    return ThreadUtilDelegates.runOnHandlerAllowSync(this, runnable) as Future<Runnable?>
  }

  override fun runOnNewThread(runnable: Runnable?): Future<Runnable?> {
    return ThreadUtilDelegates.runOnNewThread(this, runnable) as Future<Runnable?>
  }
}
