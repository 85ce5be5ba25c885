package com.taldavel.karyakarta.ui.dsh

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.response.CustomerTransactionsResponse
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient

class CustomerTransactionsViewModel : ViewModel() {

    val mCustomerTransactionsResponse = MutableLiveData<CustomerTransactionsResponse>()

    val errorMess = MutableLiveData<String>()

    /**
     * The first argument is always 1; only the date varies between calls.
     */
    fun getCustomerTransactions(date: String) =
        RestClient.webServices().getCustomerTransactions(1, date)
            .x(tb.a_2.b())
            .o(ya.a_2.a())
            .u({
                mCustomerTransactionsResponse.value = it
            },
            {
                // Failures reach observers of errorMess as the text NetworkUtil.isHttpStatusCode
                // builds from the error.
                errorMess.value = NetworkUtil.isHttpStatusCode(it)
            })


}
