package com.bytedance.msdk.adapter.gdt.base.utils;

import android.util.Log;

/** Stand-in for the mediation SDK's log: writes to Android's log. */
public class MediationApiLog {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
