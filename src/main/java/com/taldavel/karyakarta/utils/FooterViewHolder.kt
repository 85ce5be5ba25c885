package com.taldavel.karyakarta.utils

import com.taldavel.karyakarta.ui.partnerrecruitment.adapter.PartnerRecruitmentFooterViewHolder

/**
 * The paged lists' footer row (progress bar and retry text), the same holder the partner
 * recruitment list uses.
 */
typealias FooterViewHolder = PartnerRecruitmentFooterViewHolder
