package com.bytedance.msdk.adapter.baidu;

import android.util.SparseArray;

/** Stand-in for the mediation SDK's event packer: puts an event code and its result type in the array. */
public class a_2 {
    public static void i(int code, SparseArray<Object> array, int codeKey, int classKey, Class<?> type) {
        array.put(codeKey, code);
        array.put(classKey, type);
    }
}
