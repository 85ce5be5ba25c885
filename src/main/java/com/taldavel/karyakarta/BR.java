/*
 * Supplies _all, the field id the bindings' change handlers match before marking themselves dirty.
 */
package com.taldavel.karyakarta;

/** Written by hand for the Maven build (the data-binding compiler generates it); the bindings read only _all. */
public class BR {
    public static final int _all = 0;
}
