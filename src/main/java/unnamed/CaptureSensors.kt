package unnamed

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.SystemClock
import kotlinx.coroutines.flow.MutableStateFlow

/** A compass heading (degrees from magnetic north), its accuracy in degrees and when it came (elapsed realtime, ms). */
data class CompassReading(@JvmField val timestamp: Long, @JvmField val heading: Double, @JvmField val accuracy: Double)

/** Reads the device's rotation vector sensor as a compass heading (registered by the capture screen). */
class CompassListener(app: Application) : SensorEventListener {
    @JvmField val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    @JvmField val sensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
    @JvmField var reading: CompassReading? = null
    /** The estimated heading accuracy in degrees (90 until the sensor reports one). */
    @JvmField var compassAccuracy = 90.0

    override fun onSensorChanged(event: SensorEvent) {
        val matrix = FloatArray(9)
        SensorManager.getRotationMatrixFromVector(matrix, event.values)
        val orientation = SensorManager.getOrientation(matrix, FloatArray(3))
        val heading = (Math.toDegrees(orientation[0].toDouble()) + 360.0) % 360.0
        // values[4] is the estimated heading accuracy in radians, when the sensor gives one.
        if (event.values.size > 4 && event.values[4] >= 0f) compassAccuracy = Math.toDegrees(event.values[4].toDouble())
        reading = CompassReading(SystemClock.elapsedRealtime(), heading, compassAccuracy)
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
}

/** Collects the GPS fixes of a session into a running mean (registered by the capture screen). */
class LocationTracker(app: Application) : LocationListener {
    @JvmField val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /** The mean fix so far, null before the first one. */
    @JvmField val fixes = MutableStateFlow<ProgressInfo?>(null)

    override fun onLocationChanged(location: Location) {
        val last = fixes.value
        val n = (last?.count ?: 0) + 1
        fun mean(old: Double?, new: Double) = if (old == null) new else old + (new - old) / n
        val altitude = if (location.hasAltitude()) mean(last?.altitude, location.altitude) else last?.altitude
        fixes.value = ProgressInfo(
            mean(last?.latitude, location.latitude), mean(last?.longitude, location.longitude), altitude,
            minOf(last?.accuracyM ?: Double.MAX_VALUE, location.accuracy.toDouble()), n,
        )
    }
}
