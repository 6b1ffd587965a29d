package com.qq.e.comm.util;

/** Stand-in for the GDT SDK's ad error. */
public class AdError {
}
