/*
 * Process-wide holder for one Intent. getInstance lazily creates the single CustomModel and
 * setIntent stores into it. deleteInstance discards it, so the next getInstance returns a fresh
 * object holding no Intent.
 */
package com.taldavel.karyakarta.utils

import android.content.Intent

class CustomModel {

    companion object {
        private var mInstance: CustomModel? = null
        fun getInstance(): CustomModel =
            if (mInstance != null) mInstance!!
            else {
                mInstance = CustomModel()
                mInstance!!
            }

        fun deleteInstance() {
            mInstance = null
        }
    }

    private var mIntent: Intent? = null

    fun getIntent(): Intent? = mIntent

    fun setIntent(intent: Intent) {
        mIntent = intent
    }

    private fun CustomModel() {}
}
