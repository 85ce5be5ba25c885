/*
 * Declares the calls a pending-bills screen makes to build its view and observers, and to show
 * either its bills or an empty state.
 */
package com.taldavel.karyakarta.ui.mypartners.pendingbills

import com.taldavel.karyakarta.model.response.PendingBillsResponse

interface PendingBillsContract {

    interface View {
        fun initView()

        fun initObserver()

        fun setUpAdapter(pendingBillsResponse: PendingBillsResponse)

        fun setEmptyState()
    }
}
