/*
 * Runs `QNBleApi` end to end under Robolectric. The device first gets the BLE feature, an enabled
 * adapter and fine-location permission. The test then initialises the SDK, scans, builds a user,
 * connects to the one device found, and runs the main looper so callbacks arrive. The `codes` list
 * gathers the result code of each call in order, and the data listener keeps unsteady weights and
 * final scale data for the checks at the end.
 */
package com.qn.device.out

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import com.qn.device.listener.QNBleDeviceDiscoveryListener
import com.qn.device.listener.QNScaleDataListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QNBleApiScaleTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Filled in call order: `initSdk`, `startBleDeviceDiscovery`, `buildUser`, `connectDevice`.
     */
    private val codes = mutableListOf<Int>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun scanConnectAndMeasureTheStandInScale() {
        // Sets the platform state a BLE scan depends on: the LE feature, an enabled adapter and
        // location permission.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.enable()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val api = QNBleApi.getInstance(app)

        api.initSdk("test-app", """{"app_id":"test-app","server_type":1}""", false) { code, _ -> codes += code }
        val found = mutableListOf<QNBleDevice>()
        api.setBleDeviceDiscoveryListener(object : QNBleDeviceDiscoveryListener {
            override fun onStartScan() {}
            override fun onDeviceDiscover(device: QNBleDevice) { found += device }
            override fun onStopScan() {}
            override fun onScanFail(code: Int) {}
        })
        val weights = mutableListOf<Double>()
        val results = mutableListOf<QNScaleData>()
        api.setDataListener(object : QNScaleDataListener {
            override fun onGetUnsteadyWeight(device: QNBleDevice, weight: Double) { weights += weight }
            override fun onGetScaleData(device: QNBleDevice, data: QNScaleData) { results += data }
            override fun onGetStoredScale(device: QNBleDevice, storedDataList: List<QNScaleStoreData>) {}
            override fun onGetElectric(device: QNBleDevice, electric: Int) {}
            override fun onScaleStateChange(device: QNBleDevice, status: Int) {}
        })
        api.startBleDeviceDiscovery { code, _ -> codes += code }
        // Runs posted main-looper work so discovery callbacks fill `found` before `connectDevice`.
        idle()

        // Thirty years before today, so the user's age stays 30 whenever the test runs.
        val birthday = Calendar.getInstance().apply { add(Calendar.YEAR, -30) }.time
        val user = api.buildUser("member-1", 170, "male", birthday) { code, _ -> codes += code }
        // `single()` fails unless exactly one device was discovered.
        api.connectDevice(found.single(), user, { code, _ -> codes += code })
        idle()

        // One 0 per call, in order; any other code or a missing callback fails.
        assertEquals(listOf(0, 0, 0, 0), codes)
        // The last unsteady reading must equal the final weight.
        assertEquals(62.5, weights.last(), 0.0)
        val items = results.single().allItem.associate { it.name to it.value }
        assertEquals(62.5, items.getValue("weight"), 0.0)
        // 62.5 kg at 170 cm gives 62.5 / 1.7² = 62.5 / 2.89 ≈ 21.63. With zero tolerance the item
        // must already be rounded to one decimal, 21.6.
        assertEquals(21.6, items.getValue("BMI"), 0.0)
        // Body fat is only checked to lie within a plausible range.
        assertTrue(items.getValue("body fat rate") in 5.0..40.0)
    }
}
