package com.taldavel.karyakarta.ui.registation.earnthroughnetwork

import androidx.lifecycle.ViewModel

/**
 * The type Earn through network contacts view model.
 */
class EarnThroughNetworkContactsViewModel : ViewModel() {
}
