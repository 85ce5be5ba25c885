package com.taldavel.karyakarta.ui.updatepartnerdocument

import com.taldavel.karyakarta.ui.newpartnerdocument.NewPartnerDocumentNavigator

/**
 * Callbacks of the edit-mode document screen: the same ones the new-partner document screen uses.
 */
interface UpdatePartnerDocumentNavigator : NewPartnerDocumentNavigator
