/*
 * Navigation callbacks that wallet fragments call on their host to move between withdrawal steps,
 * passing a fragment identifier and, where needed, an existing bank account, new account details
 * or a mobile number.
 */
package com.taldavel.karyakarta.ui.wallet

import com.taldavel.karyakarta.model.BankAccountListResponse
import com.taldavel.karyakarta.model.NewAccountModel

interface WalletNavigationListener {
    fun onOptionContinueButtonClick(fragmentId: Int, string: String)
    fun onTransferSuccessFullDisplay()
    fun onAccountWithdrawConfrmButtonClick(fragment_id: Int, bankAccountResponse: BankAccountListResponse?, newAccountModel: NewAccountModel?,mobileNo: String?)
    fun onWalletListScreenWithDrawMoneyButtonClick(string: String, b:Boolean)
    fun onGetAnOTPToVerifyButtonClicked(fragment_id: String?, bankDetail: BankAccountListResponse?, newAccountModel: NewAccountModel?,mobileNo: String)
}
