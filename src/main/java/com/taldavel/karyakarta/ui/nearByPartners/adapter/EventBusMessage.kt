/*
 * Holds one read-only boolean flag as a message value.
 */
package com.taldavel.karyakarta.ui.nearByPartners.adapter

class EventBusMessage(val isCheck: Boolean)
