/*
 * Video settings split into a watermark part and a fingerprint part, each read-only and null when
 * absent.
 */
package com.weldemex.zhixiang.core.bean.setting;

public class CloudVideoSetting {
    private WatermarkSetting watermarkSetting;
    private FingerPrintSetting fingerPrintSetting;

    public WatermarkSetting getWatermarkSetting() {
        return watermarkSetting;
    }

    public FingerPrintSetting getFingerPrintSetting() {
        return fingerPrintSetting;
    }

    public static class WatermarkSetting {
        /**
         * The int value and the image path are returned as stored; nothing here interprets them.
         */
        private int videoWatermark;
        private String videoWatermarkImage;

        public int getVideoWatermark() {
            return videoWatermark;
        }

        public String getVideoWatermarkImage() {
            return videoWatermarkImage;
        }
    }

    public static class FingerPrintSetting {
        private int videoFingerprint;
        /**
         * The time is a float, so fractional values are kept.
         */
        private float videoFingerprintTime;

        public int getVideoFingerprint() {
            return videoFingerprint;
        }

        public float getVideoFingerprintTime() {
            return videoFingerprintTime;
        }
    }
}
