/*
 * Listens to the default light sensor between start and stop, and switches the given
 * CameraManager's torch after each reading. A device without a sensor service or a light sensor
 * gets no torch changes.
 */
package com.weldemex.zhixiang.core.util.qr.control;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.weldemex.zhixiang.core.util.qr.camera.CameraManager;

/**
 * Turns the camera's torch on in the dark and off again in bright light, by the light sensor.
 */
public class AmbientLightManager implements SensorEventListener {

    /**
     * The gap between the two limits keeps the torch from flickering. A reading of 200 lux changes
     * nothing, so the torch stays as the last dark or bright reading left it.
     */
    private static final float TOO_DARK_LUX = 45.0f;
    private static final float BRIGHT_ENOUGH_LUX = 450.0f;

    private final Context mContext;
    private CameraManager mCameraManager;
    private Sensor mLightSensor;

    public AmbientLightManager(Context context) {
        mContext = context;
    }

    public void start(CameraManager cameraManager) {
        mCameraManager = cameraManager;
        SensorManager sensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        mLightSensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (mLightSensor != null) {
            sensorManager.registerListener(this, mLightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stop() {
        // Only unregisters when start found a sensor. Dropping the camera reference stops later
        // events from touching the camera.
        if (mLightSensor != null) {
            ((SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this);
            mCameraManager = null;
            mLightSensor = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The light sensor reports illuminance in lux as its first value.
        float lux = event.values[0];
        if (mCameraManager != null) {
            if (lux <= TOO_DARK_LUX) {
                mCameraManager.setTorch(true);
            } else if (lux >= BRIGHT_ENOUGH_LUX) {
                mCameraManager.setTorch(false);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
