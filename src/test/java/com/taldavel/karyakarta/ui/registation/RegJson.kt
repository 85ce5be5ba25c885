package com.taldavel.karyakarta.ui.registation

/** The registration OTP answer (ResponseQuickRegSendOTP with its QuickRegSendOTP). */
fun quickRegJson(referralCode: String? = null) = """{"success":true,"message":"OTP sent","data":{
  "try_after_seconds":30,"try_after_string":"30 seconds","verification_id":"ver-1","captainRegistration":"crown",
  "referral_code":${referralCode?.let { "\"$it\"" } ?: "null"},"is_bde":false,"is_senior_bde":false}}"""

/** The v3/register answer (ResponseRegAccount with its RegAccount). */
const val REG_ACCOUNT_JSON = """{"success":true,"message":"Account created","data":{
  "Authorization":"access-9","refresh_token":"refresh-9","name":"Ravi Kumar","mobile":"9876543210",
  "onboarded":0,"captainRegistration":"crown","can_select_branch":false}}"""

/** The v3/step2/register answer (ResponseRegSubmit with its DataRegSubmit): submitted, under review. */
const val REG_SUBMIT_JSON = """{"success":true,"data":{"admin_note":"","captain_onboarded":false,"email":"ravi@example.com",
  "form_locked":true,"form_submitted_at":"2024-05-01","mobile":"9876543210","name":"Ravi Kumar","onboarded":0,
  "status":1,"status_text":"Under review","view_only":true,"should_proceed_to_payment":false,"is_senior_captain":false,
  "purchasable_plan_id":0,"captainRegistration":"crown","employee_code":"E9","is_bde":false,"is_digi_world":false}}"""
