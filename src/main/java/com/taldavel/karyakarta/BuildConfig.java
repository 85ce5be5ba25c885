package com.taldavel.karyakarta;

/** Written by hand for the Maven build (the Android build generates it); BUILD_TYPE is all the code reads. */
public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
}
