package com.fentevia.client.belnovel.ble.manager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.belnovel.mobile.ble.BLESharedPrefsManager;
import com.belnovel.mobile.ble.BluetoothPeripheral;
import com.belnovel.mobile.ble.BluetoothService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(d1 = {"\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\0 \u000b2\u00020\u0001:\u0001\u000bB\u0005\u00a2\u0006\u0002\u0010\u0002J\"\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u0007\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\u0004H\u0016J\u0012\u0010\t\u001a\u00020\n2\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H\u0016\u00a8\u0006\f"}, d2 = {"Lcom/fentevia/client/belnovel/ble/manager/VidaBluetoothService;", "Lcom/belnovel/mobile/ble/BluetoothService;", "()V", "onStartCommand", "", "intent", "Landroid/content/Intent;", "flags", "startId", "onTaskRemoved", "", "Companion", "app_distroRelease"}, mv = {1, 1, 16})
public final class VidaBluetoothService extends BluetoothService {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private static String INTENT_KEY_PERIPHERALS_IDS = "peripherals_ids";

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082D\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005"}, d2 = {"Lcom/fentevia/client/belnovel/ble/manager/VidaBluetoothService$Companion;", "", "()V", "INTENT_KEY_PERIPHERALS_IDS", "", "app_distroRelease"}, mv = {1, 1, 16})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(INTENT_KEY_PERIPHERALS_IDS)) {
            int[] peripheralIds = intent.getIntArrayExtra(INTENT_KEY_PERIPHERALS_IDS);
            Collection peripheralList = new ArrayList(peripheralIds.length);
            for (int peripheralId : peripheralIds) {
                peripheralList.add(BluetoothPeripheral.getPeripheralForID(peripheralId));
            }
            HashSet peripherals = CollectionsKt.toHashSet(CollectionsKt.filterNotNull(peripheralList));
            String peripheralsKey = VidaPassiveBluetoothManager.Companion.getINTENT_KEY_PERIPHERALS$healthcoach_app();
            intent.putExtra(peripheralsKey, peripherals);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onTaskRemoved(Intent intent) {
        Iterable<BluetoothPeripheral> passivePeripherals = BLESharedPrefsManager.getPassivePeripherals();
        Collection peripheralIdList = new ArrayList(CollectionsKt.collectionSizeOrDefault(passivePeripherals, 10));
        for (BluetoothPeripheral bluetoothPeripheral : passivePeripherals) {
            peripheralIdList.add(Integer.valueOf(bluetoothPeripheral.getPeripheralID()));
        }
        int[] peripheralIds = CollectionsKt.toIntArray((Collection<Integer>) peripheralIdList);
        Intent restartIntent = new Intent(this, VidaBluetoothService.class);
        restartIntent.putExtra(INTENT_KEY_PERIPHERALS_IDS, peripheralIds);
        PendingIntent service = PendingIntent.getService(this, 0, restartIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Object systemService = getSystemService(Context.ALARM_SERVICE);
        if (!(systemService instanceof AlarmManager)) {
            systemService = null;
        }
        AlarmManager alarmManager = (AlarmManager) systemService;
        if (alarmManager != null) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 1000, service);
        }
    }
}
