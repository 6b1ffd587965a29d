package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

/** Stand-in for the mediation SDK's ad bridge: the SDK's receiver of ad events (mGMAd) and a log tag. */
public abstract class MediationBaseAdBridge {
    public Function<SparseArray<Object>, Object> mGMAd;
    public String tag = getClass().getSimpleName();
}
